/*
 * Hosts SettingFragment in f_container and adds it only when the container is still empty.
 */
package com.sellator.ddcalculator.activity;

import com.sellator.ddcalculator.R;
import com.sellator.ddcalculator.base.BaseAppCompatActivity;
import com.sellator.ddcalculator.fragment.SettingFragment;

/**
 * 设置：显示 SettingFragment，它的返回图标关闭本页
 */
public class SettingActivity extends BaseAppCompatActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected boolean setTransparencyBar() {
        return true;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {
        // After recreation the fragment manager restores the earlier fragment, so this check keeps
        // a second copy from being added to f_container.
        if (getSupportFragmentManager().findFragmentById(R.id.f_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.f_container, new SettingFragment())
                    .commit();
        }
    }

    @Override
    protected void initListeners() {

    }
}
