/*
 * Stand-in for the simulation runtime's drawing panel element: a DrawingPanel2D that repaints at
 * every update and lets the user drag its enabled particles.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class ControlDrawingPanel extends ControlSwingElement {

	private final DrawingPanel2D panel = new DrawingPanel2D();
	private final List<ControlElement2D> children = new ArrayList<ControlElement2D>();
	private ControlElement2D dragged;

	public ControlDrawingPanel() {
		MouseAdapter _mouse = new MouseAdapter() {
			public void mousePressed(MouseEvent _event) {
				dragged = null;
				for (ControlElement2D _child : children) {
					Element _element = (Element) _child.getObject();
					if (_element.visible && _element.enabled && _element.contains(panel, _event.getX(), _event.getY())) dragged = _child;
				}
			}
			public void mouseDragged(MouseEvent _event) {
				if (dragged != null) dragged.drag(panel.pixToX(_event.getX()), panel.pixToY(_event.getY()));
			}
			public void mouseReleased(MouseEvent _event) { dragged = null; }
		};
		panel.addMouseListener(_mouse);
		panel.addMouseMotionListener(_mouse);
	}

	@Override
	public Object getObject() { return panel; }

	/**
	 * A drawable element joins the panel
	 */
	public void add(ControlElement2D _child) {
		children.add(_child);
		panel.elements.add((Element) _child.getObject());
	}

	@Override
	protected void apply(String _property, Object _value) {
		switch (_property) {
			case "minimumX": panel.minimumX = toDouble(_value); break;
			case "maximumX": panel.maximumX = toDouble(_value); break;
			case "minimumY": panel.minimumY = toDouble(_value); break;
			case "maximumY": panel.maximumY = toDouble(_value); break;
			case "square": panel.square = toBoolean(_value); break;
			default: super.apply(_property, _value);
		}
	}

	@Override
	protected void refresh() {
		super.refresh();
		panel.repaint();
	}

}
