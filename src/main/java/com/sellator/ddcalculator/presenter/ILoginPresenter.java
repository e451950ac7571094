/*
 * Listener that LoginPresenter forwards login results and failure messages to, unchanged.
 */
package com.sellator.ddcalculator.presenter;

import com.sellator.ddcalculator.entity.LoginCallback;

public interface ILoginPresenter {
    void onLoginSuccess(LoginCallback loginCallback);
    void onLoginFail(String error);
}
