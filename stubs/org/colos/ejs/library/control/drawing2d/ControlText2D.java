/*
 * Stand-in for the simulation runtime's text element, which draws an ElementText.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlElement2D {

	public ControlText2D() { super(new ElementText()); }

}
