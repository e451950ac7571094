package com.sellator.ddcalculator.model;

public interface IHttpModel1 {
    void onBefore();

    void onSuccess(String sfm);

    void onError();

    void onErrorToken();

    void onAfter();
}
