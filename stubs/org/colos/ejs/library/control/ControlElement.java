/*
 * Stand-in for the simulation runtime's view element, written from what this program calls: it
 * keeps the property texts it is given and applies their values to the object it wraps.
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ControlElement {

	protected EjsControl control;
	protected final Map<String,String> properties = new LinkedHashMap<String,String>();

	public ControlElement setProperty(String _property, String _value) {
		properties.put(_property, _value);
		apply(_property, control.valueOf(_value));
		return this;
	}

	public abstract Object getObject();

	/**
	 * Gives the object the value of one property
	 */
	protected abstract void apply(String _property, Object _value);

	/**
	 * Applies again every property that follows the view's variables
	 */
	protected void refresh() {
		for (Map.Entry<String,String> _entry : properties.entrySet())
			if (control.isBound(_entry.getValue())) apply(_entry.getKey(), control.valueOf(_entry.getValue()));
	}

	protected void reset() {}

	/**
	 * The view's variables that hold numbers
	 */
	protected Map<String,Double> numbers() {
		Map<String,Double> _numbers = new HashMap<String,Double>();
		for (Map.Entry<String,Object> _entry : control.values.entrySet())
			if (_entry.getValue() instanceof Number) _numbers.put(_entry.getKey(), ((Number) _entry.getValue()).doubleValue());
		return _numbers;
	}

	/**
	 * A number, or 0 for a text that is no number (such as "zero")
	 */
	protected static double toDouble(Object _value) {
		if (_value instanceof Number) return ((Number) _value).doubleValue();
		try { return Double.parseDouble((String) _value); }
		catch (NumberFormatException exc) { return 0; }
	}

	protected static boolean toBoolean(Object _value) {
		return _value instanceof Boolean ? (Boolean) _value : Boolean.parseBoolean((String) _value);
	}

	/**
	 * A colour by name in any case ("red", "LIGHTGRAY") or as "r,g,b,a"
	 */
	protected static Color toColor(Object _value) {
		String[] _parts = ((String) _value).split(",");
		if (_parts.length == 4) return new Color(Integer.parseInt(_parts[0].trim()), Integer.parseInt(_parts[1].trim()), Integer.parseInt(_parts[2].trim()), Integer.parseInt(_parts[3].trim()));
		try {
			for (Field _field : Color.class.getFields())
				if (_field.getName().replace("_", "").equalsIgnoreCase(_parts[0])) return (Color) _field.get(null);
		}
		catch (IllegalAccessException exc) {}
		return null;
	}

}
