/*
 * Checks the printing behaviour of AbstractMixedMonitor through a subclass that returns itself as
 * sub-task monitor and lets the test switch progress printing. Output goes to three captured
 * streams. Messages, debug and task lines go to the normal stream, and warnings, errors and
 * reports to the error stream. Enter/exit tracing goes to the track stream, which may be null to
 * turn tracing off. Each line starts with a bracketed kind tag.
 */
package com.cyvonia.xlib.track;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.cyvonia.xlib.problem.CustomError;
import com.cyvonia.xlib.problem.CustomWarning;

/**
 * J4: printing monitor.
 */
public class AbstractMixedMonitorTest {

	static class PrintingMonitor extends AbstractMixedMonitor<PrintingMonitor> {
		boolean printProgress;

		PrintingMonitor(PrintStream normalOut, PrintStream errorOut, PrintStream trackOut) {
			super(normalOut, errorOut, trackOut);
		}

		@Override
		protected PrintingMonitor getSubTaskMonitor(TaskNode node) {
			return this;
		}

		@Override
		protected boolean isPrintProgress() {
			return printProgress;
		}
	}

	private final ByteArrayOutputStream normal = new ByteArrayOutputStream();
	private final ByteArrayOutputStream error = new ByteArrayOutputStream();
	private final ByteArrayOutputStream track = new ByteArrayOutputStream();
	private final PrintingMonitor monitor = new PrintingMonitor(new PrintStream(normal), new PrintStream(error), new PrintStream(track));

	private static List<String> lines(ByteArrayOutputStream out) {
		return out.toString().lines().toList();
	}

	@Test
	public void printsEachKindOnItsStream() {
		monitor.message("hello", null);
		// debug returns true, as warn does below, while error and report return false.
		assertTrue(monitor.debug(1, "dbg", null));
		assertEquals(List.of("[MESSAGE]:hello", "[DEBUG]:dbg"), lines(normal));

		assertTrue(monitor.warn(new CustomWarning(1, 7, "careful", new IllegalStateException("why"), null, null)));
		List<String> err = lines(error);
		// A warning prints its level and description separated by tabs, then its cause on a CAUSE
		// BY line.
		assertEquals("[WARN]:\t7\tcareful", err.get(0));
		assertEquals("[CAUSE BY]:java.lang.IllegalStateException: why", err.get(1));

		error.reset();
		CustomError first = new CustomError(1, 8, "broken", null, null);
		assertFalse(monitor.error(first));
		assertFalse(monitor.error(new CustomError(1, 9, "again", null, null)));
		assertEquals(List.of("[ERROR]:\t8\tbroken", "[ERROR]:\t9\tagain"), lines(error));
		// firstError keeps the first error recorded, not the latest, until clearProblems resets
		// it.
		assertSame(first, monitor.firstError());

		monitor.clearProblems();
		error.reset();
		assertFalse(monitor.report(new Exception("io"), "reading", null));
		assertEquals("[REPORT]:\treading", lines(error).get(0));
		assertEquals("java.lang.Exception: io", lines(error).get(1));
		// report records the exception as an error whose description is the report message after
		// an [EXCEPTION]: prefix.
		assertEquals("[EXCEPTION]:reading", monitor.firstError().getDescription());

		// The normal and error streams are required; only the track stream may be null.
		assertThrows(IllegalArgumentException.class, () -> new PrintingMonitor(null, System.err, null));
		assertThrows(IllegalArgumentException.class, () -> new PrintingMonitor(System.out, null, null));
	}

	@Test
	public void indentsEnterAndExitOneTabPerLevel() {
		monitor.enter(String.class, "a", "outer");
		monitor.enter(Integer.class, "b", "inner");
		monitor.exit(Integer.class, "b", "inner");
		monitor.exit(String.class, "a", "outer");
		monitor.exit(String.class, "a", "extra");
		// Each enter indents later lines by one tab and each exit removes one. An unmatched exit
		// still prints at zero indentation.
		assertEquals(List.of("[ENTER]:String[a].outer", "\t[ENTER]:Integer[b].inner", "\t[EXIT]:Integer[b].inner",
				"[EXIT]:String[a].outer", "[EXIT]:String[a].extra"), lines(track));

		// A monitor built without a track stream traces nothing, so the shared buffer still holds
		// only the five earlier lines.
		PrintingMonitor untracked = new PrintingMonitor(new PrintStream(normal), new PrintStream(error), null);
		untracked.enter(String.class, "a", "outer");
		assertEquals(5, lines(track).size());
	}

	@Test
	public void printsTaskLinesOnlyWhenAsked() {
		monitor.beginTask("all", 8);
		monitor.subTask("part", 4);
		// With progress printing off, beginTask prints nothing, but subTask still prints its id
		// and work.
		assertEquals(List.of("[TASK][SUB]:ID=[part],WORK=[4.0]"), lines(normal));

		normal.reset();
		monitor.printProgress = true;
		monitor.beginTask("half", 2);
		monitor.stepTask(1);
		monitor.finishTask();
		// A step of 1 out of 2 is 50% of the task. That task runs inside the 4-unit sub-task of
		// the 8-unit whole, so it is 25% overall; finishing reaches 100% and 50%.
		assertEquals(List.of("[TASK][BEGIN]:ID=[part],NAME=[half],TOTAL=[2.0]",
				"[TASK][STEP]:ID=[part],NAME=[half],PERCENT=[50.0%],ALL=[25.0%]",
				"[TASK][FINISH]:ID=[part],NAME=[half],PERCENT=[100.0%],ALL=[50.0%]"), lines(normal));
	}
}
