/*
 * Exercises the wave superposition program through its real Swing view: each test builds a model
 * with empty arguments, as main would, and then clicks buttons, moves sliders and toggles
 * checkboxes. It reads back model fields, element properties and painted pixels. Each test gets a
 * fresh model in start, and stop pauses its timer and disposes its windows so no test leaks into
 * the next. Tests that compare exact values pause first so the timer cannot move t between reads.
 * Two tests start a child JVM running CloseWindow to check the exit code and the look-and-feel and
 * screen options.
 */
package users.ntnu.fkh.wavesuperposition_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.AppletStub;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * What the program does, on a model made as main makes it, and in the applet.
 */
class wavesuperpositionTest {

	wavesuperposition model;
	wavesuperpositionView view;

	@BeforeEach
	void start() {
		// Empty arguments leave the simulation playing, unlike the no-argument constructor, which
		// stays paused, as constructorWithoutArgumentsDoesNotPlay checks.
		model = new wavesuperposition(new String[0]);
		view = model._view;
	}

	@AfterEach
	void stop() throws Exception { onEdt(model::_onExit); }

	/**
	 * invokeAndWait blocks until the body has run; an assertion error thrown inside comes back
	 * wrapped in an InvocationTargetException, so the test still fails.
	 */
	static void onEdt(Runnable _run) throws Exception { SwingUtilities.invokeAndWait(_run); }

	/**
	 * Slider captions live in a TitledBorder, and this cast relies on every checked slider having
	 * one.
	 */
	static String title(JSlider _slider) { return ((TitledBorder) _slider.getBorder()).getTitle(); }

	@Test
	void windowShowsControlsAndPlays() throws Exception {
		JFrame frame = (JFrame) view.Frame;
		assertEquals("Frame", frame.getTitle());
		assertEquals(new Dimension(840, 517), frame.getSize());
		assertEquals(new Point(4, 24), frame.getLocation());
		assertTrue(frame.isShowing() && view.DrawingPanel.isShowing() && view.slider2.isShowing());
		assertEquals("wavelength=40.0", title(view.Sliderwavelength));
		assertEquals("T=5.0 s", title(view.SliderT));
		assertEquals("A=20.00", title(view.SliderA));
		assertEquals("A2=20.00", title(view.SliderA2));
		assertTrue(title(view.Sliderphi).contains("phi="));
		assertEquals("pause", view.playpause.getText());
		assertTrue(view.CheckBoxsp.isSelected() && view.CheckBoxsign.isSelected() && view.checkBox.isSelected());
		assertEquals(JSlider.VERTICAL, view.slider.getOrientation());
		// The test thread sleeps while the timer ticks on the event thread.
		Thread.sleep(1000);
		double t = model.t;
		// The wide range leaves room for timer jitter on a slow machine.
		assertTrue(t > 0.4 && t < 1.2, "t=" + t);
		// t must be a whole number of 0.05 steps; for example, t=0.75 gives round(15)*0.05-0.75 =
		// 0.
		assertEquals(0, Math.round(t / 0.05) * 0.05 - t, 1e-9);
	}

	@Test
	void playPauseTogglesCaptionAndButtons() throws Exception {
		// Both clicks run in one event-thread call, so no timer tick can fall between them.
		onEdt(() -> {
			view.playpause.doClick();
			assertTrue(model._isPaused());
			assertEquals("play", view.playpause.getText());
			// Reset, initialize and step are enabled only while paused.
			assertTrue(view.reset.isEnabled() && view.initialize.isEnabled() && view.step.isEnabled());
			view.playpause.doClick();
			assertFalse(model._isPaused());
			assertEquals("pause", view.playpause.getText());
			assertFalse(view.reset.isEnabled() || view.initialize.isEnabled() || view.step.isEnabled());
		});
	}

	@Test
	void stepAdvancesTimeByDt() throws Exception {
		// The simulation is paused first, so only the two step clicks change t.
		onEdt(() -> view.playpause.doClick());
		double t = model.t;
		onEdt(() -> view.step.doClick());
		onEdt(() -> view.step.doClick());
		// Each step adds 0.05, so two steps add 0.1.
		assertEquals(t + 0.1, model.t, 1e-9);
		assertTrue(model._isPaused());
	}

