package com.cyvonia.xlib;

/**
 * 同步源接口<p>
 * 实现该方法的大多为获取数据的主体<p>
 * 该函数主要提供数据的同步
 * 
 */
public interface ISyncSource {
	/**
	 * ID属性
	 */
	public static final String PROPERTY_ID = "id";

    /**
     * 获取当前数据源的类型<p>
     * 如果为null，那么标识该SyncSource可以返回所有类型的同步数据
     *
     * @return
     */
    public String getSourceType();

    /**
     * 重新加载当前同步源的数据。<p>
     * 如果当前已经加载了正常的同步数据，那么会替换原有的同步数据。
     */
    public void reloadSyncData();

    /**
     * 重置当前的数据同步源<p>
     * 重置操作把当前同步源上一切状态进行还原到默认状态，后续可以就可以重新同步数据用
     */
    public void resetSyncData();
    
    /**
     * 同步当前同步源内的数据，同步的数据可以是整份数据，也可以是一部分，取决于同步接收者
     * 
     * @param requestor
     */
    public void getSyncData(ISyncRequestor requestor);

    /**
     * 获取指定属性的数据
     *
     * @param property
     * @param requestor
     */
    public void getProperty(String property, ISyncRequestor requestor);
}
