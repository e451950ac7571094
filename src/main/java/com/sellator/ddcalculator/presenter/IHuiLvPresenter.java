/*
 * Listener HuiLvPresenter notifies: success only for error_code 0, otherwise failure with the
 * reason.
 */
package com.sellator.ddcalculator.presenter;

import com.sellator.ddcalculator.entity.HuiLvEntity;

import java.text.ParseException;

public interface IHuiLvPresenter {
    void getHuiLvSuccess(HuiLvEntity result) throws ParseException;
    void getHuiLvFail(String error);
}
