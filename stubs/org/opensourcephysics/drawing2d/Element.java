/*
 * Stand-in for the display library's base of drawable elements: the position, size, colours,
 * text and state that the elements of this program are given.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

public abstract class Element {

	public double x, y, sizeX, sizeY, scaleY = 1;
	public boolean visible = true, enabled = true;
	public Color color = Color.BLACK, secondaryColor;
	public String text = "";
	public Font font;
	/** Which point of the element stands at x,y: "CENTER", "NORTH", "SOUTH_EAST"... */
	public String position = "CENTER";

	public abstract void draw(DrawingPanel2D _panel, Graphics2D _g);

	/**
	 * Whether the pixel lies on the element, for dragging
	 */
	public boolean contains(DrawingPanel2D _panel, int _x, int _y) { return false; }

}
