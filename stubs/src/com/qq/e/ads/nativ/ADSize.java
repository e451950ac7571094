package com.qq.e.ads.nativ;

/**
 * Stands for the GDT (优量汇, Tencent) ad SDK, not served by any registry: the wanted size of an ad in dp.
 */
public class ADSize {
    public static final int AUTO_HEIGHT = -2;

    public ADSize(int widthDp, int heightDp) {
    }
}
