/*
 * Callbacks AllHuiLvPresenter passes to AllHuiLvModel; success may throw ParseException, and
 * failure carries an error message.
 */
package com.sellator.ddcalculator.model;

import com.sellator.ddcalculator.entity.AllHuiLvEntity;

import java.text.ParseException;

public interface IAllHuiLvModel {
    void getHuiLvSuccess(AllHuiLvEntity result) throws ParseException;
    void getHuiLvFail(String error);
}
