/*
 * Multiplies two decimal strings exactly with BigDecimal and returns the product as plain text.
 */
package com.sellator.ddcalculator.utils;

import java.math.BigDecimal;

/**
 * 精确的十进制运算。
 */
public class Arith {
    /**
     * 两个数字文本的精确乘积，去掉末尾的 0，不用科学计数法："5." 乘 "1.0E-4" 得 "0.0005"。
     */
    public static String mul(String v1, String v2) {
        // Text that is not a valid decimal makes new BigDecimal throw NumberFormatException.
        BigDecimal product = new BigDecimal(v1).multiply(new BigDecimal(v2));
        return product.stripTrailingZeros().toPlainString();
    }
}
