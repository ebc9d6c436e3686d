/*
 * Problem handler that takes no action itself but remembers the first error it sees, whether
 * passed to error() or wrapped from an exception by report(). Warnings are never recorded. Whether
 * a problem may be ignored is left to ProblemUtil.surmiseIgnore on its id.
 */
package com.cyvonia.xlib.problem;

import com.cyvonia.xlib.IProblem;
import com.cyvonia.xlib.IProblemHandler;
import com.cyvonia.xlib.track.ExceptionTrace;
import com.cyvonia.xlib.utils.ProblemUtil;

public class NullProblemHandler implements IProblemHandler {
    private IProblem firstError;

    @Override
    public boolean warn(IProblem problem) {
        return ProblemUtil.surmiseIgnore(problem.getId());
    }

    @Override
    public boolean error(IProblem problem) {
        if (firstError == null) {
            firstError = problem;
        }

        return ProblemUtil.surmiseIgnore(problem.getId());
    }

    @Override
    public boolean report(Exception exc, String message, Object sender) {
        if (firstError == null) {
            firstError = new ExceptionTrace(exc, message, sender);
        }
        // Returns false whether or not this exception was the one recorded.
        return false;
    }

    public IProblem getFirstError() {
        return firstError;
    }

}
