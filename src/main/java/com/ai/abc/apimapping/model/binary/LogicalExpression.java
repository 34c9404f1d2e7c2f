/*
 * Holds the true and false output strings attached to a math expression; the controller creates
 * one only when isLogicalExpression is true and writes both strings back on open.
 */
package com.ai.abc.apimapping.model.binary;

public class LogicalExpression {
	private String trueValue;
	private String falseValue;
	public String getTrueValue() {
		return trueValue;
	}
	public void setTrueValue(String trueValue) {
		this.trueValue = trueValue;
	}
	public String getFalseValue() {
		return falseValue;
	}
	public void setFalseValue(String falseValue) {
		this.falseValue = falseValue;
	}
	
}
