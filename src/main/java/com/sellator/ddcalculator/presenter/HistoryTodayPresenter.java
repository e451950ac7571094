/*
 * Asks HistoryTodayModel for data for a given day string and forwards the HistoryTodayEntity or
 * error message unchanged to IHistoryTodayPresenter. The model is built with this presenter as its
 * callback. As a result, the outcome of start(today) returns through getHistoryTodaySuccess or
 * getHistoryTodayFail.
 */
package com.sellator.ddcalculator.presenter;

import android.content.Context;

import com.sellator.ddcalculator.base.BasePresenter;
import com.sellator.ddcalculator.entity.HistoryTodayEntity;
import com.sellator.ddcalculator.model.HistoryTodayModel;
import com.sellator.ddcalculator.model.IHistoryTodayModel;

import java.text.ParseException;

public class HistoryTodayPresenter extends BasePresenter implements IHistoryTodayModel {
    private Context context;
    private HistoryTodayModel historyTodayModel;
    private IHistoryTodayPresenter iHistoryTodayPresenter;

    public HistoryTodayPresenter(Context context, IHistoryTodayPresenter iHistoryTodayPresenter) {
        super(context);
        this.iHistoryTodayPresenter = iHistoryTodayPresenter;
        this.context = context;
        historyTodayModel = new HistoryTodayModel(this.context, this);
    }

    /**
     * today is passed through as given; its format is whatever HistoryTodayModel expects.
     */
    public void getHistoryToday(String today) {
        historyTodayModel.start(today);
    }

    @Override
    public void getHistoryTodaySuccess(HistoryTodayEntity result) throws ParseException {
        iHistoryTodayPresenter.getHistoryTodaySuccess(result);
    }

    @Override
    public void getHistoryTodayFail(String error) {
        iHistoryTodayPresenter.getHistoryTodayFail(error);
    }
}
