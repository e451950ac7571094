/*
 * Callbacks HuiLvPresenter passes to HuiLvModel; success may throw ParseException, and failure
 * carries an error message.
 */
package com.sellator.ddcalculator.model;

import com.sellator.ddcalculator.entity.HuiLvEntity;

import java.text.ParseException;

public interface IHuiLvModel {
    void getHuiLvSuccess(HuiLvEntity result) throws ParseException;
    void getHuiLvFail(String error);
}
