/*
 * Passes problems and throwables to an IProblemHandler and throws when the handler declines to
 * absorb them. It also infers a severity level from the level bits of a problem id.
 */
package com.cyvonia.xlib.utils;

import com.cyvonia.xlib.IAdaptable;
import com.cyvonia.xlib.IProblem;
import com.cyvonia.xlib.IProblemHandler;
import com.cyvonia.xlib.problem.CustomError;
import com.cyvonia.xlib.problem.CustomWarning;
import com.cyvonia.xlib.problem.ReportedProblem;

public class ProblemUtil implements IProblem.Levels {

	protected ProblemUtil() {
		super();
	}

	/**
	 * Levels are ordered unsigned: top nibbles 0-4 give LEVEL_WARNING, 5-7 give LEVEL_ERROR and
	 * 8-F give LEVEL_FATAL.
	 */
	public static int surmiseGeneral(int id) {
		// the level is kept in the highest four bits of the id
		int level = (id & MARK_LEVEL);
		// The unsigned comparison treats a level value with the sign bit set as larger than all
		// others rather than negative.
		if (Integer.compareUnsigned(level, MAX_WARNING) < 0) {
			return LEVEL_WARNING;
		} else if (Integer.compareUnsigned(level, LEVEL_ERROR) < 0) {
			return LEVEL_ERROR;
		} else
			return LEVEL_FATAL;
	}

	public static boolean surmiseIgnore(int id) {
		// Compares the whole id, as a signed int, against the level constant it maps to.
		if (id < ProblemUtil.surmiseGeneral(id)) {
			return true;
		}
		return false;
	}

	public static void warning(int kind, int id, String description, Object source,
			Throwable causeBy, Object sender, IProblemHandler handler) {
		IProblem problem = new CustomWarning(kind, id, description, causeBy, source, sender);
		ProblemUtil.warning(problem, handler);
	}

	public static void warning(IProblem problem, IProblemHandler handler) {
		// A false return means the handler did not take the problem, so it is thrown as
		// ReportedProblem.
		if (!handler.warn(problem)) {
			throw new ReportedProblem(problem);
		}
	}

	public static void error(int kind, int id, String description, Object source, Throwable causeBy,
			Object sender, IProblemHandler handler) {
		IProblem problem = new CustomError(kind, id, description, causeBy, source, sender);
		ProblemUtil.error(problem, handler);
	}

	public static void error(IProblem problem, IProblemHandler handler) {
		if (!handler.error(problem)) {
			throw new ReportedProblem(problem);
		}
	}

	public static <T extends Throwable> void error(T throwable, Object sender,
			IProblemHandler handler) throws T {
		// Problems go to handler.error and other Exceptions to handler.report with their message
		// and sender. Anything else, such as an Error, is rethrown without asking the handler, and
		// declined throwables are rethrown as the original of type T.
		IProblem problem = ProblemUtil.tryToProblem(throwable);
		if (problem != null) {
			if (!handler.error(problem)) {
				throw throwable;
			}
		} else if (throwable instanceof Exception) {
			if (!handler.report((Exception) throwable, throwable.getMessage(), sender)) {
				throw throwable;
			}
		} else {
			throw throwable;
		}
	}

	public static IProblem tryToProblem(Throwable throwable) {
		IProblem problem = null;
		if (throwable instanceof IProblem) {
			return (IProblem) throwable;
		} else if (throwable instanceof IAdaptable) {
			problem = ((IAdaptable) throwable).getAdaptor(IProblem.class);
			if (problem != null) {
				return problem;
			}
		}
		return null;
	}

	public static IProblem toProblem(Throwable throwable) {
		IProblem problem = ProblemUtil.tryToProblem(throwable);
		// A throwable with no problem form is wrapped in a CustomError with kind and id 0, using
		// its message as the description and itself as the cause.
		return (problem != null ? problem : new CustomError(0, 0, throwable.getMessage(), throwable,
				null, null));
	}

}
