/*
 * Adds a list of default values to a normal field mapping; the list starts empty so callers can
 * add to it at once, and the setter replaces the list reference itself.
 */
package com.ai.abc.apimapping.model;

import java.util.ArrayList;
import java.util.List;

public class DefaultValueFieldMapping extends NormalFieldMapping{
	private List<DefaultValue> defaultValues=new ArrayList<DefaultValue>();

	public List<DefaultValue> getDefaultValues() {
		return defaultValues;
	}

	public void setDefaultValues(List<DefaultValue> defaultValues) {
		this.defaultValues = defaultValues;
	}
	
}
