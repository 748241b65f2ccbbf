/*
 * Stand-in for the display library's resource loader: finds a resource under each search path
 * in turn, on the class path, as a file, or at a URL.
 */
package org.opensourcephysics.tools;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {

	private static final List<String> searchPaths = new ArrayList<String>();

	public static void addSearchPath(String _path) { searchPaths.add(_path); }

	/**
	 * The first place where the resource is found, or null
	 */
	public static URL getResource(String _name) {
		for (String _path : searchPaths) {
			URL _url = ResourceLoader.class.getClassLoader().getResource(_path + _name);
			if (_url != null) return _url;
			try {
				File _file = new File(_path + _name);
				if (_file.exists()) return _file.toURI().toURL();
				_url = new URL(_path + _name.replace(" ", "%20"));
				_url.openStream().close();
				return _url;
			}
			catch (Exception exc) {} // not found at this path, or not to be read here
		}
		return null;
	}

}
