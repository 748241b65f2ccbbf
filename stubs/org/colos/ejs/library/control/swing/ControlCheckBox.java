/*
 * Stand-in for the simulation runtime's check box element: a JCheckBox bound both ways to a
 * boolean variable, that runs its action after the variable is read into the model.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

public class ControlCheckBox extends ControlSwingElement {

	private final JCheckBox checkBox = new JCheckBox();

	public ControlCheckBox() {
		checkBox.addActionListener(_event -> {
			control.userChange(properties.get("variable"), checkBox.isSelected());
			control.userAction(this, "action");
		});
	}

	@Override
	public Object getObject() { return checkBox; }

	@Override
	protected void apply(String _property, Object _value) {
		switch (_property) {
			case "variable": checkBox.setSelected(toBoolean(_value)); break;
			case "text": checkBox.setText(String.valueOf(_value)); break;
			default: super.apply(_property, _value);
		}
	}

}
