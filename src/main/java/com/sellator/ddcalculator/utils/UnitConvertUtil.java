package com.sellator.ddcalculator.utils;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * Unit tables and conversion for the unit converter. unitType: 0 长度, 1 面积, 2 体积, 3 温度, 4 速度,
 * 5 时间, 6 重量, 7 力, 8 热量, 9 压强, 10 功率. Each row is {name, symbol, size in the type's base
 * unit}; a size may be a fraction "a/b" so that units like 尺 (1/3 m) convert exactly. Temperature
 * rows have no size: they convert through °C by their offsets.
 */
public class UnitConvertUtil {

    private static final MathContext RESULT_CONTEXT = new MathContext(12, RoundingMode.HALF_UP);
    private static final MathContext WORK_CONTEXT = new MathContext(30, RoundingMode.HALF_UP);

    private static final String[][][] UNITS = {
            // 长度, base 米
            {{"千米", "km", "1000"}, {"米", "m", "1"}, {"分米", "dm", "0.1"}, {"厘米", "cm", "0.01"},
                    {"毫米", "mm", "0.001"}, {"微米", "μm", "0.000001"}, {"纳米", "nm", "0.000000001"},
                    {"里", "里", "500"}, {"丈", "丈", "10/3"}, {"尺", "尺", "1/3"}, {"寸", "寸", "1/30"},
                    {"英里", "mi", "1609.344"}, {"海里", "nmi", "1852"}, {"码", "yd", "0.9144"},
                    {"英尺", "ft", "0.3048"}, {"英寸", "in", "0.0254"}},
            // 面积, base 平方米
            {{"平方千米", "km²", "1000000"}, {"公顷", "ha", "10000"}, {"公亩", "a", "100"},
                    {"平方米", "m²", "1"}, {"平方分米", "dm²", "0.01"}, {"平方厘米", "cm²", "0.0001"},
                    {"平方毫米", "mm²", "0.000001"}, {"亩", "亩", "2000/3"}, {"英亩", "ac", "4046.8564224"},
                    {"平方英里", "mi²", "2589988.110336"}, {"平方码", "yd²", "0.83612736"},
                    {"平方英尺", "ft²", "0.09290304"}, {"平方英寸", "in²", "0.00064516"}},
            // 体积, base 立方米
            {{"立方米", "m³", "1"}, {"立方分米", "dm³", "0.001"}, {"立方厘米", "cm³", "0.000001"},
                    {"立方毫米", "mm³", "0.000000001"}, {"升", "L", "0.001"}, {"分升", "dL", "0.0001"},
                    {"毫升", "mL", "0.000001"}, {"立方英尺", "ft³", "0.028316846592"},
                    {"立方英寸", "in³", "0.000016387064"}, {"英制加仑", "gal(UK)", "0.00454609"},
                    {"美制加仑", "gal(US)", "0.003785411784"}},
            // 温度
            {{"摄氏度", "℃"}, {"华氏度", "℉"}, {"开尔文", "K"}, {"兰氏度", "°R"}, {"列氏度", "°Re"}},
            // 速度, base 米/秒
            {{"米/秒", "m/s", "1"}, {"千米/时", "km/h", "5/18"}, {"千米/秒", "km/s", "1000"},
                    {"英里/时", "mph", "0.44704"}, {"节", "kn", "463/900"}, {"马赫", "Ma", "340.3"},
                    {"光速", "c", "299792458"}},
            // 时间, base 秒
            {{"年", "yr", "31536000"}, {"周", "wk", "604800"}, {"天", "d", "86400"}, {"时", "h", "3600"},
                    {"分", "min", "60"}, {"秒", "s", "1"}, {"毫秒", "ms", "0.001"},
                    {"微秒", "μs", "0.000001"}, {"纳秒", "ns", "0.000000001"}},
            // 重量, base 千克
            {{"吨", "t", "1000"}, {"千克", "kg", "1"}, {"克", "g", "0.001"}, {"毫克", "mg", "0.000001"},
                    {"斤", "斤", "0.5"}, {"两", "两", "0.05"}, {"磅", "lb", "0.45359237"},
                    {"盎司", "oz", "0.028349523125"}, {"克拉", "ct", "0.0002"}},
            // 力, base 牛
            {{"牛", "N", "1"}, {"千牛", "kN", "1000"}, {"千克力", "kgf", "9.80665"},
                    {"克力", "gf", "0.00980665"}, {"磅力", "lbf", "4.4482216152605"},
                    {"达因", "dyn", "0.00001"}},
            // 热量, base 焦耳
            {{"焦耳", "J", "1"}, {"千焦", "kJ", "1000"}, {"卡", "cal", "4.1868"}, {"千卡", "kcal", "4186.8"},
                    {"千瓦时", "kW·h", "3600000"}, {"英热单位", "BTU", "1055.05585262"},
                    {"电子伏特", "eV", "0.0000000000000000001602176634"}},
            // 压强, base 帕
            {{"帕", "Pa", "1"}, {"千帕", "kPa", "1000"}, {"百帕", "hPa", "100"}, {"兆帕", "MPa", "1000000"},
                    {"标准大气压", "atm", "101325"}, {"毫米汞柱", "mmHg", "133.322387415"},
                    {"巴", "bar", "100000"}, {"毫巴", "mbar", "100"}, {"磅力/平方英寸", "psi", "6894.757293168"},
                    {"千克力/平方厘米", "kgf/cm²", "98066.5"}},
            // 功率, base 瓦
            {{"瓦", "W", "1"}, {"千瓦", "kW", "1000"}, {"兆瓦", "MW", "1000000"},
                    {"英制马力", "hp", "745.69987158227022"}, {"米制马力", "ps", "735.49875"},
                    {"千卡/秒", "kcal/s", "4186.8"}, {"英热单位/时", "BTU/h", "1055.05585262/3600"}},
    };

