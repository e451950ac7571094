package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

/**
 * Stands for OkHttpUtils of com.zhy:okhttputils (not served by any registry): the entry of its
 * builder chain, get()/post() → url → params → build() → execute(Callback). Every request goes to
 * one shared OkHttp 3 client, which honours -Dhttp(s).proxyHost/-Dhttp(s).proxyPort.
 */
public class OkHttpUtils {
    private static OkHttpClient sClient;

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (sClient == null) {
            sClient = new OkHttpClient();
        }
        return sClient;
    }
}
