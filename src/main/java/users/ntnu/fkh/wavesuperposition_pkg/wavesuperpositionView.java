/*
 * Builds the Swing window of a simulation that superposes two waves, and keeps its widgets and
 * drawn shapes in step with the public fields of the model object. The constructor resets the
 * model and builds every element on the event dispatch thread through createControl. It then
 * registers one listener per model variable. Values move both ways: read(String) copies one view
 * value into the matching model field, and propagateValues pushes model fields, plus the play and
 * pause state, back into the view. A boolean flag per variable gates the push; blockVariable
 * clears it, read sets it again, and reset restores default element properties and reopens every
 * flag before calling the superclass.
 */
package users.ntnu.fkh.wavesuperposition_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementText;

/**
 * A View class for the wavesuperposition simulation
 */
class wavesuperpositionView extends EjsControl implements View {
/**
 * The simulation that owns this view; it is asked for the play and pause state on every
 * propagation and for translated strings while elements are built.
 */
private wavesuperpositionSimulation  _simulation;
/**
 * The model whose public fields read and propagateValues copy, taken once from the simulation in
 * the constructor; each field must keep a type that fits the getDouble, getInt, getBoolean or
 * getString call used for it below.
 */
private wavesuperposition  _model;

/**
 * The window and widgets unwrapped with getObject in createControl; every one of these fields
 * stays null until createControl has run, so nothing before that call in the constructor may touch
 * them.
 */
public Component Frame;
public JPanel Panel;
public JSliderDouble Sliderwavelength;
public JSliderDouble SliderT;
public JSliderDouble Sliderphi;
public JSliderDouble SliderA;
public JSliderDouble SliderA2;
public JPanel Panel2;
public JButton reset;
public JButton initialize;
public JButton playpause;
public JButton step;
public JCheckBox CheckBoxsp;
public JCheckBox CheckBoxsign;
/**
 * The plotting area; its world bounds are bound to the model fields xmin, xmax, ymin and ymax, and
 * every drawn element below names it as parent.
 */
public DrawingPanel2D DrawingPanel;
/**
 * Three curves sampled from formula strings held in the model (l_f1, l_f2, l_f3), drawn blue,
 * green and cyan.
 */
public InteractivePoligon AnalyticCurve1;
public InteractivePoligon AnalyticCurve2;
public InteractivePoligon AnalyticCurve3;
/**
 * First group of markers and arrows, all placed at horizontal position xa and always shown.
 */
public InteractiveParticle Particle1;
public InteractiveParticle Particle2;
public InteractiveParticle Particle3;
public InteractiveText Textf3;
public InteractiveText Textf1;
public InteractiveText Textf2;
public InteractiveArrow Arrow1;
public InteractiveArrow Arrow2;
public InteractiveArrow Arrow3;
/**
 * Second group of markers and arrows at horizontal position xb, whose visibility follows the model
 * flag sp.
 */
public InteractiveParticle Particle12;
public InteractiveParticle Particle22;
public InteractiveParticle Particle32;
public InteractiveArrow Arrow12;
public InteractiveArrow Arrow22;
public InteractiveArrow Arrow32;
/**
 * Line segments on the plot; segment, segment2 and segment3 are horizontal guides shown with
 * showhline, while segment4 and segment42 take all geometry from model methods.
 */
public ElementSegment segment4;
public ElementSegment segment;
public ElementSegment segment2;
public ElementSegment segment3;
public ElementSegment segment42;
public ElementText text;
/**
 * East-side column holding the yo slider and the showhline controls.
 */
public JPanel panel;
public JSliderDouble slider;
public JPanel panel2;
public JCheckBox checkBox;
public JSliderDouble slider2;

/**
 * One flag per model variable; true lets propagateValues push the model value into the view. A
 * false flag means the view keeps its own value for that name until read or reset sets the flag
 * again. All start true, so the first propagation pushes every value.
 */
private boolean __range_canBeChanged__ = true, 
		__xmin_canBeChanged__ = true, 
		__xmax_canBeChanged__ = true, 
		__ymin_canBeChanged__ = true, 
		__ymax_canBeChanged__ = true, 
		__t_canBeChanged__ = true, 
		__dt_canBeChanged__ = true, 
		__size_canBeChanged__ = true, 
		__size2_canBeChanged__ = true, 
		__stroke_canBeChanged__ = true, 
		__pi_canBeChanged__ = true, 
		__npt_canBeChanged__ = true, 
		__yc_canBeChanged__ = true, 
		__sp_canBeChanged__ = true, 
		__A_canBeChanged__ = true, 
		__wavelength_canBeChanged__ = true, 
		__k_canBeChanged__ = true, 
		__T_canBeChanged__ = true, 
		__w_canBeChanged__ = true, 
		__phi_canBeChanged__ = true, 
		__yo_canBeChanged__ = true, 
		__sign_canBeChanged__ = true, 
		__w2_canBeChanged__ = true, 
		__A2_canBeChanged__ = true, 
		__xa_canBeChanged__ = true, 
		__ya1_canBeChanged__ = true, 
		__ya2_canBeChanged__ = true, 
		__vya1_canBeChanged__ = true, 
		__vya2_canBeChanged__ = true, 
		__xb_canBeChanged__ = true, 
		__yb1_canBeChanged__ = true, 
		__yb2_canBeChanged__ = true, 
		__vyb1_canBeChanged__ = true, 
		__vyb2_canBeChanged__ = true, 
		__dx_canBeChanged__ = true, 
		__l_play_canBeChanged__ = true, 
		__l_pause_canBeChanged__ = true, 
		__l_reset_canBeChanged__ = true, 
		__l_init_canBeChanged__ = true, 
		__label_canBeChanged__ = true, 
		__l_step_canBeChanged__ = true, 
		__l_f1_canBeChanged__ = true, 
		__l_f2_canBeChanged__ = true, 
		__l_f3_canBeChanged__ = true, 
		__l_wavelength_canBeChanged__ = true, 
		__l_T_canBeChanged__ = true, 
		__l_f1txt_canBeChanged__ = true, 
		__l_f3txt_canBeChanged__ = true, 
		__l_sign_canBeChanged__ = true, 
		__l_sp_canBeChanged__ = true, 
		__showhline_canBeChanged__ = true, 
		__ym_canBeChanged__ = true;

/**
 * Constructor wavesuperpositionView
 */
public wavesuperpositionView(wavesuperpositionSimulation _simulation, String _name, Frame _frame) {
	super(_simulation,_name,_frame);
	this._simulation = _simulation;
	// The cast ties this view to the wavesuperposition model; if the simulation returns a model of
	// another type, the cast throws ClassCastException and no element is ever built.
	_model = (wavesuperposition)_simulation.getModel();
	
	// Registers the simulation and the model under the names "_simulation" and "_model", the same
	// prefixes that the action strings and %...% expressions in createControl use, such as
	// "_model._method_for_reset_action()".
	addTarget("_simulation",_simulation);
	addTarget("_model",_model);
	
	// The model is reset before the first update, so the first values the view receives come from
	// a freshly reset model rather than from whatever state it had before.
	_model.reset();
	initialize();
	// Updates to the simulation are switched off for the two update calls made around element
	// creation and switched back on only after the second one.
	setUpdateSimulation(false);
	
	// When the jnlp.codebase property is absent, System.getProperty returns null and the URL
	// constructor throws, as it does for a malformed value; the empty catch then leaves the
	// codebase unset and construction carries on.
	try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); }
	catch(Exception _exc) {} // do nothing
	
	// This first update runs before any element exists; the second update after createControl is
	// the one that hands current values to the freshly created elements.
	update();
	
	// Swing components have to be created on the event dispatch thread. When the constructor
	// already runs there, createControl is called directly, because SwingUtilities.invokeAndWait
	// throws an Error if called from that thread.
	if(SwingUtilities.isEventDispatchThread())
		createControl();
	else {
		try {
			// invokeAndWait blocks until createControl has finished, so addElementsMenuEntries and
			// the second update below see every element. If createControl throws, the exception
			// arrives wrapped in InvocationTargetException, its trace is printed, and construction
			// continues.
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() { createControl(); }
			});
		}
		catch (InvocationTargetException exc) { exc.printStackTrace(); }
		catch (InterruptedException exc) { exc.printStackTrace(); }
	}
	
	// Called only after all elements exist, since the menu entries are derived from the elements
	// already added.
	addElementsMenuEntries();
	
	update();
	// From here on, changes reach the simulation again; the listeners below are added after this
	// point.
	setUpdateSimulation(true);
	
	// Each model variable gets a listener whose action string is apply("name"), using the same
	// names in the same order as the flag fields. Adding a model variable therefore means adding a
	// flag, a listener here, a branch in read and in blockVariable, a line in propagateValues and
	// a reset line.
	addListener("range","apply(\"range\")");
	addListener("xmin","apply(\"xmin\")");
	addListener("xmax","apply(\"xmax\")");
	addListener("ymin","apply(\"ymin\")");
	addListener("ymax","apply(\"ymax\")");
	addListener("t","apply(\"t\")");
	addListener("dt","apply(\"dt\")");
	addListener("size","apply(\"size\")");
	addListener("size2","apply(\"size2\")");
	addListener("stroke","apply(\"stroke\")");
	addListener("pi","apply(\"pi\")");
	addListener("npt","apply(\"npt\")");
	addListener("yc","apply(\"yc\")");
	addListener("sp","apply(\"sp\")");
	addListener("A","apply(\"A\")");
	addListener("wavelength","apply(\"wavelength\")");
	addListener("k","apply(\"k\")");
	addListener("T","apply(\"T\")");
	addListener("w","apply(\"w\")");
	addListener("phi","apply(\"phi\")");
	addListener("yo","apply(\"yo\")");
	addListener("sign","apply(\"sign\")");
	addListener("w2","apply(\"w2\")");
	addListener("A2","apply(\"A2\")");
	addListener("xa","apply(\"xa\")");
	addListener("ya1","apply(\"ya1\")");
	addListener("ya2","apply(\"ya2\")");
	addListener("vya1","apply(\"vya1\")");
	addListener("vya2","apply(\"vya2\")");
	addListener("xb","apply(\"xb\")");
	addListener("yb1","apply(\"yb1\")");
	addListener("yb2","apply(\"yb2\")");
	addListener("vyb1","apply(\"vyb1\")");
	addListener("vyb2","apply(\"vyb2\")");
	addListener("dx","apply(\"dx\")");
	addListener("l_play","apply(\"l_play\")");
	addListener("l_pause","apply(\"l_pause\")");
	addListener("l_reset","apply(\"l_reset\")");
	addListener("l_init","apply(\"l_init\")");
	addListener("label","apply(\"label\")");
	addListener("l_step","apply(\"l_step\")");
	addListener("l_f1","apply(\"l_f1\")");
	addListener("l_f2","apply(\"l_f2\")");
	addListener("l_f3","apply(\"l_f3\")");
	addListener("l_wavelength","apply(\"l_wavelength\")");
	addListener("l_T","apply(\"l_T\")");
	addListener("l_f1txt","apply(\"l_f1txt\")");
	addListener("l_f3txt","apply(\"l_f3txt\")");
	addListener("l_sign","apply(\"l_sign\")");
	addListener("l_sp","apply(\"l_sp\")");
	addListener("showhline","apply(\"showhline\")");
	addListener("ym","apply(\"ym\")");
}

