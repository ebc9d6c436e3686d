package com.cyvonia.xlib;

/**
 * 同步请求者接口
 * 
 */
public interface ISyncRequestor {
	/**
	 * 识别当前同步的属性
	 * @param property
	 * @param options
	 */
	public void identify(String property, Object options);

    /**
     * 获取同步到的数据
     * @return
     */
    public Object getData();

    /**
     * 接受需要同步的数据，一旦数据被接受，会自动停止后续其他数据的处理<p>
     * <p>
     * 如果数据被保留，那么返回true；否则返回false<p>
     * 如果已经通过identify函数打开了同步通道，那么这里可以选择进行数据的覆盖；<br>
     * 同样也可以通过#ignore()#来关闭当前这个通道
     *
     * @param property 当前同步的数据所对应的属性
     * @param data 同步的数据
     * @return 当前数据是否合法，合法返回true；否则返回false
     */
    public boolean accept(String property, Object data);

    /**
     * 接受需要同步的数据，一旦数据被接受，会自动停止后续其他数据的处理<p>
     * <p>
     * 如果数据被保留，那么返回true；否则返回false<p>
     * 如果已经通过identify函数打开了同步通道，那么这里可以选择进行数据的覆盖；<br>
     * 同样也可以通过#ignore()#来关闭当前这个通道
     *
     * @param property 当前同步的数据所对应的属性
     * @param multiData 同步的数据
     * @return 当前数据是否合法，合法返回true；否则返回false
     */
    public boolean accept(String property, Object[] multiData);

    /**
     * 当前需要同步的数据无效，不需要进行同步
     */
    public void ignore();

    /**
     * 当前这份数据是否要忽略
     *
     * @return
     */
    public boolean isIgnore();

    /**
     * 检查是否已经接收到了数据
     *
     * @return
     */
    public boolean hasValidData();
}
