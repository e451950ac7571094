package com.sellator.ddcalculator.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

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
        // SettingFragment wires only its rows, so its back icon is wired here once its view exists.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
                v.findViewById(R.id.icon_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
            }
        }, false);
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
