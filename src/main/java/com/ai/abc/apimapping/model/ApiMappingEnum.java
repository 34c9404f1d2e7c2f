/*
 * Lists the conversion directions a mapping can take between objects, JSON, text and XML.
 */
package com.ai.abc.apimapping.model;

public enum ApiMappingEnum {
	ObjectToObject,
	ObjectToJson,
	JsonToObject,
	JsonToJson,
	TextToObject,
	ObjectToText,
	XmlToObject,
	ObjectToXml
}
