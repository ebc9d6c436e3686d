package com.cyvonia.xlib.event;

/**
 * 控制器上选择区域修改监听器
 * 选择区域只限制控制器本身
 */
public interface ISelectionChangedListener
{
	/**
	 * 
	 * @param event 选择改变事件，包含选择对象和焦点对象
	 */
	public void selectionChanged(SelectionChangedEvent event);
}
