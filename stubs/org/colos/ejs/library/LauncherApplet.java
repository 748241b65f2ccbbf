/*
 * Stand-in for the simulation runtime's applet base class, written from what this program calls:
 * it shows the simulation's window inside the applet.
 */
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;

import org.colos.ejs.library.control.swing.ControlFrame;

public class LauncherApplet extends JApplet {

	public AbstractModel _model;
	public Simulation _simulation;
	public View _view;

	/**
	 * The nearest Frame that holds the applet, or null
	 */
	public Frame getParentFrame() {
		Container _parent = getParent();
		while (_parent != null && !(_parent instanceof Frame)) _parent = _parent.getParent();
		return (Frame) _parent;
	}

	/**
	 * Shows the content of the named window inside the applet instead of in its own window
	 */
	public void captureWindow(AbstractModel _model, String _windowName) {
		((ControlFrame) _model.getView().getElement(_windowName)).capture(this);
	}

	public void _reset() { _model._reset(); }

	public void _initialize() { _model._initialize(); }

}
