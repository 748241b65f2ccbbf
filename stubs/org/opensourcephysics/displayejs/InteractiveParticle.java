/*
 * Stand-in for the display library's particle: an ellipse of sizeX by sizeY world units centred
 * at x,y, filled in its secondary colour with an edge in its colour.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class InteractiveParticle extends Element {

	private Ellipse2D shape(DrawingPanel2D _panel) {
		double _width = _panel.toPixels(sizeX), _height = _panel.toPixels(sizeY);
		return new Ellipse2D.Double(_panel.xToPix(x) - _width / 2, _panel.yToPix(y) - _height / 2, _width, _height);
	}

	@Override
	public void draw(DrawingPanel2D _panel, Graphics2D _g) {
		Ellipse2D _shape = shape(_panel);
		_g.setColor(secondaryColor);
		_g.fill(_shape);
		_g.setColor(color);
		_g.draw(_shape);
	}

	@Override
	public boolean contains(DrawingPanel2D _panel, int _x, int _y) { return shape(_panel).contains(_x, _y); }

}
