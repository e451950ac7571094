/*
 * Sending contract for POST and GET. Each takes a Context, a URL, a string parameter map and a
 * GenericsCallback that receives the outcome.
 */
package com.sellator.ddcalculator.model;

import android.content.Context;

import com.sellator.ddcalculator.utils.GenericsCallback;

import java.util.Map;

public interface IHttpSendModel {
    void post(Context context, String url, Map<String, String> params, GenericsCallback callback);
    void get(Context context, String url, Map<String, String> params, GenericsCallback callback);
}
