/*
 * Sends a device login request and an ad-space status request over HTTP POST. start builds the
 * device and verfcode parameters and posts them through a fresh HttpUtils. It then sorts the
 * reply: a result_code of 0 goes to ILoginModel.onLoginSuccess, while any other code, or a
 * transport error, goes to onLoginFail. checkAppVersion posts device, token, token_time and a
 * fixed version_code, and only logs the reply or error without telling any listener.
 */
package com.sellator.ddcalculator.model;

import android.content.Context;

import com.sellator.ddcalculator.base.BaseModel;
import com.sellator.ddcalculator.entity.LoginCallback;
import com.sellator.ddcalculator.utils.GenericsCallback;
import com.sellator.ddcalculator.utils.HttpUtils;
import com.sellator.ddcalculator.utils.JsonGenericsSerializator;
import com.sellator.ddcalculator.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class LoginModel extends BaseModel {
    /**
     * Listener that receives start's outcome; it is set once in the constructor.
     */
    private ILoginModel iLoginModel;
    /**
     * Each request method replaces this with a new HttpUtils, so it only holds the most recent
     * one.
     */
    private HttpUtils mHttpUtils;

    public LoginModel(Context mActivity, ILoginModel iLoginModel) {
        super(mActivity);
        this.iLoginModel = iLoginModel;
    }

    public void start(String device,String verfcode){
        mHttpUtils= new HttpUtils();
        Map<String,String> map = new HashMap<String,String>();
        map.put("device",device);
        // An empty verfcode is replaced by the device value. For example, start("abc", "") sends
        // verfcode=abc, while start("abc", "x1") sends verfcode=x1. A null verfcode throws
        // NullPointerException at this line.
        map.put("verfcode",!verfcode.equals("") ? verfcode : device);
        LogUtils.e("----LOGIN_API----","https://api.calcservice.example/admin.php/Api/Login/index_login");
        // Only the parameter names are logged, not their values.
        LogUtils.e("----LOGIN_API参数----",map.keySet().toString());
        mHttpUtils.post(mActivity, "https://api.calcservice.example/admin.php/Api/Login/index_login", map, new GenericsCallback<LoginCallback>(new JsonGenericsSerializator()) {

            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("----登录失败----",e.getMessage());
                // Transport failures and non-zero result codes both end in onLoginFail, so callers
                // handle a single failure path.
                iLoginModel.onLoginFail(e.getMessage());
            }

            @Override
            public void onResponse(LoginCallback response, int id) {
                LogUtils.e("----登录成功----",response.toString());
                // result_code 0 is the only success value; for any other code the server's message
                // is passed on as the failure text.
                if (response.getResult_code() == 0){
                    iLoginModel.onLoginSuccess(response);
                }else {
                    iLoginModel.onLoginFail(response.getMessage());
                }
            }
        });
    }

    /**
     * The response is only logged here; no listener is told of success or failure.
     */
    public void checkAppVersion(String device, String token, int token_time){
        mHttpUtils= new HttpUtils();
        Map<String,String> map = new HashMap<String,String>();
        map.put("device",device);
        map.put("token",token);
        // token_time is sent as its decimal string; for example, 1500 becomes "1500".
        map.put("token_time",token_time + "");
        // version_code is always sent as the constant "2", whatever the caller passes.
        map.put("version_code","2");
        LogUtils.e("---检查更新_API----","https://api.calcservice.example/admin.php/Api/Api/get_adspace_list");
        LogUtils.e("----检查更新_参数----",map.keySet().toString());
        mHttpUtils.post(mActivity, "https://api.calcservice.example/admin.php/Api/Api/get_adspace_list", map, new GenericsCallback<String>(new JsonGenericsSerializator()) {

            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors are only logged; iLoginModel is not notified.
                LogUtils.e("----登录失败----",e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("----广告位状态返回----",response);
            }
        });
    }
}
