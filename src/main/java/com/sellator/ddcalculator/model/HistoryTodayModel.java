/*
 * Fetches events for a given date with one GET request and forwards the parsed HistoryTodayEntity
 * to IHistoryTodayModel. A network error or a ParseException from the success handler becomes
 * getHistoryTodayFail.
 */
package com.sellator.ddcalculator.model;

import android.content.Context;

import com.sellator.ddcalculator.base.BaseModel;
import com.sellator.ddcalculator.entity.HistoryTodayEntity;
import com.sellator.ddcalculator.utils.GenericsCallback;
import com.sellator.ddcalculator.utils.HttpUtils;
import com.sellator.ddcalculator.utils.JsonGenericsSerializator;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class HistoryTodayModel extends BaseModel {

    private IHistoryTodayModel iHistoryTodayModel;

    private HttpUtils mHttpUtils;


    public HistoryTodayModel(Context mActivity, IHistoryTodayModel iHistoryTodayModel) {
        super(mActivity);
        this.iHistoryTodayModel = iHistoryTodayModel;
    }

    /**
     * date is appended to the query string exactly as passed, so the caller must supply it in the
     * form the service expects; the map stays empty.
     */
    public void start(String date){
        mHttpUtils = new HttpUtils();
        Map<String,String> map=new HashMap<>();
        mHttpUtils.get(mActivity, "http://v.juhe.cn/todayOnhistory/queryEvent.php?key=YOUR_HISTORY_API_KEY&date="+date, map, new GenericsCallback<HistoryTodayEntity>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                iHistoryTodayModel.getHistoryTodayFail(e.getMessage());
            }

            @Override
            public void onResponse(HistoryTodayEntity response, int id) {
                try {
                    // A ParseException thrown by the listener is caught here and reported as a
                    // failure with its message, rather than leaving the callback.
                    iHistoryTodayModel.getHistoryTodaySuccess(response);
                } catch (ParseException e) {
                    e.printStackTrace();
                    iHistoryTodayModel.getHistoryTodayFail(e.getMessage());
                }
            }
        });

    }
}
