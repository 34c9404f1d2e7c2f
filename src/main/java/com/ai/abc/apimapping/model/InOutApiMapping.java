/*
 * Holds one mapping definition: the input, destination and child class names, the mapping
 * direction from ApiMappingEnum, and three lists of field mappings, constructor fields and JSON
 * list field names. Each list starts empty, so its getter returns null only after a setter has
 * passed null in. The setters store the caller's list as given rather than copying it, so later
 * changes to that list show up here.
 */
package com.ai.abc.apimapping.model;

import java.util.ArrayList;
import java.util.List;

public class InOutApiMapping {
	private String inClassFullName;
	/**
	 * Direction of the conversion; it has no default and stays null until set.
	 */
	private ApiMappingEnum mappingType;
	private String destClassFullName;
	private String childClassFullName;
	/**
	 * Typed as the base NormalFieldMapping so that the default-value and key-value subclasses can
	 * sit in the same list.
	 */
	private List<NormalFieldMapping> fields=new ArrayList<NormalFieldMapping>();
	private List<ConstructorField> constructorFields=new ArrayList<ConstructorField>();
	private List<String> jsonListFieldNames=new ArrayList<String>();
	
	
	public ApiMappingEnum getMappingType() {
		return mappingType;
	}
	public void setMappingType(ApiMappingEnum mappingType) {
		this.mappingType = mappingType;
	}
	public List<String> getJsonListFieldNames() {
		return jsonListFieldNames;
	}
	public void setJsonListFieldNames(List<String> jsonListFieldNames) {
		this.jsonListFieldNames = jsonListFieldNames;
	}
	public String getChildClassFullName() {
		return childClassFullName;
	}
	public void setChildClassFullName(String childClassFullName) {
		this.childClassFullName = childClassFullName;
	}
	public String getInClassFullName() {
		return inClassFullName;
	}
	public void setInClassFullName(String inClassFullName) {
		this.inClassFullName = inClassFullName;
	}
	public String getDestClassFullName() {
		return destClassFullName;
	}
	public void setDestClassFullName(String destClassFullName) {
		this.destClassFullName = destClassFullName;
	}
	
	public List<NormalFieldMapping> getFields() {
		return fields;
	}
	public void setFields(List<NormalFieldMapping> fields) {
		this.fields = fields;
	}
	public List<ConstructorField> getConstructorFields() {
		return constructorFields;
	}
	public void setConstructorFields(List<ConstructorField> constructorFields) {
		this.constructorFields = constructorFields;
	}
	
	
}
