/*
 * Describes a reported problem by kind, id, description, source and sender, and says whether it is
 * an error or a business problem. The nested Levels constants store a severity in the top four
 * bits of an int. Warning, error and fatal bands are spaced by OFFSET_LEVEL.
 */
package com.cyvonia.xlib;

/**
 * 问题接口
 * 
 */
public interface IProblem {
    /**
     * Warning spans 0x1–0x5, error 0x6–0xA and fatal 0xB–0xF in the top nibble. Values from
     * LEVEL_ERROR upward have the sign bit set, so they are negative Java ints. Ordering them
     * needs an unsigned comparison or a shift such as level >>> 28 (0x80000000 gives 8).
     */
    public interface Levels {
        /**
         * 级别标志位（高4位）
         */
        public static final int MARK_LEVEL   = 0xF0000000;
        /**
         * Equals 0x0FFFFFFF; ANDing with it removes the level bits and keeps the low 28 bits.
         */
        public static final int MARK_DE_LEVEL    = ~MARK_LEVEL;

        /**
         * 级别偏移量
         */
        public static final int OFFSET_LEVEL = 0x10000000;

        /**
         * 0x10000000
         */
        public static final int MIN_WARNING = Levels.OFFSET_LEVEL;
        /**
         * 0x30000000
         */
        public static final int LEVEL_WARNING = Levels.MIN_WARNING             +
            (Levels.OFFSET_LEVEL << 1);
        /**
         * 0x50000000
         */
        public static final int MAX_WARNING = Levels.LEVEL_WARNING +
            (Levels.OFFSET_LEVEL << 1);

        /**
         * 0x60000000
         */
        public static final int MIN_ERROR = Levels.MAX_WARNING + Levels.OFFSET_LEVEL;
        /**
         * 0x80000000
         */
        public static final int LEVEL_ERROR = 0x80000000;

        /**
         * 0xA0000000
         */
        public static final int MAX_ERROR = Levels.LEVEL_ERROR
            + (Levels.OFFSET_LEVEL << 1);

        /**
         * 0xB0000000
         */
        public static final int MIN_FATAL = Levels.MAX_ERROR + Levels.OFFSET_LEVEL;
        /**
         * 0xD0000000
         */
        public static final int LEVEL_FATAL = Levels.MIN_FATAL
            + (Levels.OFFSET_LEVEL << 1);
        /**
         * 0xF0000000
         */
        public static final int MAX_FATAL = Levels.LEVEL_FATAL
            + (Levels.OFFSET_LEVEL << 1);
    }

    /**
     * 获取问题的种类
     *
     * @return
     */
    public int getKind();

    /**
     * 获取问题的标识
     *
     * @return
     */
    public int getId();

    /**
     * 获取问题的描述
     *
     * @return
     */
    public String getDescription();

    /**
     * 获取问题的来源
     *
     * @return
     */
    public Object getSource();

    /**
     * 获取问题的报告者
     *
     * @return
     */
    public Object getSender();

    /**
     * 获取当前问题是否是错误
     *
     * @return
     */
    public boolean isError();

    /**
     * 检查当前问题是否是业务问题
     *
     * @return
     */
    public boolean isBusiness();
}
