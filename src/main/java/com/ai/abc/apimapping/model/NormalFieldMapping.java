/*
 * Adds nothing to FieldMapping; DefaultValueFieldMapping and MappingValueFieldMapping extend it.
 */
package com.ai.abc.apimapping.model;

public class NormalFieldMapping extends FieldMapping{
	
}
