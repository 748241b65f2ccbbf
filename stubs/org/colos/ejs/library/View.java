/*
 * Stand-in for the simulation runtime's view interface: what the simulation calls on its view.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {

	public ControlElement getElement(String _name);

	public void update();

	public void reset();

	public void initialize();

}
