/*
 * Relays ad-status requests from a view to AdstatusModel and passes the results back through
 * IAdstatusPresenter. The constructor builds the model with this presenter as its IAdstatusModel
 * callback, so each result arrives at one of the four overrides. Each override forwards its
 * argument unchanged to the listener given at construction. getAllAdStatus and getAdStatusById
 * start the two kinds of request.
 */
package com.sellator.ddcalculator.presenter;

import android.content.Context;

import com.sellator.ddcalculator.base.BasePresenter;
import com.sellator.ddcalculator.entity.AdViewStatusCallback;
import com.sellator.ddcalculator.entity.AdViewStatusByIdCallback;
import com.sellator.ddcalculator.model.AdstatusModel;
import com.sellator.ddcalculator.model.IAdstatusModel;

public class AdStatusPresenter extends BasePresenter implements IAdstatusModel {
    private Context context;
    private AdstatusModel adstatusModel;
    private IAdstatusPresenter iAdstatusPresenter;

    public AdStatusPresenter(Context context, IAdstatusPresenter iAdstatusPresenter) {
        super(context);
        this.iAdstatusPresenter = iAdstatusPresenter;
        this.context = context;
        // Passing this makes the model's replies come back through the overrides below instead of
        // going to the view directly.
        adstatusModel = new AdstatusModel(this.context, this);
    }

    public void getAllAdStatus(){
        adstatusModel.getADStatus();
    }

    /**
     * adsid is handed to the model unchanged; no validation happens here.
     */
    public void getAdStatusById(String adsid) {adstatusModel.getADStatusByid(adsid);}
    @Override
    public void getALLAdstatusSuccess(AdViewStatusCallback adViewStatusCallback) {
        iAdstatusPresenter.getALLAdstatusSuccess(adViewStatusCallback);
    }

    @Override
    public void getALLAdstatusFail(String error) {
        iAdstatusPresenter.getALLAdstatusFail(error);
    }

    @Override
    public void getAdstatusSuccess(AdViewStatusByIdCallback adViewStatusCallback) {
        iAdstatusPresenter.getAdstatusSuccess(adViewStatusCallback);
    }

    @Override
    public void getAdstatusFail(String error) {
        iAdstatusPresenter.getAdstatusFail(error);
    }
}
