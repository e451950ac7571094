package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stands for the Pangle (穿山甲, ByteDance) ad SDK, not served by any registry: the ad manager (see TTAdSdk.getAdManager()).
 */
public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
