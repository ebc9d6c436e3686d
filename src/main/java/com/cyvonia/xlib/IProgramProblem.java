/*
 * A problem caused by running code, exposing the underlying Throwable.
 */
package com.cyvonia.xlib;

/**
 * 由代码运行所导致的问题
 * 
 * 
 */
public interface IProgramProblem extends IProblem {
	public Throwable getCauseBy();
}
