/*
 * View-side listener that AdStatusPresenter forwards to unchanged; it mirrors IAdstatusModel, with
 * pairs for the all-status and by-id requests.
 */
package com.sellator.ddcalculator.presenter;

import com.sellator.ddcalculator.entity.AdViewStatusCallback;
import com.sellator.ddcalculator.entity.AdViewStatusByIdCallback;

public interface IAdstatusPresenter {
    void getALLAdstatusSuccess(AdViewStatusCallback adViewStatusCallback);
    void getALLAdstatusFail(String error);
    void getAdstatusSuccess(AdViewStatusByIdCallback adViewStatusCallback);
    void getAdstatusFail(String error);
}
