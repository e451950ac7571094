/*
 * Shows one web page in an embedded WebView under a title bar. initViews configures the WebView's
 * settings, clients and cookies. initDatas reads the page title and address from the launching
 * Intent's "curLifeName" and "curLifeUrl" extras, shows the title and loads the address, and the
 * back icon closes the screen.
 */
package com.sellator.ddcalculator.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellator.ddcalculator.R;
import com.sellator.ddcalculator.base.BaseAppCompatActivity;

public class ServerWebActivity extends BaseAppCompatActivity {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.icon_share)
    ImageView iconShare;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.webview)
    WebView webview;
    String pageTitle = "";
    String pageUrl = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_server_web;
    }

    @Override
    protected boolean setTransparencyBar() {
        return true;
    }

    @Override
    protected void initViews() {
        WebSettings webSettings = webview.getSettings();
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        // Together these lay the page out at its declared viewport width and open it zoomed out so
        // the whole width fits the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 设置可以支持缩放
        webSettings.setSupportZoom(true);
        //设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        //true是阻塞图片、false是放开图片，也就是只有false时图片可以显示
        webSettings.setBlockNetworkImage(true);
        //可以访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setSaveFormData(true);
        //激活WebView内嵌的定位API服务的。
        webSettings.setGeolocationEnabled(true);
        //H5 api数据存储
        webSettings.setDomStorageEnabled(true);
        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // This call replaces the NARROW_COLUMNS value set just above, so SINGLE_COLUMN is the
        // layout algorithm in effect.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  // 缩放至屏幕的大小
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView itself load each link the page follows, keeping
                // navigation inside this screen.
                return false;
            }
        });

        webview.setWebChromeClient(new WebChromeClient());

        //不允许https页面加载http内容
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // The version check is strictly greater than LOLLIPOP, so on API 21 this never-allow
            // setting is not applied.
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        //放开图片加载
        webview.getSettings().setBlockNetworkImage(false);
        // Cookies are accepted for the whole app's WebViews, and third-party cookies are allowed
        // for this WebView.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webview, true);
    }


    @Override
    protected void initDatas() {
        Intent intent = getIntent();
        // The extra names must match what the launching code put in the Intent; a missing extra
        // yields null for the title or the address.
        pageTitle = intent.getStringExtra("curLifeName");
        pageUrl = intent.getStringExtra("curLifeUrl");
        tvTitle.setText(pageTitle);
        webview.loadUrl(pageUrl);

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.icon_back, R.id.icon_share})
    public void onViewClicked(View view) {
        // The icon_share case has no action, so tapping that icon does nothing.
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.icon_share:
                break;
        }
    }
}
