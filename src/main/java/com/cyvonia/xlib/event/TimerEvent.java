/*
 * Event raised on a timer tick. It carries only its source.
 */
package com.cyvonia.xlib.event;

public class TimerEvent extends Event
{

	public TimerEvent(Object source)
	{
		super(source);
	}

}
