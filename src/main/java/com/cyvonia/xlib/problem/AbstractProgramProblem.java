/*
 * Adds an optional Throwable cause to the base problem and marks every such problem as
 * non-business, so callers can tell program faults apart from business ones.
 */
package com.cyvonia.xlib.problem;

import com.cyvonia.xlib.IProblem;
import com.cyvonia.xlib.IProgramProblem;

public abstract class AbstractProgramProblem<TSource> extends AbstractProblem<TSource> implements IProgramProblem {
    private final Throwable causeBy;

    /**
     * Returns the cause only for IProgramProblem instances. Any other problem, and null input,
     * yields null because instanceof is false for them.
     */
    public static Throwable getCauseBy(IProblem problem) {
        return (problem instanceof IProgramProblem) ? ((IProgramProblem) problem).getCauseBy() : null;
    }

    public AbstractProgramProblem(int id, String description, TSource source, Object sender) {
        super(id, description, source, sender);
        // The form without a cause argument records no cause.
        causeBy = null;
    }

    public AbstractProgramProblem(int id, String description, Throwable causeBy, TSource source, Object sender) {
        super(id, description, source, sender);
        this.causeBy = causeBy;
    }

    @Override
    public Throwable getCauseBy() {
        return causeBy;
    }

    @Override
    public boolean isBusiness() {
        return false;
    }

}
