package com.ai.abc.apimapping.model;

/**
 * A constructor argument of the destination class of an InOutApiMapping.
 */
public class ConstructorField {
	
}
