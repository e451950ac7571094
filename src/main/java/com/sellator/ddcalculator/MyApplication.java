/*
 * On process start, onCreate records the instance that getInstance returns and sets up screen
 * adaptation. It then configures the analytics and push SDK with the app key, the message secret
 * and the channel from VersionUtils.getQuDao. A successful push registration stores the device
 * token under the "deviceToken" key through SPUtil, and a failed one is only logged.
 */
package com.sellator.ddcalculator;

import android.app.Application;
import android.graphics.Typeface;

import com.sellator.ddcalculator.utils.LogUtils;
import com.sellator.ddcalculator.utils.SPUtil;
import com.sellator.ddcalculator.utils.VersionUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

/**
 * 应用入口：保存实例与全局字体，初始化屏幕适配与友盟（统计、推送）。
 */
public class MyApplication extends Application {
    private static final String TAG = "MyApplication";
    private static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";
    private static final String UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    /**
     * Null until onCreate runs, and set by nothing else in this class.
     */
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
        // Assigned before any other setup, so getInstance is non-null for everything that runs
        // after this line.
        instance = this;
        ScreenAdapterTools.init(this);
        initUmeng();
    }

    private void initUmeng() {
        // 友盟初始化失败不影响启动
        try {
            UMConfigure.init(this, UMENG_APPKEY, VersionUtils.getQuDao(this),
                    UMConfigure.DEVICE_TYPE_PHONE, UMENG_MESSAGE_SECRET);
            PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
                @Override
                public void onSuccess(String deviceToken) {
                    // 启动页登录时读取 deviceToken
                    SPUtil.put(getApplicationContext(), "deviceToken", deviceToken);
                }

                @Override
                public void onFailure(String code, String msg) {
                    // A registration failure only logs the SDK's code and message, and nothing is
                    // written to SPUtil in this case.
                    LogUtils.e(TAG, "push register failed: " + code + " " + msg);
                }
            });
        } catch (Throwable e) {
            // Catching Throwable covers Errors as well as exceptions, so even a missing SDK class
            // ends here instead of stopping onCreate.
            LogUtils.e(TAG, "umeng init failed: " + e);
        }
    }
}