/**
 * The no-argument form does nothing; model fields change only through read(String) with a variable
 * name.
 */
public void read() {}

/**
 * Copies one view value into the model field of the same name and reopens that variable's flag.
 * The literal is placed first in each comparison, so a null name matches nothing instead of
 * throwing, and an unknown name changes nothing. The ifs are independent, but the literals are
 * distinct, so at most one branch runs. For example, after blockVariable("A"), dragging SliderA to
 * 0.8 and calling read("A") stores 0.8 in _model.A and lets the next propagateValues push A again.
 */
public void read(String _vName) {
	if("range".equals(_vName)) {
		_model.range = getDouble("range");
		__range_canBeChanged__ = true;
	}
	if("xmin".equals(_vName)) {
		_model.xmin = getDouble("xmin");
		__xmin_canBeChanged__ = true;
	}
	if("xmax".equals(_vName)) {
		_model.xmax = getDouble("xmax");
		__xmax_canBeChanged__ = true;
	}
	if("ymin".equals(_vName)) {
		_model.ymin = getDouble("ymin");
		__ymin_canBeChanged__ = true;
	}
	if("ymax".equals(_vName)) {
		_model.ymax = getDouble("ymax");
		__ymax_canBeChanged__ = true;
	}
	if("t".equals(_vName)) {
		_model.t = getDouble("t");
		__t_canBeChanged__ = true;
	}
	if("dt".equals(_vName)) {
		_model.dt = getDouble("dt");
		__dt_canBeChanged__ = true;
	}
	if("size".equals(_vName)) {
		_model.size = getDouble("size");
		__size_canBeChanged__ = true;
	}
	if("size2".equals(_vName)) {
		_model.size2 = getDouble("size2");
		__size2_canBeChanged__ = true;
	}
	if("stroke".equals(_vName)) {
		_model.stroke = getDouble("stroke");
		__stroke_canBeChanged__ = true;
	}
	if("pi".equals(_vName)) {
		_model.pi = getDouble("pi");
		__pi_canBeChanged__ = true;
	}
	if("npt".equals(_vName)) {
		// npt is the only variable read with getInt; it is the point count handed to the three
		// analytic curves.
		_model.npt = getInt("npt");
		__npt_canBeChanged__ = true;
	}
	if("yc".equals(_vName)) {
		_model.yc = getDouble("yc");
		__yc_canBeChanged__ = true;
	}
	if("sp".equals(_vName)) {
		// sp, sign and showhline are the boolean variables; sp drives visibility of the xb group
		// and showhline that of the guide lines and corner text.
		_model.sp = getBoolean("sp");
		__sp_canBeChanged__ = true;
	}
	if("A".equals(_vName)) {
		_model.A = getDouble("A");
		__A_canBeChanged__ = true;
	}
	if("wavelength".equals(_vName)) {
		_model.wavelength = getDouble("wavelength");
		__wavelength_canBeChanged__ = true;
	}
	if("k".equals(_vName)) {
		_model.k = getDouble("k");
		__k_canBeChanged__ = true;
	}
	if("T".equals(_vName)) {
		_model.T = getDouble("T");
		__T_canBeChanged__ = true;
	}
	if("w".equals(_vName)) {
		_model.w = getDouble("w");
		__w_canBeChanged__ = true;
	}
	if("phi".equals(_vName)) {
		_model.phi = getDouble("phi");
		__phi_canBeChanged__ = true;
	}
	if("yo".equals(_vName)) {
		_model.yo = getDouble("yo");
		__yo_canBeChanged__ = true;
	}
	if("sign".equals(_vName)) {
		_model.sign = getBoolean("sign");
		__sign_canBeChanged__ = true;
	}
	if("w2".equals(_vName)) {
		_model.w2 = getDouble("w2");
		__w2_canBeChanged__ = true;
	}
	if("A2".equals(_vName)) {
		_model.A2 = getDouble("A2");
		__A2_canBeChanged__ = true;
	}
	if("xa".equals(_vName)) {
		_model.xa = getDouble("xa");
		__xa_canBeChanged__ = true;
	}
	if("ya1".equals(_vName)) {
		_model.ya1 = getDouble("ya1");
		__ya1_canBeChanged__ = true;
	}
	if("ya2".equals(_vName)) {
		_model.ya2 = getDouble("ya2");
		__ya2_canBeChanged__ = true;
	}
	if("vya1".equals(_vName)) {
		_model.vya1 = getDouble("vya1");
		__vya1_canBeChanged__ = true;
	}
	if("vya2".equals(_vName)) {
		_model.vya2 = getDouble("vya2");
		__vya2_canBeChanged__ = true;
	}
	if("xb".equals(_vName)) {
		_model.xb = getDouble("xb");
		__xb_canBeChanged__ = true;
	}
	if("yb1".equals(_vName)) {
		_model.yb1 = getDouble("yb1");
		__yb1_canBeChanged__ = true;
	}
	if("yb2".equals(_vName)) {
		_model.yb2 = getDouble("yb2");
		__yb2_canBeChanged__ = true;
	}
	if("vyb1".equals(_vName)) {
		_model.vyb1 = getDouble("vyb1");
		__vyb1_canBeChanged__ = true;
	}
	if("vyb2".equals(_vName)) {
		_model.vyb2 = getDouble("vyb2");
		__vyb2_canBeChanged__ = true;
	}
	if("dx".equals(_vName)) {
		_model.dx = getDouble("dx");
		__dx_canBeChanged__ = true;
	}
	if("l_play".equals(_vName)) {
		// The l_ variables and label are read as strings. Several of them feed element texts or
		// formulas through %...% properties, so changing one here changes a button caption or the
		// function a curve plots.
		_model.l_play = getString("l_play");
		__l_play_canBeChanged__ = true;
	}
	if("l_pause".equals(_vName)) {
		_model.l_pause = getString("l_pause");
		__l_pause_canBeChanged__ = true;
	}
	if("l_reset".equals(_vName)) {
		_model.l_reset = getString("l_reset");
		__l_reset_canBeChanged__ = true;
	}
	if("l_init".equals(_vName)) {
		_model.l_init = getString("l_init");
		__l_init_canBeChanged__ = true;
	}
	if("label".equals(_vName)) {
		_model.label = getString("label");
		__label_canBeChanged__ = true;
	}
	if("l_step".equals(_vName)) {
		_model.l_step = getString("l_step");
		__l_step_canBeChanged__ = true;
	}
	if("l_f1".equals(_vName)) {
		// l_f1, l_f2 and l_f3 are the y formulas of the three curves, so a new string here changes
		// what is plotted on the next update.
		_model.l_f1 = getString("l_f1");
		__l_f1_canBeChanged__ = true;
	}
	if("l_f2".equals(_vName)) {
		_model.l_f2 = getString("l_f2");
		__l_f2_canBeChanged__ = true;
	}
	if("l_f3".equals(_vName)) {
		_model.l_f3 = getString("l_f3");
		__l_f3_canBeChanged__ = true;
	}
	if("l_wavelength".equals(_vName)) {
		_model.l_wavelength = getString("l_wavelength");
		__l_wavelength_canBeChanged__ = true;
	}
	if("l_T".equals(_vName)) {
		_model.l_T = getString("l_T");
		__l_T_canBeChanged__ = true;
	}
	if("l_f1txt".equals(_vName)) {
		_model.l_f1txt = getString("l_f1txt");
		__l_f1txt_canBeChanged__ = true;
	}
	if("l_f3txt".equals(_vName)) {
		_model.l_f3txt = getString("l_f3txt");
		__l_f3txt_canBeChanged__ = true;
	}
	if("l_sign".equals(_vName)) {
		_model.l_sign = getString("l_sign");
		__l_sign_canBeChanged__ = true;
	}
	if("l_sp".equals(_vName)) {
		_model.l_sp = getString("l_sp");
		__l_sp_canBeChanged__ = true;
	}
	if("showhline".equals(_vName)) {
		_model.showhline = getBoolean("showhline");
		__showhline_canBeChanged__ = true;
	}
	if("ym".equals(_vName)) {
		_model.ym = getDouble("ym");
		__ym_canBeChanged__ = true;
	}
}

