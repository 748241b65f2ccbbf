/*
 * Stand-in for the simulation runtime's model base class, written from what this program calls.
 * The play, pause, step, reset and initialize calls are handed on to the model's simulation.
 */
package org.colos.ejs.library;

import java.awt.Window;

public abstract class AbstractModel {

	protected String[] __theArguments;
	protected LauncherApplet __theApplet;

	public abstract View getView();

	public abstract Simulation getSimulation();

	public abstract void _resetSolvers();

	public abstract void reset();

	public abstract void initialize();

	public abstract void step();

	public abstract void update();

	public void _reset() { getSimulation().reset(); }

	public void _initialize() { getSimulation().initialize(); }

	public void _play() { getSimulation().play(); }

	public void _pause() { getSimulation().pause(); }

	public void _step() { getSimulation().step(); }

	public boolean _isPaused() { return getSimulation().isPaused(); }

	public boolean _isApplet() { return __theApplet != null; }

	public LauncherApplet _getApplet() { return __theApplet; }

	/**
	 * Pauses the simulation and disposes the windows it lists
	 */
	public void _onExit() {
		getSimulation().pause();
		for (String _name : getSimulation().getWindowsList()) ((Window) getView().getElement(_name).getObject()).dispose();
	}

}
