package com.ai.abc.apimapping.model.binary;

/**
 * Expression applied to a value, with the precision of its result; a logical expression turns
 * the result into true/false text.
 */
public class MathExpression {
	private String expression;
	/**
	 * This is 0 when never set, since an int field cannot be null.
	 */
	private int precision;
	/**
	 * This stays null unless a logical expression is set.
	 */
	private LogicalExpression logicalExpression;
	public String getExpression() {
		return expression;
	}
	public void setExpression(String expression) {
		this.expression = expression;
	}
	public int getPrecision() {
		return precision;
	}
	public void setPrecision(int precision) {
		this.precision = precision;
	}
	public LogicalExpression getLogicalExpression() {
		return logicalExpression;
	}
	public void setLogicalExpression(LogicalExpression logicalExpression) {
		this.logicalExpression = logicalExpression;
	}
	
}
