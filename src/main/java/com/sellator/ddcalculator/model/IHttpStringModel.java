/*
 * Callbacks for the stages of an HTTP request whose body is a string.
 */
package com.sellator.ddcalculator.model;

public interface IHttpStringModel {
    void onBefore();

    void onSuccess(String response);

    void onError();

    void onErrorToken();

    void onAfter();
}
