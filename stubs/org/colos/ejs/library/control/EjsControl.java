/*
 * Stand-in for the simulation runtime's control (the base of the view), written from what this
 * program calls. It holds the view's variables, gives each element's properties their values
 * (a variable's name, %variable% or %target.method()%, a "quoted text" or a constant), and runs
 * the actions that the property strings name when a user changes a control.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPopupMenu;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class EjsControl {

	private static GraphicsConfiguration defaultScreen;

	private final Simulation simulation;
	private final Map<String,Object> targets = new HashMap<String,Object>();
	final Map<String,Object> values = new HashMap<String,Object>();
	private final Map<String,List<String>> listeners = new HashMap<String,List<String>>();
	private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
	private boolean updateSimulation = true;

	/**
	 * The window named _name would be built into _frame; an applet shows it through captureWindow
	 * instead, so neither is needed here.
	 */
	public EjsControl(Simulation _simulation, String _name, Frame _frame) {
		simulation = _simulation;
	}

	/**
	 * Windows open on the given screen. A screen that does not exist throws and changes nothing.
	 */
	public static void setDefaultScreen(int _screen) {
		defaultScreen = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()[_screen].getDefaultConfiguration();
	}

	/**
	 * The screen that windows open on, or null for the default one
	 */
	public static GraphicsConfiguration getDefaultScreen() { return defaultScreen; }

	public abstract void propagateValues();

	public abstract void blockVariable(String _variable);

	public abstract void read(String _variable);

	public void addTarget(String _name, Object _target) { targets.put(_name, _target); }

	/**
	 * The elements keep no start state apart from their properties, which the next update gives
	 * them again.
	 */
	public void initialize() {}

	public void setUpdateSimulation(boolean _update) { updateSimulation = _update; }

	public void setUserCodebase(URL _codebase) { ResourceLoader.addSearchPath(_codebase.toString()); }

	/**
	 * Stores every model value, then every element takes its bound properties again
	 */
	public void update() {
		propagateValues();
		for (ControlElement _element : elements.values()) _element.refresh();
	}

	public void reset() {
		for (ControlElement _element : elements.values()) _element.reset();
	}

	/**
	 * Gives each drawing panel a popup menu with the simulation's description pages
	 */
	public void addElementsMenuEntries() {
		MouseAdapter _popup = new MouseAdapter() {
			public void mousePressed(MouseEvent _event) { showMenu(_event); }
			public void mouseReleased(MouseEvent _event) { showMenu(_event); }
		};
		for (ControlElement _element : elements.values())
			if (_element.getObject() instanceof DrawingPanel2D) ((Component) _element.getObject()).addMouseListener(_popup);
	}

	private void showMenu(MouseEvent _event) {
		if (!_event.isPopupTrigger()) return;
		JPopupMenu _menu = new JPopupMenu();
		for (Map.Entry<String,Runnable> _page : simulation.getDescriptionPages().entrySet())
			_menu.add(_page.getKey()).addActionListener(_action -> _page.getValue().run());
		_menu.show(_event.getComponent(), _event.getX(), _event.getY());
	}

	public void addListener(String _variable, String _action) {
		listeners.computeIfAbsent(_variable, _name -> new ArrayList<String>()).add(_action);
	}

	public double getDouble(String _variable) { return ((Number) values.get(_variable)).doubleValue(); }

	public int getInt(String _variable) { return ((Number) values.get(_variable)).intValue(); }

	public boolean getBoolean(String _variable) { return (Boolean) values.get(_variable); }

	public String getString(String _variable) { return (String) values.get(_variable); }

	public void setValue(String _variable, Object _value) { values.put(_variable, _value); }

	public ControlElement addElement(ControlElement _element, String _name) {
		_element.control = this;
		elements.put(_name, _element);
		return _element;
	}

	public ControlElement getElement(String _name) { return elements.get(_name); }

	/**
	 * Copies the view's value of the variable into the model
	 */
	public void apply(String _variable) { read(_variable); }

	public void updateAfterModelAction() {
		simulation.getModel().update();
		update();
	}

	/**
	 * A user has changed a variable: it is blocked, stored, and its listeners run
	 */
	public void userChange(String _variable, Object _value) {
		blockVariable(_variable);
		values.put(_variable, _value);
		List<String> _actions = listeners.get(_variable);
		if (_actions != null) for (String _action : _actions) invoke(_action);
	}

	/**
	 * Runs the action that the element's property names, then the element's second action
	 */
	public void userAction(ControlElement _element, String _property) {
		invoke(_element.properties.get(_property));
		if (updateSimulation) invoke(_element.properties.get("_ejs_SecondAction_"));
	}

	/**
	 * Runs an action such as "_model.method()", "method()" or "method(\"text\")": a public
	 * method of the target registered under that name, or of this control when none is named
	 */
	public Object invoke(String _action) {
		if (_action == null) return null;
		int _open = _action.indexOf('('), _dot = _action.lastIndexOf('.', _open);
		Object _target = _dot < 0 ? this : targets.get(_action.substring(0, _dot));
		String _method = _action.substring(_dot + 1, _open), _argument = _action.substring(_open + 1, _action.length() - 1);
		try {
			if (_argument.isEmpty()) return _target.getClass().getMethod(_method).invoke(_target);
			return _target.getClass().getMethod(_method, String.class).invoke(_target, _argument.substring(1, _argument.length() - 1));
		}
		catch (ReflectiveOperationException exc) { throw new RuntimeException(_action, exc); }
	}

	/**
	 * The value a property text stands for
	 */
	Object valueOf(String _text) {
		int _length = _text.length();
		if (_length > 1 && _text.startsWith("%") && _text.endsWith("%")) {
			String _inner = _text.substring(1, _length - 1);
			return _inner.endsWith(")") ? invoke(_inner) : values.get(_inner);
		}
		if (_length > 1 && _text.startsWith("\"") && _text.endsWith("\"")) return _text.substring(1, _length - 1);
		return values.containsKey(_text) ? values.get(_text) : _text;
	}

	/**
	 * Whether a property text follows the view's variables, and so must be read again at each update
	 */
	boolean isBound(String _text) { return _text.startsWith("%") || values.containsKey(_text); }

}
