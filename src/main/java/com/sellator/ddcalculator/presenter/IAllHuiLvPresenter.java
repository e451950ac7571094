/*
 * Listener AllHuiLvPresenter notifies: success only for error_code 0, otherwise failure with the
 * reason.
 */
package com.sellator.ddcalculator.presenter;

import com.sellator.ddcalculator.entity.AllHuiLvEntity;

import java.text.ParseException;

public interface IAllHuiLvPresenter {
    void getHuiLvSuccess(AllHuiLvEntity result) throws ParseException;
    void getHuiLvFail(String error);
}
