package com.cyvonia.xlib;

/**
 * 比较器接口
 *
 */
public interface IComparator<T> {
    /**
     * 比较两个实体
     *
     * @param entry1
     * @param entry2
     * @return
     */
    public int compare(T entry1, T entry2);

    /**
     * 是否同当前比较手段相同
     *
     * @param second
     * @return
     */
    @Override
    public boolean equals(Object second);

    /**
     * 与另外一个比较手段融合<p>
     * <p>
     * 单一比较手段可能无法覆盖所有的比较条件，需要将多个比较手段融合起来进行使用<p>
     * 融合两个比较手段后返回融合后的比较手段，如果无法进行融合则直接返回{@code null}<p>
     * 注意如果{@code second}为当前比较手段本身时，返回自身即可<p>
     * 更进一步可以采用Mgr进行管理，Mgr只需管理几种基本的比较器，通过组合来扩展比较能力，例如：集体比较器，单体比较器
     * @param second
     * @return
     */
    public IComparator<T> marge(IComparator<T> second);
}
