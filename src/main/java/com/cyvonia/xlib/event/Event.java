/*
 * Base event holding the object that raised it. BEFORE, RUNNING and AFTER tag processing phases.
 */
package com.cyvonia.xlib.event;

public class Event
{
	public final static int BEFORE = 1;// 前置处理完发出的消息
	public final static int RUNNING = 2;// 进行时处理完发出的消息
	public final static int AFTER = 3;// 后置处理完发出的消息
	
	protected transient Object source = null;

	public Event(Object source)
	{
		this.source = source;
	}

	public Object getSource()
	{
		return source;
	}
}
