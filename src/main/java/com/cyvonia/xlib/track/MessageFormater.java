/*
 * Makes the indent and message-buffer methods of AbstractMessageFormater public and final. Each
 * one delegates straight to the base class, so monitors can drive the indent level from outside.
 */
package com.cyvonia.xlib.track;

import com.cyvonia.xlib.AbstractMessageFormater;

/**
 * 默认消息的格式化器，提供缩进支持，公开基类的缩进调整与消息缓冲方法。
 *
 */
public final class MessageFormater extends AbstractMessageFormater {

	@Override
	public final void resetIndent(){
		super.resetIndent();
	}
	
	@Override
	public final String getIndent(){
		return super.getIndent();
	}
	
	@Override
	public final StringBuilder newMessageBuffer(){
		return super.newMessageBuffer();
	}
	
	@Override
	public final void enter(){
		super.enter();
	}
	
	@Override
	public final void exit(){
		super.exit();
	}
}
