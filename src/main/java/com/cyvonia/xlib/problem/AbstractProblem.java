/*
 * Immutable base for problem records that stores an id, a description, a typed source and a
 * sender, all given once at construction and read back through the IProblem getters.
 */
package com.cyvonia.xlib.problem;

import com.cyvonia.xlib.IProblem;

public abstract class AbstractProblem<TSource> implements IProblem {
    private final int id;
    private final String description;
    private final TSource source;
    private final Object sender;

    public AbstractProblem(int id, String description, TSource source, Object sender) {
        super();
        this.id = id;
        this.description = description;
        this.source = source;
        this.sender = sender;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public Object getSender() {
        return sender;
    }

    @Override
    public TSource getSource() {
        return source;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Builds a fixed-format label of the source, the id in parentheses, then the description.
        // It calls getDescription() rather than reading the field, so a subclass override shows up
        // here.
        sb.append("来自[").append(source).append("]的问题(").append(id).append(")：").append(getDescription());
        return sb.toString();
    }
}
