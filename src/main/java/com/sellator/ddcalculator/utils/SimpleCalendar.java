/*
 * Converts a Gregorian date to lunar month and day names and finds any fixed-date Gregorian
 * festival. getCalendarDetail counts days from the base date, subtracts whole lunar years with
 * yearDays, then months with monthDays and leapDays, and names the remainder with dayChinese.
 */
package com.sellator.ddcalculator.utils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * 公历日期对应的农历日期和公历节日，农历数据覆盖 1900-01-31（农历 1900 年正月初一）到 2101 年初。
 */
public class SimpleCalendar {
    /**
     * 每年一个值（1900 到 2100）：低 4 位是闰月的月份（0 表示无闰月），第 4 到 15 位是正月到腊月的大小
     * （第 15 位是正月，1 为大月 30 天，0 为小月 29 天），第 16 位是闰月的大小。
     */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
            0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
            0x0d520
    };
    /**
     * MIN_YEAR is also index 0 of LUNAR_INFO, and each helper reads LUNAR_INFO[year - MIN_YEAR].
     */
    private static final int MIN_YEAR = 1900;
    private static final String[] MONTH_NAMES = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DAY_UNITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    /**
     * 公历节日，MMdd 后跟节日名。
     */
    private static final String[] SOLAR_FESTIVALS = {
            "0101元旦", "0214情人节", "0308妇女节", "0312植树节", "0401愚人节", "0501劳动节", "0504青年节",
            "0601儿童节", "0701建党节", "0801建军节", "0910教师节", "1001国庆节", "1224平安夜", "1225圣诞节"
    };

    /**
     * 按本地时区的年月日换算；早于 1900-01-31 或超出 2100 农历年的日期抛出 ParseException。
     */
    public static Element getCalendarDetail(Date date) throws ParseException {
        // The Gregorian fields come from the default time zone, so one instant can fall on
        // different days in different zones.
        Calendar local = Calendar.getInstance();
        local.setTime(date);
        Element element = new Element();
        element.sYear = local.get(Calendar.YEAR);
        element.sMonth = local.get(Calendar.MONTH) + 1;
        element.sDay = local.get(Calendar.DAY_OF_MONTH);

        // 按 UTC 的零点计天数，避免夏令时造成的误差
        GregorianCalendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        // clear drops the time of day and other fields, so getTimeInMillis returns the UTC
        // midnight of that date.
        utc.clear();
        utc.set(element.sYear, element.sMonth - 1, element.sDay);
        long dayMillis = utc.getTimeInMillis();
        utc.clear();
        utc.set(MIN_YEAR, Calendar.JANUARY, 31);
        // Both instants are UTC midnights, so the difference is a whole number of days: 1900-01-31
        // gives 0 and 1900-02-01 gives 1.
        int offset = (int) Math.floorDiv(dayMillis - utc.getTimeInMillis(), 86400000L);
        if (offset < 0) {
            throw new ParseException("date before lunar year " + MIN_YEAR, 0);
        }

        int year = MIN_YEAR;
        // Whole lunar years are subtracted while the remainder reaches past the current year. The
        // length check stops before reading past the last table entry.
        while (year - MIN_YEAR < LUNAR_INFO.length && offset >= yearDays(year)) {
            offset -= yearDays(year);
            year++;
        }
        if (year - MIN_YEAR >= LUNAR_INFO.length) {
            throw new ParseException("date after lunar year " + (year - 1), 0);
        }

        // When the regular month equals leap, its leap copy is consumed right after it. With leap
        // 4 the order is 4, leap 4, then 5, and a remainder inside the leap copy sets isLeap.
        int leap = leapMonth(year);
        int month = 1;
        boolean isLeap = false;
        while (true) {
            int days = monthDays(year, month);
            if (offset < days) {
                break;
            }
            offset -= days;
            if (month == leap) {
                days = leapDays(year);
                if (offset < days) {
                    isLeap = true;
                    break;
                }
                offset -= days;
            }
            month++;
        }
        element.lMonthChinese = (isLeap ? "闰" : "") + MONTH_NAMES[month - 1];
        // offset now counts days from 0 within the month, hence the + 1.
        element.cDay = dayChinese(offset + 1);
        // The key is MMdd from the Gregorian fields, so December 25 gives "1225" and matches 圣诞节.
        // The loop does not break, so the last matching entry would win.
        String key = String.format("%02d%02d", element.sMonth, element.sDay);
        for (String festival : SOLAR_FESTIVALS) {
            if (festival.startsWith(key)) {
                element.solarFestival = festival.substring(4);
            }
        }
        return element;
    }

    private static int leapMonth(int year) {
        return LUNAR_INFO[year - MIN_YEAR] & 0xf;
    }

    private static int leapDays(int year) {
        if (leapMonth(year) == 0) {
            return 0;
        }
        return (LUNAR_INFO[year - MIN_YEAR] & 0x10000) != 0 ? 30 : 29;
    }

    private static int monthDays(int year, int month) {
        // 0x10000 >> month selects bit 16 − month, so month 1 tests bit 15 and month 12 tests bit
        // 4.
        return (LUNAR_INFO[year - MIN_YEAR] & (0x10000 >> month)) != 0 ? 30 : 29;
    }

    private static int yearDays(int year) {
        int days = 0;
        for (int month = 1; month <= 12; month++) {
            days += monthDays(year, month);
        }
        // The twelve regular months give 348 days plus one day for each 30-day month, and the leap
        // month adds 29 or 30 more.
        return days + leapDays(year);
    }

    private static String dayChinese(int day) {
        // Days 10, 20 and 30 need special names, and for them day % 10 - 1 would be -1.
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        // Day 3 gives 初三, day 15 gives 十五 and day 21 gives 廿一.
        return DAY_TENS[day / 10] + DAY_UNITS[day % 10 - 1];
    }

    /**
     * Result of getCalendarDetail. It carries the Gregorian year, month (1 to 12) and day, the
     * lunar month name (with 闰 for a leap month) and the lunar day name. solarFestival stays "" on
     * a day without a festival.
     */
    public static class Element {
        private int sYear;
        private int sMonth;
        private int sDay;
        private String lMonthChinese;
        private String cDay;
        private String solarFestival = "";

        public int getsYear() {
            return sYear;
        }

        public int getsMonth() {
            return sMonth;
        }

        public int getsDay() {
            return sDay;
        }

        public String getlMonthChinese() {
            return lMonthChinese;
        }

        public String getcDay() {
            return cDay;
        }

        public String getSolarFestival() {
            return solarFestival;
        }
    }
}
