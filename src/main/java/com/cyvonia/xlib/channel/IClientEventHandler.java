/*
 * Callback that takes an event kind string and the matching ClientEvent.
 */
package com.cyvonia.xlib.channel;

public interface IClientEventHandler<TData> {
	public void handle(String kind, ClientEvent<TData> event);
}
