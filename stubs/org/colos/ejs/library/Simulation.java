/*
 * Stand-in for the simulation runtime's simulation class, written from what this program calls:
 * a Swing timer runs the model's steps at the frames per second set, and reset, initialize, step,
 * play and pause drive the model and its view.
 */
package org.colos.ejs.library;

import java.io.IOException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {

	/** Where the authoring tool keeps its library; this program reads nothing from there. */
	private static String pathToLibrary;

	protected TranslatorUtilClass translatorUtil;
	protected VideoUtilClass videoUtil;

	/** Whether the authoring tool runs the simulation; this program behaves the same either way. */
	private boolean underEjs;
	private URL codebase;
	private AbstractModel model;
	private View view;
	private int stepsPerDisplay = 1;
	private boolean autoplay;
	private final Map<String,Runnable> descriptionPages = new LinkedHashMap<String,Runnable>();
	private final Timer timer = new Timer(100, _event -> {
		for (int i = 0; i < stepsPerDisplay; i++) model.step();
		update();
	});

	public static void setPathToLibrary(String _path) { pathToLibrary = _path; }

	public void setUnderEjs(boolean _underEjs) { underEjs = _underEjs; }

	public void setCodebase(URL _codebase) { codebase = _codebase; }

	public void setModel(AbstractModel _model) { model = _model; }

	public AbstractModel getModel() { return model; }

	/**
	 * Sets the view and gives it the texts of the current language
	 */
	public void setView(View _view) {
		view = _view;
		setViewLocale();
	}

	public View getView() { return view; }

	public void setFPS(int _fps) {
		timer.setDelay(1000 / _fps);
		timer.setInitialDelay(1000 / _fps);
	}

	public void setStepsPerDisplay(int _steps) { stepsPerDisplay = _steps; }

	public void setAutoplay(boolean _autoplay) { autoplay = _autoplay; }

	public boolean isPlaying() { return timer.isRunning(); }

	public boolean isPaused() { return !timer.isRunning(); }

	public void play() { timer.start(); }

	public void pause() { timer.stop(); }

	public void step() {
		model.step();
		update();
	}

	/**
	 * Gives the model and the view their start values, then plays if autoplay is on
	 */
	public void reset() {
		pause();
		model.reset();
		model.initialize();
		model.update();
		view.reset();
		view.update();
		if (autoplay) play();
	}

	/**
	 * Initializes the model and the view from the current values
	 */
	public void initialize() {
		pause();
		model.initialize();
		model.update();
		view.initialize();
		view.update();
	}

	private void update() {
		model.update();
		view.update();
	}

	public abstract List<String> getWindowsList();

	public abstract String getMainWindow();

	/**
	 * No translation ships, so the view keeps the texts it was built with
	 */
	protected void setViewLocale() {}

	public String translateString(String _key, String _text) { return translatorUtil.translateString(_key, _text); }

	/**
	 * The runtime takes no options of its own: main reads the program's options
	 */
	public void processArguments(String[] _args) {}

	/**
	 * Lays out the window that the applet captured inside the applet
	 */
	public void initEmersion() { model._getApplet().validate(); }

	/**
	 * Registers an HTML page, found through the resource search paths, to be shown in a window of
	 * the given size from the drawing panels' popup menu
	 */
	public void addDescriptionPage(String _title, String _file, int _width, int _height) {
		descriptionPages.put(_title, () -> {
			try {
				JEditorPane _pane = new JEditorPane(ResourceLoader.getResource(_file));
				_pane.setEditable(false);
				JFrame _window = new JFrame(_title);
				_window.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
				_window.add(new JScrollPane(_pane));
				_window.setSize(_width, _height);
				_window.setVisible(true);
			}
			catch (IOException exc) { exc.printStackTrace(); }
		});
	}

	public Map<String,Runnable> getDescriptionPages() { return descriptionPages; }

}