/**
 * Sends the values of the Model variables to the corresponding View variables,
 * skipping those that are currently blocked
 */
public void propagateValues() {
	// The play and pause states are pushed on every call with no flag. The reset and initialize
	// buttons take their enabled state from _isPaused, so while the simulation plays both are
	// greyed out, and they become usable once it pauses.
	setValue("_isPlaying" , _simulation.isPlaying());
	setValue("_isPaused" , _simulation.isPaused());
	
	// Each push is skipped while its flag is false, so a value the user is still editing is not
	// overwritten by the model. For example, with the wavelength flag cleared, a model wavelength
	// of 2.0 does not move the slider until read("wavelength") runs.
	if(__range_canBeChanged__) setValue("range",_model.range);
	if(__xmin_canBeChanged__) setValue("xmin",_model.xmin);
	if(__xmax_canBeChanged__) setValue("xmax",_model.xmax);
	if(__ymin_canBeChanged__) setValue("ymin",_model.ymin);
	if(__ymax_canBeChanged__) setValue("ymax",_model.ymax);
	if(__t_canBeChanged__) setValue("t",_model.t);
	if(__dt_canBeChanged__) setValue("dt",_model.dt);
	if(__size_canBeChanged__) setValue("size",_model.size);
	if(__size2_canBeChanged__) setValue("size2",_model.size2);
	if(__stroke_canBeChanged__) setValue("stroke",_model.stroke);
	if(__pi_canBeChanged__) setValue("pi",_model.pi);
	// npt is pushed as an integer, matching the getInt used when it is read back.
	if(__npt_canBeChanged__) setValue("npt",_model.npt);
	if(__yc_canBeChanged__) setValue("yc",_model.yc);
	if(__sp_canBeChanged__) setValue("sp",_model.sp);
	if(__A_canBeChanged__) setValue("A",_model.A);
	if(__wavelength_canBeChanged__) setValue("wavelength",_model.wavelength);
	if(__k_canBeChanged__) setValue("k",_model.k);
	if(__T_canBeChanged__) setValue("T",_model.T);
	if(__w_canBeChanged__) setValue("w",_model.w);
	if(__phi_canBeChanged__) setValue("phi",_model.phi);
	if(__yo_canBeChanged__) setValue("yo",_model.yo);
	if(__sign_canBeChanged__) setValue("sign",_model.sign);
	if(__w2_canBeChanged__) setValue("w2",_model.w2);
	if(__A2_canBeChanged__) setValue("A2",_model.A2);
	if(__xa_canBeChanged__) setValue("xa",_model.xa);
	if(__ya1_canBeChanged__) setValue("ya1",_model.ya1);
	if(__ya2_canBeChanged__) setValue("ya2",_model.ya2);
	if(__vya1_canBeChanged__) setValue("vya1",_model.vya1);
	if(__vya2_canBeChanged__) setValue("vya2",_model.vya2);
	if(__xb_canBeChanged__) setValue("xb",_model.xb);
	if(__yb1_canBeChanged__) setValue("yb1",_model.yb1);
	if(__yb2_canBeChanged__) setValue("yb2",_model.yb2);
	if(__vyb1_canBeChanged__) setValue("vyb1",_model.vyb1);
	if(__vyb2_canBeChanged__) setValue("vyb2",_model.vyb2);
	if(__dx_canBeChanged__) setValue("dx",_model.dx);
	// The label strings are pushed like any other variable, so captions and curve formulas that
	// reference them refresh on each propagation.
	if(__l_play_canBeChanged__) setValue("l_play",_model.l_play);
	if(__l_pause_canBeChanged__) setValue("l_pause",_model.l_pause);
	if(__l_reset_canBeChanged__) setValue("l_reset",_model.l_reset);
	if(__l_init_canBeChanged__) setValue("l_init",_model.l_init);
	if(__label_canBeChanged__) setValue("label",_model.label);
	if(__l_step_canBeChanged__) setValue("l_step",_model.l_step);
	if(__l_f1_canBeChanged__) setValue("l_f1",_model.l_f1);
	if(__l_f2_canBeChanged__) setValue("l_f2",_model.l_f2);
	if(__l_f3_canBeChanged__) setValue("l_f3",_model.l_f3);
	if(__l_wavelength_canBeChanged__) setValue("l_wavelength",_model.l_wavelength);
	if(__l_T_canBeChanged__) setValue("l_T",_model.l_T);
	if(__l_f1txt_canBeChanged__) setValue("l_f1txt",_model.l_f1txt);
	if(__l_f3txt_canBeChanged__) setValue("l_f3txt",_model.l_f3txt);
	if(__l_sign_canBeChanged__) setValue("l_sign",_model.l_sign);
	if(__l_sp_canBeChanged__) setValue("l_sp",_model.l_sp);
	if(__showhline_canBeChanged__) setValue("showhline",_model.showhline);
	if(__ym_canBeChanged__) setValue("ym",_model.ym);
}

