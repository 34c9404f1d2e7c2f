/*
 * Stand-in for the interface of the metadata service module, which no registry serves: only the
 * members that this project calls.
 */
package com.ai.abc.metadata.service;

/**
 * Stores metadata objects by name.
 */
public interface IAiMetaDataService {
	/**
	 * The object stored under the name, or null.
	 */
	Object getMetaDataObject(String name);

	/**
	 * Stores the object under the name, replacing what was stored there.
	 */
	void saveMetaDataObject(String category, String type, String name, Object metaDataObject);

	void deleteMetaDataObject(String name);
}
