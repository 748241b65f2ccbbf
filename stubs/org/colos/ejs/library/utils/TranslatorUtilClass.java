/*
 * Stand-in for the simulation runtime's translator. No translation ships with this program, so
 * every text is used as it is given.
 */
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass {

	public TranslatorUtilClass(Simulation _simulation) {}

	public String translateString(String _key, String _text) { return _text; }

}
