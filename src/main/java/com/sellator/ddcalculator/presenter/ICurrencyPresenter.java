/*
 * Listener that CurrencyPresenter forwards CurrencyModel's entity or error message to; success may
 * throw ParseException.
 */
package com.sellator.ddcalculator.presenter;

import com.sellator.ddcalculator.entity.CurrencyEntity;

import java.text.ParseException;

public interface ICurrencyPresenter {
    void getCurrencysSuccess(CurrencyEntity result) throws ParseException;
    void getCurrencysFail(String error);
}
