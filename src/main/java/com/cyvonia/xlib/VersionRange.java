package com.cyvonia.xlib;

import com.cyvonia.xlib.runtime.Assert;
import com.cyvonia.xlib.utils.FlagSupport;

/**
 * Interval of versions with low and high bounds, where two bits in the inherited FlagSupport flag
 * word say whether each bound is inclusive. isIn compares with Version.compareTo, so qualifiers do
 * not affect membership.
 */
public class VersionRange extends FlagSupport implements Cloneable {
	private static final int FLAG_INCLUDE_LOW = 1;
	private static final int FLAG_INCLUDE_HIGH = FLAG_INCLUDE_LOW << 1;

	private Version low;
	private Version high;

	/**
	 * The inclusion bits are left as FlagSupport initialises them.
	 */
	public VersionRange(Version low, Version high) {
		Assert.isNotNull(low);
		Assert.isNotNull(high);
		this.low = low;
		this.high = high;
	}

	public VersionRange(Version low, Version high, boolean lowIncluded, boolean highIncluded) {
		Assert.isNotNull(low);
		Assert.isNotNull(high);
		this.low = low;
		this.high = high;
		this.setLowIncluded(lowIncluded);
		this.setHighIncluded(highIncluded);
	}

	public Version getLow() {
		return low;
	}

	public Version getHigh() {
		return high;
	}

	public void setLow(Version low) {
		this.low = low;
	}

	public void setHigh(Version high) {
		this.high = high;
	}

	public boolean isLowIncluded() {
		return this.getFlag(FLAG_INCLUDE_LOW);
	}

	public boolean isHighIncluded() {
		return this.getFlag(FLAG_INCLUDE_HIGH);
	}

	public void setLowIncluded(boolean value) {
		this.setFlag(FLAG_INCLUDE_LOW, value);
	}

	public void setHighIncluded(boolean value) {
		this.setFlag(FLAG_INCLUDE_HIGH, value);
	}

	/**
	 * Example: for low 1.0.0 included and high 2.0.0 excluded, 1.0.0 and 1.9.9 are in, while 2.0.0
	 * and "2.0.0-rc" are out, because the qualifier takes no part in the comparison.
	 */
	public boolean isIn(Version ver) {
		Assert.isNotNull(ver);
		return (isLowIncluded() ? ver.compareTo(low) >= 0 : ver.compareTo(low) > 0) && (isHighIncluded() ? ver.compareTo(high) <= 0 : ver.compareTo(high) < 0);
	}

	@Override
	public VersionRange clone() {
		// The copy shares the same immutable Version bounds and copies the whole flag word, so
		// both inclusion bits carry over.
		VersionRange c = new VersionRange(low, high);
		c.setFlags(getFlags());
		return c;
	}
}
