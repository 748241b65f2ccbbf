/*
 * Runs a simulation of two sinusoidal waves and their sum, with time as the only evolved variable.
 * The simulation framework calls step(), which advances t, and update(), which recomputes the
 * displacements and velocities of both waves at two sample points xa and xb. The many
 * _method_for_* callbacks give the view the positions, sizes and visibility of drawn elements from
 * these shared fields, and the slider drag actions recompute k and w from the wavelength and
 * period. reset() restores every field to its declared start value. The constructor builds the
 * simulation, which in turn creates the view and links both back into this model.
 */
package users.ntnu.fkh.wavesuperposition_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

// //////////////////////////////////////////////////////////////////////////
// MAIN CLASS
// //////////////////////////////////////////////////////////////////////////

/**
 * The Ejs model class. 
 */

public class wavesuperposition extends AbstractModel {

	/**
	 * Both references are first filled in by the wavesuperpositionSimulation constructor; the main
	 * constructor then assigns them again.
	 */
	public wavesuperpositionSimulation _simulation = null; 
	public wavesuperpositionView _view = null;


// ------------------------
// Constructors and Inflate
// ------------------------
	public wavesuperposition _model = this; // Note that this is the model

	/**
	 * One step per redraw; the simulation constructor passes this value to setStepsPerDisplay.
	 */
	public int _getStepsPerDisplay() { return 1; }
	// ------------------------------------------------
	// Boiler plate constructor and inflater method
	// Initialize the model, view, and simulation
	// ------------------------------------------------

	/** 
	 * Gets the name of file with the XML data. 
	 */
	public static String _getEjsModel() { return "users/ntnu/fkh/wavesuperposition.xml"; }
	/**
	 * Added to the resource search path by main and by the applet.
	 */
	public static String _getModelDirectory() { return "users/ntnu/fkh/"; }
	public static java.util.Set<String> _getEjsResources() { return new java.util.HashSet<String>(); }

	/**
	 *  The main method that allows this simulation to run as an application
	 *
	 *  @param _args  String[]  Command line arguments
	 */
	public static void main(String[] _args) {

		String _laf=null;
		boolean _deco = true; // Should the GUI be decorated?
		if (_args!=null) {
			for (int _i=0; _i<_args.length; _i++) {
				// The argument after "-_lookAndFeel" is taken as the look-and-feel name.
				if( _args[_i].equals( "-_lookAndFeel" ) ) { 
					_i++;
					_laf = _args[_i]; 
				}
				else if( _args[_i].equals( "-_decorateWindows" ) ) { 
					_deco = true; 
				}
				else if( _args[_i].equals( "-_doNotDecorateWindows" ) ) { 
					_deco = false; 
				}

			} // end for
		} // end if
		// The decoration flags only take effect through this call, so without "-_lookAndFeel" they
		// change nothing.
		if( _laf != null ) {
			OSPRuntime.setLookAndFeel(_deco,_laf);
		}
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(_getModelDirectory()); // Adds the home dir for classes to the Search Path
		//
		boolean _isEjs = false;
		try {
			// The mere presence of the osp_ejs property marks a run under EJS; any exception here
			// counts as not under EJS.
			if (System.getProperty("osp_ejs")!=null) {
				Simulation.setPathToLibrary("D:/EJS_4.2/bin/config/");
				_isEjs = true;
			}
		} catch (Exception exc) { _isEjs = false; /* Applet probably*/ }
		//
		try {
			// A missing or non-numeric "screen" property makes parseInt throw, and the catch
			// leaves the default screen unchanged.
			String screenNumber = System.getProperty("screen");
			org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(screenNumber));
		} catch (Exception exc) { /* Can't set the default screen. No problem */  }
		if( ! _isEjs ) {
			Simulation.setPathToLibrary("D:/EJS_4.2/bin/config/");
		}
		// Inflate instance
		new wavesuperposition(_args);
	} // end main


	/**
	 * Constructor
	 */ 
	public wavesuperposition() { 
		// autoplayCheck false makes the simulation reset before autoplay is set.
		this (null, null, null, null, null, false); 
	} 


	/**
	 * Constructor
	 */ 
	public wavesuperposition(String[] _args) { 
		this (null, null, null, null, _args, true); 
	} 


	/**
	 * Constructor capable of using applets
	 * This is the actual constructor -- all others delegate to it.
	 * @param _name String	name for a simulation window
	 * @param _frame Frame to show the simulation in
	 * @param _codeBase 	URL codeBase from where to read the data
	 * @param _applet 	LauncherApplet the owner of this simulation if it is run as an applet
	 * @param _simulationArgs 	String[] arguments to this simulation
	 * @param _autoplayCheck 	Boolean if true, checks for autoplay
	 */
	public wavesuperposition(String _name, Frame _frame, URL _codeBase, LauncherApplet _applet, String[] _simulationArgs, boolean _autoplayCheck) { 
        __theArguments = _simulationArgs; __theApplet = _applet; 
        java.text.NumberFormat _nfOrg = java.text.NumberFormat.getInstance(); 
        if( _nfOrg instanceof java.text.DecimalFormat ) { 
            java.text.DecimalFormatSymbols _dfSym = ((java.text.DecimalFormat) _nfOrg).getDecimalFormatSymbols(); 
            _dfSym.setDecimalSeparator('.'); 
            ((java.text.DecimalFormat) _nfOrg).setDecimalFormatSymbols(_dfSym); 
		} 
        // The simulation constructor creates the view and calls reset, so the fields hold their
        // start values before the view is read back on the next line.
        _simulation = new wavesuperpositionSimulation (this, _name, _frame, _codeBase, _autoplayCheck);
	    _view = (wavesuperpositionView) _simulation.getView();  
		_simulation.processArguments(_simulationArgs);
	}

	/** 
	 * Gets the view for this model
	 */
	@Override
	public View getView() { return _view; }


	/**
	 * Gets the simulation object for this model
	 */
	@Override
	public Simulation getSimulation() { return _simulation; }

	
