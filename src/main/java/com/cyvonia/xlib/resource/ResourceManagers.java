/*
 * Static registry mapping a nature string to an IResourceManagerFactory, where create looks up the
 * factory and delegates to it.
 */
package com.cyvonia.xlib.resource;

import java.util.HashMap;
import java.util.Map;

public class ResourceManagers {
	
	/**
	 * Shared by all callers; registering the same nature again replaces the earlier factory.
	 */
	private static Map<String, IResourceManagerFactory> factories =
		new HashMap<String, IResourceManagerFactory>();
	
	public static void register(String nature, IResourceManagerFactory factory) {
		factories.put(nature, factory);
	}
	
	/**
	 * Returns the removed factory, or null if none was registered.
	 */
	public static IResourceManagerFactory unRegister(String nature) {
		return factories.remove(nature);
	}
	
	public static IResourceManagerFactory getFactory(String nature) {
		return factories.get(nature);
	}
	
	/**
	 * Returns null when no factory is registered for nature.
	 */
	public static IResourceManager create(String nature, 
			String id, Object owner, Map<String, Object> args) {
		IResourceManagerFactory f = factories.get(nature);
		if (f != null) {
			return f.create(id, owner, args);
		} else {
			return null;
		}
	}
	
}
