package com.cyvonia.xlib.transfer;

/**
 * 可传输数据接口，实现此接口，可放定到系统剪贴板上进行传输
 * @see java.awt.datatransfer.Transferable
 *
 */
public interface ITransferable<TType, TData>
{
	/**
	 * 获取可传输数据，该数据是要传输的内容内部，而非原对象，以防内容被破坏
	 * @param flavor
	 * @return 可传输数据
	 */
	public TData getTransferData(TType flavor);
}
