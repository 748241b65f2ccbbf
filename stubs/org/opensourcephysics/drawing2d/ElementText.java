/*
 * Stand-in for the display library's text: the text placed at x,y by its position (the point of
 * the text's box that stands there), kept inside the panel.
 */
package org.opensourcephysics.drawing2d;

import java.awt.FontMetrics;
import java.awt.Graphics2D;

public class ElementText extends Element {

	@Override
	public void draw(DrawingPanel2D _panel, Graphics2D _g) {
		if (font != null) _g.setFont(font);
		FontMetrics _metrics = _g.getFontMetrics();
		int _width = _metrics.stringWidth(text), _height = _metrics.getHeight();
		int _left = _panel.xToPix(x) - (position.endsWith("EAST") ? _width : position.endsWith("WEST") ? 0 : _width / 2);
		int _top = _panel.yToPix(y) - (position.startsWith("SOUTH") ? _height : position.startsWith("NORTH") ? 0 : _height / 2);
		_left = Math.max(0, Math.min(_left, _panel.getWidth() - _width));
		_top = Math.max(0, Math.min(_top, _panel.getHeight() - _height));
		_g.setColor(color);
		_g.drawString(text, _left, _top + _metrics.getAscent());
	}

}
