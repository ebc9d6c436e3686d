package com.cyvonia.xlib.utils;

/**
 * Base class for objects that keep their switches as int flags; no flag is set by default.
 */
public class FlagSupport extends FlagHolder
{
	protected int getFlags()
	{
		return getFlagValue();
	}

	protected void setFlags(int flags)
	{
		setFlagValue(flags);
	}
}
