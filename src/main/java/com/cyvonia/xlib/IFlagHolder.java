package com.cyvonia.xlib;

/**
 * 标识类大总管<p>
 * 凡是需要进行标识的类均需实现该接口<br>
 * 
 */
public interface IFlagHolder<TFlagValue> {
	/**
	 * 使用一个值覆盖原有的标识内容<br>
	 * 
	 * @param value
	 */
	public void setFlagValue(TFlagValue value);

	/**
	 * 获取当前所有的标识
	 * 
	 * @return
	 */
	public TFlagValue getFlagValue();

	/**
	 * 获取指定标识是否激活
	 * 
	 * @param flag
	 * @return
	 */
	public boolean getFlag(int flag);

	/**
	 * 设置指定标识是否激活
	 * 
	 * @param flag
	 * @param active
	 */
	public void setFlag(int flag, boolean active);
}
