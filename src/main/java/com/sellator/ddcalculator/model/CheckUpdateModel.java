/*
 * Asks a remote service whether a newer app version exists for the caller's version code and this
 * install's channel, then passes the reply to ICheckUpdateModel. Identity fields are read once in
 * the constructor. The request, the reply and any error are logged. A result_code other than 0, or
 * a network error, goes to checkVersionFail with a message.
 */
package com.sellator.ddcalculator.model;

import android.content.Context;

import com.sellator.ddcalculator.base.BaseModel;
import com.sellator.ddcalculator.entity.CheckVersionCallback;
import com.sellator.ddcalculator.utils.DeviceIdUtil;
import com.sellator.ddcalculator.utils.GenericsCallback;
import com.sellator.ddcalculator.utils.HttpUtils;
import com.sellator.ddcalculator.utils.JsonGenericsSerializator;
import com.sellator.ddcalculator.utils.LogUtils;
import com.sellator.ddcalculator.utils.SPUtil;
import com.sellator.ddcalculator.utils.VersionUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class CheckUpdateModel extends BaseModel {

    private ICheckUpdateModel iCheckUpdateModel;

    private HttpUtils mHttpUtils;

    private String deviceId;
    /**
     * These initial values are always replaced in the constructor.
     */
    private String token = "";
    private int tokentime = 0;

    private String qudao;


    public CheckUpdateModel(Context mActivity, ICheckUpdateModel iCheckUpdateModel) {
        super(mActivity);
        this.iCheckUpdateModel = iCheckUpdateModel;
        deviceId = DeviceIdUtil.getDeviceId(mActivity)!=null?DeviceIdUtil.getDeviceId(mActivity):"";
        token = (String)SPUtil.get(mActivity,"token","");
        tokentime = (int)SPUtil.get(mActivity,"tokentime",0);

        // Channel name from VersionUtils, sent under the key "channel".
        qudao = VersionUtils.getQuDao(mActivity);
    }

    public void checkAppVersion(int version_code){
        mHttpUtils = new HttpUtils();
        Map<String,String> map=new HashMap<>();
        map.put("device",deviceId);
        map.put("token",token);
        map.put("token_time",tokentime+"");
        // Supplied by the caller; for example, 12 is sent as "12".
        map.put("version_code",version_code+"");
        map.put("appid","2");
        map.put("channel",qudao);
        LogUtils.e("---检查更新_API----","https://api.calc-service.example/admin.php/Api/Newapi/check_version_update");
        // the token is kept out of the log
        Map<String,String> logMap=new HashMap<>(map);
        logMap.remove("token");
        LogUtils.e("----检查更新_参数----",logMap.toString());
        mHttpUtils.post(mActivity, "https://api.calc-service.example/admin.php/Api/Newapi/check_version_update", map, new GenericsCallback<CheckVersionCallback>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("----检查更新失败----",e.getMessage());
                iCheckUpdateModel.checkVersionFail(e.getMessage());
            }

            @Override
            public void onResponse(CheckVersionCallback response, int id) {

                // The full response is logged before its code is checked, so failed replies are
                // logged too.
                LogUtils.e("----检查更新返回----",response.toString());
                int result_code = response.getResult_code();
                if (result_code == 0){
                    // Unlike the ad-status calls, success here does not check that data is
                    // present; the listener gets the whole response.
                    iCheckUpdateModel.checkVersionSuccess(response);
                }else{
                    iCheckUpdateModel.checkVersionFail(response.getMessage());
                }
            }
        });
    }
}
