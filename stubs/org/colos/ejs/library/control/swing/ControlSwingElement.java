/*
 * Stand-in for the simulation runtime's base of Swing elements: the properties that every Swing
 * element of this program shares (parent, position, layout, background, enabled).
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BoxLayout;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlSwingElement extends ControlElement {

	/**
	 * Where children of this element are added
	 */
	protected Container getContainer() { return (Container) getObject(); }

	@Override
	protected void apply(String _property, Object _value) {
		switch (_property) {
			case "parent":
				String _position = properties.get("position");
				// "center", "south" or "east" become the border layout's "Center", "South" or "East"
				if (_position != null) _position = _position.substring(0, 1).toUpperCase() + _position.substring(1).toLowerCase();
				((ControlSwingElement) control.getElement((String) _value)).getContainer().add((Component) getObject(), _position);
				break;
			case "layout": getContainer().setLayout(toLayout(getContainer(), ((String) _value).toLowerCase().split("[:,]"))); break;
			case "background": getContainer().setBackground(toColor(_value)); break;
			case "enabled": ((Component) getObject()).setEnabled(toBoolean(_value)); break;
			default: break;
		}
	}

	/**
	 * "border", "hbox", "vbox" or "grid:rows,columns,hgap,vgap"
	 */
	private static LayoutManager toLayout(Container _container, String[] _layout) {
		switch (_layout[0]) {
			case "border": return new BorderLayout();
			case "hbox": return new BoxLayout(_container, BoxLayout.X_AXIS);
			case "vbox": return new BoxLayout(_container, BoxLayout.Y_AXIS);
			default: return new GridLayout(Integer.parseInt(_layout[1]), Integer.parseInt(_layout[2]), Integer.parseInt(_layout[3]), Integer.parseInt(_layout[4]));
		}
	}

}
