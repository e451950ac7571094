/*
 * Hosts the app's main screen: a bottom tab bar that switches among three fragments, and an exit
 * confirmation popup raised by the back key. initViewDatas gives the tab bar the fragment manager
 * and the three tabs. It registers a tab listener that closes any open popup and records the
 * chosen tab, then jumps to the tab index passed in the launching intent. The back key is consumed
 * and routed to showAlertDialog, whose single lazily built popup offers the only path to finish().
 * onDestroy dismisses that popup so it does not outlive the activity.
 */
package com.sellator.ddcalculator.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellator.ddcalculator.R;
import com.sellator.ddcalculator.base.BaseAlertPop;
import com.sellator.ddcalculator.base.BaseAppCompatActivity;
import com.sellator.ddcalculator.fragment.FormulaSetFragment;
import com.sellator.ddcalculator.fragment.InternationalFragment;
import com.sellator.ddcalculator.fragment.MoreFragment;
import com.sellator.ddcalculator.widget.bottom_tool_bar.BottomTabBar;

public class MainActivity extends BaseAppCompatActivity {

    @BindView(R.id.bottom_tab_bar)
    BottomTabBar bottomTabBar;
    @BindView(R.id.view_fade)
    View viewFade;
    @BindView(R.id.rel_content)
    RelativeLayout relContent;
    private FragmentManager supportFragmentManager;
    private BottomTabBar.OnTabChangeListener mOnTabChangeListener;
    private int mCurrentPosition = 0;
    private static final String POSITION = "position";
    private BaseAlertPop mBaseAlertPop;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initDatas() {
        initViewDatas();

    }

    private void initViewDatas() {
        supportFragmentManager = getSupportFragmentManager();
        mOnTabChangeListener = new BottomTabBar.OnTabChangeListener() {
            @Override
            public void onTabChange(int position, String tab) {

                // A popup left open over one tab would sit over the next tab's content, so
                // switching tabs closes it first.
                if (mBaseAlertPop != null && mBaseAlertPop.isShowing()) {
                    mBaseAlertPop.dismiss();
                }

                mCurrentPosition = position;
            }
        };

        bottomTabBar.init(supportFragmentManager)
                .setChangeColor(ContextCompat.getColor(this, R.color.color_332A24),
                        ContextCompat.getColor(this, R.color.color_9B918A))
                .addTabItem("公式集", R.mipmap.gs_1, R.mipmap.gs_2, FormulaSetFragment.class)
                .addTabItem("国际", R.mipmap.inter_2, R.mipmap.inter_1, InternationalFragment.class)
                .addTabItem("更多", R.mipmap.more_2, R.mipmap.more_1, MoreFragment.class)
                .isShowDivider(false)
                .setOnTabChangeListener(mOnTabChangeListener);

        // A caller can open a specific tab by putting an int under "position"; without that extra
        // the value falls back to 0, the first tab added above.
        int position = getIntent().getIntExtra(POSITION, 0);

        bottomTabBar.changeTab(position);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected boolean setTransparencyBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListeners() {

    }


    private final int LOCATION_PERMISSION = 108;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showAlertDialog("确定要退出叮叮计算器吗？");
        }

        // Returning true consumes the back key, so the default back handling never finishes the
        // activity; leaving happens only through the popup's confirm button, while every other key
        // goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showAlertDialog("确定要退出叮叮计算器吗？");
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private long exitTime = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a still-showing popup from outliving the window it is attached to,
        // which Android reports as a leaked window.
        if (mBaseAlertPop != null) {
            mBaseAlertPop.dismiss();
        }
    }

    /***
     * 显示退出确认对话框
     */
    private void showAlertDialog(String content) {
        // One popup instance is reused across back presses; its title, text and both buttons are
        // set again on every call, so the latest content argument is what shows.
        if (mBaseAlertPop == null) {
            mBaseAlertPop = new BaseAlertPop(this);
        }
        mBaseAlertPop.setTitle("提示");
        mBaseAlertPop.setHintContent(content);
        mBaseAlertPop.setCancle("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mBaseAlertPop != null && mBaseAlertPop.isShowing()) {
                    mBaseAlertPop.dismiss();
                }
            }
        });
        mBaseAlertPop.setConfirm("残忍离开", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The popup is closed before finish() so it is not left attached to a finishing
                // window.
                if (mBaseAlertPop != null && mBaseAlertPop.isShowing()) {
                    mBaseAlertPop.dismiss();
                }

                finish();
            }
        });
        // Shown centered over relContent with no offset; setBackgroundAlpha runs only once the
        // popup is on screen.
        mBaseAlertPop.showAtLocation(relContent, Gravity.CENTER, 0, 0);
        mBaseAlertPop.setBackgroundAlpha(viewFade);
    }
}
