/*
 * Listener that MoreLifeServerPresenter hands its built LifeServerEntity list to; that class never
 * calls the fail method.
 */
package com.sellator.ddcalculator.presenter;

import com.sellator.ddcalculator.entity.LifeServerEntity;

import java.util.List;

public interface IMoreLifeServerPresenter{
    void getLifeServerListSuccess(List<LifeServerEntity> lifeServerEntityList);
    void getLifeServerListFail(String error);
}
