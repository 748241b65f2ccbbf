/*
 * Stand-in for the simulation runtime's button element: a JButton that runs its action.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

public class ControlButton extends ControlSwingElement {

	private final JButton button = new JButton();

	public ControlButton() {
		button.addActionListener(_event -> control.userAction(this, "action"));
	}

	@Override
	public Object getObject() { return button; }

	@Override
	protected void apply(String _property, Object _value) {
		if ("text".equals(_property)) button.setText(String.valueOf(_value));
		else super.apply(_property, _value);
	}

}
