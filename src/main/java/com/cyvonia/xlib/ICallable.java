/*
 * Generic call with variable arguments that may throw any Throwable.
 */
package com.cyvonia.xlib;

public interface ICallable<TResult, TArgument> {
	public TResult call(TArgument... argument) throws Throwable;
}
