/*
 * Stand-in for the display library's arrow: a segment from x,y by sizeX, sizeY times scaleY in
 * its colour, with a head filled in its secondary colour.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Polygon;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementSegment;

public class InteractiveArrow extends ElementSegment {

	private static final int HEAD = 8;

	@Override
	public void draw(DrawingPanel2D _panel, Graphics2D _g) {
		super.draw(_panel, _g);
		int _x0 = _panel.xToPix(x), _y0 = _panel.yToPix(y), _x1 = _panel.xToPix(x + sizeX), _y1 = _panel.yToPix(y + sizeY * scaleY);
		double _length = Math.hypot(_x1 - _x0, _y1 - _y0);
		if (_length < 1) return;
		double _ux = (_x1 - _x0) / _length, _uy = (_y1 - _y0) / _length;
		Polygon _head = new Polygon();
		_head.addPoint(_x1, _y1);
		_head.addPoint((int) (_x1 - HEAD * _ux - HEAD / 2 * _uy), (int) (_y1 - HEAD * _uy + HEAD / 2 * _ux));
		_head.addPoint((int) (_x1 - HEAD * _ux + HEAD / 2 * _uy), (int) (_y1 - HEAD * _uy - HEAD / 2 * _ux));
		_g.setColor(secondaryColor);
		_g.fill(_head);
		_g.setColor(color);
		_g.draw(_head);
	}

}
