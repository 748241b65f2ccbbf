/*
 * Stand-in for the simulation runtime's slider: a JSlider over a range of doubles that shows its
 * value in a DecimalFormat pattern and may snap to the closest of its ticks.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;
import java.text.DecimalFormat;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class JSliderDouble extends JSlider {

	private static final int STEPS = 1000;

	double minimum, maximum = 1, value;
	int ticks;
	boolean closest;
	private DecimalFormat format;

	public JSliderDouble() { super(0, STEPS, 0); }

	/**
	 * The value that the slider's position stands for, snapped to the closest tick when asked
	 */
	double getDoubleValue() {
		double _value = minimum + (maximum - minimum) * getValue() / STEPS;
		if (!closest || ticks < 2) return _value;
		double _tick = (maximum - minimum) / (ticks - 1);
		return minimum + Math.round((_value - minimum) / _tick) * _tick;
	}

	void setDoubleValue(double _value) {
		value = _value;
		setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
		if (format == null) return;
		((TitledBorder) getBorder()).setTitle(format.format(value));
		repaint();
	}

	/**
	 * Wide enough to show the value in full
	 */
	@Override
	public Dimension getMinimumSize() {
		Dimension _size = super.getMinimumSize();
		if (format != null) _size.width = Math.max(_size.width, ((TitledBorder) getBorder()).getMinimumSize(this).width);
		return _size;
	}

	void setFormat(String _pattern) {
		if (format == null) setBorder(new TitledBorder(""));
		format = new DecimalFormat(_pattern);
		setDoubleValue(value);
	}

}
