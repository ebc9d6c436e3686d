package com.cyvonia.xlib.transfer;

/**
 * 剪贴板拥有者
 * @see com.cyvonia.xlib.transfer.IClipboard
 *
 */
public interface IClipboardOwner<TType, TData>
{
	/**
	 * 失去剪贴板所有权
	 * @param clipboard
	 * @param contents
	 */
	public void lostOwnership(IClipboard<TType, TData> clipboard, ITransferable<TType, TData> contents);
}
