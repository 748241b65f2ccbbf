/*
 * Stand-in for the display library's data tool, which this program never opens: it only keeps
 * the tool that is set.
 */
package org.opensourcephysics.tools;

public class ToolForData {

	private static ToolForData tool;

	public static void setTool(ToolForData _tool) { tool = _tool; }

}