	@Test
	void resetRestoresStartValuesAndPlays() throws Exception {
		onEdt(() -> {
			view.playpause.doClick();
			// Slider value 700 gives A=70, because A is the value divided by 10, as
			// southSlidersSetTheirVariables checks with 300 giving 30.
			view.SliderA.setValue(700);
			view.CheckBoxsign.doClick();
			view.CheckBoxsp.doClick();
			view.slider2.setValue(300);
			view.step.doClick();
		});
		onEdt(() -> {
			// Simulation.reset pauses, resets and initializes the model, resets the view and plays
			// again when autoplay is on, so the model ends up playing.
			view.reset.doClick();
			assertEquals(0, model.t);
			assertEquals(20, model.A);
			assertEquals(20, model.A2);
			assertEquals(40, model.wavelength);
			assertEquals(5, model.T);
			assertEquals(10, model.xa);
			assertEquals(14, model.xb);
			assertEquals(50, model.yo);
			assertEquals(0, model.ym);
			assertTrue(model.sign && model.sp && view.CheckBoxsign.isSelected());
			assertEquals("A2*sin(k*x-w*t+phi)", model.l_f2);
			assertEquals("A=20.00", title(view.SliderA));
			assertFalse(model._isPaused());
			assertEquals("pause", view.playpause.getText());
		});
	}

	@Test
	void initializeKeepsValuesAndRecomputesConstraints() throws Exception {
		onEdt(() -> {
			view.playpause.doClick();
			model.xa = 30;
			model.t = 2;
			view.initialize.doClick();
		});
		// Initialize keeps the values the user set and only recomputes the values derived from
		// them.
		assertEquals(30, model.xa);
		assertEquals(2, model.t);
		// The expected value is ya1 = A·sin(k·30 − w·2) + yo, computed with the new xa and t.
		assertEquals(model.A * Math.sin(model.k * 30 - model.w * 2) + model.yo, model.ya1, 1e-9);
		// Simulation.initialize pauses and does not restart the timer.
		assertTrue(model._isPaused());
	}

	@Test
	void southSlidersSetTheirVariables() throws Exception {
		onEdt(() -> {
			view.Sliderwavelength.setValue(500);
			view.SliderT.setValue(333);
			view.SliderA.setValue(300);
			view.SliderA2.setValue(150);
			view.Sliderphi.setValue(380);
		});
		// Sliderwavelength's value divided by 10: 500 gives 50, and k becomes 2π/50 ≈ 0.1257.
		assertEquals(50, model.wavelength, 1e-9);
		assertEquals(2 * Math.PI / 50, model.k, 1e-9);
		// SliderT maps 0..1000 onto 1..10 s: 333 gives 1 + 9·0.333 = 3.997 s.
		assertEquals(1 + 9 * 0.333, model.T, 1e-9);
		assertEquals(2 * Math.PI / model.T, model.w, 1e-9);
		assertEquals(30, model.A, 1e-9);
		assertEquals(15, model.A2, 1e-9);
		// The test expects Sliderphi at 380 to give −π + 5π/6.
		assertEquals(-Math.PI + 5 * Math.PI / 6, model.phi, 1e-9);
		assertEquals("wavelength=50.0", title(view.Sliderwavelength));
		assertEquals("A2=15.00", title(view.SliderA2));
	}

	@Test
	void showSecondTogglesSp() throws Exception {
		onEdt(() -> view.CheckBoxsp.doClick());
		assertFalse(model.sp);
		onEdt(() -> view.CheckBoxsp.doClick());
		assertTrue(model.sp);
	}

	@Test
	void sameDirTurnsTheSecondWaveAround() throws Exception {
		onEdt(() -> view.CheckBoxsign.doClick());
		assertFalse(model.sign);
		// Unchecking the box flips the second wave's angular frequency, so that wave runs the
		// other way.
		assertEquals(-model.w, model.w2);
		assertEquals("A2*sin(k*x+w*t+phi)", model.l_f2);
		assertEquals("A*sin(k*x-w*t)+A2*sin(k*x+w*t+phi)-yo", model.l_f3);
		assertEquals("A*sin(k*x-w*t)+A2*sin(k*x+w*t+phi)", model.l_f3txt);
		onEdt(() -> view.CheckBoxsign.doClick());
		assertTrue(model.sign);
		assertEquals(model.w, model.w2);
		assertEquals("A*sin(k*x-w*t)+A2*sin(k*x-w*t+phi)-yo", model.l_f3);
	}

