package com.bytedance.sdk.openadsdk;

/**
 * Stands for the Pangle (穿山甲, ByteDance) ad SDK, not served by any registry: the description of an ad request. The stand-in serves no ads, so it keeps nothing.
 */
public class AdSlot {

    public static class Builder {

        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
