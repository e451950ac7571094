/*
 * Callbacks CheckUpdatePresenter passes to CheckUpdateModel, carrying back the version-check
 * result or an error message.
 */
package com.sellator.ddcalculator.model;

import com.sellator.ddcalculator.entity.CheckVersionCallback;

public interface ICheckUpdateModel {
    void checkVersionSuccess(CheckVersionCallback checkVersionCallback);
    void checkVersionFail(String error);
}