	@Test
	void eastControlsSetYoLinesAndYm() throws Exception {
		onEdt(() -> view.slider.setValue(300));
		// slider's value divided by 10 gives yo, and slider2's value divided by 10 gives ym.
		assertEquals(30, model.yo, 1e-9);
		onEdt(() -> view.slider2.setValue(123));
		assertEquals(12.3, model.ym, 1e-9);
		onEdt(() -> view.checkBox.doClick());
		assertFalse(model.showhline);
		// Hiding the lines also disables slider2, since ym only matters while they show.
		assertFalse(view.slider2.isEnabled());
		onEdt(() -> view.checkBox.doClick());
		assertTrue(model.showhline && view.slider2.isEnabled());
	}

	/**
	 * The point of the curve at index _i, against the formula y(x)
	 */
	static void assertOnCurve(InteractivePoligon _curve, int _i, java.util.function.DoubleUnaryOperator _y) {
		// Compares the curve's stored y at index _i with the formula evaluated at the stored x of
		// that same index.
		assertEquals(_y.applyAsDouble(_curve.pointsX[_i]), _curve.pointsY[_i], 1e-9);
	}

	@Test
	void pictureFollowsTheWavesAndTheSliders() throws Exception {
		onEdt(() -> {
			view.playpause.doClick();
			view.SliderA.setValue(300);
		});
		// The fields are copied into locals because the lambdas below need effectively final
		// values; the simulation is paused, so they cannot change meanwhile.
		double t = model.t, A = model.A, A2 = model.A2, k = model.k, w = model.w, phi = model.phi, yo = model.yo;
		assertEquals(30, A, 1e-9);
		for (int i : new int[] { 0, 57, 199 }) {
			assertOnCurve(view.AnalyticCurve1, i, x -> A * Math.sin(k * x - w * t) + yo);
			assertOnCurve(view.AnalyticCurve2, i, x -> A2 * Math.sin(k * x - w * t + phi));
			assertOnCurve(view.AnalyticCurve3, i, x -> A * Math.sin(k * x - w * t) + A2 * Math.sin(k * x - w * t + phi) - yo);
		}
		// The first and last sampled indices, 0 and 199, fall at x = −200 and x = 200.
		assertEquals(-200, view.AnalyticCurve1.pointsX[0]);
		assertEquals(200, view.AnalyticCurve1.pointsX[199]);
		assertEquals(model.ya1 + model.ya2 - 2 * yo, view.Particle3.y, 1e-9);
		assertEquals(model.vya1, view.Arrow1.sizeY, 1e-9);
		assertEquals(0.6, view.Arrow1.scaleY);
		assertEquals("A*sin(k*x-w*t)", view.Textf1.text);
		assertEquals("A_{m}=0.0", view.text.text);
		BufferedImage image = new BufferedImage(view.DrawingPanel.getWidth(), view.DrawingPanel.getHeight(), BufferedImage.TYPE_INT_RGB);
		// The panel is painted on the event thread into an off-screen image so that pixels can be
		// read.
		onEdt(() -> view.DrawingPanel.paint(image.getGraphics()));
		DrawingPanel2D panel = view.DrawingPanel;
		// Each sample is taken two pixels right of a particle's centre, inside the drawn particle.
		assertEquals(Color.BLUE.getRGB(), image.getRGB(panel.xToPix(model.xa) + 2, panel.yToPix(model.ya1)));
		assertEquals(Color.GREEN.getRGB(), image.getRGB(panel.xToPix(model.xb) + 2, panel.yToPix(model.yb2)));
		// The pixel at (2, 2) lies in the panel's background corner.
		assertEquals(Color.GRAY.getRGB(), image.getRGB(2, 2));
	}

