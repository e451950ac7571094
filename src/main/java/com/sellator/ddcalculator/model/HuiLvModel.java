/*
 * Fetches the exchange rate between two currencies with one GET request and forwards the parsed
 * HuiLvEntity to IHuiLvModel. Network errors and ParseExceptions from the success handler both go
 * to getHuiLvFail.
 */
package com.sellator.ddcalculator.model;

import android.content.Context;

import com.sellator.ddcalculator.base.BaseModel;
import com.sellator.ddcalculator.entity.HuiLvEntity;
import com.sellator.ddcalculator.utils.GenericsCallback;
import com.sellator.ddcalculator.utils.HttpUtils;
import com.sellator.ddcalculator.utils.JsonGenericsSerializator;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class HuiLvModel extends BaseModel {

    private IHuiLvModel iHuiLvModel;

    private HttpUtils mHttpUtils;


    public HuiLvModel(Context mActivity, IHuiLvModel iHuiLvModel) {
        super(mActivity);
        this.iHuiLvModel = iHuiLvModel;
    }

    /**
     * Both codes are appended to the query string as passed, so each call covers one pair and
     * another pair needs a new call; the map stays empty.
     */
    public void start(String fromcode, String tocode){
        mHttpUtils = new HttpUtils();
        Map<String,String> map=new HashMap<>();
        mHttpUtils.get(mActivity, "http://op.juhe.cn/onebox/exchange/currency?key=YOUR_EXCHANGE_API_KEY&from="+fromcode+"&to="+tocode, map, new GenericsCallback<HuiLvEntity>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                iHuiLvModel.getHuiLvFail(e.getMessage());
            }

            @Override
            public void onResponse(HuiLvEntity response, int id) {
                try {
                    // Parse failures inside the listener are reported through the same fail method
                    // as network errors.
                    iHuiLvModel.getHuiLvSuccess(response);
                } catch (ParseException e) {
                    e.printStackTrace();
                    iHuiLvModel.getHuiLvFail(e.getMessage());
                }
            }
        });

    }

}
