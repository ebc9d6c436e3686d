/*
 * Receives channelOpen and channelClosed notifications, which AbstractClientChannel fires on a
 * successful open and close.
 */
package com.cyvonia.xlib.channel;

public interface IClientChannelListener {
	public void channelOpen(ClientChannelEvent event);

	public void channelClosed(ClientChannelEvent event);
}
