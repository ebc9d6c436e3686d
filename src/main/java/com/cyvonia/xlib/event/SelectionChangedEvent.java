/*
 * Event that carries a selection list and a focus object along with its source. The constructor
 * keeps the list reference without copying it, so later changes to that list show through
 * getSelection.
 */
package com.cyvonia.xlib.event;

import java.util.List;

public class SelectionChangedEvent extends Event
{
	protected List<?> selection;
	protected Object focus;
	/**
	 * @param source 事件来源
	 * @param selection 选择对象列表，元素的具体类型未定义
	 * @param focus 焦点对象，具体的类型未定义，一般为一个整数，索引相对对象的
	 */
	public SelectionChangedEvent(Object source, List<?> selection, Object focus)
	{
		super(source);
		this.selection = selection;
		this.focus = focus;
	}
	public List<?> getSelection()
	{
		return selection;
	}
	public Object getFocus()
	{
		return focus;
	}
}
