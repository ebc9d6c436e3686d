package com.cyvonia.xlib;

/**
 * 可命名接口<p>
 * 凡是能够命名的均必须实现该接口<p>
 * 在实现过程中需要注意，在对应的方法根据不同的服务定义返回不同的名字<br>
 * 
 */
public interface INamable {
    /**
     * 获取目标名<p>
     * 需要子类根据目标的不同直接提供目标名<br>
     * 
     * @return
     */
    public String getName();

    /**
     * 获取目标所表示的名称，主要用于UI显示<br>
     * 
     * @return
     */
    public String getTitle();
}