	@Test
	void sameDirSwitchesTheSecondCurve() throws Exception {
		onEdt(() -> {
			view.playpause.doClick();
			view.CheckBoxsign.doClick();
		});
		double t = model.t, A2 = model.A2, k = model.k, w = model.w, phi = model.phi;
		assertOnCurve(view.AnalyticCurve2, 80, x -> A2 * Math.sin(k * x + w * t + phi));
		assertEquals("A2*sin(k*x+w*t+phi)", view.Textf2.text);
		assertEquals("A*sin(k*x-w*t)+A2*sin(k*x+w*t+phi)", view.Textf3.text);
	}

	@Test
	void showSecondHidesTheParticlesAtXb() throws Exception {
		onEdt(() -> view.CheckBoxsp.doClick());
		// Unchecking "show second" hides the particles and arrows at xb but keeps those at xa.
		assertFalse(view.Particle12.visible || view.Particle22.visible || view.Particle32.visible || view.Arrow12.visible || view.Arrow32.visible);
		assertTrue(view.Particle1.visible && view.Arrow1.visible);
		onEdt(() -> view.CheckBoxsp.doClick());
		assertTrue(view.Particle22.visible && view.Arrow22.visible);
	}

	@Test
	void eastControlsMoveAndHideTheLines() throws Exception {
		onEdt(() -> {
			view.slider.setValue(300);
			view.slider2.setValue(123);
		});
		assertEquals(30, view.segment.y, 1e-9);
		assertEquals(-30, view.segment2.y, 1e-9);
		// Worked example: yo=30 and ym=12.3 give segment4 at −30+12.3 = −17.7 and segment42 at
		// −30−12.3 = −42.3.
		assertEquals(-30 + 12.3, view.segment4.y, 1e-9);
		assertEquals(-30 - 12.3, view.segment42.y, 1e-9);
		assertTrue(view.segment4.visible);
		assertEquals("A_{m}=12.3", view.text.text);
		onEdt(() -> view.checkBox.doClick());
		// With the lines hidden, the amplitude text is hidden too.
		assertFalse(view.segment.visible || view.segment3.visible || view.segment4.visible || view.text.visible);
	}

