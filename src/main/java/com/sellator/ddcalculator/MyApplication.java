package com.sellator.ddcalculator;

import android.app.Application;
import android.graphics.Typeface;

import com.yatoooon.screenadaptation.ScreenAdapterTools;

/**
 * 应用入口：保存实例与全局字体，初始化屏幕适配。
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    /**
     * 全局字体，BaseTextView 使用；null 为系统默认字体。
     */
    public Typeface mTypeface;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ScreenAdapterTools.init(this);
    }
}
