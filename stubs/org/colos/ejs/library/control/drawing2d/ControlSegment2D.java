/*
 * Stand-in for the simulation runtime's segment element, which draws an ElementSegment.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSegment;

public class ControlSegment2D extends ControlElement2D {

	public ControlSegment2D() { super(new ElementSegment()); }

}
