/*
 * Downloads the list of currencies with one GET request, logs the result and forwards it to
 * ICurrencyModel. A network error and a ParseException from the success handler both end in
 * getCurrencysFail.
 */
package com.sellator.ddcalculator.model;

import android.content.Context;

import com.sellator.ddcalculator.base.BaseModel;
import com.sellator.ddcalculator.entity.CurrencyEntity;
import com.sellator.ddcalculator.utils.GenericsCallback;
import com.sellator.ddcalculator.utils.HttpUtils;
import com.sellator.ddcalculator.utils.JsonGenericsSerializator;
import com.sellator.ddcalculator.utils.LogUtils;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class CurrencyModel extends BaseModel {

    private ICurrencyModel iCurrencyModel;

    private HttpUtils mHttpUtils;


    public CurrencyModel(Context mActivity, ICurrencyModel iCurrencyModel) {
        super(mActivity);
        this.iCurrencyModel = iCurrencyModel;
    }

    public void start(){
        mHttpUtils = new HttpUtils();
        // Empty because the key travels in the URL's query string.
        Map<String,String> map=new HashMap<>();
        mHttpUtils.get(mActivity, "http://op.juhe.cn/onebox/exchange/list?key=YOUR_EXCHANGE_API_KEY", map, new GenericsCallback<CurrencyEntity>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("====获取货币列表失败=====",e.getMessage());
                iCurrencyModel.getCurrencysFail(e.getMessage());
            }

            @Override
            public void onResponse(CurrencyEntity response, int id) {
                // Logged before the hand-off, so the log shows the response even when
                // getCurrencysSuccess then throws.
                LogUtils.e("====获取货币列表成功=====",response.toString());
                try {
                    iCurrencyModel.getCurrencysSuccess(response);
                } catch (ParseException e) {
                    e.printStackTrace();
                    iCurrencyModel.getCurrencysFail(e.getMessage());
                }
            }
        });

    }

}
