package com.sellator.ddcalculator.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Evaluates the calculator's expression text: numbers joined by + - * /, an optional leading "-",
 * "*" and "/" before "+" and "-", left to right. A trailing operator is ignored ("5+" gives 5) and
 * a number may end in "." or start with zeros ("5.", "007"). Works in BigDecimal, so "0.1+0.2"
 * gives 0.3.
 */
public class Calculator {
    private static final int DIVIDE_SCALE = 20;

    private String expr;
    private int pos;

    public double calculate(String expr) {
        this.expr = expr;
        pos = 0;
        boolean negative = pos < expr.length() && expr.charAt(pos) == '-';
        if (negative) {
            pos++;
        }
        BigDecimal sum = BigDecimal.ZERO;
        BigDecimal term = readNumber();
        if (negative) {
            term = term.negate();
        }
        while (pos + 1 < expr.length()) {
            char op = expr.charAt(pos++);
            BigDecimal number = readNumber();
            if (op == '*') {
                term = term.multiply(number);
            } else if (op == '/') {
                if (number.signum() == 0) {
                    return term.signum() == 0 ? Double.NaN : term.signum() * Double.POSITIVE_INFINITY;
                }
                term = term.divide(number, DIVIDE_SCALE, RoundingMode.HALF_UP);
            } else {
                sum = sum.add(term);
                term = op == '-' ? number.negate() : number;
            }
        }
        return sum.add(term).doubleValue();
    }

    /**
     * Plain decimal with at most 10 decimals, no trailing zeros or ".", never in scientific
     * notation, since the result is typed on as the start of the next expression. Not a number or
     * infinity gives "0".
     */
    public String convertDoubleToString(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return "0";
        }
        BigDecimal decimal = BigDecimal.valueOf(value).setScale(10, RoundingMode.HALF_UP);
        return decimal.signum() == 0 ? "0" : decimal.stripTrailingZeros().toPlainString();
    }

    private BigDecimal readNumber() {
        int start = pos;
        while (pos < expr.length() && (Character.isDigit(expr.charAt(pos)) || expr.charAt(pos) == '.')) {
            pos++;
        }
        String number = expr.substring(start, pos);
        return number.replace(".", "").isEmpty() ? BigDecimal.ZERO : new BigDecimal(number);
    }
}
