package com.cyvonia.xlib.utils;

import java.util.UUID;

/**
 * A random globally unique id; toString prints it.
 */
public final class GUID {

	private final UUID id;

	private GUID(UUID id) {
		this.id = id;
	}

	public static GUID randomID() {
		return new GUID(UUID.randomUUID());
	}

	@Override
	public String toString() {
		return id.toString();
	}
}
