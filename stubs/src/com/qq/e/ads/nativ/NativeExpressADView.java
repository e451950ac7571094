package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;

/**
 * Stands for the GDT (优量汇, Tencent) ad SDK, not served by any registry: the view of a loaded express ad. The stand-in never loads one, so nothing makes it.
 */
public abstract class NativeExpressADView extends FrameLayout {

    protected NativeExpressADView(Context context) {
        super(context);
    }

    public abstract void destroy();

    public abstract void render();

    public abstract void setMediaListener(NativeExpressMediaListener listener);

    public abstract AdData getBoundData();
}
