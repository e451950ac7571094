/*
 * Maps a Chinese currency name from the rate table to its currency code and flag mipmap. indexOf
 * finds the name's position in NAMES, and currencyCode and flagIcon read the same position in
 * CODES or ICONS. Unknown names fall back to "" or the default flag.
 */
package com.sellator.ddcalculator.utils;

import com.sellator.ddcalculator.R;

/**
 * 汇率表中文币种名对应的英文代码和国旗图标。
 */
public class HuilvUtils {
    /**
     * NAMES, CODES and ICONS are parallel arrays, and entry i of each describes the same currency.
     * Adding, removing or reordering an entry in one array needs the same change in the other two,
     * or the lookups return another currency's code or flag.
     */
    private static final String[] NAMES = {"美元", "港币", "日元", "欧元", "英镑", "瑞士法郎", "加拿大元",
            "澳大利亚元", "新加坡元", "丹麦克朗", "挪威克朗", "瑞典克朗", "新西兰元", "澳门元", "泰国铢", "韩国元",
            "卢布", "菲律宾比索", "新台币", "林吉特", "南非兰特"};
    private static final String[] CODES = {"USD", "HKD", "JPY", "EUR", "GBP", "CHF", "CAD",
            "AUD", "SGD", "DKK", "NOK", "SEK", "NZD", "MOP", "THB", "KRW",
            "RUB", "PHP", "TWD", "MYR", "ZAR"};
    private static final int[] ICONS = {R.mipmap.icon_flag_usd, R.mipmap.icon_flag_hkd, R.mipmap.icon_flag_jpy,
            R.mipmap.icon_flag_eur, R.mipmap.icon_flag_gbp, R.mipmap.icon_flag_chf, R.mipmap.icon_flag_cad,
            R.mipmap.icon_flag_aud, R.mipmap.icon_flag_sgd, R.mipmap.icon_flag_dkk, R.mipmap.icon_flag_nok,
            R.mipmap.icon_flag_sek, R.mipmap.icon_flag_nzd, R.mipmap.icon_flag_mop, R.mipmap.icon_flag_thb,
            R.mipmap.icon_flag_krw, R.mipmap.icon_flag_rub, R.mipmap.icon_flag_php, R.mipmap.icon_flag_twd,
            R.mipmap.icon_flag_myr, R.mipmap.icon_flag_zar};

    /**
     * This is a linear scan with exact equals, so a null name or one with extra spaces returns -1.
     */
    private static int indexOf(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 币种代码，如 "美元" 得 "USD"；不认识的币种返回 ""
     */
    public static String currencyCode(String name) {
        int index = indexOf(name);
        return index < 0 ? "" : CODES[index];
    }

    /**
     * 币种的国旗图标；不认识的币种用默认图标
     */
    public static int flagIcon(String name) {
        int index = indexOf(name);
        return index < 0 ? R.mipmap.icon_flag_default : ICONS[index];
    }
}
