/*
 * Stand-in for the simulation runtime's handler of links to outside applications (host programs).
 * This program links none, so there are no initial conditions to reset.
 */
package org.colos.ejs.library.external;

import org.colos.ejs.library.AbstractModel;

public class ExternalAppsHandler {

	public ExternalAppsHandler(AbstractModel _model) {}

	public void resetIC() {}

}