/**
 * Blocks the given variable so that its model value is no longer
 * propagated to the view until it is read again
 */
public void blockVariable(String _vName) {
	// Clears the flag for one variable so that propagateValues stops pushing it; only read with
	// the same name or reset sets it again. Blocking twice has the same effect as once, and a null
	// or unknown name changes nothing, as in read.
	if("range".equals(_vName))
		__range_canBeChanged__ = false;
	if("xmin".equals(_vName))
		__xmin_canBeChanged__ = false;
	if("xmax".equals(_vName))
		__xmax_canBeChanged__ = false;
	if("ymin".equals(_vName))
		__ymin_canBeChanged__ = false;
	if("ymax".equals(_vName))
		__ymax_canBeChanged__ = false;
	if("t".equals(_vName))
		__t_canBeChanged__ = false;
	if("dt".equals(_vName))
		__dt_canBeChanged__ = false;
	if("size".equals(_vName))
		__size_canBeChanged__ = false;
	if("size2".equals(_vName))
		__size2_canBeChanged__ = false;
	if("stroke".equals(_vName))
		__stroke_canBeChanged__ = false;
	if("pi".equals(_vName))
		__pi_canBeChanged__ = false;
	if("npt".equals(_vName))
		__npt_canBeChanged__ = false;
	if("yc".equals(_vName))
		__yc_canBeChanged__ = false;
	if("sp".equals(_vName))
		__sp_canBeChanged__ = false;
	if("A".equals(_vName))
		__A_canBeChanged__ = false;
	if("wavelength".equals(_vName))
		__wavelength_canBeChanged__ = false;
	if("k".equals(_vName))
		__k_canBeChanged__ = false;
	if("T".equals(_vName))
		__T_canBeChanged__ = false;
	if("w".equals(_vName))
		__w_canBeChanged__ = false;
	if("phi".equals(_vName))
		__phi_canBeChanged__ = false;
	if("yo".equals(_vName))
		__yo_canBeChanged__ = false;
	if("sign".equals(_vName))
		__sign_canBeChanged__ = false;
	if("w2".equals(_vName))
		__w2_canBeChanged__ = false;
	if("A2".equals(_vName))
		__A2_canBeChanged__ = false;
	if("xa".equals(_vName))
		__xa_canBeChanged__ = false;
	if("ya1".equals(_vName))
		__ya1_canBeChanged__ = false;
	if("ya2".equals(_vName))
		__ya2_canBeChanged__ = false;
	if("vya1".equals(_vName))
		__vya1_canBeChanged__ = false;
	if("vya2".equals(_vName))
		__vya2_canBeChanged__ = false;
	if("xb".equals(_vName))
		__xb_canBeChanged__ = false;
	if("yb1".equals(_vName))
		__yb1_canBeChanged__ = false;
	if("yb2".equals(_vName))
		__yb2_canBeChanged__ = false;
	if("vyb1".equals(_vName))
		__vyb1_canBeChanged__ = false;
	if("vyb2".equals(_vName))
		__vyb2_canBeChanged__ = false;
	if("dx".equals(_vName))
		__dx_canBeChanged__ = false;
	if("l_play".equals(_vName))
		__l_play_canBeChanged__ = false;
	if("l_pause".equals(_vName))
		__l_pause_canBeChanged__ = false;
	if("l_reset".equals(_vName))
		__l_reset_canBeChanged__ = false;
	if("l_init".equals(_vName))
		__l_init_canBeChanged__ = false;
	if("label".equals(_vName))
		__label_canBeChanged__ = false;
	if("l_step".equals(_vName))
		__l_step_canBeChanged__ = false;
	if("l_f1".equals(_vName))
		__l_f1_canBeChanged__ = false;
	if("l_f2".equals(_vName))
		__l_f2_canBeChanged__ = false;
	if("l_f3".equals(_vName))
		__l_f3_canBeChanged__ = false;
	if("l_wavelength".equals(_vName))
		__l_wavelength_canBeChanged__ = false;
	if("l_T".equals(_vName))
		__l_T_canBeChanged__ = false;
	if("l_f1txt".equals(_vName))
		__l_f1txt_canBeChanged__ = false;
	if("l_f3txt".equals(_vName))
		__l_f3txt_canBeChanged__ = false;
	if("l_sign".equals(_vName))
		__l_sign_canBeChanged__ = false;
	if("l_sp".equals(_vName))
		__l_sp_canBeChanged__ = false;
	if("showhline".equals(_vName))
		__showhline_canBeChanged__ = false;
	if("ym".equals(_vName))
		__ym_canBeChanged__ = false;
}

/**
 * Creates the elements of the View
 */
