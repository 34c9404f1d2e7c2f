/*
 * Base for each positioned value in a binary spec, shared by segments and bit segments. It records
 * where the value starts and how long it is, which data type it holds, and optional conversions
 * through math expressions or custom parse code, with separate fields for the reverse conversion.
 * A value-to-text map, padding settings and an invalid value with its text complete the settings.
 * Instances order by start position through compareTo, so a list of segments or bit segments can
 * be sorted into layout order.
 */
package com.ai.abc.apimapping.model.binary;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the raw Comparable, so compareTo takes an Object and must cast it.
 */
public abstract class BinaryValue implements Comparable{
	private String fieldName;
	private String description;
	private int startPosition;
	private int size;
	private String unit;
	/**
	 * Defaults to Binary; the controller replaces it only when the request carries a
	 * valueDataType.
	 */
	private ValueDataType valueDataType=ValueDataType.Binary;
	/**
	 * Keys are raw values and entries are their display text; a later pair with the same value
	 * replaces the earlier one, and HashMap keeps no insertion order.
	 */
	private Map<String,String> valueTextMap=new HashMap<String,String>();
	/**
	 * Null unless set; the controller's open endpoint still emits a placeholder mathExpression
	 * object when this is null.
	 */
	private MathExpression mathExpression;
	private MathExpression toBinaryMathExpression;
	private String invalidValue;
	private String invalidText;
	private CustomParseLanguage customParseLanguage;
	private String customParseJSContent;
	private String customParseClassName;
	private String customParseToBinaryJSContent;
	private String customParseToBinaryClassName;
	/**
	 * Padding defaults to the left with the symbol "0"; the controller reads neither from request
	 * JSON, so these defaults hold for specs it creates.
	 */
	private PadStyle padStyle=PadStyle.LEFT;
	private String padSymbol ="0";
	
	public MathExpression getToBinaryMathExpression() {
		return toBinaryMathExpression;
	}
	public void setToBinaryMathExpression(MathExpression toBinaryMathExpression) {
		this.toBinaryMathExpression = toBinaryMathExpression;
	}
	public String getCustomParseToBinaryJSContent() {
		return customParseToBinaryJSContent;
	}
	public void setCustomParseToBinaryJSContent(String customParseToBinaryJSContent) {
		this.customParseToBinaryJSContent = customParseToBinaryJSContent;
	}
	public String getCustomParseToBinaryClassName() {
		return customParseToBinaryClassName;
	}
	public void setCustomParseToBinaryClassName(String customParseToBinaryClassName) {
		this.customParseToBinaryClassName = customParseToBinaryClassName;
	}
	public PadStyle getPadStyle() {
		return padStyle;
	}
	public void setPadStyle(PadStyle padStyle) {
		this.padStyle = padStyle;
	}
	public String getPadSymbol() {
		return padSymbol;
	}
	public void setPadSymbol(String padSymbol) {
		this.padSymbol = padSymbol;
	}
	
	public String getCustomParseJSContent() {
		return customParseJSContent;
	}
	public void setCustomParseJSContent(String customParseJSContent) {
		this.customParseJSContent = customParseJSContent;
	}
	public CustomParseLanguage getCustomParseLanguage() {
		return customParseLanguage;
	}
	public void setCustomParseLanguage(CustomParseLanguage customParseLanguage) {
		this.customParseLanguage = customParseLanguage;
	}
	public String getInvalidValue() {
		return invalidValue;
	}
	public void setInvalidValue(String invalidValue) {
		this.invalidValue = invalidValue;
	}
	public String getInvalidText() {
		return invalidText;
	}
	public void setInvalidText(String invalidText) {
		this.invalidText = invalidText;
	}
	public String getCustomParseClassName() {
		return customParseClassName;
	}
	public void setCustomParseClassName(String customParseClassName) {
		this.customParseClassName = customParseClassName;
	}
	public MathExpression getMathExpression() {
		return mathExpression;
	}
	public void setMathExpression(MathExpression mathExpression) {
		this.mathExpression = mathExpression;
	}
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public String getFieldName() {
		return fieldName;
	}
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public int getStartPosition() {
		return startPosition;
	}
	public void setStartPosition(int startPosition) {
		this.startPosition = startPosition;
	}
	public int getSize() {
		return size;
	}
	public void setSize(int size) {
		this.size = size;
	}


	public ValueDataType getValueDataType() {
		return valueDataType;
	}
	public void setValueDataType(ValueDataType valueType) {
		this.valueDataType = valueType;
	}
	public Map<String, String> getValueTextMap() {
		return valueTextMap;
	}
	public void setValueTextMap(Map<String, String> valueTextMap) {
		this.valueTextMap = valueTextMap;
	}
	
	/**
	 * Returns the difference of start positions: with this at 8 and the other at 3 it returns 5,
	 * so this value sorts after the other, and equal starts give 0.
	 */
	public int compareStartPosition(BinaryValue compareBinaryValue){
		int compareStartPos=compareBinaryValue.getStartPosition();
		return this.startPosition-compareStartPos;
		
	}
	
	/**
	 * Casts the argument, so a non-BinaryValue throws ClassCastException and null throws
	 * NullPointerException.
	 */
	@Override
	public int compareTo(Object o) {
		
		return this.compareStartPosition((BinaryValue)o);
	}
	
	/**
	 * Side on which padSymbol is added; LEFT is the default.
	 */
	public enum PadStyle{
		LEFT,RIGHT
	}
	public enum CustomParseLanguage{
		JAVA,JAVA_SCRIPT
	}

}
