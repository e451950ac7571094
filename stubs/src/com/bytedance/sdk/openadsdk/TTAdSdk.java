package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stands for the Pangle (穿山甲, ByteDance) ad SDK, not served by any registry: the SDK entry. getAdManager() hands out a manager whose TTAdNative answers every load with
 * "no ad" through the caller's own onError (code 20001), on the caller's thread. No init is needed.
 */
public class TTAdSdk {
    private static final int NO_AD = 20001;

    private static final TTAdManager MANAGER = new TTAdManager() {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new TTAdNative() {
                @Override
                public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
                    listener.onError(NO_AD, "没有广告");
                }
            };
        }
    };

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
