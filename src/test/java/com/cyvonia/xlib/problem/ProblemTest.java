/*
 * Checks how ProblemUtil routes warnings, errors and throwables through a problem handler, and how
 * it converts between exceptions and IProblem values. With NullProblemHandler, problems at
 * MIN_WARNING are passed over while those above LEVEL_WARNING are thrown as ReportedProblem. The
 * handler still keeps the first error either way.
 */
package com.cyvonia.xlib.problem;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;

import org.junit.jupiter.api.Test;

import com.cyvonia.xlib.IProblem;
import com.cyvonia.xlib.utils.ProblemUtil;

/**
 * J7: problems.
 */
public class ProblemTest {

	/**
	 * IGNORED is the lowest warning level and KEPT lies just above LEVEL_WARNING. The tests rely
	 * on the handler passing over the first and throwing on the second.
	 */
	private static final int IGNORED = IProblem.Levels.MIN_WARNING;
	private static final int KEPT = IProblem.Levels.LEVEL_WARNING + 1;

	@Test
	public void handlerDecidesWhetherProblemsAreThrown() {
		NullProblemHandler handler = new NullProblemHandler();
		ProblemUtil.warning(1, IGNORED, "fine", null, null, this, handler);
		ProblemUtil.error(1, IGNORED, "first", null, null, this, handler);

		ReportedProblem warning = assertThrows(ReportedProblem.class,
				() -> ProblemUtil.warning(1, KEPT, "careful", null, null, this, handler));
		// The thrown ReportedProblem carries the description as its message and the sender passed
		// in; isError is false for a warning.
		assertFalse(warning.isError());
		assertEquals("careful", warning.getMessage());
		assertSame(this, warning.getSender());

		ReportedProblem error = assertThrows(ReportedProblem.class,
				() -> ProblemUtil.error(1, KEPT, "broken", null, null, this, handler));
		assertTrue(error.isError());
		assertEquals("first", handler.getFirstError().getDescription());
	}

	@Test
	public void throwablesAreRethrownUnlessHandled() throws Throwable {
		NullProblemHandler handler = new NullProblemHandler();
		IOException io = new IOException("disk");
		// A checked exception is rethrown as the same object, and is also recorded as the first
		// error with its message after an [EXCEPTION]: prefix.
		assertSame(io, assertThrows(IOException.class, () -> ProblemUtil.error(io, this, handler)));
		assertEquals("[EXCEPTION]:disk", handler.getFirstError().getDescription());

		// A ProblemException is judged by the level of the problem it wraps. The ignorable warning
		// is swallowed, and the error above LEVEL_WARNING is rethrown as is.
		ProblemException ignorable = new ProblemException(new CustomWarning(1, IGNORED, "minor", null, null));
		ProblemUtil.error(ignorable, this, handler);
		ProblemException kept = new ProblemException(new CustomError(1, KEPT, "major", null, null));
		assertSame(kept, assertThrows(ProblemException.class, () -> ProblemUtil.error(kept, this, handler)));

		AssertionError fatal = new AssertionError("fatal");
		// An Error is rethrown unchanged.
		assertSame(fatal, assertThrows(AssertionError.class, () -> ProblemUtil.error(fatal, this, handler)));
	}

	@Test
	public void convertsAndSurmises() {
		CustomError problem = new CustomError(1, KEPT, "wrapped", new IllegalStateException("cause"), null, null);
		ProblemException exception = new ProblemException(problem);
		// tryToProblem unwraps a ProblemException to the exact problem inside it and gives null
		// for other exceptions.
		assertSame(problem, ProblemUtil.tryToProblem(exception));
		assertEquals("cause", exception.getCause().getMessage());
		assertNull(ProblemUtil.tryToProblem(new RuntimeException("plain")));

		RuntimeException plain = new RuntimeException("plain");
		// toProblem builds a problem from a plain exception: id 0, an error, the message as its
		// description and the exception as its cause.
		IProblem converted = ProblemUtil.toProblem(plain);
		assertEquals("plain", converted.getDescription());
		assertEquals(0, converted.getId());
		assertTrue(converted.isError());
		assertSame(plain, AbstractProgramProblem.getCauseBy(converted));

		// surmiseIgnore is true for the lowest warning level and false at LEVEL_WARNING and at the
		// lowest error level.
		assertTrue(ProblemUtil.surmiseIgnore(IGNORED));
		assertFalse(ProblemUtil.surmiseIgnore(IProblem.Levels.LEVEL_WARNING));
		assertFalse(ProblemUtil.surmiseIgnore(IProblem.Levels.MIN_ERROR));

		// These three level values are asserted to map to the warning, error and fatal general
		// levels. The calls below show 0x10000001 passed over and 0xF0000001 thrown.
		assertEquals(IProblem.Levels.LEVEL_WARNING, ProblemUtil.surmiseGeneral(0x10000001));
		assertEquals(IProblem.Levels.LEVEL_ERROR, ProblemUtil.surmiseGeneral(0x60000001));
		assertEquals(IProblem.Levels.LEVEL_FATAL, ProblemUtil.surmiseGeneral(0xE0000001));
		NullProblemHandler handler = new NullProblemHandler();
		ProblemUtil.error(1, 0x10000001, "minor", null, null, this, handler);
		assertThrows(ReportedProblem.class, () -> ProblemUtil.error(1, 0xF0000001, "fatal", null, null, this, handler));

		assertTrue(new ReportedException(plain, null).isError());
		// Two IdentifiedException instances are expected to print different ids.
		assertNotEquals(new IdentifiedException().getId().toString(), new IdentifiedException("x").getId().toString());
	}
}
