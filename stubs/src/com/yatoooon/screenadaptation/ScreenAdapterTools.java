/*
 * Stands for com.yatoooon.screenadaptation.ScreenAdapterTools (yatoooon screenadaptation), which no
 * registry serves. Scales a view tree written for a design screen to the real screen width.
 * The design is read from the application's manifest meta-data: designwidth (px) and fontsize
 * (text factor); sizes in the layouts are design pixels (unit "px").
 * Sizes, margins, paddings and text sizes of every view are scaled once by the same factor.
 * Only the members the app calls.
 */
package com.yatoooon.screenadaptation;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class ScreenAdapterTools {
    private static ScreenAdapterTools instance;

    /** Factor from the inflated size (px) to the scaled size (px). */
    private final float scale;
    private final float textScale;
    private final Set<View> scaled = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    private ScreenAdapterTools(Context context) {
        Bundle meta = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            meta = info.metaData;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        float designWidth = number(meta, "designwidth", 1080);
        float fontSize = number(meta, "fontsize", 1);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = Math.min(dm.widthPixels, dm.heightPixels);
        float toScreen = screenWidth / designWidth;
        scale = toScreen;
        textScale = toScreen * fontSize;
    }

    private static float number(Bundle meta, String key, float def) {
        if (meta == null || meta.get(key) == null) return def;
        try {
            return Float.parseFloat(String.valueOf(meta.get(key)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static void init(Context context) {
        instance = new ScreenAdapterTools(context.getApplicationContext());
    }

    public static ScreenAdapterTools getInstance() {
        if (instance == null) {
            throw new IllegalStateException("ScreenAdapterTools.init(context) first");
        }
        return instance;
    }

    /**
     * Scales the view and all its descendants; a view already scaled is left as it is.
     */
    public void loadView(ViewGroup view) {
        scaleTree(view);
    }

    private void scaleTree(View view) {
        if (scaled.add(view)) {
            scaleView(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scaleTree(group.getChildAt(i));
            }
        }
    }

    private void scaleView(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            if (lp.width > 0) lp.width = px(lp.width);
            if (lp.height > 0) lp.height = px(lp.height);
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                mlp.setMargins(px(mlp.leftMargin), px(mlp.topMargin), px(mlp.rightMargin), px(mlp.bottomMargin));
            }
            view.setLayoutParams(lp);
        }
        view.setPadding(px(view.getPaddingLeft()), px(view.getPaddingTop()),
                px(view.getPaddingRight()), px(view.getPaddingBottom()));
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize() * textScale);
        }
    }

    private int px(int size) {
        int result = Math.round(size * scale);
        // a non-zero size stays visible at least one pixel
        return result != 0 || size == 0 ? result : Integer.signum(size);
    }
}
