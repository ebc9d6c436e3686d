/*
 * Runs three separate demonstrations and prints their results to standard output. A range that
 * includes 1.0.0 and excludes 2.0.0 prints true for 1.4.2beta and false for 2.0.0, because the
 * qualifier does not affect ordering. Two inches are converted with the default length units. A
 * recording monitor's message and warning are read back as traces.
 */
import com.cyvonia.xlib.ITrace;
import com.cyvonia.xlib.Version;
import com.cyvonia.xlib.VersionRange;
import com.cyvonia.xlib.measure.ILengthUnit;
import com.cyvonia.xlib.measure.LengthUnits;
import com.cyvonia.xlib.problem.CustomWarning;
import com.cyvonia.xlib.track.TracableMixedMonitor;

/**
 * A short tour of xlib as a caller uses it: versions, length units and a recording monitor.
 */
public class Example {
	public static void main(String[] args) {
		VersionRange supported = new VersionRange(new Version("1.0.0"), new Version("2.0.0"), true, false);
		for (String text : new String[] { "1.4.2beta", "2.0.0" }) {
			System.out.println(text + " in [1.0.0, 2.0.0): " + supported.isIn(new Version(text)));
		}

		// With the default units one inch is 25.4 mm, 72 pt and 96 px, so this line prints about
		// 50.8, 144 and 192.
		ILengthUnit inch = LengthUnits.getDefault().getUnit(LengthUnits.INCH);
		System.out.println("2 inch = " + inch.toMilliMeter(2) + " mm = " + inch.toPoint(2) + " pt = " + inch.toPixel(2) + " px");

		TracableMixedMonitor monitor = new TracableMixedMonitor();
		monitor.message("loading", null);
		monitor.warn(new CustomWarning(0, 1, "disk almost full", null, null));
		for (ITrace trace : monitor.getTraces()) {
			System.out.println("trace " + trace.getKind() + ": " + trace.getDescription());
		}
	}
}
