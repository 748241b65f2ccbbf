/*
 * Stand-in for the simulation runtime's video capture tool, which this program never starts.
 */
package org.colos.ejs.library.utils;

public class VideoUtilClass {

}
