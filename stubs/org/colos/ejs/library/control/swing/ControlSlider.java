/*
 * Stand-in for the simulation runtime's slider element: a JSliderDouble bound both ways to a
 * variable, that runs its dragaction while the user moves it.
 */
package org.colos.ejs.library.control.swing;

public class ControlSlider extends ControlSwingElement {

	private final JSliderDouble slider = new JSliderDouble();
	private boolean updating;

	public ControlSlider() {
		slider.addChangeListener(_event -> {
			if (updating) return;
			control.userChange(properties.get("variable"), slider.getDoubleValue());
			control.userAction(this, "dragaction");
		});
	}

	@Override
	public Object getObject() { return slider; }

	@Override
	protected void apply(String _property, Object _value) {
		updating = true;
		switch (_property) {
			case "variable": case "value": slider.setDoubleValue(toDouble(_value)); break;
			case "minimum": slider.minimum = toDouble(_value); slider.setDoubleValue(slider.value); break;
			case "maximum": slider.maximum = toDouble(_value); slider.setDoubleValue(slider.value); break;
			case "format": slider.setFormat((String) _value); break;
			case "ticks": slider.ticks = (int) toDouble(_value); break;
			case "closest": slider.closest = toBoolean(_value); break;
			case "orientation": slider.setOrientation("VERTICAL".equalsIgnoreCase((String) _value) ? JSliderDouble.VERTICAL : JSliderDouble.HORIZONTAL); break;
			default: super.apply(_property, _value);
		}
		updating = false;
	}

}
