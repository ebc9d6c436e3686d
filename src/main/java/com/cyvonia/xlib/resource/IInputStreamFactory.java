/*
 * Supplies an InputStream on demand, and opening it may throw IOException.
 */
package com.cyvonia.xlib.resource;

import java.io.IOException;
import java.io.InputStream;

public interface IInputStreamFactory {
	public InputStream getInputStream() throws IOException;
}
