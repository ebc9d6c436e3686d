package com.cyvonia.xlib.transfer;

/**
 * 系统剪贴板
 * @see java.awt.datatransfer.Clipboard
 *
 */
public interface IClipboard<TType, TData>
{
	/**
	 * 设置剪贴板内容
	 * @param contents 剪贴板内容，为null表示清空剪贴板
	 * @param owner 剪贴板内容所有者，为null表示无所有者
	 */
	public void setContents(ITransferable<TType, TData> contents, IClipboardOwner<TType, TData> owner);

	/**
	 * 获取剪贴板内容
	 * @param requestor 请求者
	 * @return 剪贴板内容，可能为null
	 */
	public ITransferable<TType, TData> getContents(Object requestor);
}
