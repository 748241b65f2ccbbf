/*
 * Stand-in for the display library's segment: a line from x,y by sizeX, sizeY times scaleY.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

public class ElementSegment extends Element {

	@Override
	public void draw(DrawingPanel2D _panel, Graphics2D _g) {
		_g.setColor(color);
		_g.drawLine(_panel.xToPix(x), _panel.yToPix(y), _panel.xToPix(x + sizeX), _panel.yToPix(y + sizeY * scaleY));
	}

}
