/*
 * Stand-in for the display library's 2D drawing panel: a JPanel that shows the world window
 * minimumX..maximumX by minimumY..maximumY (with one scale on both axes when square) and draws
 * its elements in the order they were added.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {

	public double minimumX, maximumX = 1, minimumY, maximumY = 1;
	public boolean square;
	public final List<Element> elements = new ArrayList<Element>();

	private double scaleX() {
		double _scale = getWidth() / (maximumX - minimumX);
		return square ? Math.min(_scale, getHeight() / (maximumY - minimumY)) : _scale;
	}

	private double scaleY() {
		double _scale = getHeight() / (maximumY - minimumY);
		return square ? Math.min(_scale, getWidth() / (maximumX - minimumX)) : _scale;
	}

	public double toPixels(double _length) { return _length * scaleX(); }

	public int xToPix(double _x) { return (int) Math.round(getWidth() / 2.0 + (_x - (minimumX + maximumX) / 2) * scaleX()); }

	public int yToPix(double _y) { return (int) Math.round(getHeight() / 2.0 - (_y - (minimumY + maximumY) / 2) * scaleY()); }

	public double pixToX(int _x) { return (minimumX + maximumX) / 2 + (_x - getWidth() / 2.0) / scaleX(); }

	public double pixToY(int _y) { return (minimumY + maximumY) / 2 - (_y - getHeight() / 2.0) / scaleY(); }

	@Override
	protected void paintComponent(Graphics _g) {
		super.paintComponent(_g);
		Graphics2D _g2 = (Graphics2D) _g;
		_g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		for (Element _element : elements) if (_element.visible) _element.draw(this, _g2);
	}

}