// --------------------------
// Methods for the Simulation
// --------------------------
	
	@Override
	public void _resetSolvers() {
		// No ODE solvers exist in this model, so resetting only clears the external applications'
		// initial conditions.
		_external.resetIC();
	}

	/**
	 * The hooks for external applications do nothing, and the init command is null.
	 */
	public String _externalInitCommand(String _name) { return null; }

	public void _externalSetValues(boolean _relevant, ExternalApp _application) {
	}
	public void _externalGetValues(boolean _relevant, ExternalApp _application) {
	}
	private ExternalAppsHandler _external = new ExternalAppsHandler(this);
	
	/**
	 * With range 200, x spans -200..200, y spans -100..100, the particle size is 4 and size2 is 2.
	 */
	public double range=200;  
	
	public double xmin=-range;   
	public double xmax=range;
	public double ymin=-range/2;
	public double ymax=range/2;
	public double t=0;
	public double dt=0.05;
	public double size=range/50;
	public double size2=size/2;
	public double stroke=2;
	public double pi=Math.PI;

	public int npt=200;
	public double yc=0.6 ;

	public boolean sp=true ;
	public double A=20;
	public double wavelength=40;
	/**
	 * k = 2π/40 ≈ 0.157 and w = 2π/5 ≈ 1.257; they change only when the sliders are dragged or the
	 * model is reset.
	 */
	public double k=2*pi/wavelength;
	public double T=5;
	public double w=2*pi/T;
	public double phi=-0.00012566370614353062;
	
	/**
	 * yo = 50 lifts the first wave above the axis; the sum is drawn after subtracting 2*yo.
	 */
	public double yo=ymax/2;
	
	public boolean sign=true;
	/**
	 * The second wave's angular frequency; the constraints set it to +w or -w according to sign.
	 */
	public double w2=w;
	public double A2 = A;
	
	/**
	 * xa = 40/4 = 10 and xb = 10 + 4 = 14, so dx starts at 4.
	 */
	public double xa=wavelength/4;
	public double ya1=A*Math.sin(k*xa-w*t)+yo;
	public double ya2=A2*Math.sin(k*xa-w2*t+phi);
	
	public double vya1=-A*w*Math.cos(k*xa-w*t)+yo;
	public double vya2=-A2*w*Math.cos(k*xa-w2*t+phi);
	
	public double xb=xa+wavelength/10;
	
	public double yb1=A*Math.sin(k*xb-w*t)+yo;
	public double yb2=A2*Math.sin(k*xb-w2*t+phi);
	
	public double vyb1=-A*w*Math.cos(k*xb-w*t)+yo;
	public double vyb2=-A*w*Math.cos(k*xb-w2*t+phi);
	public double dx=xb-xa;
	
	public String l_play = "play";
	public String l_pause = "pause";
	public String l_reset = "reset";
	public String l_init = "initialize";
	/**
	 * playpause compares label by reference, so it must always be assigned from l_play or l_pause.
	 */
	public String label = l_pause ;
	public String l_step = "step" ;

	public String l_f1 = "A*sin(k*x-w*t)+yo" ;
	public String l_f2 = "A2*sin(k*x-w*t+phi)" ;
	public String l_f3 = "A*sin(k*x-w*t)+A2*sin(k*x-w*t+phi)-yo" ;
	
	public String l_wavelength="wavelength="+0.0 ; 
	public String l_T="period="+0.0+" s" ; 
	public String l_f1txt="A*sin(k*x-w*t)";
	public String l_f3txt="A*sin(k*x-w*t)+A2*sin(k*x-w*t+phi)";
	public String l_sign="same dir";
	public String l_sp="show 2nd" ; 
	public boolean showhline=true;
	public double ym=0;
	/**
	 * Scratch value used by dvalue for its rounding offset.
	 */
	double dv;

	private boolean _isEnabled_evolution1=true;
	
	private boolean _isEnabled_constraints1=true;

	/**
	 * Enables or disables the evolution or constraints page with the given name
	 */
	public void _setPageEnabled(String _pageName, boolean _enabled) {
		boolean _found = false;
		// Only these two page names are recognised; any other name prints a warning and leaves
		// both flags unchanged.
		if ("演變式".equals(_pageName)) { _found = true; _isEnabled_evolution1 = _enabled; }
		if ("關係式".equals(_pageName)) { _found = true; _isEnabled_constraints1 = _enabled; }
		if (!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
	}
	
	public void _evolution1() {
		
	// At the target 20 frames per second with one step per frame, t advances 20 × 0.05 = 1 per
	// real second.
	t+=dt;
	
	}
	
	public void _constraints1() {
		
	// With sign false, w2 = -w turns the second wave's phase into k*x + w*t, so it travels
	// opposite to the first wave.
	if(sign){w2=w;}else{w2=-w;} 

	// Only the first wave carries the +yo offset, so the sum minus 2*yo is centred at -yo.
	ya1 = A*Math.sin(k*xa-w*t)+yo;
	ya2 = A2*Math.sin(k*xa-w2*t+phi);
	
	// Each velocity is the time derivative of its displacement: d/dt [A sin(kx - wt)] = -A w
	// cos(kx - wt).
	vya1 = -A*w*Math.cos(k*xa-w*t);
	vya2 = -A2*w2*Math.cos(k*xa-w2*t+phi);
	
	yb1 = A*Math.sin(k*xb-w*t)+yo;
	yb2 = A2*Math.sin(k*xb-w2*t+phi);
	
	vyb1 = -A*w*Math.cos(k*xb-w*t);
	vyb2 = -A2*w2*Math.cos(k*xb-w2*t+phi);
	
	}
	
	static { ToolForData.setTool(new ToolForDataFull()); }

	public void zh_tw() {
		l_play="播放" ; l_init="初始化" ; l_reset = "重設" ; l_pause="暫停" ;  l_step = "前進一格" ; 
        // After switching language, the play/pause label shows the translated play text.
        label=l_play ; 
		l_sign="相同方向?" ; l_sp="兩粒子?" ; 
	}
	
	public void locale(String _s) {
		// Only "zh_tw" changes the labels; any other string keeps the English labels but still
		// re-initializes.
		if (_s.equals("zh_tw")) {zh_tw();}
		_initialize();
	}
	
	public void playpause(){
		if(label==l_play){
			label=l_pause; 
			_play();
		}else{
			label=l_play; 
			_pause();
		}
	}

	// Rounds to two decimal places, halves away from zero
	public double dvalue(double a){
		// Worked example: 0.126 → 12.6 + 0.5 = 13.1 → 13 → 0.13, and -0.126 → -12.6 - 0.5 = -13.1
		// → cast truncates toward zero → -13 → -0.13.
		if(a>0){dv=0.5;}else if(a<0){dv=-0.5;}else{dv=0;}
		return  ((int)(a*100+dv))/100.0;
	}

	public double _method_for_Sliderwavelength_maximum() { 
		// The wavelength slider tops out at 200/2 = 100.
		return xmax/2;
	}

	public void _method_for_Sliderwavelength_dragaction() {  
		// k is recomputed only when this slider is dragged, not on every update.
		k=2*pi/wavelength;
	}

	public void _method_for_SliderT_dragaction() {  
		w=2*pi/T;
	}

	public double _method_for_Sliderphi_minimum() { 
		return -pi;
	}

	public double _method_for_SliderA_maximum() { 
		return xmax/2;
	}

	public double _method_for_SliderA2_maximum() { 
		return xmax/2;
	}

	public void _method_for_reset_action() {  
		_reset();
	}

	public void _method_for_initialize_action() {  
		_initialize();
	}

	public void _method_for_playpause_action() {  
		playpause();
	}

	/**
	 * The step button works only while the simulation is paused.
	 */
	public boolean _method_for_step_enabled() { 
		return _isPaused();
	}

	public void _method_for_step_action() {  
		_step();
	}

	public void _method_for_CheckBoxsign_action() {  
		// The formula labels switch between -w*t and +w*t for the second wave, matching the sign
		// of w2 used in the constraints.
		if (sign==true) {l_f2="A2*sin(k*x-w*t+phi)" ; l_f3="A*sin(k*x-w*t)+A2*sin(k*x-w*t+phi)-yo" ; l_f3txt="A*sin(k*x-w*t)+A2*sin(k*x-w*t+phi)";} else {l_f2="A2*sin(k*x+w*t+phi)" ; l_f3="A*sin(k*x-w*t)+A2*sin(k*x+w*t+phi)-yo";l_f3txt="A*sin(k*x-w*t)+A2*sin(k*x+w*t+phi)" ;}
	}

	public void _method_for_Particle1_dragaction() {  
		// Dragging the first point carries the second one along, keeping their spacing dx.
		xb = xa+dx;
	}

	public void _method_for_Particle2_dragaction() {  
		// Dragging the second point sets a new spacing, which later drags of the first point keep.
		dx=xb-xa;
	}

	public double _method_for_Particle3_y() { 
		// With both wave terms zero, this gives 50 + 0 - 100 = -50, the baseline of the summed
		// wave.
		return ya1+ya2-2*yo;
	}

	public double _method_for_Textf1_x() { 
		return xmin/2;
	}

	public double _method_for_Textf2_x() { 
		return xmax/2;
	}

	public double _method_for_Arrow3_y() { 
		return ya1+ya2-2*yo;
	}

	public double _method_for_Arrow3_sizey() { 
		// The arrow's length is the sum of the two wave velocities at xa.
		return vya1+vya2;
	}

	public void _method_for_Particle12_dragaction() {  
		xb = xa+dx;
	}

	public void _method_for_Particle22_dragaction() {  
		dx=xb-xa;
	}

	public double _method_for_Particle32_y() { 
		return yb1+yb2-2*yo;
	}

	public double _method_for_Arrow32_y() { 
		return yb1+yb2-2*yo;
	}

	public double _method_for_Arrow32_sizey() { 
		return vyb1+vyb2;
	}

	public double _method_for_segment4_y() { 
		// Together with segment42, this marks the lines -yo ± ym around the sum's baseline; both
		// are hidden when ym is 0 or showhline is false.
		return -yo+ym;
	}

	public double _method_for_segment4_sizeX() { 
		// Every horizontal segment spans the full width, 200 - (-200) = 400.
		return xmax-xmin;
	}

	public double _method_for_segment4_sizeY() { 
		return 0;
	}

	public boolean _method_for_segment4_visible() { 
		return showhline&&ym!=0;
	}

	public double _method_for_segment_sizeX() { 
		return xmax-xmin;
	}

	public double _method_for_segment2_y() { 
		return -yo;
	}

	public double _method_for_segment2_sizeX() { 
		return xmax-xmin;
	}

	public double _method_for_segment3_y() { 
		return 0;
	}

	public double _method_for_segment3_sizeX() { 
		return xmax-xmin;
	}

	public double _method_for_segment42_y() { 
		return -yo-ym;
	}

	public double _method_for_segment42_sizeX() { 
		return xmax-xmin;
	}

	public double _method_for_segment42_sizeY() { 
		return 0;
	}

	public boolean _method_for_segment42_visible() { 
		return showhline&&ym!=0;
	}

	public String _method_for_text_text() { 
		// For example, ym = 12.3456 displays as "A_{m}=12.35".
		return "A_{m}="+dvalue(ym);
	}


	/** 
	 * Resets the simulation variables
	 */	
	public void reset() {

		// Both pages are re-enabled, then every field is restored in declaration order, since
		// derived values such as k, w, yo and xa use fields assigned above them.
		_isEnabled_evolution1=true; 
		_isEnabled_constraints1=true; 

		range=200  ;
		xmin=-range  ;
		xmax=range  ;
		ymin=-range/2  ;
		ymax=range/2  ;
		t=0  ;
		dt=0.05  ;
		size=range/50  ;
		size2=size/2  ;
		stroke=2  ;

		npt=200  ;
		pi=Math.PI  ;
		yc=0.6   ;

		sp=true   ;
		A=20  ;
		wavelength=  40 ;
		k=2*pi/wavelength  ;
		T=  5 ;
		w=2*pi/T  ;
		phi=-0.00012566370614353062  ;

		yo=ymax/2  ;

		sign=true  ;
		w2=w  ;
		A2=A  ;
		xa=wavelength/4  ;
		ya1=A*Math.sin(k*xa-w*t)+yo  ;
		ya2=A2*Math.sin(k*xa-w2*t+phi)  ;
		vya1=-A*w*Math.cos(k*xa-w*t)+yo  ;
		vya2=-A2*w*Math.cos(k*xa-w2*t+phi)  ;
		xb=xa+wavelength/10  ;
		yb1=A*Math.sin(k*xb-w*t)+yo  ;
		yb2=A2*Math.sin(k*xb-w2*t+phi)  ;
		vyb1=-A*w*Math.cos(k*xb-w*t)+yo  ;
		vyb2=-A*w*Math.cos(k*xb-w2*t+phi)  ;
		dx=xb-xa  ;
		l_play = "play"  ;
		l_pause = "pause"  ;
		l_reset = "reset"  ;
		l_init = "initialize"  ;
		// reset brings back the English labels even after a zh_tw switch.
		label = l_pause   ;
		l_step = "step"   ;
		l_f1 = "A*sin(k*x-w*t)+yo"    ;
		l_f2 = "A2*sin(k*x-w*t+phi)" ;
		l_f3 = "A*sin(k*x-w*t)+A2*sin(k*x-w*t+phi)-yo"   ;
		l_wavelength="wavelength="+0.0   ;
		l_T="period="+0.0+" s"   ;
		l_f1txt="A*sin(k*x-w*t)"   ;
		l_f3txt="A*sin(k*x-w*t)+A2*sin(k*x-w*t+phi)"   ;
		l_sign="same dir"  ;
		l_sp="show 2nd"   ;
		showhline=true   ;
		ym=0   ;
		
	}

	/** 
	 * Initializes the simulation variables
	 */
	public void initialize() {

		// Initialization only resets the external applications.
		_resetSolvers();

		
	}


	/** 
	 * Performs a simulation step
	 */
	public void step() {
		
		if (_isEnabled_evolution1) { // Only if Evolution 'Evolution1' is enabled
		_evolution1();
		}
	}


	/** 
	 * Updates the simulation variables
	 */
	public void update() {

		if (_isEnabled_constraints1) { // Only if constraint 'Constraints1' is enabled
		_constraints1();
		}
	}

    /**
     * Calls System.gc
     */
	public void _freeMemory() {
		System.gc();

	}


} // End of Class