private void createControl() {
	// An invisible 100 by 100 frame with a green background and waitForReset set, created before
	// the main window.
	addElement(new ControlFrame(),"_TOP_SECRET_")
		.setProperty("waitForReset","true")
		.setProperty("visible","false")
		.setProperty("background","green")
		.setProperty("size","100,100");
	// The main window: closing it exits and runs the model's _onExit, and its title and size come
	// from translateString with the given defaults. It uses a border layout whose children sit
	// south, center and east. Every element below sets updateAfterModelAction() as its
	// _ejs_SecondAction_.
	Frame = (Component) addElement(new ControlFrame(),"Frame")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("exit","true")
		.setProperty("onExit","_model._onExit()")
		.setProperty("waitForReset","true")
		.setProperty("title",_simulation.translateString("View.Frame.title","Frame"))
		.setProperty("layout","border")
		.setProperty("visible","true")
		.setProperty("location","4,24")
		.setProperty("size",_simulation.translateString("View.Frame.size","\"840,517\""))
		.getObject();
	// The bottom strip, laid out horizontally, holding the sliders and the button grid.
	Panel = (JPanel) addElement(new ControlPanel(),"Panel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","south")
		.setProperty("parent","Frame")
		.setProperty("layout","hbox")
		.getObject();
	// Bound to wavelength, from 0.0 up to a maximum computed by a model method. Its label is the
	// text of l_wavelength, and dragging runs a model method.
	Sliderwavelength = (JSliderDouble) addElement(new ControlSlider(),"Sliderwavelength")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Panel")
		.setProperty("variable","wavelength")
		.setProperty("minimum","0.0")
		.setProperty("maximum","%_model._method_for_Sliderwavelength_maximum()%")
		.setProperty("format",_simulation.translateString("View.Sliderwavelength.format","%l_wavelength%"))
		.setProperty("dragaction","_model._method_for_Sliderwavelength_dragaction()")
		.getObject();
	// Bound to T over 1.0 to 10.0 with a literal start value; reset writes the same literal, so a
	// change here has to be made in both places.
	SliderT = (JSliderDouble) addElement(new ControlSlider(),"SliderT")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Panel")
		.setProperty("variable","T")
		.setProperty("value","4.9997799999999994")
		.setProperty("minimum","1.0")
		.setProperty("maximum","10.0")
		.setProperty("format",_simulation.translateString("View.SliderT.format","T=0.0 s"))
		.setProperty("dragaction","_model._method_for_SliderT_dragaction()")
		.getObject();
	// Bound to phi, with its minimum from a model method and its maximum from the model variable
	// pi, and with ticks set to 13. The literal start value is also written again by reset.
	Sliderphi = (JSliderDouble) addElement(new ControlSlider(),"Sliderphi")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Panel")
		.setProperty("variable","phi")
		.setProperty("value","-1.2566370614353062E-4")
		.setProperty("minimum","%_model._method_for_Sliderphi_minimum()%")
		.setProperty("maximum","pi")
		.setProperty("format",_simulation.translateString("View.Sliderphi.format","phi=0.000"))
		.setProperty("ticks","13")
		.setProperty("closest","true")
		.getObject();
	// Amplitude sliders for A and A2, each starting at 0.0 with a maximum from its own model
	// method.
	SliderA = (JSliderDouble) addElement(new ControlSlider(),"SliderA")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Panel")
		.setProperty("variable","A")
		.setProperty("minimum","0.0")
		.setProperty("maximum","%_model._method_for_SliderA_maximum()%")
		.setProperty("format",_simulation.translateString("View.SliderA.format","\"A=0.00\""))
		.getObject();
	SliderA2 = (JSliderDouble) addElement(new ControlSlider(),"SliderA2")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Panel")
		.setProperty("variable","A2")
		.setProperty("minimum","0.0")
		.setProperty("maximum","%_model._method_for_SliderA2_maximum()%")
		.setProperty("format",_simulation.translateString("View.SliderA2.format","\"A2=0.00\""))
		.getObject();
	// The grid:2,0 layout gives two rows with as many columns as needed, holding the four buttons
	// and two checkboxes.
	Panel2 = (JPanel) addElement(new ControlPanel(),"Panel2")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Panel")
		.setProperty("layout","grid:2,0,0,0")
		.getObject();
	// The reset and initialize buttons are enabled only while the simulation is paused, since
	// their enabled property names _isPaused; their captions are the model strings l_reset and
	// l_init.
	reset = (JButton) addElement(new ControlButton(),"reset")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Panel2")
		.setProperty("text",_simulation.translateString("View.reset.text","%l_reset%"))
		.setProperty("enabled","_isPaused")
		.setProperty("action","_model._method_for_reset_action()")
		.getObject();
	initialize = (JButton) addElement(new ControlButton(),"initialize")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Panel2")
		.setProperty("text",_simulation.translateString("View.initialize.text","%l_init%"))
		.setProperty("enabled","_isPaused")
		.setProperty("action","_model._method_for_initialize_action()")
		.getObject();
	// Play and pause share one button, always enabled, whose caption is the model string label.
	playpause = (JButton) addElement(new ControlButton(),"playpause")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Panel2")
		.setProperty("text",_simulation.translateString("View.playpause.text","%label%"))
		.setProperty("enabled","true")
		.setProperty("action","_model._method_for_playpause_action()")
		.getObject();
	// The step button's enabled state comes from a model method rather than directly from
	// _isPaused.
	step = (JButton) addElement(new ControlButton(),"step")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Panel2")
		.setProperty("text",_simulation.translateString("View.step.text","%l_step%"))
		.setProperty("enabled","%_model._method_for_step_enabled()%")
		.setProperty("action","_model._method_for_step_action()")
		.getObject();
	// Toggles sp, which both shows the xb group of markers and arrows and enables dragging of its
	// first marker.
	CheckBoxsp = (JCheckBox) addElement(new ControlCheckBox(),"CheckBoxsp")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Panel2")
		.setProperty("variable","sp")
		.setProperty("text",_simulation.translateString("View.CheckBoxsp.text","%l_sp%"))
		.getObject();
	// Toggles sign and also runs a model method when clicked.
	CheckBoxsign = (JCheckBox) addElement(new ControlCheckBox(),"CheckBoxsign")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Panel2")
		.setProperty("variable","sign")
		.setProperty("text",_simulation.translateString("View.CheckBoxsign.text","%l_sign%"))
		.setProperty("action","_model._method_for_CheckBoxsign_action()")
		.getObject();
	// Autoscaling is off, so the axes stay at the model's xmin..xmax and ymin..ymax; changing
	// those fields rescales the plot. square is set to true and the background is gray.
	DrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"DrawingPanel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","Frame")
		.setProperty("autoscaleX","false")
		.setProperty("autoscaleY","false")
		.setProperty("minimumX","xmin")
		.setProperty("maximumX","xmax")
		.setProperty("minimumY","ymin")
		.setProperty("maximumY","ymax")
		.setProperty("square","true")
		.setProperty("background","gray")
		.getObject();
	// Samples npt points of x between xmin and xmax, uses x itself as the horizontal coordinate
	// and evaluates the l_f1 string as y. javaSyntax is false for the formula, and enabled false
	// means the curve cannot be dragged.
	AnalyticCurve1 = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"AnalyticCurve1")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","DrawingPanel")
		.setProperty("points","npt")
		.setProperty("min","xmin")
		.setProperty("max","xmax")
		.setProperty("variable","x")
		.setProperty("functionx","x")
		.setProperty("functiony","%l_f1%")
		.setProperty("javaSyntax","false")
		.setProperty("color","blue")
		.setProperty("enabled","false")
		.getObject();
	// Same sampling as the first curve, plotting the l_f2 formula in green.
	AnalyticCurve2 = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"AnalyticCurve2")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","DrawingPanel")
		.setProperty("points","npt")
		.setProperty("min","xmin")
		.setProperty("max","xmax")
		.setProperty("variable","x")
		.setProperty("functionx","x")
		.setProperty("functiony","%l_f2%")
		.setProperty("javaSyntax","false")
		.setProperty("color","green")
		.setProperty("enabled","false")
		.getObject();
	// Plots the l_f3 formula; its colour is opaque cyan given as RGBA components.
	AnalyticCurve3 = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"AnalyticCurve3")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","DrawingPanel")
		.setProperty("points","npt")
		.setProperty("min","xmin")
		.setProperty("max","xmax")
		.setProperty("variable","x")
		.setProperty("functionx","x")
		.setProperty("functiony","%l_f3%")
		.setProperty("javaSyntax","false")
		.setProperty("color","0,255,255,255")
		.setProperty("enabled","false")
		.getObject();
	// Draggable marker at (xa, ya1), sized by the model variable size; dragging it runs a model
	// method.
	Particle1 = (InteractiveParticle) addElement(new ControlParticle(),"Particle1")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","DrawingPanel")
		.setProperty("x","xa")
		.setProperty("y","ya1")
		.setProperty("sizex","size")
		.setProperty("sizey","size")
		.setProperty("enabled","true")
		.setProperty("dragaction","_model._method_for_Particle1_dragaction()")
		.setProperty("secondaryColor","blue")
		.setProperty("color","blue")
		.getObject();
	// Draggable green marker at (xa, ya2) with its own drag method.
	Particle2 = (InteractiveParticle) addElement(new ControlParticle(),"Particle2")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","DrawingPanel")
		.setProperty("x","xa")
		.setProperty("y","ya2")
		.setProperty("sizex","size")
		.setProperty("sizey","size")
		.setProperty("enabled","true")
		.setProperty("dragaction","_model._method_for_Particle2_dragaction()")
		.setProperty("secondaryColor","green")
		.setProperty("color","green")
		.getObject();
	// The third marker at xa takes its height from a model method and cannot be dragged.
	Particle3 = (InteractiveParticle) addElement(new ControlParticle(),"Particle3")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","DrawingPanel")
		.setProperty("x","xa")
		.setProperty("y","%_model._method_for_Particle3_y()%")
		.setProperty("sizex","size")
		.setProperty("sizey","size")
		.setProperty("enabled","false")
		.setProperty("secondaryColor","0,255,255,255")
		.setProperty("color","0,255,255,255")
		.getObject();
	// Curve label placed at the variable zero horizontally and at ymin vertically, anchored SOUTH
	// with text l_f3txt.
	Textf3 = (InteractiveText) addElement(new ControlText(),"Textf3")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","DrawingPanel")
		.setProperty("x","zero")
		.setProperty("y","ymin")
		.setProperty("enabled","false")
		.setProperty("text",_simulation.translateString("View.Textf3.text","%l_f3txt%"))
		.setProperty("elementposition","SOUTH")
		.setProperty("color","cyan")
		.getObject();
	// Curve labels along the top edge at ymax, anchored NORTH, with horizontal positions from
	// model methods.
	Textf1 = (InteractiveText) addElement(new ControlText(),"Textf1")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","DrawingPanel")
		.setProperty("x","%_model._method_for_Textf1_x()%")
		.setProperty("y","ymax")
		.setProperty("enabled","false")
		.setProperty("text",_simulation.translateString("View.Textf1.text","%l_f1txt%"))
		.setProperty("elementposition","NORTH")
		.setProperty("color","blue")
		.getObject();
	Textf2 = (InteractiveText) addElement(new ControlText(),"Textf2")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","DrawingPanel")
		.setProperty("x","%_model._method_for_Textf2_x()%")
		.setProperty("y","ymax")
		.setProperty("enabled","false")
		.setProperty("text",_simulation.translateString("View.Textf2.text","%l_f2%"))
		.setProperty("elementposition","NORTH")
		.setProperty("color","green")
		.getObject();
	// Vertical arrow starting at the first marker: sizex is bound to zero, its length is vya1
	// scaled by yc, and it is drawn red with a blue secondary colour.
	Arrow1 = (InteractiveArrow) addElement(new ControlArrow(),"Arrow1")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","DrawingPanel")
		.setProperty("x","xa")
		.setProperty("y","ya1")
		.setProperty("sizex","zero")
		.setProperty("sizey","vya1")
		.setProperty("scaley","yc")
		.setProperty("enabled","false")
		.setProperty("color","red")
		.setProperty("secondaryColor","blue")
		.getObject();
	// Same arrow form for the second marker, with length vya2.
	Arrow2 = (InteractiveArrow) addElement(new ControlArrow(),"Arrow2")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","DrawingPanel")
		.setProperty("x","xa")
		.setProperty("y","ya2")
		.setProperty("sizex","zero")
		.setProperty("sizey","vya2")
		.setProperty("scaley","yc")
		.setProperty("enabled","false")
		.setProperty("color","red")
		.setProperty("secondaryColor","green")
		.getObject();
	// Arrow for the third marker; both its start height and its length come from model methods.
	Arrow3 = (InteractiveArrow) addElement(new ControlArrow(),"Arrow3")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","DrawingPanel")
		.setProperty("x","xa")
		.setProperty("y","%_model._method_for_Arrow3_y()%")
		.setProperty("sizex","zero")
		.setProperty("sizey","%_model._method_for_Arrow3_sizey()%")
		.setProperty("scaley","yc")
		.setProperty("enabled","false")
		.setProperty("color","red")
		.setProperty("secondaryColor","cyan")
		.getObject();
	// xb counterpart of Particle1 at (xb, yb1), visible and draggable only while sp is true.
	Particle12 = (InteractiveParticle) addElement(new ControlParticle(),"Particle12")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","DrawingPanel")
		.setProperty("x","xb")
		.setProperty("y","yb1")
		.setProperty("sizex","size")
		.setProperty("sizey","size")
		.setProperty("visible","sp")
		.setProperty("enabled","sp")
		.setProperty("dragaction","_model._method_for_Particle12_dragaction()")
		.setProperty("secondaryColor","blue")
		.setProperty("color","blue")
		.getObject();
	// Green xb marker at (xb, yb2), visible with sp, with its own drag method.
	Particle22 = (InteractiveParticle) addElement(new ControlParticle(),"Particle22")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","DrawingPanel")
		.setProperty("x","xb")
		.setProperty("y","yb2")
		.setProperty("sizex","size")
		.setProperty("sizey","size")
		.setProperty("visible","sp")
		.setProperty("enabled","true")
		.setProperty("dragaction","_model._method_for_Particle22_dragaction()")
		.setProperty("secondaryColor","green")
		.setProperty("color","green")
		.getObject();
	// Third xb marker, whose height comes from a model method; it is shown with sp and cannot be
	// dragged.
	Particle32 = (InteractiveParticle) addElement(new ControlParticle(),"Particle32")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","DrawingPanel")
		.setProperty("x","xb")
		.setProperty("y","%_model._method_for_Particle32_y()%")
		.setProperty("sizex","size")
		.setProperty("sizey","size")
		.setProperty("visible","sp")
		.setProperty("enabled","false")
		.setProperty("secondaryColor","0,255,255,255")
		.setProperty("color","0,255,255,255")
		.getObject();
	// Vertical arrows of the xb group, lengths vyb1 and vyb2 scaled by yc, shown only with sp.
	Arrow12 = (InteractiveArrow) addElement(new ControlArrow(),"Arrow12")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","DrawingPanel")
		.setProperty("x","xb")
		.setProperty("y","yb1")
		.setProperty("sizex","zero")
		.setProperty("sizey","vyb1")
		.setProperty("scaley","yc")
		.setProperty("visible","sp")
		.setProperty("enabled","false")
		.setProperty("color","red")
		.setProperty("secondaryColor","blue")
		.getObject();
	Arrow22 = (InteractiveArrow) addElement(new ControlArrow(),"Arrow22")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","DrawingPanel")
		.setProperty("x","xb")
		.setProperty("y","yb2")
		.setProperty("sizex","zero")
		.setProperty("sizey","vyb2")
		.setProperty("scaley","yc")
		.setProperty("visible","sp")
		.setProperty("enabled","false")
		.setProperty("color","red")
		.setProperty("secondaryColor","green")
		.getObject();
	// Third xb arrow, whose start height and length come from model methods.
	Arrow32 = (InteractiveArrow) addElement(new ControlArrow(),"Arrow32")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","DrawingPanel")
		.setProperty("x","xb")
		.setProperty("y","%_model._method_for_Arrow32_y()%")
		.setProperty("sizex","zero")
		.setProperty("sizey","%_model._method_for_Arrow32_sizey()%")
		.setProperty("scaley","yc")
		.setProperty("visible","sp")
		.setProperty("enabled","false")
		.setProperty("color","red")
		.setProperty("secondaryColor","cyan")
		.getObject();
	// Segment starting at xmin whose height, extent in both directions and visibility all come
	// from model methods.
	segment4 = (ElementSegment) addElement(new ControlSegment2D(),"segment4")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","DrawingPanel")
		.setProperty("x","xmin")
		.setProperty("y","%_model._method_for_segment4_y()%")
		.setProperty("sizeX","%_model._method_for_segment4_sizeX()%")
		.setProperty("sizeY","%_model._method_for_segment4_sizeY()%")
		.setProperty("visible","%_model._method_for_segment4_visible()%")
		.getObject();
	// Horizontal guide at height yo starting at xmin: sizeY is 0, its width comes from a model
	// method, and it is shown with showhline. yo is set by the vertical slider in the east panel.
	segment = (ElementSegment) addElement(new ControlSegment2D(),"segment")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","DrawingPanel")
		.setProperty("x","xmin")
		.setProperty("y","yo")
		.setProperty("sizeX","%_model._method_for_segment_sizeX()%")
		.setProperty("sizeY","0")
		.setProperty("visible","showhline")
		.setProperty("lineColor","LIGHTGRAY")
		.getObject();
	// Further horizontal guides whose heights and widths come from model methods, also shown with
	// showhline.
	segment2 = (ElementSegment) addElement(new ControlSegment2D(),"segment2")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","DrawingPanel")
		.setProperty("x","xmin")
		.setProperty("y","%_model._method_for_segment2_y()%")
		.setProperty("sizeX","%_model._method_for_segment2_sizeX()%")
		.setProperty("sizeY","0")
		.setProperty("visible","showhline")
		.setProperty("lineColor","LIGHTGRAY")
		.getObject();
	segment3 = (ElementSegment) addElement(new ControlSegment2D(),"segment3")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","DrawingPanel")
		.setProperty("x","xmin")
		.setProperty("y","%_model._method_for_segment3_y()%")
		.setProperty("sizeX","%_model._method_for_segment3_sizeX()%")
		.setProperty("sizeY","0")
		.setProperty("visible","showhline")
		.setProperty("lineColor","LIGHTGRAY")
		.getObject();
	// Second segment whose geometry and visibility all come from model methods.
	segment42 = (ElementSegment) addElement(new ControlSegment2D(),"segment42")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","DrawingPanel")
		.setProperty("x","xmin")
		.setProperty("y","%_model._method_for_segment42_y()%")
		.setProperty("sizeX","%_model._method_for_segment42_sizeX()%")
		.setProperty("sizeY","%_model._method_for_segment42_sizeY()%")
		.setProperty("visible","%_model._method_for_segment42_visible()%")
		.getObject();
	// Text at the bottom-right corner (xmax, ymin), anchored SOUTH_EAST, in bold monospaced 18
	// with a size counted in pixels. It is shown with showhline, and its text comes from a model
	// method.
	text = (ElementText) addElement(new ControlText2D(),"text")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","DrawingPanel")
		.setProperty("x","xmax")
		.setProperty("y","ymin")
		.setProperty("pixelSize","true")
		.setProperty("visible","showhline")
		.setProperty("text","%_model._method_for_text_text()%")
		.setProperty("font","Monospaced,BOLD,18")
		.setProperty("elementposition","SOUTH_EAST")
		.getObject();
	// The GRID:0,1 layout stacks the children in one column.
	panel = (JPanel) addElement(new ControlPanel(),"panel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","east")
		.setProperty("parent","Frame")
		.setProperty("layout","GRID:0,1,0,0")
		.getObject();
	// Vertical slider for yo from 0.0 to the current ymax; changing ymax in the model changes the
	// slider's upper bound.
	slider = (JSliderDouble) addElement(new ControlSlider(),"slider")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","panel")
		.setProperty("variable","yo")
		.setProperty("minimum","0.0")
		.setProperty("maximum","ymax")
		.setProperty("orientation","VERTICAL")
		.getObject();
	panel2 = (JPanel) addElement(new ControlPanel(),"panel2")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","panel")
		.setProperty("layout","VBOX")
		.getObject();
	// Toggles showhline; its default caption is an empty quoted string.
	checkBox = (JCheckBox) addElement(new ControlCheckBox(),"checkBox")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","panel2")
		.setProperty("variable","showhline")
		.setProperty("text",_simulation.translateString("View.checkBox.text","\"\""))
		.getObject();
	// Vertical slider for ym from 0 to ymax, usable only while showhline is true.
	slider2 = (JSliderDouble) addElement(new ControlSlider(),"slider2")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","panel2")
		.setProperty("variable","ym")
		.setProperty("minimum","0")
		.setProperty("maximum","ymax")
		.setProperty("orientation","VERTICAL")
		.setProperty("enabled","showhline")
		.getObject();
}

