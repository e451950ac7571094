package com.sellator.ddcalculator.utils;

import java.math.BigDecimal;

/**
 * Checks the calculator's display text (operators + - × ÷, "=" appended at the end) for a zero
 * divisor. Returns true when some number right after "÷" (or "/") is zero, such as "0", "0." or
 * "0.0"; a "÷" with no number after it ("5÷=") is not counted.
 */
public class IsSecondNumZero {

    public static boolean hasZeroDivisor(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != '÷' && c != '/') {
                continue;
            }
            int end = i + 1;
            while (end < text.length() && (Character.isDigit(text.charAt(end)) || text.charAt(end) == '.')) {
                end++;
            }
            String divisor = text.substring(i + 1, end);
            if (!divisor.replace(".", "").isEmpty() && new BigDecimal(divisor).signum() == 0) {
                return true;
            }
        }
        return false;
    }
}
