/*
 * Listener that CheckUpdatePresenter forwards the version-check result or error message to,
 * unchanged.
 */
package com.sellator.ddcalculator.presenter;

import com.sellator.ddcalculator.entity.CheckVersionCallback;

public interface ICheckUpdatePresenter {
    void checkVersionSuccess(CheckVersionCallback checkVersionCallback);
    void checkVersionFail(String error);
}
