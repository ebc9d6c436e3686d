/*
 * Checks the debug switches read from system properties and the shared message monitor. A key is
 * on when the property key + ".debug" holds "true". With several keys, isDebug uses the first key
 * whose property is set. isFunctionDebug falls back to the component switch when no function-level
 * property exists. These tests set system properties and replace a static provider, so they rely
 * on each test class running in its own JVM.
 */
package com.cyvonia.xlib;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.cyvonia.xlib.problem.CustomWarning;
import com.cyvonia.xlib.track.TracableMixedMonitor;

/**
 * J3: debug switches and the shared monitor (each test class runs in its own JVM).
 */
public class XSeriesTest {

	@Test
	public void switchesFollowSystemProperties() {
		assertFalse(XSeries.DEBUG);
		assertFalse(XSeries.isDebug("j3.a"));
		System.setProperty("j3.a.debug", "true");
		assertTrue(XSeries.isDebug("j3.a"));

		System.setProperty("j3.alias.debug", "true");
		assertTrue(XSeries.isDebug("j3.b", "j3.none", "j3.alias"));
		System.setProperty("j3.b.debug", "no");
		// "no" is not "true", so the set j3.b switch is off and hides the alias that is on.
		assertFalse(XSeries.isDebug("j3.b", "j3.alias"));
		assertFalse(XSeries.isDebug("j3.c", "j3.none"));

		assertTrue(XSeries.isFunctionDebug("j3.a", "fn"));
		System.setProperty("j3.a.fn.debug", "false");
		assertFalse(XSeries.isFunctionDebug("j3.a", "fn"));
		System.setProperty(XSeries.SERIES_ID + ".fn.debug", "true");
		assertTrue(XLib.isFunctionDebug("fn"));
	}

	@Test
	public void sharedMonitorForwardsToProvidedMonitor() {
		// Before any provider is set, the shared monitor still returns true from warn and report.
		IMessageMonitor shared = XSeriesMessageMonitor.getMonitor();
		CustomWarning warning = new CustomWarning(1, 2, "w", null, null);
		assertTrue(shared.warn(warning));
		assertTrue(shared.report(new Exception("x"), "m", null));

		List<String> asked = new ArrayList<String>();
		TracableMixedMonitor logger = new TracableMixedMonitor();
		// Installing a provider routes later calls to the monitor it returns. The list shows the
		// provider is asked only once, with "component", although two calls follow.
		XSeriesMessageMonitor.s_provider = type -> {
			asked.add(type);
			return logger;
		};
		shared.message("hello", this);
		assertTrue(shared.report(new Exception("x"), "m", null));
		assertEquals(List.of("component"), asked);
		assertEquals("hello", logger.getTraces().get(0).getDescription());
		assertEquals(2, logger.getTraces().size());

		// Turning on the XDebug function switch makes debugger add a trace formatted as
		// DEBUGGER[tag,args...] to the same monitor, after the two earlier traces.
		System.setProperty(XSeries.SERIES_ID + "." + XDebug.FUNCTION_ID + ".debug", "true");
		XDebug.debugger("tag", "first");
		XDebug.debugger("tag", "first", "second");
		assertEquals("DEBUGGER[tag,first]", logger.getTraces().get(2).getDescription());
		assertEquals("DEBUGGER[tag,first,second]", logger.getTraces().get(3).getDescription());
	}
}
