/*
 * Starts CurrencyModel's request and forwards its CurrencyEntity or error message to
 * ICurrencyPresenter. Unlike AllHuiLvPresenter and HuiLvPresenter, this class does not filter
 * success by an error code. The entity goes to the listener as received, and any ParseException
 * the listener throws propagates back to the caller.
 */
package com.sellator.ddcalculator.presenter;

import android.content.Context;

import com.sellator.ddcalculator.base.BasePresenter;
import com.sellator.ddcalculator.entity.CurrencyEntity;
import com.sellator.ddcalculator.entity.MyHuilvEntity;
import com.sellator.ddcalculator.model.CurrencyModel;
import com.sellator.ddcalculator.model.ICurrencyModel;

import java.text.ParseException;
import java.util.List;

public class CurrencyPresenter extends BasePresenter implements ICurrencyModel {
    private Context context;
    private CurrencyModel currencyModel;
    private ICurrencyPresenter iCurrencyPresenter;
    private List<Object> huilvList;
    private List<MyHuilvEntity> myHuilvEntityList;

    public CurrencyPresenter(Context context, ICurrencyPresenter iCurrencyPresenter) {
        super(context);
        this.iCurrencyPresenter = iCurrencyPresenter;
        this.context = context;
        // this becomes the model's ICurrencyModel callback, so the results of getCurrencyList
        // return through the two overrides below.
        currencyModel = new CurrencyModel(this.context, this);
    }

    public void getCurrencyList() {
        currencyModel.start();
    }

    @Override
    public void getCurrencysSuccess(CurrencyEntity result) throws ParseException {
        iCurrencyPresenter.getCurrencysSuccess(result);
    }

    @Override
    public void getCurrencysFail(String error) {
        iCurrencyPresenter.getCurrencysFail(error);
    }
}
