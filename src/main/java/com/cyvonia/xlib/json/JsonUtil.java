/*
 * Converts org.json trees into plain Java maps and arrays.
 */
package com.cyvonia.xlib.json;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtil
{

	/**
	 * Nested objects become maps and nested arrays become Object[]. decodeObjectArray copies
	 * elements as they are, so a JSONObject inside an array stays a JSONObject.
	 */
	public static Map<String, Object> decodeObjectMap(JSONObject objData)
	{
		Map<String, Object> result = new HashMap<String, Object>();
		Iterator<?> keys = objData.keys();
		while (keys.hasNext())
		{
			String key = (String) keys.next();

			Object value = objData.opt(key);
			if (value instanceof JSONObject)
			{
				value = decodeObjectMap((JSONObject) value);
			} else if (value instanceof JSONArray)
			{
				value = decodeObjectArray((JSONArray) value);
			}
			result.put(key, value);
		}
		return result;
	}

	public static Object[] decodeObjectArray(JSONArray arrayData)
	{
		// A null array gives null rather than an empty array.
		if (arrayData == null)
		{
			return null;
		}
		Object[] objs = new Object[arrayData.length()];
		for (int i = arrayData.length() - 1; i >= 0; i--)
		{
			objs[i] = arrayData.opt(i);
		}
		return objs;
	}

	public static String[] decodeStringArray(JSONArray arrayData)
	{
		if (arrayData == null)
		{
			return null;
		}
		String[] objs = new String[arrayData.length()];
		for (int i = arrayData.length() - 1; i >= 0; i--)
		{
			// optString gives the string form of each element, so non-string elements such as
			// numbers also come back as strings.
			objs[i] = arrayData.optString(i);
		}
		return objs;
	}
}
