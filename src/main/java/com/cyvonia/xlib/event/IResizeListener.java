package com.cyvonia.xlib.event;

import com.cyvonia.xlib.display.Rectangle;

/**
 * Implementations get both rectangles and can derive the change themselves.
 */
public interface IResizeListener
{
	/**
	 * 大小改变完毕后，会将消息通报到所有关注的监听器
	 * @param oldRect 改变前的大小
	 * @param newRect 改变后的大小
	 */
	public void sizeChanged(Rectangle oldRect, Rectangle newRect);
}
