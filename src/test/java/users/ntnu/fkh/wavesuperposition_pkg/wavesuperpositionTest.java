package users.ntnu.fkh.wavesuperposition_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The jobs of the window and its controls, on a model made as main makes it.
 */
class wavesuperpositionTest {

	wavesuperposition model;
	wavesuperpositionView view;

	@BeforeEach
	void start() {
		model = new wavesuperposition(new String[0]);
		view = model._view;
	}

	@AfterEach
	void stop() throws Exception { onEdt(model::_onExit); }

	static void onEdt(Runnable _run) throws Exception { SwingUtilities.invokeAndWait(_run); }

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
		Thread.sleep(1000);
		double t = model.t;
		assertTrue(t > 0.4 && t < 1.2, "t=" + t);
		assertEquals(0, Math.round(t / 0.05) * 0.05 - t, 1e-9);
	}

	@Test
	void playPauseTogglesCaptionAndButtons() throws Exception {
		onEdt(() -> {
			view.playpause.doClick();
			assertTrue(model._isPaused());
			assertEquals("play", view.playpause.getText());
			assertTrue(view.reset.isEnabled() && view.initialize.isEnabled() && view.step.isEnabled());
			view.playpause.doClick();
			assertFalse(model._isPaused());
			assertEquals("pause", view.playpause.getText());
			assertFalse(view.reset.isEnabled() || view.initialize.isEnabled() || view.step.isEnabled());
		});
	}

	@Test
	void stepAdvancesTimeByDt() throws Exception {
		onEdt(() -> view.playpause.doClick());
		double t = model.t;
		onEdt(() -> view.step.doClick());
		onEdt(() -> view.step.doClick());
		assertEquals(t + 0.1, model.t, 1e-9);
		assertTrue(model._isPaused());
	}

	@Test
	void resetRestoresStartValuesAndPlays() throws Exception {
		onEdt(() -> {
			view.playpause.doClick();
			view.SliderA.setValue(700);
			view.CheckBoxsign.doClick();
			view.CheckBoxsp.doClick();
			view.slider2.setValue(300);
			view.step.doClick();
		});
		onEdt(() -> {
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
		assertEquals(30, model.xa);
		assertEquals(2, model.t);
		assertEquals(model.A * Math.sin(model.k * 30 - model.w * 2) + model.yo, model.ya1, 1e-9);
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
		assertEquals(50, model.wavelength, 1e-9);
		assertEquals(2 * Math.PI / 50, model.k, 1e-9);
		assertEquals(1 + 9 * 0.333, model.T, 1e-9);
		assertEquals(2 * Math.PI / model.T, model.w, 1e-9);
		assertEquals(30, model.A, 1e-9);
		assertEquals(15, model.A2, 1e-9);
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
		assertEquals(30, model.yo, 1e-9);
		onEdt(() -> view.slider2.setValue(123));
		assertEquals(12.3, model.ym, 1e-9);
		onEdt(() -> view.checkBox.doClick());
		assertFalse(model.showhline);
		assertFalse(view.slider2.isEnabled());
		onEdt(() -> view.checkBox.doClick());
		assertTrue(model.showhline && view.slider2.isEnabled());
	}

}
