/*
 * Converts a number between this unit and the unit with index unitKind.
 */
package com.cyvonia.xlib.measure;

public interface IMeasureUnit
{

	public double to(int unitKind, double num);
	public double from(int unitKind, double num);
}