    /**
     * Rows {name, symbol, ...} of one type, in the order the indices refer to.
     */
    public static String[][] getUnits(int unitType) {
        return UNITS[unitType];
    }

    /**
     * Converts input from unit fromIndex to unit toIndex of unitType. "" counts as 0 and "12." as 12;
     * the result has at most 12 significant digits, without trailing zeros.
     */
    public static String computeConvertResult(String input, int fromIndex, int toIndex, int unitType) {
        BigDecimal value = input.isEmpty() ? BigDecimal.ZERO : new BigDecimal(input);
        BigDecimal result;
        if (unitType == 3) {
            result = fromCelsius(toCelsius(value, fromIndex), toIndex);
        } else {
            BigDecimal[] from = size(UNITS[unitType][fromIndex][2]);
            BigDecimal[] to = size(UNITS[unitType][toIndex][2]);
            result = value.multiply(from[0]).multiply(to[1])
                    .divide(from[1].multiply(to[0]), WORK_CONTEXT);
        }
        return result.round(RESULT_CONTEXT).stripTrailingZeros().toPlainString();
    }

    /**
     * "a/b" or "a" as {a, b}.
     */
    private static BigDecimal[] size(String text) {
        int slash = text.indexOf('/');
        if (slash < 0) {
            return new BigDecimal[]{new BigDecimal(text), BigDecimal.ONE};
        }
        return new BigDecimal[]{new BigDecimal(text.substring(0, slash)), new BigDecimal(text.substring(slash + 1))};
    }

    private static final BigDecimal KELVIN_OFFSET = new BigDecimal("273.15");
    private static final BigDecimal FAHRENHEIT_OFFSET = new BigDecimal("32");
    private static final BigDecimal NINE = new BigDecimal("9");
    private static final BigDecimal FIVE = new BigDecimal("5");
    private static final BigDecimal FOUR = new BigDecimal("4");

    private static BigDecimal toCelsius(BigDecimal value, int index) {
        switch (index) {
            case 1: // ℉
                return value.subtract(FAHRENHEIT_OFFSET).multiply(FIVE).divide(NINE, WORK_CONTEXT);
            case 2: // K
                return value.subtract(KELVIN_OFFSET);
            case 3: // °R
                return value.multiply(FIVE).divide(NINE, WORK_CONTEXT).subtract(KELVIN_OFFSET);
            case 4: // °Re
                return value.multiply(FIVE).divide(FOUR, WORK_CONTEXT);
            default: // ℃
                return value;
        }
    }

    private static BigDecimal fromCelsius(BigDecimal celsius, int index) {
        switch (index) {
            case 1:
                return celsius.multiply(NINE).divide(FIVE, WORK_CONTEXT).add(FAHRENHEIT_OFFSET);
            case 2:
                return celsius.add(KELVIN_OFFSET);
            case 3:
                return celsius.add(KELVIN_OFFSET).multiply(NINE).divide(FIVE, WORK_CONTEXT);
            case 4:
                return celsius.multiply(FOUR).divide(FIVE, WORK_CONTEXT);
            default:
                return celsius;
        }
    }
}
