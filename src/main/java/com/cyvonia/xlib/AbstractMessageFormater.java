/*
 * Builds message text with a tab indent that grows and shrinks with nesting. enter() adds one tab
 * and exit() removes one. newMessageBuffer() starts a builder that already holds the current
 * indent. A global switch can turn indenting off.
 */
package com.cyvonia.xlib;

public abstract class AbstractMessageFormater {

	public static boolean USING_MESSAGE_INDENT = true;

	static {
		// Read once, when the class loads. If the property is unset, indenting stays on; any value
		// other than "true" (any case) turns it off.
		String property = System.getProperty("com.cyvonia.xlib.indent");
		if (property != null) {
			USING_MESSAGE_INDENT = Boolean.parseBoolean(property);
		}
	}

	/**
	 * 消息缩进符
	 */
	private StringBuilder fIndent;

	public AbstractMessageFormater() {
		fIndent = new StringBuilder();
		
		resetIndent();
	}
	
	public void resetIndent(){
		fIndent.delete(0, fIndent.length());
	}
	
	public String getIndent() {
		return fIndent.toString();
	}

	/**
	 * 新建缓冲区对象
	 * <p>
	 * 生成缩进后的缓冲区对象
	 * </p>
	 * 
	 * @return
	 */
	protected StringBuilder newMessageBuffer() {
		// For example, after two enter() calls the new buffer begins with two tab characters.
		return new StringBuilder(fIndent);
	}

	protected void enter() {
		if (USING_MESSAGE_INDENT) {
			fIndent.append('\t');
		}
	}

	protected void exit() {
		// The length check makes an extra exit() call harmless.
		if (USING_MESSAGE_INDENT && fIndent.length()>0) {
			fIndent.deleteCharAt(fIndent.length() - 1);
		}
	}
}
