/*
 * Event that carries a kind string and a typed data payload.
 */
package com.cyvonia.xlib.channel;

import com.cyvonia.xlib.IAdaptable;
import com.cyvonia.xlib.event.Event;

public class ClientEvent<TData> extends Event implements IAdaptable {
	private final String kind;
	private final TData data;

	public ClientEvent(Object source, String kind, TData data) {
		super(source);
		this.kind = kind;
		this.data = data;
	}

	public String getKind() {
		return kind;
	}

	public TData getData() {
		return data;
	}

	/**
	 * Returns the data when clazz is its class or a supertype of it, for example Map for a HashMap
	 * payload, and null otherwise; data must be non-null here because its class is read.
	 */
	public <TAdaptor> TAdaptor getAdaptor(Class<TAdaptor> clazz) {
		if (clazz.isAssignableFrom(data.getClass()))
			return (TAdaptor) data;
		return null;
	}
}
