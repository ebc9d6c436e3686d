/*
 * Checked exception that wraps an IProblem so it can travel through throws clauses and be
 * recovered later through getProblem() or by adapting to IProblem. Unless the caller supplies
 * them, the message comes from the problem's description and the cause comes from the problem's
 * own cause.
 */
package com.cyvonia.xlib.problem;

import com.cyvonia.xlib.IAdaptable;
import com.cyvonia.xlib.IProblem;

public class ProblemException extends Exception implements IAdaptable {
    private static final long serialVersionUID = -6194828784234564430L;

    private IProblem problem;

    public ProblemException(IProblem problem) {
        // The problem must be non-null here because its description is read. For problems that are
        // not program problems, the cause is null.
        super(problem.getDescription(), AbstractProgramProblem.getCauseBy(problem));
        this.problem = problem;
    }

    public ProblemException(IProblem problem, String message) {
        super(message, AbstractProgramProblem.getCauseBy(problem));
        this.problem = problem;
    }

    public ProblemException(IProblem problem, Throwable cause) {
        super(problem.getDescription(), cause);
        this.problem = problem;
    }

    public ProblemException(IProblem problem, String message, Throwable cause) {
        super(message, cause);
        this.problem = problem;
    }

    public IProblem getProblem() {
        return problem;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <TAdaptor> TAdaptor getAdaptor(Class<TAdaptor> clazz) {
        // Only the exact IProblem class matches. Any other class, subtypes included, yields null.
        if (IProblem.class.equals(clazz)) {
            return (TAdaptor) problem;
        }
        return null;
    }

}
