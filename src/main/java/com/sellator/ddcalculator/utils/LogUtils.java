/*
 * Writes an error-level line through android.util.Log.e under the given tag.
 */
package com.sellator.ddcalculator.utils;

import android.util.Log;

/**
 * 日志工具：消息为 null 时也不抛异常。
 */
public class LogUtils {

    public static void e(String tag, String msg) {
        Log.e(tag, msg == null ? "null" : msg);
    }
}
