package com.bytedance.sdk.openadsdk;

/**
 * Stands for the Pangle (穿山甲, ByteDance) ad SDK, not served by any registry: one reason offered for "not interested".
 */
public class FilterWord {
    private String name;

    public String getName() {
        return name;
    }
}
