package com.qq.e.ads.cfg;

/**
 * Stands for the GDT (优量汇, Tencent) ad SDK, not served by any registry: how video ads play. The stand-in plays none, so it keeps nothing.
 */
public class VideoOption {

    public static class Builder {

        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
