/*
 * Builds a square matrix where matrix[from][to] is how many "to" units make one "from" unit, and
 * hands out per-unit converters backed by it. Pixel ratios depend on pixels per inch, so
 * computeMatrix sets those first and then fills the remaining zeros. getUnit creates one
 * LengthUnit per index on first request and caches it. The default instance uses 96 pixels per
 * inch and can be replaced.
 */
package com.cyvonia.xlib.measure;

/**
 * 长度计量单位及其换算矩阵。
 */
public final class LengthUnits
{
	public final static int METER = 0;
	public final static int MILLIMETER = 1;
	public final static int MICRON = 2;
	public final static int PIXEL = 3;
	public final static int POINT = 4;
	public final static int INCH = 5;
	public final static int FOOT = 6;
	public final static int UNIT_COUNT = 7;

	/**
	 * 缺省的每英寸像素数
	 */
	public final static double DEFAULT_PIXEL_PRE_INCH = 96D;

	/**
	 * 把常用计数单位写死，未填写的比率（0）由computeMatrix补全
	 */
	private final static double[][] BASE_MATRIX =
		new double[][]{
			 { 1,   1000, 1000000, 0, 0, 0, 0 },// 米
			 { 0.001,  1,   1000,  0, 0, 0, 0 },// 毫米
			 { 0.000001, 0.001, 1, 0, 0, 0, 0 },// 微米
			 { 0,      0, 0,     1, 0, 0, 0 },// 像素
			 { 0.0254 / 72, 0, 0, 0, 1, 0, 0 },//pt
			 { 0.0254, 0, 0, 0, 72, 1, 0 }, //1英寸等于2.54厘米
			 { 0.0254 * 12, 0, 0, 0, 864, 12, 1 }
		};

	/**
	 * 返回硬编码的矩阵的副本。
	 * @return 矩阵副本
	 */
	public static double[][] getCopyOfBaseMatrix()
	{
		// Clones each row so computeMatrix can change the copy while BASE_MATRIX stays as it is.
		double[][] matrix = new double[BASE_MATRIX.length][];
		for (int i = matrix.length - 1; i >= 0; i--)
		{
			matrix[i] = BASE_MATRIX[i].clone();
		}
		return matrix;
	}

	/**
	 * 生成完整的转换矩阵
	 * 
	 * @param matrix 待补全的矩阵，会被直接修改
	 * @param pixelPreInch 每英寸像素数
	 * @return 补全后的矩阵
	 */
	public static double[][] computeMatrix(double[][] matrix, double pixelPreInch)
	{
		matrix[PIXEL][INCH] = 1D / pixelPreInch;
		matrix[INCH][PIXEL] = pixelPreInch;
		// At 96 ppi one pixel is 0.0254/96, about 0.000265 m, so one metre is about 3779.5 pixels.
		matrix[PIXEL][METER] = matrix[PIXEL][INCH] * matrix[INCH][METER];
		matrix[METER][PIXEL] = 1D / matrix[PIXEL][METER];
		for (int from = matrix.length - 1; from >= 0; from--)
		{
			double[] line = matrix[from];
			for (int to = 0; to < line.length; to++)
			{
				if (to == from)continue;//跳过自身
				// Rows are filled from FOOT down to METER. For example, at PIXEL→MILLIMETER the
				// reverse entry is still zero, so the value comes through metres: 0.000265 × 1000
				// = 0.265. Later, MILLIMETER→PIXEL takes 1/0.265 ≈ 3.78.
				if (line[to] == 0)
				{
					// 当前单位对目标单位没有比率时，优先取反向比率的倒数，否则经由米换算
					double rec = matrix[to][from];
					if (rec != 0)
					{
						matrix[from][to] = 1D / rec;
					} else
					{
						matrix[from][to] = matrix[from][METER] * matrix[METER][to];
					}
				}
			}
		}
		return matrix;
	}

	private static LengthUnits s_default;

	public static LengthUnits getDefault()
	{
		// Created on first use. Passing null to setDefault makes the next call build a fresh 96
		// ppi instance.
		if (s_default == null)
		{
			s_default = new LengthUnits(DEFAULT_PIXEL_PRE_INCH);
		}
		return s_default;
	}

	public static void setDefault(LengthUnits defaultUnits)
	{
		s_default = defaultUnits;
	}

	double[][] matrix;
	LengthUnit[] units;

	public LengthUnits(double pixelPreInch)
	{
		this(computeMatrix(getCopyOfBaseMatrix(), pixelPreInch));
	}

	public LengthUnits(double[][] matrix)
	{
		// The array is kept by reference. from and to read it at each call, while a LengthUnit's
		// cached ratios keep the values present when that unit was created.
		this.matrix = matrix;
		units = new LengthUnit[matrix.length];
	}

	/**
	 * 每米对应的指定单位数
	 * @param unit 单位
	 * @return 每米对应的该单位数量
	 */
	public double getUnitPreMeter(int unit)
	{
		// e.g. 1000 for MILLIMETER.
		return matrix[METER][unit];
	}

	public ILengthUnit getUnit(int unit)
	{
		if (units[unit] == null)
		{
			units[unit] = new LengthUnit(unit);
		}
		return units[unit];
	}

	/**
	 * Converter bound to one unit index. The f* fields give how many current units one inch,
	 * millimetre, pixel or point makes, and the t* fields give the reverse. For example, for
	 * MILLIMETER fINCH is 25.4.
	 */
	private class LengthUnit implements ILengthUnit
	{
		private final int current;
		private final double fINCH;
		private final double fMILLIMETER;
		private final double fPIXEL;
		private final double fPOINT;
		private final double tINCH;
		private final double tMILLIMETER;
		private final double tPIXEL;
		private final double tPOINT;

		public LengthUnit(int unit)
		{
			current = unit;

			fINCH = matrix[INCH][current];
			fMILLIMETER = matrix[MILLIMETER][current];
			fPIXEL = matrix[PIXEL][current];
			fPOINT = matrix[POINT][current];

			tINCH = matrix[current][INCH];
			tMILLIMETER = matrix[current][MILLIMETER];
			tPIXEL = matrix[current][PIXEL];
			tPOINT = matrix[current][POINT];
		}

		@Override
		public double from(int unitKind, double num)
		{
			// Multiplies num by the ratio from unitKind into the current unit. to uses the reverse
			// ratio.
			return matrix[unitKind][current] * num;
		}

		@Override
		public double to(int unitKind, double num)
		{
			return matrix[current][unitKind] * num;
		}

		@Override
		public double fromInch(double num)
		{
			return fINCH * num;
		}

		@Override
		public double fromMilliMeter(double num)
		{
			return fMILLIMETER * num;
		}

		@Override
		public double fromPixel(double num)
		{
			return fPIXEL * num;
		}

		@Override
		public double fromPoint(double num)
		{
			return fPOINT * num;
		}

		@Override
		public double toInch(double num)
		{
			return tINCH * num;
		}

		@Override
		public double toMilliMeter(double num)
		{
			return tMILLIMETER * num;
		}

		@Override
		public double toPixel(double num)
		{
			return tPIXEL * num;
		}

		@Override
		public double toPoint(double num)
		{
			return tPOINT * num;
		}
	}
}
