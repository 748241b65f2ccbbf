/*
 * Stand-in for the display library's full data tool, which this program never opens.
 */
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {

}
