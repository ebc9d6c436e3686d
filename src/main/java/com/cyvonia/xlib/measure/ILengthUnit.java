/*
 * Conversions in both directions between one length unit and points, pixels, millimetres and
 * inches.
 */
package com.cyvonia.xlib.measure;

public interface ILengthUnit extends IMeasureUnit
{
	public double toPoint(double len);
	public double toPixel(double len);
	public double toMilliMeter(double len);
	public double toInch(double len);

	public double fromPoint(double len);
	public double fromPixel(double len);
	public double fromMilliMeter(double len);
	public double fromInch(double len);
}
