package com.valrera.petpal.os.fast;

/**
 * 数字工具函数
 * 
 * 提供数字格式化功能：
 * - 万/亿单位数字格式化
 * 
 * 格式化规则：
 * - 负数：显示"0"
 * - 小于10000：直接显示原始数字（无小数点）
 * - 10000到1亿：显示为"万"单位
 * - 大于等于1亿：显示为"亿"单位
 * - 换算后小于100时保留一位小数，否则无小数
 * 
 * 示例：
 * - 100 -> "100"
 * - 15000 -> "1.5万"
 * - 120000 -> "12.0万"
 * - 1500000 -> "150万"
 * - 150000000 -> "1.5亿"
 *
 */
public final class NumberFastFunc {

	public static final NumberFastFunc INSTANCE = new NumberFastFunc();

	private NumberFastFunc() {
	}

	/**
	 * 格式化带小数点的数字
	 * 根据数值大小自动决定小数位数
	 *
	 * @param value 数值
	 * @param unit 单位（万或亿）
	 * @return 格式化后的字符串
	 */
	private String formatWithDecimal(double value, String unit) {
		// Values below 10 and below 100 both keep one decimal. For example, 15000 becomes 1.5 and
		// prints "1.5万"; 555000 becomes 55.5 and prints "55.5万".
		if (value < 10) {
			return String.format("%.1f%s", value, unit);
		}
		if (value < 100) {
			return String.format("%.1f%s", value, unit);  // 55.5万（1位小数）
		}
		// From 100 upward the value is rounded to a whole number: 1500000 becomes 150.0 and prints
		// "150万". String.format uses the default locale, so the decimal separator can differ.
		return String.format("%.0f%s", value, unit);        // 120万（无小数）
	}

	/**
	 * 格式化数字（支持短单位"万"/"亿"）
	 * 
	 * @param number 数字
	 * @return 格式化后的字符串
	 *
	 */
	public String formatCount(long number) {
		if (number < 0) {
			return "0";
		}
		if (number < 10000) {
			return String.valueOf(number);
		}
		// For example, 150000000 / 100000000.0 = 1.5, which prints "1.5亿".
		if (number >= 100000000) {
			// 亿单位
			double value = number / 100000000.0;
			return formatWithDecimal(value, "亿");
		}
		// 万单位
		double value = number / 10000.0;
		return formatWithDecimal(value, "万");
	}

	/**
	 * int类型重载
	 *
	 * @param number 数字
	 * @return 格式化后的字符串
	 *
	 */
	public String formatCount(int number) {
		// Widening to long is lossless, so every negative int, Integer.MIN_VALUE included, returns
		// "0".
		return formatCount((long) number);
	}
}
