package com.qq.e.comm.pi;

/**
 * Stands for the GDT (优量汇, Tencent) ad SDK, not served by any registry: the data bound to an ad view.
 */
public interface AdData {
    int getAdPatternType();
}
