/*
 * Passes a version code to CheckUpdateModel and forwards its result or error message unchanged to
 * ICheckUpdatePresenter. The constructor hands this presenter to the model as its
 * ICheckUpdateModel callback. As a result, checkAppVersion's outcome comes back through
 * checkVersionSuccess or checkVersionFail.
 */
package com.sellator.ddcalculator.presenter;

import android.content.Context;

import com.sellator.ddcalculator.base.BasePresenter;
import com.sellator.ddcalculator.entity.CheckVersionCallback;
import com.sellator.ddcalculator.model.CheckUpdateModel;
import com.sellator.ddcalculator.model.ICheckUpdateModel;

public class CheckUpdatePresenter extends BasePresenter implements ICheckUpdateModel {
    private Context context;
    private ICheckUpdatePresenter iCheckUpdatePresenter;
    private CheckUpdateModel checkUpdateModel;
    public CheckUpdatePresenter(Context context, ICheckUpdatePresenter iCheckUpdatePresenter) {
        super(context);
        this.context = context;
        this.iCheckUpdatePresenter = iCheckUpdatePresenter;
        checkUpdateModel = new CheckUpdateModel(this.context,this);
    }

    /**
     * version_code is not checked here; what it means is left to CheckUpdateModel.
     */
    public void checkAppVersion(int version_code){
        checkUpdateModel.checkAppVersion(version_code);
    }
    @Override
    public void checkVersionSuccess(CheckVersionCallback checkVersionCallback) {
        iCheckUpdatePresenter.checkVersionSuccess(checkVersionCallback);
    }

    @Override
    public void checkVersionFail(String error) {
        iCheckUpdatePresenter.checkVersionFail(error);
    }
}
