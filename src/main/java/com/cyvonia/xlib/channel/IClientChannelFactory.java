/*
 * Factory stored in ClientChannels under a nature; it creates channels from a parent object and an
 * argument map, and answers feature queries by key.
 */
package com.cyvonia.xlib.channel;

import com.cyvonia.xlib.FeaturesExtractable;

import java.util.Map;

public interface IClientChannelFactory extends FeaturesExtractable<String, String> {
	IClientChannel create(Object parent, Map<String, Object> args);

	String getFeature(String key);

	@Deprecated
	public String getFeature(String key, Object parent, Map<String, Object> args);
}
