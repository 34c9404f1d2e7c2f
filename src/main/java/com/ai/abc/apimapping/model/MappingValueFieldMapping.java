/*
 * Adds a list of KeyValueMapping entries to a normal field mapping; the list is empty at
 * construction, and the setter swaps in the caller's list as is.
 */
package com.ai.abc.apimapping.model;

import java.util.ArrayList;
import java.util.List;

public class MappingValueFieldMapping extends NormalFieldMapping{
	private List<KeyValueMapping> mappingValues=new ArrayList<KeyValueMapping>();

	public List<KeyValueMapping> getMappingValues() {
		return mappingValues;
	}

	public void setMappingValues(List<KeyValueMapping> mappingValues) {
		this.mappingValues = mappingValues;
	}
	
}
