/*
 * Connects the model to the simulation framework. The constructor detects whether the program runs
 * under EJS, links the model to this simulation, creates the view and sets it, and for applets
 * captures the "Frame" window. It then fixes 20 frames per second and the model's steps per
 * display, resets, turns on autoplay and adds the intro description page. The one window, "Frame",
 * is also the main window, and setViewLocale pushes translated titles and number formats to view
 * elements before the framework's own locale handling runs.
 */
package users.ntnu.fkh.wavesuperposition_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

// //////////////////////////////////////////////////////////////////////////
// SIMULATION
// //////////////////////////////////////////////////////////////////////////
/** 
 * The generated simulation class
 */

class wavesuperpositionSimulation extends Simulation {

	/** 
	 * Constructor for the simulation class
	 */ 
	public wavesuperpositionSimulation(wavesuperposition _model, String _name, Frame _frame, URL _codeBase, boolean _autoplayCheck) {
		super();
		translatorUtil = new TranslatorUtilClass (this);
		videoUtil = new VideoUtilClass();
		try {
			// Unlike main, which only checks that osp_ejs exists, this requires it to equal
			// "true".
			if ("true".equals(System.getProperty("osp_ejs"))) {
				setUnderEjs(true);
			}
			else {
				setUnderEjs(false); // Try to make sure this is set to false just in case
			}
		} catch (Exception exc) { setUnderEjs(false); }
		
		setCodebase(_codeBase);  

		setModel(_model);
		// The model's view must exist before setView and the applet window capture below use it.
		_model._simulation = this; // The model has a reference to the simulation
		_model._view = new wavesuperpositionView (this, _name, _frame);



		setView (_model._view );
		if( _model._isApplet() ) _model._getApplet().captureWindow(_model,"Frame"); // Captures the window

	   	setFPS(20);
		setStepsPerDisplay(_model._getStepsPerDisplay()); // Better do not touch this value!!

		// With autoplayCheck, autoplay is set before reset; without it, the model resets first and
		// autoplay is set afterwards.
		if (_autoplayCheck) { setAutoplay(true); reset(); }
		else { reset(); setAutoplay(true); }

	  // Add description pages
	  addDescriptionPage("Intro Page","wavesuperposition_Intro 1.html",558,349);
	  
	} 


	/**
	 * Gets the list of windows of this simulation
	 */
	@Override
	public List<String> getWindowsList() {
		// Lists the single window "Frame", the same name returned as the main window.
		List<String> _windows = new ArrayList<String>();
		_windows.add("Frame");
		return _windows;
	}


	@Override
	public String getMainWindow() {
		return "Frame";
	}


	/* LOCALE SUPPORT */
	@Override
	protected void setViewLocale() {

		// Sets the text to the current language
		getView().getElement("Frame").setProperty("title",translateString("View.Frame.title","Frame")).setProperty("size",translateString("View.Frame.size","\"840,517\""));
		// These elements have no translatable properties, so they are only looked up and no
		// property is set.
		getView().getElement("Panel"); 
		getView().getElement("Sliderwavelength"); 
		getView().getElement("SliderT").setProperty("format",translateString("View.SliderT.format","T=0.0 s"));
		getView().getElement("Sliderphi").setProperty("format",translateString("View.Sliderphi.format","phi=0.000"));
		getView().getElement("SliderA").setProperty("format",translateString("View.SliderA.format","\"A=0.00\""));
		getView().getElement("SliderA2").setProperty("format",translateString("View.SliderA2.format","\"A2=0.00\""));
		getView().getElement("Panel2"); 
		getView().getElement("reset"); 
		getView().getElement("initialize"); 
		getView().getElement("playpause"); 
		getView().getElement("step"); 
		getView().getElement("CheckBoxsp"); 
		getView().getElement("CheckBoxsign"); 
		getView().getElement("DrawingPanel"); 
		getView().getElement("AnalyticCurve1"); 
		getView().getElement("AnalyticCurve2"); 
		getView().getElement("AnalyticCurve3"); 
		getView().getElement("Particle1"); 
		getView().getElement("Particle2"); 
		getView().getElement("Particle3"); 
		getView().getElement("Textf3"); 
		getView().getElement("Textf1"); 
		getView().getElement("Textf2"); 
		getView().getElement("Arrow1"); 
		getView().getElement("Arrow2"); 
		getView().getElement("Arrow3"); 
		getView().getElement("Particle12"); 
		getView().getElement("Particle22"); 
		getView().getElement("Particle32"); 
		getView().getElement("Arrow12"); 
		getView().getElement("Arrow22"); 
		getView().getElement("Arrow32"); 
		getView().getElement("segment4"); 
		getView().getElement("segment"); 
		getView().getElement("segment2"); 
		getView().getElement("segment3"); 
		getView().getElement("segment42"); 
		getView().getElement("text"); 
		getView().getElement("panel"); 
		getView().getElement("slider"); 
		getView().getElement("panel2"); 
		getView().getElement("checkBox").setProperty("text",translateString("View.checkBox.text","\"\""));
		getView().getElement("slider2"); 
		// The framework's own locale handling runs after the element properties above are set.
		super.setViewLocale();
	}

} // End of the simulation class
