package com.sellator.ddcalculator.model;

import com.sellator.ddcalculator.entity.AdViewStatusCallback;
import com.sellator.ddcalculator.entity.AdViewStausByidCallback;

public interface IAdstatusModel {
    void getALLAdstatusSuccess(AdViewStatusCallback adViewStatusCallback);
    void getALLAdstatusFail(String error);
    void getAdstatusSuccess(AdViewStausByidCallback adViewStatusCallback);
    void getAdstatusFail(String error);
}
