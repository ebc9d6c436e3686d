/*
 * Stores boolean flags as bits of one int, and the whole mask can be read and written as an
 * Integer.
 */
package com.cyvonia.xlib.utils;

import com.cyvonia.xlib.IFlagHolder;

public class FlagHolder implements IFlagHolder<Integer>
{
	private int flags;

	@Override
	public boolean getFlag(int flag)
	{
		// True if any bit of the given mask is set: flags 4 with mask 6 gives true.
		if ((flags & flag)!=0)
			return true;
		return false;
	}

	@Override
	public void setFlag(int flag, boolean value)
	{
		if (value)
			flags |= flag;
		else
			flags &= ~flag;
	}

	@Override
	public Integer getFlagValue()
	{
		return flags;
	}

	@Override
	public void setFlagValue(Integer flags)
	{
		this.flags = (flags != null ? flags : 0);

	}

}
