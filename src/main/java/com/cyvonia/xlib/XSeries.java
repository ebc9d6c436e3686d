/*
 * Series-wide constants and system-property switches for debug output. Debug lookups go from the
 * most specific property to broader ones: first "<comID>.<funID>.debug", then "<comID>.debug" and
 * any aliases, then the series flag DEBUG, which is read once at class load.
 */
package com.cyvonia.xlib;

public class XSeries {

	public static final String SERIES_ID = "com.cyvonia.xs";
	public static final String LOG_PATH = "component";

	protected XSeries() {
	}

	/**
	 * Boolean.getBoolean is true only when the property text equals "true" ignoring case; an
	 * absent property gives false.
	 */
	public static final boolean DEBUG = Boolean.getBoolean(SERIES_ID + ".debug"); // $NON-NLS-1$

	public static final int PROBLEM_EXCEPTION = 0xa000;// 错误代码前缀:异常
	public static final int FLAG_DIRTY = 0x20000000;// 标志：已改变

	public static final String TRUE = "true"; //$NON-NLS-1$
	public static final String FALSE = "false"; //$NON-NLS-1$
	public static final String DEFAULT = "default"; //$NON-NLS-1$

	public static final Object LOCK_LAUNCH = new Object();
	public static final Object LOCK_ENVIRONMENT = new Object();

	/**
	 * The first property found decides, even when it is false. For example, if comID "a" is unset
	 * and "b.debug" is "no", alias "b" gives false and later aliases are not read. DEBUG applies
	 * only when none of these properties is set.
	 */
	public static final boolean isDebug(String comID, String... alias) {
		String str_debug = System.getProperty(comID + ".debug"); //$NON-NLS-1$
		if (null != str_debug) {
			return Boolean.parseBoolean(str_debug);
		}
		for (int i = 0; i < alias.length; i++) {
			str_debug = System.getProperty(alias[i] + ".debug"); //$NON-NLS-1$
			if (null != str_debug) {
				return Boolean.parseBoolean(str_debug);
			}
		}
		return DEBUG;
	}

	public static final boolean isDebug(String comID) {
		String str_debug = System.getProperty(comID + ".debug"); //$NON-NLS-1$
		if (null != str_debug) {
			return Boolean.parseBoolean(str_debug);
		}
		return DEBUG;
	}

	public static final boolean isFunctionDebug(String funID) {
		return isFunctionDebug(SERIES_ID, funID);
	}

	/**
	 * For example, comID "com.cyvonia.xs" with funID "debugger" reads "com.cyvonia.xs.debugger.debug".
	 * If that is absent, the component setting is used.
	 */
	public static final boolean isFunctionDebug(String comID, String funID) {
		String str_debug = System.getProperty(comID + "." + funID + ".debug"); //$NON-NLS-1$ //$NON-NLS-2$
		if (null != str_debug) {
			return Boolean.parseBoolean(str_debug);
		}
		return isDebug(comID);

	}
}
