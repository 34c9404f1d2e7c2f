/*
 * Stand-in for JsonUtil of the JSON utility module, which no registry serves: only the members
 * that this project calls.
 */
package com.ai.abc.util.serializer;

import org.json.JSONObject;

/**
 * Reads optional values from a JSONObject without throwing on missing keys.
 */
public class JsonUtil {

	/**
	 * The value as text; null when the key is missing, JSON null or empty text.
	 */
	public static String getNotEmptyStringValue(JSONObject json, String key) {
		Object value=getValue(json, key);
		if(null==value || value.toString().isEmpty())
			return null;
		return value.toString();
	}

	/**
	 * The value as an int, numeric text parsed; 0 when the key is missing, JSON null or empty text.
	 */
	public static int getIntValue(JSONObject json, String key) {
		if(null==getNotEmptyStringValue(json, key))
			return 0;
		return json.getInt(key);
	}

	/**
	 * The value; null when the key is missing or JSON null.
	 */
	public static Object getValue(JSONObject json, String key) {
		if(json.isNull(key))
			return null;
		return json.get(key);
	}
}
