/*
 * Checks conversions between length units. With the default instance one inch is 25.4 mm, 72 pt
 * and 96 px. A LengthUnits built with another pixel density, here 300, changes only the pixel
 * conversions.
 */
package com.cyvonia.xlib.measure;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * J11: length units.
 */
public class LengthUnitsTest {

	private static final double EPS = 1e-9;

	@Test
	public void inchConvertsAtDefaultAndOtherPpi() {
		ILengthUnit inch = LengthUnits.getDefault().getUnit(LengthUnits.INCH);
		assertEquals(25.4, inch.toMilliMeter(1), EPS);
		assertEquals(72, inch.toPoint(1), EPS);
		assertEquals(96, inch.toPixel(1), EPS);
		assertEquals(1, inch.fromPixel(96), EPS);
		assertEquals(1, inch.fromPoint(72), EPS);
		assertEquals(2, inch.fromMilliMeter(50.8), EPS);

		ILengthUnit mm = LengthUnits.getDefault().getUnit(LengthUnits.MILLIMETER);
		// The generic from and to by unit id must agree with the named shortcuts such as fromInch
		// and toPoint.
		assertEquals(50.8, mm.from(LengthUnits.INCH, 2), EPS);
		assertEquals(mm.from(LengthUnits.INCH, 2), mm.fromInch(2), EPS);
		assertEquals(mm.to(LengthUnits.POINT, 10), mm.toPoint(10), EPS);
		// 72 pt make one inch, hence 96 px at the default density.
		assertEquals(96, LengthUnits.getDefault().getUnit(LengthUnits.POINT).toPixel(72), EPS);
		assertEquals(12, LengthUnits.getDefault().getUnit(LengthUnits.FOOT).toInch(1), EPS);
		assertEquals(1000, mm.to(LengthUnits.MICRON, 1), EPS);
		assertEquals(1000000, LengthUnits.getDefault().getUnitPreMeter(LengthUnits.MICRON), EPS);
		// The 25400 microns in an inch are checked to 1e-6 instead of EPS.
		assertEquals(25400, inch.to(LengthUnits.MICRON, 1), 1e-6);

		LengthUnits print = new LengthUnits(300);
		ILengthUnit printInch = print.getUnit(LengthUnits.INCH);
		assertEquals(300, printInch.toPixel(1), EPS);
		assertEquals(25.4, printInch.toMilliMeter(1), EPS);
		assertEquals(72, printInch.toPoint(1), EPS);
		// One millimetre at 300 px per inch is 300 / 25.4, about 11.81 px.
		assertEquals(300 / 25.4, print.getUnit(LengthUnits.MILLIMETER).toPixel(1), EPS);
	}
}
