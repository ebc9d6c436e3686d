/*
 * Builds an IResourceManager from an id, an owner and an argument map.
 */
package com.cyvonia.xlib.resource;

import java.util.Map;

public interface IResourceManagerFactory {
	
	IResourceManager create(String id, Object owner, Map<String, Object> args);
}
