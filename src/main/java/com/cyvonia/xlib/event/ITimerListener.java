/*
 * Callback interface that receives a TimerEvent at each timer interval.
 */
package com.cyvonia.xlib.event;

public interface ITimerListener
{	
	/**
	 *每到一个定时时间要做的事情 
	 */
	public void timeout(TimerEvent event);
}
