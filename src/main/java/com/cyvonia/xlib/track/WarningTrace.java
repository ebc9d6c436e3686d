/*
 * Wraps a problem as a trace that does not count as an error. Sender and source come from the
 * wrapped problem, and the description is the problem's own description prefixed with "[WARN]:",
 * built once on first request.
 */
package com.cyvonia.xlib.track;

import com.cyvonia.xlib.IProblem;
import com.cyvonia.xlib.ITrace;

public final class WarningTrace implements ITrace {
	private final IProblem problem;
	private String description;
	
	public WarningTrace(IProblem problem){
		this.problem = problem;
	}
	
	@Override
	public boolean isError() {
		return false;
	}

	@Override
	public int getKind() {
		return TRACE_WARN;
	}

	@Override
	public String getDescription() {
		if (description == null) {
			StringBuilder buffer = new StringBuilder();
			buffer.append("[WARN]:").append(problem.getDescription());
			description = buffer.toString();
		}
		return description;
	}

	@Override
	public Object getSender() {
		return problem.getSender();
	}

	@Override
	public IProblem getSource() {
		return problem;
	}

}
