/*
 * Stand-in for the simulation runtime's analytic curve element: it samples functionx and
 * functiony (plain maths, evaluated by exp4j) at points values of its variable from min to max,
 * with every other name read from the view's variables, and draws them as an InteractivePoligon.
 */
package org.colos.ejs.library.control.displayejs;

import java.util.Map;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.displayejs.InteractivePoligon;

public class ControlAnalyticCurve extends ControlElement2D {

	private int points;
	private double min, max;
	private String variable, functionx, functiony;

	public ControlAnalyticCurve() { super(new InteractivePoligon()); }

	@Override
	protected void apply(String _property, Object _value) {
		switch (_property) {
			case "points": points = (int) toDouble(_value); break;
			case "min": min = toDouble(_value); break;
			case "max": max = toDouble(_value); break;
			case "variable": variable = (String) _value; break;
			case "functionx": functionx = (String) _value; break;
			case "functiony": functiony = (String) _value; break;
			default: super.apply(_property, _value);
		}
	}

	/**
	 * Samples the curve again, since the view's variables may have changed
	 */
	@Override
	protected void refresh() {
		super.refresh();
		Map<String,Double> _numbers = numbers();
		Expression _x = new ExpressionBuilder(functionx).variables(_numbers.keySet()).variable(variable).build().setVariables(_numbers);
		Expression _y = new ExpressionBuilder(functiony).variables(_numbers.keySet()).variable(variable).build().setVariables(_numbers);
		InteractivePoligon _curve = (InteractivePoligon) element;
		_curve.pointsX = new double[points];
		_curve.pointsY = new double[points];
		for (int i = 0; i < points; i++) {
			double _value = min + i * (max - min) / (points - 1);
			_curve.pointsX[i] = _x.setVariable(variable, _value).evaluate();
			_curve.pointsY[i] = _y.setVariable(variable, _value).evaluate();
		}
	}

}
