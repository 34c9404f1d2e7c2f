/*
 * Stand-in for the metadata service, which no registry serves: keeps the objects in memory, so
 * they are gone when the service stops.
 */
package com.ai.abc.metadata.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Service;

/**
 * In-memory IAiMetaDataService; category and type are not kept, since nothing reads them.
 */
@Service
public class AiMetaDataService implements IAiMetaDataService {
	private final Map<String,Object> metaDataObjects=new ConcurrentHashMap<String,Object>();

	@Override
	public Object getMetaDataObject(String name) {
		return metaDataObjects.get(name);
	}

	@Override
	public void saveMetaDataObject(String category, String type, String name, Object metaDataObject) {
		metaDataObjects.put(name, metaDataObject);
	}

	@Override
	public void deleteMetaDataObject(String name) {
		metaDataObjects.remove(name);
	}
}
