/*
 * Stand-in for the display library's polygon: an open line through its points in its colour.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class InteractivePoligon extends Element {

	public double[] pointsX = new double[0], pointsY = new double[0];

	@Override
	public void draw(DrawingPanel2D _panel, Graphics2D _g) {
		Path2D _line = new Path2D.Double();
		for (int i = 0; i < pointsX.length; i++) {
			if (i == 0) _line.moveTo(_panel.xToPix(pointsX[i]), _panel.yToPix(pointsY[i]));
			else _line.lineTo(_panel.xToPix(pointsX[i]), _panel.yToPix(pointsY[i]));
		}
		_g.setColor(color);
		_g.draw(_line);
	}

}
