/*
 * Stand-in for the simulation runtime's text element, which draws an InteractiveText.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.displayejs.InteractiveText;

public class ControlText extends ControlElement2D {

	public ControlText() { super(new InteractiveText()); }

}
