/*
 * Checks that a recording monitor turns each call into a trace, in call order and with a running
 * kind number. It also checks how the first error is tracked and cleared, and that a finished root
 * rejects task calls.
 */
package com.cyvonia.xlib.track;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.cyvonia.xlib.ITrace;
import com.cyvonia.xlib.problem.CustomError;
import com.cyvonia.xlib.problem.CustomWarning;

/**
 * J5: recording monitor.
 */
public class TracableMixedMonitorTest {

	@Test
	public void keepsEveryCallAsTraceInOrder() {
		TracableMixedMonitor monitor = new TracableMixedMonitor();
		CustomError error = new CustomError(1, 2, "broken", null, null);
		monitor.enter(String.class, "s", "run");
		monitor.exit(String.class, "s", "run");
		monitor.message("hello", null);
		assertTrue(monitor.debug(3, "dbg", null));
		assertTrue(monitor.warn(new CustomWarning(1, 1, "careful", null, null)));
		assertTrue(monitor.error(error));
		// Unlike debug, warn and error, reporting an exception returns false.
		assertFalse(monitor.report(new Exception("io"), "reading", null));

		List<ITrace> traces = monitor.getTraces();
		String[] descriptions = { "[ENTER]:String.run", "[EXIT]:String.run", "hello", "[DEBUG]:dbg",
				"[WARN]:careful", "[ERROR]:broken", "[EXCEPTION]:reading" };
		assertEquals(descriptions.length, traces.size());
		for (int i = 0; i < traces.size(); i++) {
			// Kinds count up from 1 in call order, so the seventh call has kind 7.
			assertEquals(i + 1, traces.get(i).getKind());
			assertEquals(descriptions[i], traces.get(i).getDescription());
		}
		assertFalse(traces.get(4).isError());
		assertTrue(traces.get(5).isError());
		assertSame(error, monitor.firstError());
		// The list handed out cannot be changed by callers.
		assertThrows(UnsupportedOperationException.class, () -> traces.clear());

		monitor.clearProblems();
		assertFalse(monitor.report(new Exception("io"), "again", null));
		// Clearing problems resets the first error, so the next exception report becomes the first
		// error.
		assertEquals("[EXCEPTION]:again", monitor.firstError().getDescription());
		// The list fetched earlier now holds 8 traces, so it reflects traces added after it was
		// obtained.
		assertEquals(8, traces.size());
	}

	@Test
	public void finishedRootRefusesTaskCalls() {
		TracableMixedMonitor monitor = new TracableMixedMonitor();
		monitor.beginTask("all", 1);
		// Here subTask hands back the monitor itself.
		assertSame(monitor, monitor.subTask("part", 1));
		monitor.finishTask();
		// A second finishTask does not throw, yet stepping afterwards does.
		monitor.finishTask();
		assertThrows(IllegalStateException.class, () -> monitor.stepTask(1));
	}
}
