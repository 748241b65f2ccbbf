/*
 * Stand-in for the display library's interactive text, drawn as the 2D text is.
 */
package org.opensourcephysics.displayejs;

import org.opensourcephysics.drawing2d.ElementText;

public class InteractiveText extends ElementText {

}
