package com.cyvonia.xlib.json;

/**
 * Unlike IJsonSerializable, this yields a quoted string form, not a JSONObject.
 */
public interface JSONString {
	
	/**
	 * This method shall return a Javascript String representation with the content of
	 * the object when implemented.
	 * This representation must be enclose between ".
	 */
	public String toJSONString();
}
