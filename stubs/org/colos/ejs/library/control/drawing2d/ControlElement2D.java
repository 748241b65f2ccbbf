/*
 * Stand-in for the simulation runtime's base of drawable elements: the properties that the
 * particles, arrows, texts and segments of this program share.
 */
package org.colos.ejs.library.control.drawing2d;

import java.awt.Font;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.opensourcephysics.drawing2d.Element;

public abstract class ControlElement2D extends ControlElement {

	protected final Element element;

	protected ControlElement2D(Element _element) { element = _element; }

	@Override
	public Object getObject() { return element; }

	/**
	 * The user has dragged the element to _x,_y: its x and y variables change, then its dragaction runs
	 */
	public void drag(double _x, double _y) {
		control.userChange(properties.get("x"), _x);
		control.userChange(properties.get("y"), _y);
		control.userAction(this, "dragaction");
	}

	@Override
	protected void apply(String _property, Object _value) {
		switch (_property.toLowerCase()) {
			case "parent": ((ControlDrawingPanel) control.getElement((String) _value)).add(this); break;
			case "x": element.x = toDouble(_value); break;
			case "y": element.y = toDouble(_value); break;
			case "sizex": element.sizeX = toDouble(_value); break;
			case "sizey": element.sizeY = toDouble(_value); break;
			case "scaley": element.scaleY = toDouble(_value); break;
			case "visible": element.visible = toBoolean(_value); break;
			case "enabled": element.enabled = toBoolean(_value); break;
			case "color": case "linecolor": element.color = toColor(_value); break;
			case "secondarycolor": element.secondaryColor = toColor(_value); break;
			case "text": element.text = String.valueOf(_value); break;
			case "font": element.font = toFont(_value); break;
			case "elementposition": element.position = (String) _value; break;
			default: break;
		}
	}

	/**
	 * A font as "name,STYLE,size", such as "Monospaced,BOLD,18"
	 */
	protected static Font toFont(Object _value) {
		String[] _parts = ((String) _value).split(",");
		return new Font(_parts[0], "BOLD".equalsIgnoreCase(_parts[1]) ? Font.BOLD : Font.PLAIN, Integer.parseInt(_parts[2].trim()));
	}

}
