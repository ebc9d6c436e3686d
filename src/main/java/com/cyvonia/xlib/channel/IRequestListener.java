/*
 * Request hooks that AbstractClientChannel calls in registration order; a Throwable from one stops
 * the later listeners.
 */
package com.cyvonia.xlib.channel;

public interface IRequestListener {
	public void requestReceived(RequestEvent event, Object context) throws Throwable;

	public void requestResponding(ResponseEvent event, Object context) throws Throwable;
}
