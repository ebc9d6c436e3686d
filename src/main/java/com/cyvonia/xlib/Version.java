/*
 * Immutable three-part version number with a free-text qualifier, built from numbers, from another
 * Version or from a string such as "1.2.3-beta". compareTo orders versions by major, minor and
 * micro only. equals also requires equal qualifiers, and hashCode hashes the qualifier alone, so
 * versions that differ only by qualifier compare as 0 yet are not equal. VersionRange relies on
 * compareTo for its bound tests.
 */
package com.cyvonia.xlib;

import com.cyvonia.xlib.runtime.Assert;

public class Version implements Comparable<Version> {
	private static final String SEPARATOR = "."; //$NON-NLS-1$

	public static final Version EMPTY = new Version(0, 0, 0, ""); //$NON-NLS-1$

	private final int major;
	private final int minor;
	private final int micro;
	private final String qualifier;

	public Version(int major, int minor, int micro, String qualifier) {
		this.major = major;
		this.minor = minor;
		this.micro = micro;
		this.qualifier = qualifier;
	}

	public Version(Version version) {
		this.major = version.major;
		this.minor = version.minor;
		this.micro = version.micro;
		this.qualifier = version.qualifier;
	}

	/**
	 * Reads up to three dot-separated digit runs and keeps the remainder as the qualifier:
	 * "1.2.3-beta" gives 1, 2, 3, "-beta"; "1.2" gives 1, 2, 0, ""; "1-x" gives 1, 0, 0, "-x". If
	 * the string does not start with a digit, or a dot is not followed by a digit,
	 * Integer.parseInt receives an empty string and throws NumberFormatException.
	 */
	public Version(String version_string) {
		Assert.isNotNull(version_string);
		int _version = 0;
		int _revision = 0;
		int _subrevision = 0;
		int pos = 0;
		int startpos = 0;
		int endpos = version_string.length();
		for (; pos < endpos && Character.isDigit(version_string.charAt(pos)); pos++);
		_version = Integer.parseInt(version_string.substring(startpos, pos));
		if (pos < endpos && version_string.charAt(pos) == '.') {
			pos++;
			startpos = pos;
			for (; pos < endpos && Character.isDigit(version_string.charAt(pos)); pos++);
			_revision = Integer.parseInt(version_string.substring(startpos, pos));
		}
		if (pos < endpos && version_string.charAt(pos) == '.') {
			pos++;
			startpos = pos;
			for (; pos < endpos && Character.isDigit(version_string.charAt(pos)); pos++);
			_subrevision = Integer.parseInt(version_string.substring(startpos, pos));
		}
		this.major = _version;
		this.minor = _revision;
		this.micro = _subrevision;
		if (pos < endpos)
			qualifier = version_string.substring(pos);
		else
			qualifier = ""; //$NON-NLS-1$
	}

	/**
	 * Consistent with equals, because equal versions have equal qualifiers; versions that differ
	 * only in their numbers share a hash.
	 */
	public final int hashCode() {
		return qualifier.hashCode();
	}

	public final boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (obj instanceof Version) {
			Version v = (Version) obj;
			if (v.major == major && v.minor == minor && v.micro == micro && v.qualifier != null && v.qualifier.equals(qualifier))
				return true;
			else
				return false;
		} else
			return false;
	}

	public String toString() {
		// The qualifier is appended without a separator, so "1-x" prints as "1.0.0-x" and a parsed
		// "1.2.3-beta" prints back unchanged.
		return String.valueOf(major) + SEPARATOR + minor + SEPARATOR + micro + qualifier;
	}

	public final int compareTo(Version version) {
		Assert.isNotNull(version);
		return compareTo(version.major, version.minor, version.micro);
	}

	/**
	 * The result is the difference of the first unequal component, for example 1.4.0 against 1.2.9
	 * gives 2; the qualifier is never consulted.
	 */
	final int compareTo(int major, int minor, int micro) {
		if (this.major != major)
			return this.major - major;
		if (this.minor != minor)
			return this.minor - minor;
		if (this.micro != micro)
			return this.micro - micro;
		return 0;
	}

	public final int getMajor() {
		return major;
	}

	public final int getMinor() {
		return minor;
	}

	public final int getMicro() {
		return micro;
	}

	public final String getQualifier() {
		return qualifier;
	}
}
