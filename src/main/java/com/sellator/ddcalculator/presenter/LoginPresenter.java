/*
 * Starts a login through LoginModel and forwards its success or failure unchanged to
 * ILoginPresenter. The model receives this presenter as its ILoginModel callback. Success means
 * the server returned result_code 0. Failure covers both other codes and transport errors, as
 * LoginModel decides.
 */
package com.sellator.ddcalculator.presenter;

import android.content.Context;

import com.sellator.ddcalculator.base.BasePresenter;
import com.sellator.ddcalculator.entity.LoginCallback;
import com.sellator.ddcalculator.model.ILoginModel;
import com.sellator.ddcalculator.model.LoginModel;

public class LoginPresenter extends BasePresenter implements ILoginModel {
    private ILoginPresenter iLoginPresenter;
    private LoginModel loginModel;
    private Context context;
    public LoginPresenter(Context context, ILoginPresenter iLoginPresenter) {
        super(context);
        this.iLoginPresenter = iLoginPresenter;
        loginModel = new LoginModel(context,this);
    }

    public void login(String device,String verfcode){
        loginModel.start(device,verfcode);
    }
    @Override
    public void onLoginSuccess(LoginCallback loginCallback) {
        iLoginPresenter.onLoginSuccess(loginCallback);
    }

    @Override
    public void onLoginFail(String error) {
        iLoginPresenter.onLoginFail(error);
    }
}
