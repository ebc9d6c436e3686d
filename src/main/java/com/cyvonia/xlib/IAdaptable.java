package com.cyvonia.xlib;

/**
 * 适应接口
 * 
 */
public interface IAdaptable {

	/**
	 * 使用api过程中需要用到的接口，可以通过该方式获取
	 * 
	 * @param <TAdaptor>
	 * @param key
	 * @return
	 */
	public <TAdaptor> TAdaptor getAdaptor(Class<TAdaptor> key);
}
