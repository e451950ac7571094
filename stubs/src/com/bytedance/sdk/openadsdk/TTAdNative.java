package com.bytedance.sdk.openadsdk;

import java.util.List;

/**
 * Stands for the Pangle (穿山甲, ByteDance) ad SDK, not served by any registry: loads ads into the listener.
 */
public interface TTAdNative {
    void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener);

    interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
