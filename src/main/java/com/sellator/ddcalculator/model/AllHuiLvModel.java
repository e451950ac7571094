/*
 * Fetches the full exchange-rate table with one GET request and hands the parsed AllHuiLvEntity to
 * IAllHuiLvModel. All parameters travel in the query string, so the map passed to get stays empty.
 */
package com.sellator.ddcalculator.model;

import android.content.Context;

import com.sellator.ddcalculator.base.BaseModel;
import com.sellator.ddcalculator.entity.AllHuiLvEntity;
import com.sellator.ddcalculator.utils.GenericsCallback;
import com.sellator.ddcalculator.utils.HttpUtils;
import com.sellator.ddcalculator.utils.JsonGenericsSerializator;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class AllHuiLvModel extends BaseModel {

    private IAllHuiLvModel iAllHuiLvModel;

    private HttpUtils mHttpUtils;


    public AllHuiLvModel(Context mActivity, IAllHuiLvModel iAllHuiLvModel) {
        super(mActivity);
        this.iAllHuiLvModel = iAllHuiLvModel;
    }

    public void start(){
        mHttpUtils = new HttpUtils();
        Map<String,String> map=new HashMap<>();
        mHttpUtils.get(mActivity, "http://op.juhe.cn/onebox/exchange/query?key=YOUR_EXCHANGE_API_KEY&bank=0", map, new GenericsCallback<AllHuiLvEntity>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                iAllHuiLvModel.getHuiLvFail(e.getMessage());
            }

            @Override
            public void onResponse(AllHuiLvEntity response, int id) {
                try {
                    // getHuiLvSuccess may throw ParseException. It is caught here and reported
                    // through getHuiLvFail, so a parse failure in the listener arrives as a
                    // failure instead of escaping the network callback.
                    iAllHuiLvModel.getHuiLvSuccess(response);
                } catch (ParseException e) {
                    e.printStackTrace();
                    iAllHuiLvModel.getHuiLvFail(e.getMessage());
                }
            }
        });

    }
}
