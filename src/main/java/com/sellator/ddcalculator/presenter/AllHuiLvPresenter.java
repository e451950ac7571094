/*
 * Starts AllHuiLvModel's request through getHuiLv and turns its reply into a listener call. An
 * AllHuiLvEntity with error_code 0 goes to getHuiLvSuccess; any other code sends its reason to
 * getHuiLvFail. Model failures pass straight through to getHuiLvFail. The model gets this
 * presenter as its callback in the constructor.
 */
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
    private AllHuiLvModel allHuiLvModel;
    private IAllHuiLvPresenter iAllHuiLvPresenter;
    private List<Object> huilvList;
    private List<MyHuilvEntity> myHuilvEntityList;

    public AllHuiLvPresenter(Context context, IAllHuiLvPresenter iAllHuiLvPresenter) {
        super(context);
        this.iAllHuiLvPresenter = iAllHuiLvPresenter;
        this.context = context;
        allHuiLvModel = new AllHuiLvModel(this.context, this);
    }

    public void getHuiLv() {
        allHuiLvModel.start();
    }

    @Override
    public void getHuiLvSuccess(AllHuiLvEntity result) throws ParseException {
        // For example, a reply with error_code 10 reaches the listener only as
        // getHuiLvFail(reason). A ParseException thrown by the listener's success handler
        // propagates back to the caller of this method.
        if (result.getError_code() == 0) {
            iAllHuiLvPresenter.getHuiLvSuccess(result);
        } else {
            iAllHuiLvPresenter.getHuiLvFail(result.getReason());
        }
    }

    @Override
    public void getHuiLvFail(String error) {
        iAllHuiLvPresenter.getHuiLvFail(error);
    }
}
