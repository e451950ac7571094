package com.sellator.ddcalculator.utils;

import java.math.BigInteger;

/**
 * Converts a number written as text between bases 2 to 16. The integer part is converted exactly,
 * the fraction part to at most precision places (cut off, not rounded). Letters come out in upper
 * case, as the keypad writes them.
 */
public class SysConvert {

    private static SysConvert instance;

    public static synchronized SysConvert getInstance() {
        if (instance == null) {
            instance = new SysConvert();
        }
        return instance;
    }

    /**
     * "" stands for 0, and a trailing dot ("101.") is read as no fraction.
     */
    public String Convert(int fromBase, int toBase, String number, int precision) {
        int dot = number.indexOf('.');
        String intPart = dot < 0 ? number : number.substring(0, dot);
        String fracPart = dot < 0 ? "" : number.substring(dot + 1);

        String result = intPart.isEmpty() ? "0"
                : new BigInteger(intPart, fromBase).toString(toBase).toUpperCase();
        if (fracPart.isEmpty()) {
            return result;
        }

        // The fraction is kept exactly as numerator / fromBase^digits; each step multiplies it by
        // toBase and takes the whole part as the next digit.
        BigInteger from = BigInteger.valueOf(fromBase);
        BigInteger to = BigInteger.valueOf(toBase);
        BigInteger numerator = new BigInteger(fracPart, fromBase);
        BigInteger denominator = from.pow(fracPart.length());
        StringBuilder fraction = new StringBuilder();
        for (int i = 0; i < precision && numerator.signum() != 0; i++) {
            BigInteger[] qr = numerator.multiply(to).divideAndRemainder(denominator);
            fraction.append(Character.toUpperCase(Character.forDigit(qr[0].intValue(), toBase)));
            numerator = qr[1];
        }
        return fraction.length() == 0 ? result : result + "." + fraction;
    }
}