	/**
	 * Presses on the particle and drags it by _dx pixels to the right
	 */
	void drag(InteractiveParticle _particle, int _dx) throws Exception {
		DrawingPanel2D panel = view.DrawingPanel;
		// Converts the particle's world position to panel pixels, where the mouse events must
		// land.
		int x = panel.xToPix(_particle.x), y = panel.yToPix(_particle.y);
		onEdt(() -> {
			panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
			panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK, x + _dx, y, 0, false, MouseEvent.BUTTON1));
			// The release carries no button-down mask, since the button is no longer held; the
			// drag has click count 0.
			panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, x + _dx, y, 1, false, MouseEvent.BUTTON1));
		});
	}

	@Test
	void draggingParticlesMovesXaAndXb() throws Exception {
		// The simulation is paused so that t, and therefore the particle heights, stay fixed
		// across the drags.
		onEdt(() -> view.playpause.doClick());
		drag(view.Particle1, 40);
		// The expected xa goes through pixels and back, because the drag moves a whole number of
		// pixels.
		assertEquals(view.DrawingPanel.pixToX(view.DrawingPanel.xToPix(10) + 40), model.xa, 1e-9);
		// xb follows xa and keeps the start distance of 14 − 10 = 4.
		assertEquals(4, model.xb - model.xa, 1e-9);
		assertEquals(model.A * Math.sin(model.k * model.xa - model.w * model.t) + model.yo, view.Particle1.y, 1e-9);
		drag(view.Particle22, 60);
		assertTrue(model.xb - model.xa > 20);
		// After widening, dx holds the new distance between xa and xb.
		assertEquals(model.dx, model.xb - model.xa, 1e-9);
		double xb = model.xb;
		drag(view.Particle2, -20);
		// The test expects this drag to leave xb where it was while the distance still equals dx.
		assertEquals(xb, model.xb);
		assertEquals(model.dx, model.xb - model.xa, 1e-9);
		assertEquals(model.yb2, view.Particle22.y, 1e-9);
	}

	@Test
	void appletHoldsTheSimulationAndResets() throws Exception {
		wavesuperpositionApplet applet = new wavesuperpositionApplet();
		URL codeBase = new File("target/").toURI().toURL();
		// Every call on the stub answers with the URL of target/, so the applet's code base points
		// there.
		applet.setStub((AppletStub) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { AppletStub.class }, (proxy, method, args) -> codeBase));
		JFrame host = new JFrame();
		onEdt(() -> {
			host.add(applet);
			host.setSize(840, 517);
			host.setVisible(true);
		});
		// init runs on the test thread, as a browser would call it outside the event thread.
		applet.init();
		wavesuperposition appletModel = (wavesuperposition) applet._model;
		wavesuperpositionView appletView = appletModel._view;
		assertTrue(SwingUtilities.isDescendingFrom(appletView.DrawingPanel, applet));
		// The view has been captured into the applet, so the program's own frame never shows.
		assertFalse(appletView.Frame.isShowing());
		Thread.sleep(300);
		assertTrue(appletModel.t > 0);
		onEdt(() -> {
			appletView.SliderA.setValue(700);
			// The applet's _reset hands on to the model's _reset and so to Simulation.reset, which
			// restores A=20 and t=0.
			applet._reset();
			assertEquals(20, appletModel.A);
			assertEquals(0, appletModel.t);
		});
		onEdt(applet::stop);
		// The applet's stop leaves the simulation paused.
		assertTrue(appletModel._isPaused());
		host.dispose();
	}

	/**
	 * Searches depth first and returns the first component of the type in child order, or null
	 * when there is none.
	 */
	static <T> T find(Container _container, Class<T> _type) {
		for (Component component : _container.getComponents()) {
			if (_type.isInstance(component)) return _type.cast(component);
			T found = component instanceof Container ? find((Container) component, _type) : null;
			if (found != null) return found;
		}
		return null;
	}

	@Test
	void introPageOpensFromThePanelMenu() throws Exception {
		// Lets ResourceLoader find the intro HTML file in the model's directory.
		ResourceLoader.addSearchPath(wavesuperposition._getModelDirectory());
		DrawingPanel2D panel = view.DrawingPanel;
		// A right-button press marked as popup trigger passes showMenu's isPopupTrigger check,
		// which builds the menu from the description pages.
		onEdt(() -> panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK, 50, 50, 1, true, MouseEvent.BUTTON3)));
		// A lightweight popup sits inside the frame's layered pane, so a search of the frame
		// reaches the menu item.
		JMenuItem item = find((JFrame) view.Frame, JMenuItem.class);
		assertEquals("Intro Page", item.getText());
		onEdt(item::doClick);
		JFrame page = null;
		for (Window window : Window.getWindows())
			if (window.isShowing() && window instanceof JFrame && "Intro Page".equals(((JFrame) window).getTitle())) page = (JFrame) window;
		// The window takes the size registered for the page, 558×349.
		assertEquals(new Dimension(558, 349), page.getSize());
		JEditorPane editor = find(page, JEditorPane.class);
		// The page may finish loading after the window appears, so this polls up to 50 × 100 ms,
		// that is 5 s, for its text.
		for (int i = 0; i < 50 && !editor.getText().contains("Superposition of two waves"); i++) Thread.sleep(100);
		assertTrue(editor.getText().contains("The blue curve is the first travelling wave"));
		page.dispose();
	}

	/**
	 * In a child JVM: starts the program as its user does, prints what it shows, and closes its window
	 */
	public static class CloseWindow {
		public static void main(String[] _args) throws Exception {
			// Reads the same options as the program's own main, including -Dscreen, which is
			// passed as a system property.
			wavesuperposition.main(_args);
			for (Window window : Window.getWindows()) if (window.isShowing()) {
				System.out.println(UIManager.getLookAndFeel().getName() + " decorated=" + JFrame.isDefaultLookAndFeelDecorated() + " at " + window.getX() + "," + window.getY());
				// Closing the window is expected to end the JVM with code 0; reaching exit(3)
				// instead makes the exit code show that closing did not end the program.
				SwingUtilities.invokeAndWait(() -> window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING)));
			}
			System.exit(3);
		}
	}

	/**
	 * Runs CloseWindow in a child JVM with the given options; returns its exit code and output
	 */
	static String runAndClose(String _screen, String... _args) throws Exception {
		// Uses the same Java installation and class path as the test, so the child sees the
		// compiled program.
		List<String> command = new ArrayList<String>(List.of(System.getProperty("java.home") + "/bin/java", "-Dscreen=" + _screen, "-cp", System.getProperty("java.class.path"), CloseWindow.class.getName()));
		command.addAll(List.of(_args));
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		// Standard error is merged into the output, and all output is read before waitFor so that
		// a full pipe cannot block the child.
		String output = new String(process.getInputStream().readAllBytes());
		// The result reads like "0 Nimbus decorated=false at 4,24": the exit code first, then what
		// the child printed.
		return process.waitFor() + " " + output;
	}

	@Test
	void closingTheWindowEndsTheProgram() throws Exception {
		assertTrue(runAndClose("0").startsWith("0 "));
	}

	@Test
	void lookAndFeelAndScreenOptions() throws Exception {
		String output = runAndClose("0", "-_lookAndFeel", "nimbus", "-_doNotDecorateWindows");
		assertTrue(output.startsWith("0 ") && output.contains("Nimbus decorated=false at 4,24"), output);
		// An unparsable screen and an unknown look-and-feel must still start the program; the
		// output should report the missing look-and-feel and show the Metal look-and-feel.
		output = runAndClose("abc", "-_lookAndFeel", "NoSuchLook", "-_decorateWindows");
		assertTrue(output.startsWith("0 ") && output.contains("not found: NoSuchLook") && output.contains("Metal decorated=false at 4,24"), output);
	}

	@Test
	void localeTranslatesTheControls() throws Exception {
		onEdt(() -> model.locale("zh_tw"));
		assertEquals("播放", view.playpause.getText());
		assertEquals("重設", view.reset.getText());
		assertEquals("初始化", view.initialize.getText());
		assertEquals("前進一格", view.step.getText());
		assertEquals("兩粒子?", view.CheckBoxsp.getText());
		assertEquals("相同方向?", view.CheckBoxsign.getText());
		onEdt(() -> view.playpause.doClick());
		assertEquals("暫停", view.playpause.getText());
		// The test expects the texts to stay translated after "en" is set.
		onEdt(() -> model.locale("en"));
		assertEquals("重設", view.reset.getText());
	}

	@Test
	void pagesCanBeDisabled() throws Exception {
		// With this page disabled, t stops advancing although the timer keeps running.
		onEdt(() -> model._setPageEnabled("演變式", false));
		double t = model.t;
		Thread.sleep(300);
		assertEquals(t, model.t);
		assertFalse(model._isPaused());
		onEdt(() -> {
			model._setPageEnabled("關係式", false);
			double ya1 = model.ya1;
			view.SliderA.setValue(700);
			// With that page disabled, changing A does not recompute ya1.
			assertEquals(ya1, model.ya1);
			model._setPageEnabled("關係式", true);
			model._setPageEnabled("演變式", true);
		});
		Thread.sleep(300);
		onEdt(() -> {
			assertTrue(model.t > t);
			// Once both pages are enabled again, ya1 follows the new A of 70.
			assertEquals(70 * Math.sin(model.k * model.xa - model.w * model.t) + model.yo, model.ya1, 1e-9);
		});
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// System.out is swapped so that the "page not found" message can be captured, and restored
		// before the assertion so a failure prints normally.
		System.setOut(new PrintStream(printed));
		model._setPageEnabled("nosuchpage", false);
		System.setOut(out);
		assertTrue(printed.toString().contains("Page not found: nosuchpage"));
	}

	@Test
	void constructorWithoutArgumentsDoesNotPlay() throws Exception {
		wavesuperposition quiet = new wavesuperposition();
		assertTrue(quiet._view.Frame.isShowing());
		assertTrue(quiet._isPaused());
		onEdt(quiet::_onExit);
	}

}
