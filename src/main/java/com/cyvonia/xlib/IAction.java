package com.cyvonia.xlib;

/**
 * 行为接口
 * 
 * 
 */
public interface IAction extends IPropertySource, IPropertyHolder<Object> {

	/**
	 * 关闭窗体行为
	 */
	public static final String ACTION_CLOSE = "close";

	/**
	 * 刷新行为
	 */
	public static final String ACTION_REFRESH = "refresh";

	/**
	 * 删除行为
	 */
	public static final String ACTION_DELETE = "delete";

	/**
	 * 撤销行为
	 */
	public static final String ACTION_UNDO = "undo";

	/**
	 * 重做行为
	 */
	public static final String ACTION_REDO = "redo";

	/**
	 * 行为是否可用
	 */
	public static final String PROPERTY_ENABLE = "enable";
	/**
	 * 行为是否可见
	 */
	public static final String PROPERTY_VISIBLE = "visible";
	/**
	 * 行为当前是否繁忙
	 */
	public static final String PROPERTY_BUSY = "busy";	
	
	/**
	 * 获取行为名称
	 * 
	 * @return
	 */
	public String getName();
	
	/**
	 * 返回当前执行状态
	 * 
	 * @return
	 */
	public boolean isBusy();

	/**
	 * 检查当前行为状态是可用
	 * 
	 * @return 如果行为可用，返回true；否则返回false
	 */
	public abstract boolean isEnable();

	/**
	 * 检查当前行为对应控制是否可见
	 * 
	 * @return 如果行为对应控制可见，返回true；否则返回false
	 */
	public abstract boolean isVisible();

	/**
	 * 设置行为对应控制是否可见
	 * 
	 * @param visible
	 *            如果行为对应控制可见，传入true；否则传入false
	 */
	public abstract void setVisible(boolean visible);

	/**
	 * 读取行为的属性，一般用于绑定UI行为
	 */
	public abstract Object getProperty(String property);

	/**
	 * 设置行为的属性，一般用于绑定UI行为
	 */
	public abstract void setProperty(String property, Object value);

	/**
	 * 运行
	 */
	public abstract void run();

	/**
	 * 刷新行为状态，主要控制visible、enable的状态
	 */
	public abstract void refreshStatus();

	/**
	 * 消除行为使用过程中残留的资源
	 */
	public abstract void dispose();
}
