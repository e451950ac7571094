package com.sellator.ddcalculator.presenter;

import android.content.Context;

import com.sellator.ddcalculator.base.BasePresenter;
import com.sellator.ddcalculator.entity.AllHuiLvEntity;
import com.sellator.ddcalculator.entity.MyHuilvEntity;
import com.sellator.ddcalculator.model.AllHuiLvModel;
import com.sellator.ddcalculator.model.IAllHuiLvModel;

import java.text.ParseException;
import java.util.List;

public class AllHuiLvPresenter extends BasePresenter implements IAllHuiLvModel {
    private Context context;
    private AllHuiLvModel huiLvModelh;
    private IAllHuiLvPresenter iHuiLvPresenter;
    private List<Object> huilvList;
    private List<MyHuilvEntity> myHuilvEntityList;

    public AllHuiLvPresenter(Context context, IAllHuiLvPresenter iHuiLvPresenter) {
        super(context);
        this.iHuiLvPresenter = iHuiLvPresenter;
        this.context = context;
        huiLvModelh = new AllHuiLvModel(this.context, this);
    }

    public void getHuiLv() {
        huiLvModelh.start();
    }

    @Override
    public void getHuiLvSuccess(AllHuiLvEntity result) throws ParseException {
        if (result.getError_code() == 0) {
            iHuiLvPresenter.getHuiLvSuccess(result);
        } else {
            iHuiLvPresenter.getHuiLvFail(result.getReason());
        }
    }

    @Override
    public void getHuiLvFail(String errpr) {
        iHuiLvPresenter.getHuiLvFail(errpr);
    }
}
