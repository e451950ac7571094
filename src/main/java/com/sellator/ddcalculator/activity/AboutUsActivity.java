/*
 * Shows the installed version name, and a tap on the check row sends the installed versionCode to
 * CheckUpdatePresenter, which answers through checkVersionSuccess or checkVersionFail on this
 * activity. A newer version opens an UpdateAppPop whose confirm button hands the download URL to
 * UpDateUtil. The popup is dismissed when the activity is destroyed.
 */
package com.sellator.ddcalculator.activity;

import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.sellator.ddcalculator.R;
import com.sellator.ddcalculator.base.BaseAppCompatActivity;
import com.sellator.ddcalculator.entity.CheckVersionCallback;
import com.sellator.ddcalculator.presenter.CheckUpdatePresenter;
import com.sellator.ddcalculator.presenter.ICheckUpdatePresenter;
import com.sellator.ddcalculator.utils.ToastUtils;
import com.sellator.ddcalculator.utils.UpDateUtil;
import com.sellator.ddcalculator.utils.VersionUtils;
import com.sellator.ddcalculator.widget.UpdateAppPop;

/**
 * 关于我们：应用名、版本号和检查更新
 */
public class AboutUsActivity extends BaseAppCompatActivity implements ICheckUpdatePresenter {

    private TextView tvVersion;
    private View viewFade;
    private View relContent;
    /**
     * Created on the first check tap with the application context and this activity as the
     * callback, then reused for later taps.
     */
    private CheckUpdatePresenter checkUpdatePresenter;
    /**
     * Created on the first newer-version result and reused; each later result sets its title,
     * notes and both buttons again.
     */
    private UpdateAppPop updateAppPop;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected boolean setTransparencyBar() {
        return true;
    }

    @Override
    protected void initViews() {
        tvVersion = findViewById(R.id.tv_version);
        viewFade = findViewById(R.id.view_fade);
        relContent = findViewById(R.id.rel_content);
    }

    @Override
    protected void initDatas() {
        tvVersion.setText("版本号：V" + VersionUtils.getVersionName(this));
    }

    @Override
    protected void initListeners() {
        findViewById(R.id.icon_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.rel_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkUpdatePresenter == null) {
                    // The application context is passed, so the presenter holds no reference to
                    // this activity's context beyond the callback itself.
                    checkUpdatePresenter = new CheckUpdatePresenter(getApplicationContext(), AboutUsActivity.this);
                }
                checkUpdatePresenter.checkAppVersion(getVersionCode());
            }
        });
    }

    /**
     * Reads this package's versionCode from PackageManager; if the package is not found it returns
     * 0, and that 0 is then sent to the presenter as the installed version.
     */
    private int getVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * With a newer version the server sends it in data: its notes are shown, and confirm downloads
     * it. Without one, data is null and the server's message is shown.
     */
    @Override
    public void checkVersionSuccess(final CheckVersionCallback checkVersionCallback) {
        if (checkVersionCallback.getData() == null) {
            ToastUtils.showShortToast(getApplicationContext(), checkVersionCallback.getMessage());
            return;
        }
        // The answer can arrive after the user has left the page, so no popup is shown on a
        // finishing activity; a null-data result still shows its toast because that check runs
        // first and uses the application context.
        if (isFinishing()) {
            return;
        }
        if (updateAppPop == null) {
            updateAppPop = new UpdateAppPop(this);
        }
        updateAppPop.setTitle("发现新版本 " + checkVersionCallback.getData().getVersion_name());
        updateAppPop.setHintContent(checkVersionCallback.getData().getContent());
        updateAppPop.setCancle("以后再说", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the popup; the same result is offered again on the next
                // check.
                updateAppPop.dismiss();
            }
        });
        updateAppPop.setConfirm("立即更新", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateAppPop.dismiss();
                // Dismisses first, then starts the download with this activity as context, using
                // the URL from the result captured when this popup was configured.
                UpDateUtil.loadNewVersionProgress(checkVersionCallback.getData().getUrl(), AboutUsActivity.this);
            }
        });
        // Shown centred over relContent; setBackgroundAlpha then receives viewFade, the view
        // behind the content.
        updateAppPop.showAtLocation(relContent, Gravity.CENTER, 0, 0);
        updateAppPop.setBackgroundAlpha(viewFade);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps an open popup from outliving the activity's window.
        if (updateAppPop != null) {
            updateAppPop.dismiss();
        }
    }

    @Override
    public void checkVersionFail(String error) {
        // The presenter's error text is shown as given, with no extra wording.
        ToastUtils.showShortToast(getApplicationContext(), error);
    }
}
