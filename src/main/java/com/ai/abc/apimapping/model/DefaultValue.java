package com.ai.abc.apimapping.model;

/**
 * One default value of a DefaultValueFieldMapping.
 */
public class DefaultValue {
	
}
