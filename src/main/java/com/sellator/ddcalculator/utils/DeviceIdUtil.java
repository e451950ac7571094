/*
 * Returns the ANDROID_ID when the system has one; otherwise it returns a random UUID that is
 * created on the first call and kept in SPUtil preferences, so later calls reuse it.
 */
package com.sellator.ddcalculator.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备标识：不需要权限，每次启动得到同一个值。
 */
public class DeviceIdUtil {
    private static final String KEY_UUID = "base_device_uuid";

    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        // 取不到 ANDROID_ID 时用首次生成并保存的 UUID
        String uuid = (String) SPUtil.get(context, KEY_UUID, "");
        if (TextUtils.isEmpty(uuid)) {
            // Removing the four dashes leaves a 32-character hex string.
            uuid = UUID.randomUUID().toString().replace("-", "");
            SPUtil.put(context, KEY_UUID, uuid);
        }
        return uuid;
    }
}
