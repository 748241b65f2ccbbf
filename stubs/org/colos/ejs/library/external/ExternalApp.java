/*
 * Stand-in for the simulation runtime's link to an outside application (a host program). This
 * program links none, so only the type is needed.
 */
package org.colos.ejs.library.external;

public interface ExternalApp {

}
