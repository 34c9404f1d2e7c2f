/*
 * Each method looks up the spec's name in the injected metadata service before it writes. Create
 * needs no object under that name, while update and delete need one, and a null from
 * getMetaDataObject counts as none. The name is the only key, and category and type are passed to
 * saveMetaDataObject unchanged.
 */
package com.ai.abc.apimapping.service;

import com.ai.abc.apimapping.model.binary.BinarySpec;
import com.ai.abc.metadata.exception.MetaDataDefinitionNotFoundException;
import com.ai.abc.metadata.service.IAiMetaDataService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Keeps BinarySpec definitions in the metadata service under their names.
 */
@Service
public class BinaryToJsonConvert {
	@Autowired
	private IAiMetaDataService aiMetaDataService;

	/**
	 * Fails when a spec of the same name is stored already.
	 */
	public void createBinarySpec(String category, String type, BinarySpec binarySpec) throws Exception {
		// Any object stored under the name blocks creation, not only a BinarySpec, and the test
		// receives this message as the body of a 417 answer.
		if(null!=aiMetaDataService.getMetaDataObject(binarySpec.getName()))
			throw new Exception("BinarySpec "+binarySpec.getName()+" already exists");
		aiMetaDataService.saveMetaDataObject(category, type, binarySpec.getName(), binarySpec);
	}

	/**
	 * Replaces the stored spec of the same name.
	 */
	public void updateBinarySpec(String category, String type, BinarySpec binarySpec) throws MetaDataDefinitionNotFoundException {
		// The check comes first so that update never creates a spec, and an unknown name throws
		// before anything is saved.
		checkBinarySpecExists(binarySpec.getName());
		aiMetaDataService.saveMetaDataObject(category, type, binarySpec.getName(), binarySpec);
	}

	public void deleteBinarySpec(String binarySpecName) throws MetaDataDefinitionNotFoundException {
		checkBinarySpecExists(binarySpecName);
		aiMetaDataService.deleteMetaDataObject(binarySpecName);
	}

	private void checkBinarySpecExists(String binarySpecName) throws MetaDataDefinitionNotFoundException {
		if(null==aiMetaDataService.getMetaDataObject(binarySpecName))
			throw new MetaDataDefinitionNotFoundException(binarySpecName);
	}
}
