/*
 * Debug hooks that do nothing unless DEBUG is on. When it is on, the tagged overloads send a
 * "DEBUGGER[...]" line to the shared XSeriesMessageMonitor while holding the DEBUGGER lock, so
 * only one thread sends such a message at a time.
 */
package com.cyvonia.xlib;

/**
 * DEBUG is read once at class load from "com.cyvonia.xs.debugger.debug". It falls back to the
 * series-wide debug switch.
 */
public class XDebug {
	public static final String FUNCTION_ID = "debugger"; //$NON-NLS-1$
	public static final boolean DEBUG = XSeries.isFunctionDebug(FUNCTION_ID);
	public static final Object DEBUGGER = new Object();

	protected XDebug() {
	}

	public static final void debugger() {
		if (DEBUG) {
			synchronized (DEBUGGER) {

			}
		}
	}

	public static final void debugger(String tag) {
		if (!DEBUG) {
			return;
		}
		synchronized (DEBUGGER) {
			XSeriesMessageMonitor.getMonitor().message("DEBUGGER[" + tag + ']', null); //$NON-NLS-1$
		}
	}

	/**
	 * The parts are comma-joined, so tag "a" and first "b" give "DEBUGGER[a,b]"; the sender passed
	 * to the monitor is null.
	 */
	public static final void debugger(String tag, String first) {
		if (!DEBUG) {
			return;
		}
		synchronized (DEBUGGER) {
			XSeriesMessageMonitor.getMonitor().message("DEBUGGER[" + tag + ',' + first + ']', null); //$NON-NLS-1$
		}
	}

	public static final void debugger(String tag, String first, String second) {
		if (!DEBUG) {
			return;
		}
		synchronized (DEBUGGER) {
			XSeriesMessageMonitor.getMonitor().message("DEBUGGER[" + tag + ',' + first + ',' + second + ']', null); //$NON-NLS-1$
		}
	}
}
