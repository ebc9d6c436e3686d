/*
 * Reported exception backed by an IProblem, whose sender and error flag are read from the problem
 * on every call rather than copied.
 */
package com.cyvonia.xlib.problem;

import com.cyvonia.xlib.IProblem;

public class ReportedProblem extends Reported {

	private static final long serialVersionUID = 728214502199980561L;
	
	private IProblem problem;
	
	public ReportedProblem(IProblem problem) {
		// The problem's description becomes the message, so problem must be non-null here.
		super(problem.getDescription());
		this.problem = problem;
	}
	
	public ReportedProblem(IProblem problem, String message) {
		super(message);
		this.problem = problem;
	}
	
	public IProblem getProblem() {
		return problem;
	}

	@Override
	public Object getSender() {
		return problem.getSender();
	}

	@Override
	public boolean isError() {
		return problem.isError();
	}
}
