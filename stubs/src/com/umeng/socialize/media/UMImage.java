package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stands for UMImage of Umeng Share (not served by any registry): the image to share. Nothing is shared here, so it keeps
 * nothing.
 */
public class UMImage {

    public UMImage(Context context, Bitmap bitmap) {
    }
}
