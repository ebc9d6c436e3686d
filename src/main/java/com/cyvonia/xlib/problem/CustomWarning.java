/*
 * Concrete program problem that carries a caller-chosen kind code and always reports itself as a
 * non-error. The two constructors differ only in whether a cause is recorded.
 */
package com.cyvonia.xlib.problem;

import com.cyvonia.xlib.IProgramProblem;

public class CustomWarning extends AbstractProgramProblem<Object> implements IProgramProblem {
    /**
     * Returned unchanged by getKind, with no range check.
     */
    private final int kind;

    public CustomWarning(int kind, int id, String description, Object source, Object sender) {
        super(id, description, source, sender);
        this.kind = kind;
    }

    public CustomWarning(int kind, int id, String description, Throwable causeBy, Object source, Object sender) {
        super(id, description, causeBy, source, sender);
        this.kind = kind;
    }

    @Override
    public int getKind() {
        return kind;
    }

    @Override
    public boolean isError() {
        return false;
    }

}
