/*
 * Request stage hooks: start, end, success with an object and its BaseHttpEntity, and separate
 * general and token errors.
 */
package com.sellator.ddcalculator.model;

import com.sellator.ddcalculator.entity.BaseHttpEntity;

public interface IHttpModel {
    void onBefore();

    void onSuccess(Object object,BaseHttpEntity entity);

    void onError();

    void onErrorToken();

    void onAfter();
}
