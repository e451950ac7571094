/*
 * Callback contract AdStatusPresenter implements and hands to AdstatusModel. It has one
 * success/fail pair for the all-status request and one for the by-id request.
 */
package com.sellator.ddcalculator.model;

import com.sellator.ddcalculator.entity.AdViewStatusCallback;
import com.sellator.ddcalculator.entity.AdViewStatusByIdCallback;

public interface IAdstatusModel {
    void getALLAdstatusSuccess(AdViewStatusCallback adViewStatusCallback);
    void getALLAdstatusFail(String error);
    void getAdstatusSuccess(AdViewStatusByIdCallback adViewStatusCallback);
    void getAdstatusFail(String error);
}
