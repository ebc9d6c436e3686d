/*
 * Series class that carries this library's plugin identifier and adds nothing else.
 */
package com.cyvonia.xlib;

public class XLib extends XSeries {

	public static final String PLUGIN_ID = "com.cyvonia.xlib";

	protected XLib() {
	}
}
