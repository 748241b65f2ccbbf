/*
 * Stand-in for the simulation runtime's window element: a JFrame. With waitForReset it shows at
 * the view's first reset; with exit, closing it runs onExit and ends the program.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlSwingElement {

	private final JFrame frame = new JFrame(EjsControl.getDefaultScreen());
	private boolean waiting, captured;

	public ControlFrame() {
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent _event) {
				control.invoke(properties.get("onExit"));
				if (toBoolean(properties.get("exit"))) System.exit(0);
			}
		});
	}

	@Override
	public Object getObject() { return frame; }

	@Override
	protected Container getContainer() { return frame.getContentPane(); }

	/**
	 * Shows the window's content inside the given container instead; the window never shows
	 */
	public void capture(RootPaneContainer _container) {
		_container.setContentPane(frame.getContentPane());
		captured = true;
	}

	@Override
	protected void apply(String _property, Object _value) {
		String[] _pair = String.valueOf(_value).split(",");
		switch (_property) {
			case "title": frame.setTitle((String) _value); break;
			case "waitForReset": waiting = toBoolean(_value); break;
			case "visible": if (!waiting && !captured) frame.setVisible(toBoolean(_value)); break;
			case "size": frame.setSize(Integer.parseInt(_pair[0].trim()), Integer.parseInt(_pair[1].trim())); break;
			case "location":
				Rectangle _screen = frame.getGraphicsConfiguration().getBounds();
				frame.setLocation(_screen.x + Integer.parseInt(_pair[0].trim()), _screen.y + Integer.parseInt(_pair[1].trim()));
				break;
			default: super.apply(_property, _value);
		}
	}

	@Override
	protected void reset() {
		waiting = false;
		apply("visible", properties.get("visible"));
	}

}