/**
 * Resets the View to a given state. 
 */
public void reset() {
	// Writes back only the constant properties set in createControl. Properties bound to variables
	// or to %...% expressions are left to the next propagation, and getElement calls with no
	// setProperty only look the element up.
	getElement("Frame")
		.setProperty("title",_simulation.translateString("View.Frame.title","Frame"))
		.setProperty("visible","true");
	getElement("Panel");
	getElement("Sliderwavelength")
		.setProperty("minimum","0.0");
	// These literals repeat those in createControl, so the start value, range and format must
	// change in both places together.
	getElement("SliderT")
		.setProperty("value","4.9997799999999994")
		.setProperty("minimum","1.0")
		.setProperty("maximum","10.0")
		.setProperty("format",_simulation.translateString("View.SliderT.format","T=0.0 s"));
	getElement("Sliderphi")
		.setProperty("value","-1.2566370614353062E-4")
		.setProperty("format",_simulation.translateString("View.Sliderphi.format","phi=0.000"))
		.setProperty("ticks","13")
		.setProperty("closest","true");
	getElement("SliderA")
		.setProperty("minimum","0.0")
		.setProperty("format",_simulation.translateString("View.SliderA.format","\"A=0.00\""));
	getElement("SliderA2")
		.setProperty("minimum","0.0")
		.setProperty("format",_simulation.translateString("View.SliderA2.format","\"A2=0.00\""));
	getElement("Panel2");
	getElement("reset");
	getElement("initialize");
	// Only the play and pause button's enabled state is restored, because reset and initialize
	// follow _isPaused and step follows a model method.
	getElement("playpause")
		.setProperty("enabled","true");
	getElement("step");
	getElement("CheckBoxsp");
	getElement("CheckBoxsign");
	// Restores fixed axes, the square aspect and the gray background; the axis bounds themselves
	// come back from xmin, xmax, ymin and ymax on the next propagation.
	getElement("DrawingPanel")
		.setProperty("autoscaleX","false")
		.setProperty("autoscaleY","false")
		.setProperty("square","true")
		.setProperty("background","gray");
	getElement("AnalyticCurve1")
		.setProperty("variable","x")
		.setProperty("functionx","x")
		.setProperty("javaSyntax","false")
		.setProperty("color","blue")
		.setProperty("enabled","false");
	getElement("AnalyticCurve2")
		.setProperty("variable","x")
		.setProperty("functionx","x")
		.setProperty("javaSyntax","false")
		.setProperty("color","green")
		.setProperty("enabled","false");
	getElement("AnalyticCurve3")
		.setProperty("variable","x")
		.setProperty("functionx","x")
		.setProperty("javaSyntax","false")
		.setProperty("color","0,255,255,255")
		.setProperty("enabled","false");
	getElement("Particle1")
		.setProperty("enabled","true")
		.setProperty("secondaryColor","blue")
		.setProperty("color","blue");
	getElement("Particle2")
		.setProperty("enabled","true")
		.setProperty("secondaryColor","green")
		.setProperty("color","green");
	getElement("Particle3")
		.setProperty("enabled","false")
		.setProperty("secondaryColor","0,255,255,255")
		.setProperty("color","0,255,255,255");
	getElement("Textf3")
		.setProperty("enabled","false")
		.setProperty("elementposition","SOUTH")
		.setProperty("color","cyan");
	getElement("Textf1")
		.setProperty("enabled","false")
		.setProperty("elementposition","NORTH")
		.setProperty("color","blue");
	getElement("Textf2")
		.setProperty("enabled","false")
		.setProperty("elementposition","NORTH")
		.setProperty("color","green");
	getElement("Arrow1")
		.setProperty("enabled","false")
		.setProperty("color","red")
		.setProperty("secondaryColor","blue");
	getElement("Arrow2")
		.setProperty("enabled","false")
		.setProperty("color","red")
		.setProperty("secondaryColor","green");
	getElement("Arrow3")
		.setProperty("enabled","false")
		.setProperty("color","red")
		.setProperty("secondaryColor","cyan");
	// For Particle12, only the colours are restored, since its enabled state follows sp.
	getElement("Particle12")
		.setProperty("secondaryColor","blue")
		.setProperty("color","blue");
	getElement("Particle22")
		.setProperty("enabled","true")
		.setProperty("secondaryColor","green")
		.setProperty("color","green");
	getElement("Particle32")
		.setProperty("enabled","false")
		.setProperty("secondaryColor","0,255,255,255")
		.setProperty("color","0,255,255,255");
	getElement("Arrow12")
		.setProperty("enabled","false")
		.setProperty("color","red")
		.setProperty("secondaryColor","blue");
	getElement("Arrow22")
		.setProperty("enabled","false")
		.setProperty("color","red")
		.setProperty("secondaryColor","green");
	getElement("Arrow32")
		.setProperty("enabled","false")
		.setProperty("color","red")
		.setProperty("secondaryColor","cyan");
	getElement("segment4");
	getElement("segment")
		.setProperty("sizeY","0")
		.setProperty("lineColor","LIGHTGRAY");
	getElement("segment2")
		.setProperty("sizeY","0")
		.setProperty("lineColor","LIGHTGRAY");
	getElement("segment3")
		.setProperty("sizeY","0")
		.setProperty("lineColor","LIGHTGRAY");
	getElement("segment42");
	getElement("text")
		.setProperty("pixelSize","true")
		.setProperty("font","Monospaced,BOLD,18")
		.setProperty("elementposition","SOUTH_EAST");
	getElement("panel");
	getElement("slider")
		.setProperty("minimum","0.0")
		.setProperty("orientation","VERTICAL");
	getElement("panel2");
	getElement("checkBox")
		.setProperty("text",_simulation.translateString("View.checkBox.text","\"\""));
	getElement("slider2")
		.setProperty("minimum","0")
		.setProperty("orientation","VERTICAL");
	// Every flag is reopened, so each variable blocked before the reset is pushed from the model
	// again. This happens before super.reset, so any propagation it triggers sees all flags open.
	__range_canBeChanged__ = true;
	__xmin_canBeChanged__ = true;
	__xmax_canBeChanged__ = true;
	__ymin_canBeChanged__ = true;
	__ymax_canBeChanged__ = true;
	__t_canBeChanged__ = true;
	__dt_canBeChanged__ = true;
	__size_canBeChanged__ = true;
	__size2_canBeChanged__ = true;
	__stroke_canBeChanged__ = true;
	__pi_canBeChanged__ = true;
	__npt_canBeChanged__ = true;
	__yc_canBeChanged__ = true;
	__sp_canBeChanged__ = true;
	__A_canBeChanged__ = true;
	__wavelength_canBeChanged__ = true;
	__k_canBeChanged__ = true;
	__T_canBeChanged__ = true;
	__w_canBeChanged__ = true;
	__phi_canBeChanged__ = true;
	__yo_canBeChanged__ = true;
	__sign_canBeChanged__ = true;
	__w2_canBeChanged__ = true;
	__A2_canBeChanged__ = true;
	__xa_canBeChanged__ = true;
	__ya1_canBeChanged__ = true;
	__ya2_canBeChanged__ = true;
	__vya1_canBeChanged__ = true;
	__vya2_canBeChanged__ = true;
	__xb_canBeChanged__ = true;
	__yb1_canBeChanged__ = true;
	__yb2_canBeChanged__ = true;
	__vyb1_canBeChanged__ = true;
	__vyb2_canBeChanged__ = true;
	__dx_canBeChanged__ = true;
	__l_play_canBeChanged__ = true;
	__l_pause_canBeChanged__ = true;
	__l_reset_canBeChanged__ = true;
	__l_init_canBeChanged__ = true;
	__label_canBeChanged__ = true;
	__l_step_canBeChanged__ = true;
	__l_f1_canBeChanged__ = true;
	__l_f2_canBeChanged__ = true;
	__l_f3_canBeChanged__ = true;
	__l_wavelength_canBeChanged__ = true;
	__l_T_canBeChanged__ = true;
	__l_f1txt_canBeChanged__ = true;
	__l_f3txt_canBeChanged__ = true;
	__l_sign_canBeChanged__ = true;
	__l_sp_canBeChanged__ = true;
	__showhline_canBeChanged__ = true;
	__ym_canBeChanged__ = true;
	
	// The superclass reset runs last, after the element properties and flags above are back at
	// their defaults.
	super.reset();
}

} // End of class wavesuperpositionView
