/*
 * Checks Version parsing and ordering and VersionRange membership. Parsing reads major, minor and
 * micro numbers and keeps any trailing text as the qualifier. A missing micro defaults to 0 and a
 * missing qualifier to empty. Ranges honour a separate inclusion flag for each bound.
 */
package com.cyvonia.xlib;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * J1: versions and ranges.
 */
public class VersionTest {

	@Test
	public void parsesOrdersAndChecksRanges() {
		Version v = new Version("1.2.3abc");
		assertEquals(1, v.getMajor());
		assertEquals(2, v.getMinor());
		assertEquals(3, v.getMicro());
		assertEquals("abc", v.getQualifier());
		assertEquals("1.2.3abc", v.toString());
		assertEquals(new Version("1.2"), new Version(new Version("1.2").toString()));
		// 1.2.3abc compares equal to 1.2.3 yet is not equals to it, so sorting and hashing treat
		// the two differently.
		assertEquals(0, v.compareTo(new Version("1.2.3")));
		assertNotEquals(v, new Version("1.2.3"));
		// Components compare as numbers, not text: 10 is greater than 9, so 1.10 ranks above
		// 1.9.9.
		assertTrue(new Version("1.10").compareTo(new Version("1.9.9")) > 0);

		Version low = new Version("1.0.0");
		Version high = new Version("2.0.0");
		VersionRange closedOpen = new VersionRange(low, high, true, false);
		assertTrue(closedOpen.isIn(low));
		assertTrue(closedOpen.isIn(new Version("1.5.0")));
		assertFalse(closedOpen.isIn(high));
		VersionRange openClosed = new VersionRange(low, high, false, true);
		assertFalse(openClosed.isIn(low));
		// 2.0.0rc falls inside the closed high bound because the qualifier is ignored in
		// comparison, which makes it equal to 2.0.0.
		assertTrue(openClosed.isIn(new Version("2.0.0rc")));

		VersionRange copy = openClosed.clone();
		assertFalse(copy.isLowIncluded());
		assertTrue(copy.isHighIncluded());
		assertFalse(copy.isIn(low));

		assertThrows(IllegalArgumentException.class, () -> new Version((String) null));
		assertThrows(IllegalArgumentException.class, () -> closedOpen.isIn(null));
	}

	@Test
	public void shortFormsAndDefaultBounds() {
		Version v = new Version("2.5");
		assertEquals(0, v.getMicro());
		assertEquals("", v.getQualifier());
		assertEquals("-beta", new Version("1.2-beta").getQualifier());
		// A trailing dot with no number fails with NumberFormatException instead of defaulting to
		// zero.
		assertThrows(NumberFormatException.class, () -> new Version("1."));

		// The two-argument constructor excludes both bounds.
		VersionRange range = new VersionRange(new Version("1"), new Version("2"));
		assertFalse(range.isIn(new Version("1")));
		assertFalse(range.isIn(new Version("2")));
		assertTrue(range.isIn(new Version("1.1")));
		assertThrows(IllegalArgumentException.class, () -> new VersionRange(null, v));
	}
}
