/*
 * Listener HistoryTodayPresenter forwards HistoryTodayModel's entity or error message to
 * unchanged; success may throw ParseException.
 */
package com.sellator.ddcalculator.presenter;

import com.sellator.ddcalculator.entity.HistoryTodayEntity;

import java.text.ParseException;

public interface IHistoryTodayPresenter {
    void getHistoryTodaySuccess(HistoryTodayEntity result) throws ParseException;
    void getHistoryTodayFail(String error);
}
