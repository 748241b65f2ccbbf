package users.ntnu.fkh.wavesuperposition_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

// //////////////////////////////////////////////////////////////////////////
// MAIN CLASS
// //////////////////////////////////////////////////////////////////////////

/** 
 * Applet class 
 *
 * Extends the applet 'LauncherApplet' class in 'org.colos.ejs.library.LauncherApplet'
 */


public class wavesuperpositionApplet extends LauncherApplet {

	// Do not load the export tool
	static { OSPRuntime.loadExportTool = false; }


	/**
	 * Adds the resource search paths and creates the model
	 */
	@Override
	public void init() {
		super.init();
		// The directory is added both relative to the code base and as given.
		ResourceLoader.addSearchPath(getCodeBase()+wavesuperposition._getModelDirectory());
		ResourceLoader.addSearchPath(wavesuperposition._getModelDirectory()); // we do need this in both cases!!

		// With a parent frame, the window named "Frame" is built into it. Otherwise the model
		// creates its own window.
		if ((getParentFrame() != null) && (getParentFrame() instanceof Frame)) {
			_model = new wavesuperposition("Frame", getParentFrame(), getCodeBase(), this, null, true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}
		else {
			_model = new wavesuperposition(null, null, getCodeBase(), this, null, true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}
		// This must run after the model exists, since it uses _simulation.
		_simulation.initEmersion();
	}

	// --------------------------
	// Reset and initialize
	// --------------------------

  	/**
  	 * Handles the reset of the applet
  	 */
	@Override
	public void _reset() { _model._reset(); }


	/**
	 * Handles the initialization of the applet
	 */
	@Override
	public void _initialize() { _model._initialize(); }


	// --------------------------
	// stops the simulation
	// --------------------------

	/**
	 * Stops the simulation
	 */
	@Override
	public void stop() { _model._onExit(); }


} // End of class
