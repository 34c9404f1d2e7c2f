/*
 * Pairs a key field name and key value with a destination field name; MappingValueFieldMapping
 * keeps a list of these pairs. All three strings stay null until set.
 */
package com.ai.abc.apimapping.model;

public class KeyValueMapping {
	private String keyFieldName;
	private String keyFieldValue;
	private String destFieldName;
	
	public String getKeyFieldName() {
		return keyFieldName;
	}
	public void setKeyFieldName(String keyFieldName) {
		this.keyFieldName = keyFieldName;
	}
	public String getKeyFieldValue() {
		return keyFieldValue;
	}
	public void setKeyFieldValue(String keyFieldValue) {
		this.keyFieldValue = keyFieldValue;
	}
	public String getDestFieldName() {
		return destFieldName;
	}
	public void setDestFieldName(String destFieldName) {
		this.destFieldName = destFieldName;
	}
	
}
