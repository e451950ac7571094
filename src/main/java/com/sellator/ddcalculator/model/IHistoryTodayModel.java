/*
 * Callbacks HistoryTodayPresenter passes to HistoryTodayModel; success may throw ParseException,
 * and failure carries an error message.
 */
package com.sellator.ddcalculator.model;

import com.sellator.ddcalculator.entity.HistoryTodayEntity;

import java.text.ParseException;

public interface IHistoryTodayModel {
    void getHistoryTodaySuccess(HistoryTodayEntity result) throws ParseException;
    void getHistoryTodayFail(String error);
}
