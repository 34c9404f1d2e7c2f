/*
 * Stand-in for the exception of the metadata service module, which no registry serves.
 */
package com.ai.abc.metadata.exception;

/**
 * No metadata definition is stored under the given name.
 */
public class MetaDataDefinitionNotFoundException extends Exception {
	private static final long serialVersionUID = 1L;

	public MetaDataDefinitionNotFoundException(String name) {
		super("Metadata definition not found: "+name);
	}
}
