package com.ai.abc.apimapping.model;

/**
 * Base of the field mappings of an InOutApiMapping.
 */
public class FieldMapping {
	
}
