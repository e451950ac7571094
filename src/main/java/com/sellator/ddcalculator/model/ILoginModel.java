/*
 * Callbacks that LoginModel.start reports to: success with the LoginCallback, or a failure
 * message.
 */
package com.sellator.ddcalculator.model;

import com.sellator.ddcalculator.entity.LoginCallback;

public interface ILoginModel {
    void onLoginSuccess(LoginCallback loginCallback);
    void onLoginFail(String error);
}
