/*
 * Prints a throwable and its chain of causes in the layout of the standard stack trace, writing
 * only the frames an optional filter accepts. getStackTrace captures that output as a string
 * through a StringWriter.
 */
package com.cyvonia.xlib.utils;

import com.cyvonia.xlib.IFilter;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 异常信息操作工具类。
 *
 */
public class ExceptionUtils
{
	public static void printStackTrace(Throwable exc, PrintWriter writer, IFilter<StackTraceElement> filter)
	{
        // Print our stack trace
        writer.println(exc);
        StackTraceElement[] trace = exc.getStackTrace();
        // A null filter prints every frame.
        for (int i=0; i < trace.length; i++)
        	if (filter == null || filter.accept(trace[i]))
        		writer.println("\tat " + trace[i]);

        // Print cause, if any
        Throwable ourCause = exc.getCause();
        if (ourCause != null)
            printStackTraceAsCause(ourCause, writer, trace, filter);
	}

    public static String getStackTrace(Throwable exc, IFilter<StackTraceElement> filter)
    {
    	StringWriter sw = new StringWriter();
    	PrintWriter writer = new PrintWriter(sw);

    	printStackTrace(exc, writer, filter);

    	return sw.getBuffer().toString();
    }

    /**
     * Print our stack trace as a cause for the specified stack trace.
     */
    protected static void printStackTraceAsCause(Throwable exc, PrintWriter writer, StackTraceElement[] causedTrace, IFilter<StackTraceElement> filter)
    {
        // Compute number of frames in common between this and caused
        StackTraceElement[] trace = exc.getStackTrace();
        int traceIndex = trace.length - 1;
        int causedIndex = causedTrace.length - 1;
        // Frames are matched from the bottom of both traces, because a cause shares the outer call
        // chain only at its base.
        while (traceIndex >= 0 && causedIndex >= 0 &&
               trace[traceIndex].equals(causedTrace[causedIndex]))
        {
            traceIndex--;
            causedIndex--;
        }
        // Example: a cause with 5 frames whose last 3 equal the last 3 frames of the enclosing
        // trace stops at traceIndex 1, so frames 0 and 1 are printed and then "... 3 more".
        int framesInCommon = trace.length - 1 - traceIndex;

        writer.println("Caused by: " + exc);
        for (int i = 0; i <= traceIndex; i++)
        	if (filter == null || filter.accept(trace[i]))
        		writer.println("\tat " + trace[i]);
        // The shared count covers all common frames, including any that the filter would have
        // dropped.
        if (framesInCommon != 0)
            writer.println("\t... " + framesInCommon + " more");

        // Print cause, if any
        Throwable ourCause = exc.getCause();
        if (ourCause != null)
            printStackTraceAsCause(ourCause, writer, trace, filter);
    }
}
