/*
 * Requests ad-space settings from a remote service, either every slot for this app or one slot by
 * id, and reports the outcome to the IAdstatusModel given at construction. Device id, token and
 * token time are read once in the constructor and sent with both requests. A reply counts as
 * success only when result_code is 0 and the expected data is present. Anything else, including a
 * network error, goes to the matching fail callback with a message.
 */
package com.sellator.ddcalculator.model;

import android.content.Context;

import com.sellator.ddcalculator.base.BaseModel;
import com.sellator.ddcalculator.entity.AdViewStatusCallback;
import com.sellator.ddcalculator.entity.AdViewStatusByIdCallback;
import com.sellator.ddcalculator.utils.DeviceIdUtil;
import com.sellator.ddcalculator.utils.GenericsCallback;
import com.sellator.ddcalculator.utils.HttpUtils;
import com.sellator.ddcalculator.utils.JsonGenericsSerializator;
import com.sellator.ddcalculator.utils.SPUtil;
import com.sellator.ddcalculator.utils.VersionUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class AdstatusModel extends BaseModel{

    private IAdstatusModel iAdstatusModel;

    private HttpUtils mHttpUtils;
    /**
     * Empty string when no device id is available, so the request map never gets a null value for
     * this key.
     */
    private final String deviceId ;
    private final int tokentime ;
    private final String token ;

    public AdstatusModel(Context mActivity, IAdstatusModel iAdstatusModel) {
        super(mActivity);
        this.iAdstatusModel = iAdstatusModel;
        deviceId = DeviceIdUtil.getDeviceId(mActivity)!=null?DeviceIdUtil.getDeviceId(mActivity):"";
        // Read once here, so a token saved after construction is not sent by this instance.
        token = (String)SPUtil.get(mActivity,"token","");
        // The cast requires the value stored under this key to be an integer.
        tokentime = (int)SPUtil.get(mActivity,"tokentime",0);
    }

    public void getADStatus(){
        // A new HttpUtils is made for each request and replaces the previous one in the field.
        mHttpUtils = new HttpUtils();
        Map<String,String> map=new HashMap<>();
        map.put("device",deviceId);
        map.put("token",token);
        // Sent as text; for example, 0 becomes "0".
        map.put("token_time",tokentime+"");
        map.put("appid","2");
        mHttpUtils.post(mActivity, "https://api.calc-service.example/admin.php/Api/Api/get_adspace_by_appid", map, new GenericsCallback<AdViewStatusCallback>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                iAdstatusModel.getALLAdstatusFail(e.getMessage());
            }

            @Override
            public void onResponse(AdViewStatusCallback response, int id) {
                VersionUtils.getVersionName(mActivity);
                int result_code = response.getResult_code();
                if (result_code==0){
                    // The list call needs both data and its list; the by-id call below checks data
                    // only.
                    if (response.getData()!=null && response.getData().getList()!=null){
                        iAdstatusModel.getALLAdstatusSuccess(response);
                    }else {
                        // Fixed message for a successful reply that has no slots configured.
                        iAdstatusModel.getALLAdstatusFail("未设置广告位");
                    }
                }else{
                    iAdstatusModel.getALLAdstatusFail(response.getMessage());
                }
            }
        });



    }

    /**
     * Sends the id as given and no appid, unlike getADStatus; results go to getAdstatusSuccess or
     * getAdstatusFail rather than the ALL variants.
     */
    public void getADStatusByid(String id){
        mHttpUtils = new HttpUtils();
        Map<String,String> map=new HashMap<>();
        map.put("device",deviceId);
        map.put("token",token);
        map.put("token_time",tokentime+"");
        map.put("id",id);
        mHttpUtils.post(mActivity, "https://api.calc-service.example/admin.php/Api/Api/get_adspace_list", map, new GenericsCallback<AdViewStatusByIdCallback>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                iAdstatusModel.getAdstatusFail(e.getMessage());
            }

            @Override
            public void onResponse(AdViewStatusByIdCallback response, int id) {

                int result_code = response.getResult_code();
                if (result_code==0){
                    if (response.getData()!=null){
                        iAdstatusModel.getAdstatusSuccess(response);
                    }else {
                        iAdstatusModel.getAdstatusFail("未设置广告位");
                    }

                }else{
                    iAdstatusModel.getAdstatusFail(response.getMessage());
                }
            }
        });
    }
}
