/*
 * Shows a notice the user must accept before reaching MainActivity, with two tappable ranges in
 * its text that open the privacy and agreement pages. initDatas builds the styled text and calls
 * toClick, which wires the accept and decline views. Accepting on Android M or later goes through
 * applypermission, which either asks for missing permissions or goes straight on. Both the
 * permission callback and the direct path end in toMain, which records acceptance and replaces
 * this page with MainActivity, while declining records refusal and closes the page.
 */
package com.sellator.ddcalculator.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.sellator.ddcalculator.R;
import com.sellator.ddcalculator.base.BaseAppCompatActivity;
import com.sellator.ddcalculator.utils.SPUtil;

/**
 * 用户必读的引导页
 */

public class UserManualActivity extends BaseAppCompatActivity {

    /**
     * 内容显示的文本
     */
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * 手机图片展示
     */
    @BindView(R.id.img_phone)
    ImageView imgPhone;
    /**
     * 保存图片展示
     */
    @BindView(R.id.img_save)
    ImageView imgSave;
    /**
     * 同意跳转
     */
    @BindView(R.id.tv_agreen)
    TextView tvAgreen;

    /**
     * 拒绝退出
     */
    @BindView(R.id.tv_un_agreen)
    TextView tvUnAgreen;

    private AMapLocationClientOption mLocationOption;
    private AMapLocationClient mlocationClient;

    /**
     * 定位请求码
     */
    private final int LOCATION_PERMISSION = 108;
    /**
     * 手机状态请求码
     */
    private final int PHONE_STATE = 109;

    /**
     * Requested as one group: if any one of the three is missing, all three are asked for again.
     */
    String[] allPermissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_manual;
    }

    /**
     * 沉浸式状态栏
     *
     * @return true
     */
    @Override
    protected boolean setTransparencyBar() {
        return true;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    /**
     * 初始化数据
     */
    @Override
    protected void initDatas() {
        //给热点的文本
        SpannableStringBuilder builder = new SpannableStringBuilder("感谢您选择叮叮计算器APP!\n感谢您使用叮叮计算器！我们深知个人信息对您的重要性，并会尽全力保护您的个人信息安全。在您使用叮叮计算器提供的服务前，请仔细阅读《隐私政策》、《用户协议》内容，我们将严格按照前述政策，为您提供更好的服务。如您同意该隐私政策，请点击“同意\"并开始使用我们的产品及服务。\n" +
                " 如您对本政策内容有任何疑问、意见或建议，您可以通过邮箱contact@mail.example与我们联系。\n\n" +
                "为了保证您可以正常使用叮叮计算器的各项基本工具，我们将根据您使用的不同功能，可能会分别向您申请以下一项或多项权限\n");

        // Offsets are character indices into the text above, start inclusive and end exclusive.
        // Each range is used by both a colour span and a click span, so editing the text means
        // moving both pairs of numbers together.
        builder.setSpan(new ForegroundColorSpan(Color.BLUE), 78, 84, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.BLUE), 85, 91, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass touches to ClickableSpans, and the
        // ranges would be coloured but would not respond.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        builder.setSpan(new PrivacyLinkSpan(), 78, 84, 1);
        builder.setSpan(new AgreementLinkSpan(), 85, 91, 2);
        tvContent.setText(builder);
        toClick();
    }

    /**
     * Opens the privacy page on tap. The empty updateDrawState leaves out ClickableSpan's default
     * underline and link colour, so the blue comes only from the ForegroundColorSpan on the same
     * range.
     */
    private class PrivacyLinkSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            startActivity(new Intent(getApplicationContext(), PrivacyActivity.class));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // 不绘制默认的链接样式
        }

    }

    /**
     * Opens the service agreement page and is drawn the same way as PrivacyLinkSpan.
     */
    private class AgreementLinkSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            startActivity(new Intent(getApplicationContext(), ServiceAgreementActivity.class));

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // 不绘制默认的链接样式
        }

    }

    /**
     * 设置同意与拒绝的点击事件
     */
    private void toClick() {

        // Accept: on M and later the runtime permission check decides the next step; below M,
        // permissions come with the install, so it goes straight to toMain.
        tvAgreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转
                //Android6.0系统的适配
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //版本不低于M，检查是否有获取权限
                    applypermission();
                } else {
                    //版本小于6.0,直接跳转
                    toMain();
                }

            }
        });
        tvUnAgreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //退出
                SPUtil.put(getApplicationContext(), "isAgree", false);
                // The refusal flag is stored before finish, so later reads of isAgree see false.
                finish();

            }
        });

    }

    /**
     * 跳转
     */
    private void toMain() {
        // Writes isAgree as true before leaving so the acceptance is kept. The loading dialog is
        // dismissed only when the base class's mDialog exists.
        SPUtil.put(getApplicationContext(), "isAgree", true);
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        if (mDialog != null)
            dismissLoadingDialog();
        // Finishing removes this page from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated UserManualActivity_ViewBinding; they
        // stay null until this runs.
        ButterKnife.bind(this);
    }

    /**
     * 申请权限的回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The request code is not checked, so any permission request made by this activity ends
        // the same way.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any result, granted or not, leads on to MainActivity, once. An empty array, which the
        // platform sends when the request is interrupted, leaves the user on this page.
        if (grantResults.length > 0) {
            //不论是否授予权限，都跳转至主页面
            toMain();
        }
    }


    /**
     * 申请权限
     */
    public void applypermission() {
        //Android6.0系统的适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //版本不低于M，检查是否有获取权限
            boolean missingPermission = false;
            // One denied entry is enough. For example, if phone state is granted but both storage
            // permissions are denied, the flag is set and all three are requested, including the
            // granted one.
            for (int i = 0; i < allPermissions.length; i++) {
                int checkPermission = ContextCompat.checkSelfPermission(getApplicationContext(), allPermissions[i]);
                if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                    missingPermission = true;
                }
            }
            // Request code 1 is passed, though the callback does not read it.
            if (missingPermission) {
                //如果没有
                ActivityCompat.requestPermissions(this, allPermissions, 1);
            } else {
                //已经有了权限，直接跳转至主页面
                toMain();
            }
        }

    }
}
