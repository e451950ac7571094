package com.sellator.ddcalculator.utils;

import com.google.gson.Gson;

/**
 * Parses the body as JSON with Gson. A body that is not valid JSON throws JsonSyntaxException,
 * which the HTTP layer hands to onError.
 */
public class JsonGenericsSerializator implements IGenericsSerializator {
    private Gson mGson = new Gson();

    @Override
    public <T> T transform(String response, Class<T> classOfT) {
        return mGson.fromJson(response, classOfT);
    }
}
