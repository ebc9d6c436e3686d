/*
 * Checks that a stack trace printed through a frame filter drops the rejected frames in both the
 * exception and its cause. It also checks that the cause's frames shared with the outer trace are
 * folded the usual Java way.
 */
package com.cyvonia.xlib.utils;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * J20: filtered stack traces.
 */
public class ExceptionUtilsTest {

	private static StackTraceElement frame(String clazz) {
		return new StackTraceElement("app." + clazz, "run", clazz + ".java", 1);
	}

	@Test
	public void printsOnlyAcceptedFrames() {
		RuntimeException cause = new RuntimeException("inner");
		cause.setStackTrace(new StackTraceElement[] { frame("Deep"), frame("Hidden"), frame("Main") });
		IllegalStateException outer = new IllegalStateException("outer", cause);
		outer.setStackTrace(new StackTraceElement[] { frame("Top"), frame("HiddenToo"), frame("Main") });

		// The filter rejects any class whose name starts with app.Hidden, which covers both Hidden
		// and HiddenToo.
		String trace = ExceptionUtils.getStackTrace(outer, element -> !element.getClassName().startsWith("app.Hidden"));
		// Main is the last frame in both traces, so the cause prints only Deep and folds Main into
		// "... 1 more".
		String expected = "java.lang.IllegalStateException: outer\n"
				+ "\tat app.Top.run(Top.java:1)\n"
				+ "\tat app.Main.run(Main.java:1)\n"
				+ "Caused by: java.lang.RuntimeException: inner\n"
				+ "\tat app.Deep.run(Deep.java:1)\n"
				+ "\t... 1 more\n";
		// Line separators differ by platform, so they are made "\n" before comparing.
		assertEquals(expected, trace.replace(System.lineSeparator(), "\n"));
		// A null filter keeps every frame.
		assertTrue(ExceptionUtils.getStackTrace(outer, null).contains("app.Hidden.run"));
	}
}
