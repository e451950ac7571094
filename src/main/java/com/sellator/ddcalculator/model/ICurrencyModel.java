/*
 * Callbacks CurrencyPresenter passes to CurrencyModel; success may throw ParseException, and
 * failure carries an error message.
 */
package com.sellator.ddcalculator.model;

import com.sellator.ddcalculator.entity.CurrencyEntity;

import java.text.ParseException;

public interface ICurrencyModel {
    void getCurrencysSuccess(CurrencyEntity result) throws ParseException;
    void getCurrencysFail(String error);
}
