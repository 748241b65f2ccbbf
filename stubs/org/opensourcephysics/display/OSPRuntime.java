/*
 * Stand-in for the display library's runtime settings, written from what this program calls.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {

	/** Whether the export tool is loaded; this program has none to load. */
	public static boolean loadExportTool = true;

	/**
	 * Uses the installed look and feel of that name (in any case) or class name, with windows
	 * decorated by it as asked. An unknown name keeps the default.
	 */
	public static void setLookAndFeel(boolean _decorated, String _name) {
		try {
			for (UIManager.LookAndFeelInfo _info : UIManager.getInstalledLookAndFeels())
				if (_info.getName().equalsIgnoreCase(_name)) _name = _info.getClassName();
			UIManager.setLookAndFeel(_name);
			JFrame.setDefaultLookAndFeelDecorated(_decorated);
			JDialog.setDefaultLookAndFeelDecorated(_decorated);
		}
		catch (Exception exc) { System.out.println("Look and feel not found: " + _name); }
	}

}
