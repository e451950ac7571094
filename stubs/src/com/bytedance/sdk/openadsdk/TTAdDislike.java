package com.bytedance.sdk.openadsdk;

/**
 * Stands for the Pangle (穿山甲, ByteDance) ad SDK, not served by any registry: the "not interested" choice on an ad.
 */
public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();

        void onRefuse();
    }
}
