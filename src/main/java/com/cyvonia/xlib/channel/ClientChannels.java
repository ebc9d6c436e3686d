/*
 * Static registry that maps a nature string to an IClientChannelFactory. Creation and feature
 * queries look up the factory by nature and return null when none is registered.
 */
package com.cyvonia.xlib.channel;

import java.util.HashMap;
import java.util.Map;

public final class ClientChannels {
	private ClientChannels() {
	}

	private static Map<String, IClientChannelFactory> factorys = new HashMap<String, IClientChannelFactory>();

	/**
	 * Registering a nature that already exists replaces its factory; unregisiter returns the
	 * removed factory, or null if there was none.
	 */
	public static void regisiter(String nature, IClientChannelFactory factory) {
		factorys.put(nature, factory);
	}

	public static IClientChannelFactory unregisiter(String nature) {
		return factorys.remove(nature);
	}

	public static IClientChannel create(String nature, Object parent, Map<String, Object> args) {
		IClientChannelFactory f = factorys.get(nature);
		if (f == null)
			return null;
		return f.create(parent, args);
	}

	public static String getFeature(String nature, String key) {
		IClientChannelFactory f = factorys.get(nature);
		if (f == null)
			return null;
		return f.getFeature(key);
	}

	/**
	 * Passes the call straight to the factory's deprecated three-argument getFeature.
	 */
	public static String getFeature(String nature, String key, Object parent, Map<String, Object> args) {
		IClientChannelFactory f = factorys.get(nature);
		if (f == null)
			return null;
		return f.getFeature(key, parent, args);
	}
}
