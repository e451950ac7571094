/*
 * Requests HuiLvModel data for a from/to pair and reports to IHuiLvPresenter. Successful replies
 * are screened: error_code 0 forwards the HuiLvEntity, and any other code forwards its reason as a
 * failure. Transport failures pass through unchanged. The constructor makes this presenter the
 * model's callback.
 */
package com.sellator.ddcalculator.presenter;

import android.content.Context;

import com.sellator.ddcalculator.base.BasePresenter;
import com.sellator.ddcalculator.entity.HuiLvEntity;
import com.sellator.ddcalculator.entity.MyHuilvEntity;
import com.sellator.ddcalculator.model.HuiLvModel;
import com.sellator.ddcalculator.model.IHuiLvModel;

import java.text.ParseException;
import java.util.List;

public class HuiLvPresenter extends BasePresenter implements IHuiLvModel {
    private Context context;
    private HuiLvModel huiLvModel;
    private IHuiLvPresenter iHuiLvPresenter;
    private List<Object> huilvList;
    private List<MyHuilvEntity> myHuilvEntityList;

    public HuiLvPresenter(Context context, IHuiLvPresenter iHuiLvPresenter) {
        super(context);
        this.iHuiLvPresenter = iHuiLvPresenter;
        this.context = context;
        huiLvModel = new HuiLvModel(this.context, this);
    }

    public void getHuiLv(String from, String to) {
        huiLvModel.start(from, to);
    }

    @Override
    public void getHuiLvSuccess(HuiLvEntity result) throws ParseException {
        // For example, a reply with error_code 1 reaches the listener only as
        // getHuiLvFail(reason), never as a success.
        if (result.getError_code() == 0) {
            iHuiLvPresenter.getHuiLvSuccess(result);
        } else {
            iHuiLvPresenter.getHuiLvFail(result.getReason());
        }
    }

    @Override
    public void getHuiLvFail(String error) {
        iHuiLvPresenter.getHuiLvFail(error);
    }
}
