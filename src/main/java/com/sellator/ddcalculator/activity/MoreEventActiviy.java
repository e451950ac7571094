/*
 * Shows a "today in history" page: today's date split into single characters, the lunar date, a
 * list of events fetched for today's month and day, and one feed ad from one of two ad SDKs.
 * Control starts in onCreate, asks the server for every ad slot's status, and either status
 * callback then calls initListdata, which fills the date views and requests the events. The status
 * strings written while parsing that response are read later by getHistoryTodaySuccess,
 * loadExpressAd and refreshAd, so ad choice always depends on the status request having returned
 * first. When the page was not opened with from="app", leaving it runs a device login and then
 * opens MainActivity instead of simply closing.
 */
package com.sellator.ddcalculator.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellator.ddcalculator.R;
import com.sellator.ddcalculator.adapter.HistoryEventsAdapter;
import com.sellator.ddcalculator.base.BaseAlertPop;
import com.sellator.ddcalculator.base.BaseTextView;
import com.sellator.ddcalculator.config.TTAdManagerHolder;
import com.sellator.ddcalculator.entity.AdSetEntity;
import com.sellator.ddcalculator.entity.AdViewStatusCallback;
import com.sellator.ddcalculator.entity.AdViewStatusByIdCallback;
import com.sellator.ddcalculator.entity.HistoryTodayEntity;
import com.sellator.ddcalculator.entity.LoginCallback;
import com.sellator.ddcalculator.entity.VersionFilterEntity;
import com.sellator.ddcalculator.presenter.AdStatusPresenter;
import com.sellator.ddcalculator.presenter.HistoryTodayPresenter;
import com.sellator.ddcalculator.presenter.IAdstatusPresenter;
import com.sellator.ddcalculator.presenter.IHistoryTodayPresenter;
import com.sellator.ddcalculator.presenter.ILoginPresenter;
import com.sellator.ddcalculator.presenter.LoginPresenter;
import com.sellator.ddcalculator.utils.BitmapUtil;
import com.sellator.ddcalculator.utils.DateUtils;
import com.sellator.ddcalculator.utils.DeviceIdUtil;
import com.sellator.ddcalculator.utils.LogUtils;
import com.sellator.ddcalculator.utils.SPUtil;
import com.sellator.ddcalculator.utils.SimpleCalendar;
import com.sellator.ddcalculator.utils.StatusBarCompat;
import com.sellator.ddcalculator.utils.ToastUtils;
import com.sellator.ddcalculator.utils.VersionUtils;
import com.sellator.ddcalculator.widget.DislikeDialog;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * 历史上的今天界面
 */
public class MoreEventActiviy extends UmengNotifyClickActivity implements IHistoryTodayPresenter, IAdstatusPresenter, ILoginPresenter {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.tv_date2)
    TextView tvDate2;
    @BindView(R.id.tv_nl)
    BaseTextView tvNl;
    @BindView(R.id.lin_item_nl)
    LinearLayout linItemNl;
    @BindView(R.id.tv_date3)
    TextView tvDate3;
    @BindView(R.id.tv_date4)
    TextView tvDate4;
    @BindView(R.id.tv_date5)
    TextView tvDate5;
    @BindView(R.id.tv_date6)
    TextView tvDate6;
    @BindView(R.id.tv_date7)
    TextView tvDate7;
    @BindView(R.id.tv_date8)
    TextView tvDate8;
    @BindView(R.id.rv_events)
    RecyclerView rvEvents;
    @BindView(R.id.icon_add)
    ImageView iconAdd;
    @BindView(R.id.back_home)
    TextView backHome;
    /**
     * Characters of the formatted current date; initListdata reads indexes 0 to 7 into eight
     * separate TextViews, so the formatted string must have at least eight characters or the loop
     * of assignments throws.
     */
    private char[] today;
    /**
     * Owned by this activity and handed to the adapter once; later updates clear and refill this
     * same instance, so the adapter sees new events without being rebuilt.
     */
    private List<HistoryTodayEntity.ResultBean> eventList = new ArrayList<>();
    private HistoryEventsAdapter historyEventsAdapter;
    private HistoryTodayPresenter historyTodayPresenter;
    @BindView(R.id.f_ad)
    FrameLayout fAd;//信息流广告布局
    /**
     * 0 or 1, drawn once per initListdata call; 0 makes the CSJ express ad the first choice and 1
     * makes the GDT ad the first choice.
     */
    private int randomType = 0;


    /**
     * "1" lets getHistoryTodaySuccess request a feed ad and "0" blocks it; set from the status
     * entry whose id is HISTORYENENT_ADVIEW_STATE.
     */
    private String adView_1_Status = "1";//广告显示位置1的状态
    /**
     * Only "0" lets loadExpressAd request a CSJ ad; any other value makes it fall back to GDT. Set
     * from the entry with id HIDETTAD_ADVIEW_STATE.
     */
    private String isShowTTad_Status = "0";//头条广告状态
    /**
     * Only "0" lets refreshAd request a GDT ad; any other value makes it fall back to CSJ. Set
     * from the entry with id HIDEGDTAD_ADVIEW_STATE.
     */
    private String isShowGdtad_Status = "0";//广点通广告状态
    private final String HISTORYENENT_ADVIEW_STATE = "21";//历史上的今天信息流广告位
    private final String HIDETTAD_ADVIEW_STATE = "18";//隐藏头条广告的广告位
    private final String HIDEGDTAD_ADVIEW_STATE = "19";//隐藏广点通的广告位
    /**
     * These three ids are filled only when the status list contains an entry with id
     * HISTORYENENT_ADVIEW_STATE; a missing field or a non-JSON url falls back to the placeholder
     * strings.
     */
    private String history_bdid;//百度广告id
    private String history_gdtid;//广点通广告id
    private String history_csjid;//穿山甲广告id

    private LoginPresenter loginPresenter;
    /**
     * Read from the preference key "hasLogin" in initListdata; no feed ad is requested while it is
     * false, and loginToMain sets the stored value to true.
     */
    private boolean hasLogin;//是否已经调用过登陆请求
    private BaseAlertPop mBaseAlertPop;
    private AdStatusPresenter adStatusPresenter;

    private String deviceId;
    private String deviceToken;
    /**
     * "app" makes back simply finish; any other value, including a missing extra mapped to "",
     * shows the back-home button and sends back presses through loginToMain.
     */
    private String from;//是从哪个界面启动的该界面

    /**
     * ButterKnife must bind before initViews because initViews touches the bound views; initDatas
     * then starts the asynchronous chain that loads everything else.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_event);
        ButterKnife.bind(this);
        StatusBarCompat.transparencyBar(this);
        initViews();
        initDatas();
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
    }

    protected void initViews() {
        rvEvents.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvEvents.setLayoutManager(layoutManager);
        // A missing extra becomes "" so the later equals calls here, in onViewClicked and in
        // onKeyDown never run on null.
        from = getIntent().getStringExtra("from");
        if (from == null) {
            from = "";
        }
        if (!from.equals("app")) {
            backHome.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ad statuses are requested before any content; both getALLAdstatusSuccess and
     * getALLAdstatusFail call initListdata, so the event list loads whether or not the statuses
     * arrive.
     */
    protected void initDatas() {
        adStatusPresenter = new AdStatusPresenter(getApplicationContext(), this);
        adStatusPresenter.getAllAdStatus();
    }

    /**
     * Runs once per status response, after the ad status fields are final, so the ad decision made
     * when the events arrive uses the server's values.
     */
    private void initListdata() {
        //防止展示优量汇和头条各调用一次，得到一个随机数
        Random random = new Random();
        randomType = random.nextInt(2);
        //判断是否已经调过登陆接口
        hasLogin = (boolean) SPUtil.get(getApplicationContext(), "hasLogin", false);
        // Created here, before the events request, because loadExpressAd may run from the events
        // callback and needs this object.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this); //获取TTAdNative对象
        try {
            SimpleCalendar.Element element = SimpleCalendar.getCalendarDetail(new Date());
            today = DateUtils.timeStampToStr(new Date().getTime()).toCharArray();
            tvDate1.setText(today[0] + "");
            tvDate2.setText(today[1] + "");
            tvDate3.setText(today[2] + "");
            tvDate4.setText(today[3] + "");
            tvDate5.setText(today[4] + "");
            tvDate6.setText(today[5] + "");
            tvDate7.setText(today[6] + "");
            tvDate8.setText(today[7] + "");
            tvNl.setText("农历" + element.getlMonthChinese() + "月" + element.getcDay() + "  " + element.getSolarFestival());
            historyTodayPresenter = new HistoryTodayPresenter(getApplicationContext(), this);
            // The query is the solar month and day joined by a slash, e.g. month 3 and day 5 give
            // "3/5".
            historyTodayPresenter.getHistoryToday(element.getsMonth() + "/" + element.getsDay());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The null check keeps a second call from building a second adapter over the same list.
        if (historyEventsAdapter == null) {
            historyEventsAdapter = new HistoryEventsAdapter(R.layout.item_event, eventList);
            // Binding comes before setEmptyView because the layout-id form of setEmptyView
            // inflates against the bound RecyclerView.
            historyEventsAdapter.bindToRecyclerView(rvEvents);
            historyEventsAdapter.setEmptyView(R.layout.layout_empty_search);
            historyEventsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                }
            });
            rvEvents.setAdapter(historyEventsAdapter);
        }
    }

    /**
     * error_code 0 means the result list is valid: it replaces the shown events, and only then may
     * a feed ad load, provided a login has happened before and the slot status is "1". Any other
     * code shows the server's reason as a toast and leaves the old list in place.
     */
    @Override
    public void getHistoryTodaySuccess(HistoryTodayEntity historyTodayEntity) throws ParseException {
        if (historyTodayEntity.getError_code() == 0) {
            eventList.clear();
            eventList.addAll(historyTodayEntity.getResult());
            historyEventsAdapter.notifyDataSetChanged();
            if (hasLogin) {
                if (adView_1_Status.equals("1")) {
                    // randomType picks the first SDK; each loader can still hand over to the other
                    // one based on the status fields.
                    if (randomType == 0) {
                        loadExpressAd(history_csjid, fAd);
                    } else {
                        refreshAd(history_gdtid);
                    }
                }
            }
        } else {
            ToastUtils.showShortToast(getApplicationContext(), historyTodayEntity.getReason());
        }
    }

    @Override
    public void getHistoryTodayFail(String fail) {

    }

    @Override
    public void getAdstatusSuccess(AdViewStatusByIdCallback callback) {

    }

    @Override
    public void getAdstatusFail(String fail) {

    }

    /**
     * Without statuses the fields keep their defaults ("1" for the slot, "0" for both SDKs) and
     * the ad ids stay unset.
     */
    @Override
    public void getALLAdstatusFail(String fail) {
        initListdata();
    }

    /**
     * Walks every status entry in order. A detail string starting with "{" is parsed as a version
     * filter, and a url starting with "{" as per-SDK ad ids for slot HISTORYENENT_ADVIEW_STATE.
     * For entries whose is_enable is "1": with no filter the status becomes "1"; with a filter, a
     * rule whose qudao is "all" sets "0" when its version matches the current version name, a rule
     * for the current channel sets "0" on a version match and "1" otherwise, and rules for other
     * channels change nothing. Any is_enable other than "1" sets "0". Later rules and entries
     * overwrite earlier ones.
     */
    @Override
    public void getALLAdstatusSuccess(AdViewStatusCallback allAdviewStatusCallback) {
        String versionName = VersionUtils.getVersionName(getApplicationContext());
        String channelValue = VersionUtils.getQuDao(getApplicationContext());
        List<AdViewStatusCallback.DataBean.ListBean> statusList = allAdviewStatusCallback.getData().getList();
        if (statusList != null) {
            for (int i = 0; i < statusList.size(); i++) {
                AdViewStatusCallback.DataBean.ListBean listBean = statusList.get(i);
                VersionFilterEntity versionFilter = null;
                if (listBean.getDetail() != null) {
                    if (listBean.getDetail().startsWith("{")) {
                        versionFilter = new Gson().fromJson(listBean.getDetail(), VersionFilterEntity.class);
                    }
                }
                // Only slot HISTORYENENT_ADVIEW_STATE uses these ids; each SDK field that is null
                // falls back to its placeholder, and the else branch below does the same when url
                // is empty or not JSON.
                if (!TextUtils.isEmpty(listBean.getUrl()) && listBean.getUrl().startsWith("{")) {
                    AdSetEntity adSetEntity = new Gson().fromJson(listBean.getUrl(), AdSetEntity.class);
                    if (listBean.getId().equals(HISTORYENENT_ADVIEW_STATE)) {
                        history_csjid = adSetEntity.getCsj() != null ? adSetEntity.getCsj() : "YOUR_CSJ_AD_ID";
                        history_gdtid = adSetEntity.getGdt() != null ? adSetEntity.getGdt() : "YOUR_GDT_AD_ID";
                        history_bdid = adSetEntity.getBaidu() != null ? adSetEntity.getBaidu() : "YOUR_CSJ_AD_ID";
                    }
                } else {
                    if (listBean.getId().equals(HISTORYENENT_ADVIEW_STATE)) {
                        history_csjid = "YOUR_CSJ_AD_ID";
                        history_gdtid = "YOUR_GDT_AD_ID";
                        history_bdid = "YOUR_CSJ_AD_ID";
                    }
                }
                if (listBean.getIs_enable().equals("1")) {
                    if (versionFilter != null) {
                        for (int j = 0; j < versionFilter.getVersionfilter().size(); j++) {
                            // Example: a rule with qudao "all" whose version matches the current
                            // version name, on entry HISTORYENENT_ADVIEW_STATE, sets
                            // adView_1_Status to "0", so no feed ad loads on this version for any
                            // channel.
                            if (versionFilter.getVersionfilter().get(j).getQudao().equals("all")) {
                                if (versionFilter.getVersionfilter().get(j).getVersion().contains(versionName)) {
                                    if (listBean.getId().equals(HISTORYENENT_ADVIEW_STATE)) {
                                        adView_1_Status = "0";
                                    }
                                    if (listBean.getId().equals(HIDETTAD_ADVIEW_STATE)) {
                                        isShowTTad_Status = "0";
                                    }
                                    if (listBean.getId().equals(HIDEGDTAD_ADVIEW_STATE)) {
                                        isShowGdtad_Status = "0";
                                    }
                                }
                            } else {
                                if (channelValue.equals(versionFilter.getVersionfilter().get(j).getQudao())) {
                                    if (versionFilter.getVersionfilter().get(j).getVersion().contains(versionName)) {
                                        if (listBean.getId().equals(HISTORYENENT_ADVIEW_STATE)) {
                                            adView_1_Status = "0";
                                        }
                                        if (listBean.getId().equals(HIDETTAD_ADVIEW_STATE)) {
                                            isShowTTad_Status = "0";
                                        }
                                        if (listBean.getId().equals(HIDEGDTAD_ADVIEW_STATE)) {
                                            isShowGdtad_Status = "0";
                                        }
                                    } else {
                                        if (listBean.getId().equals(HISTORYENENT_ADVIEW_STATE)) {
                                            adView_1_Status = "1";
                                        }
                                        if (listBean.getId().equals(HIDETTAD_ADVIEW_STATE)) {
                                            isShowTTad_Status = "1";
                                        }
                                        if (listBean.getId().equals(HIDEGDTAD_ADVIEW_STATE)) {
                                            isShowGdtad_Status = "1";
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        if (listBean.getId().equals(HISTORYENENT_ADVIEW_STATE)) {
                            adView_1_Status = "1";
                        }
                        if (listBean.getId().equals(HIDETTAD_ADVIEW_STATE)) {
                            isShowTTad_Status = "1";
                        }
                        if (listBean.getId().equals(HIDEGDTAD_ADVIEW_STATE)) {
                            isShowGdtad_Status = "1";
                        }
                    }
                } else {
                    if (listBean.getId().equals(HISTORYENENT_ADVIEW_STATE)) {
                        adView_1_Status = "0";
                    }
                    if (listBean.getId().equals(HIDETTAD_ADVIEW_STATE)) {
                        isShowTTad_Status = "0";
                    }
                    if (listBean.getId().equals(HIDEGDTAD_ADVIEW_STATE)) {
                        isShowGdtad_Status = "0";
                    }
                }
            }
        }
        // Called only after the loop, so every status field is settled before the events request
        // that triggers the ad choice.
        initListdata();
    }

    /**
     * Back icon and back-home button behave the same; the add icon shares the current events as an
     * image.
     */
    @OnClick({R.id.icon_back, R.id.icon_add, R.id.back_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
            case R.id.back_home:
                if (!from.equals("app")) {
                    loginToMain();
                } else {
                    finish();
                }
                break;
            case R.id.icon_add:
                if (eventList != null) {
                    share(eventList);
                }
                break;
        }
    }

    /**
     * Outside the "app" case the back key is consumed (returning true) so the default finish never
     * runs; loginToMain then finishes the page from its callbacks.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!from.equals("app")) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                loginToMain();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The device id falls back to "" when the helper returns null, and the token to "" when none
     * was stored. hasLogin is stored as true right away, before the login response, so later
     * visits may load ads whatever that response is.
     */
    private void loginToMain() {
        deviceId = DeviceIdUtil.getDeviceId(getApplicationContext()) != null ? DeviceIdUtil.getDeviceId(getApplicationContext()) : "";
        deviceToken = (String) SPUtil.get(getApplicationContext(), "deviceToken", "");
        loginPresenter = new LoginPresenter(this.getApplication(), this);
        loginPresenter.login(deviceId, deviceToken);
        SPUtil.put(getApplicationContext(), "hasLogin", true);
    }

    /**
     * All events are drawn into one bitmap, which the share panel offers only to the three WeChat
     * targets; the result comes back through umShareListener.
     */
    private void share(List<HistoryTodayEntity.ResultBean> eventsEntities) {
        Bitmap bitmap = BitmapUtil.getHistoryBitmap(MoreEventActiviy.this, eventsEntities);
        UMImage umImage = new UMImage(getApplicationContext(), bitmap);
        new ShareAction(MoreEventActiviy.this)
                .withMedia(umImage)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
                .setCallback(umShareListener).open();
    }

    /**
     * Only reports success, failure or cancel as toasts; onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShortToast(getApplicationContext(), "分享成功");

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShortToast(getApplicationContext(), "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShortToast(getApplicationContext(), "取消分享");
        }
    };

    /**
     * Created in initListdata; mTTAd keeps the last CSJ ad that loaded so onDestroy can release
     * it.
     */
    private TTAdNative mTTAdNative;
    private TTNativeExpressAd mTTAd;

    /**
     * Each SDK object exists only if that SDK delivered an ad, hence the null checks before
     * destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTTAd != null) {
            mTTAd.destroy();
        }
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
    }

    /**
     * 加载信息流广告
     */
    private void loadExpressAd(String adId, FrameLayout frameLayout) {
        // CSJ loads only when its status is "0"; otherwise GDT is tried if its own status is "0",
        // and with neither at "0" the slot stays empty. refreshAd hands back here only when the
        // CSJ status is "0", so the two methods cannot call each other in a loop.
        if (isShowTTad_Status.equals("0")) {
            frameLayout.removeAllViews();
            // The container's pixel width converted to dp, e.g. 1080 px at density 3.0 becomes 360
            // dp.
            float expressViewWidth = pxF2dp(getApplicationContext(), frameLayout.getWidth());
            float expressViewHeight = 0;
            int adCount = 1;
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(adId) //广告位id
                    .setSupportDeepLink(true)
                    .setAdCount(adCount) //请求广告数量
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight) //期望模板广告view的size,单位dp
                    .build();
            //加载广告
            mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    // A failed load leaves the container empty rather than keeping an old ad.
                    frameLayout.removeAllViews();
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    if (ads == null || ads.size() == 0) {
                        return;
                    }
                    // Only the first ad is used, since one was requested; listeners are bound
                    // before render so the render callback that adds the view is not missed.
                    mTTAd = ads.get(0);
                    bindAdListener(mTTAd, frameLayout);
                    startTime = System.currentTimeMillis();
                    mTTAd.render();//调用render开始渲染广告
                }
            });
        } else {
            if (isShowGdtad_Status.equals("0")) {
                refreshAd(history_gdtid);
            }
        }
    }


    private long startTime = 0;

    /**
     * 绑定广告事件
     */
    private void bindAdListener(TTNativeExpressAd ad, FrameLayout frameLayout) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                frameLayout.removeAllViews();
                //返回view的宽高 单位 dp
                frameLayout.addView(view);
            }
        });
        //dislike设置
        bindDislike(ad, false, frameLayout);
        //只有下载类广告才设置下载监听
        if (ad.getInteractionType() != 4) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }
        });
    }

    private boolean mHasShowDownloadActive = false;

    /**
     * With customStyle the ad gets a DislikeDialog built from its filter words, and it gets no
     * dislike handling at all when there are none; without it the SDK's default dialog is used.
     * This page always passes false.
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle, FrameLayout frameLayout) {
        if (customStyle) {
            //使用自定义样式
            List<FilterWord> words = ad.getFilterWords();
            if (words == null || words.isEmpty()) {
                return;
            }

            final DislikeDialog dislikeDialog = new DislikeDialog(this, words);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    ToastUtils.showShortToast(getApplicationContext(), "点击 " + filterWord.getName());
                    frameLayout.removeAllViews();
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        } else {
            //使用默认模板中默认dislike弹出样式
            ad.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value) {
                    frameLayout.removeAllViews();
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onRefuse() {

                }
            });
        }
    }

    private NativeExpressAD nativeExpressAD;
    /**
     * Holds the current GDT view so a new load can destroy the old one first and onDestroy can
     * release the last one.
     */
    private NativeExpressADView nativeExpressADView;
    /**
     * Rewritten by refreshAd to carry the ad id, so later GDT log lines show which id they belong
     * to.
     */
    private String TAG = "MoreEventActiviy";

    /**
     * 重要：请在 onDestroy 中调用 NativeExpressADView.destroy(); 以释放广告占用的资源。
     */
    private void refreshAd(String gdtAdId) {
        // Mirrors loadExpressAd: GDT loads only when its status is "0", else CSJ is tried if its
        // status is "0".
        if (isShowGdtad_Status.equals("0")) {
            TAG = "--------" + gdtAdId + "--------";
            // Width uses the same px-to-dp rounding as the CSJ path; height is left to the SDK
            // through AUTO_HEIGHT.
            int widthDp = pxF2dp(getApplicationContext(), fAd.getWidth());
            nativeExpressAD = new NativeExpressAD(getApplicationContext(),
                    new ADSize(widthDp, ADSize.AUTO_HEIGHT),
                    gdtAdId,
                    new NativeExpressAD.NativeExpressADListener() {
                        @Override
                        public void onNoAD(AdError adError) {
                            LogUtils.e("AD_DEMO", String.format("onADError, error code: %d, error msg: %s",
                                    adError.getErrorCode(), adError.getErrorMsg()));
                        }

                        @Override
                        public void onADLoaded(List<NativeExpressADView> adList) {
                            LogUtils.e(TAG, "onADLoaded: " + adList.size());
                            // The previous view is destroyed before the reference is replaced, so
                            // it can still be released.
                            if (nativeExpressADView != null) {
                                nativeExpressADView.destroy();
                            }
                            nativeExpressADView = adList.get(0);
                            //视频广告设置播放监听
                            if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
                                nativeExpressADView.setMediaListener(mediaListener);
                            }
                            nativeExpressADView.render();
                            // Any older ad view is removed so the container holds only this one.
                            if (fAd.getChildCount() > 0) {
                                fAd.removeAllViews();
                            }
                            fAd.addView(nativeExpressADView);
                        }

                        @Override
                        public void onRenderFail(NativeExpressADView adView) {
                            LogUtils.e(TAG, "onRenderFail");
                        }

                        @Override
                        public void onRenderSuccess(NativeExpressADView adView) {
                            LogUtils.e(TAG, "onRenderSuccess");
                        }

                        @Override
                        public void onADExposure(NativeExpressADView adView) {
                            LogUtils.e(TAG, "onADExposure");
                        }

                        @Override
                        public void onADClicked(NativeExpressADView adView) {
                            LogUtils.e(TAG, "onADClicked");
                        }

                        @Override
                        public void onADClosed(NativeExpressADView adView) {
                            LogUtils.e(TAG, "onADClosed");
                        }

                        @Override
                        public void onADLeftApplication(NativeExpressADView adView) {
                            LogUtils.e(TAG, "onADLeftApplication");
                        }

                        @Override
                        public void onADOpenOverlay(NativeExpressADView adView) {
                            LogUtils.e(TAG, "onADOpenOverlay");
                        }

                        @Override
                        public void onADCloseOverlay(NativeExpressADView adView) {
                            LogUtils.e(TAG, "onADCloseOverlay");
                        }
                    });
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true)
                    .build());
            nativeExpressAD.setVideoPlayPolicy(1);
            // Requests a single ad, matching the use of adList.get(0) in onADLoaded.
            nativeExpressAD.loadAD(1);
        } else {
            if (isShowTTad_Status.equals("0")) {
                loadExpressAd(history_csjid, fAd);
            }
        }
    }

    /**
     * Attached only to video-type GDT ads in onADLoaded; every callback just logs.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView adView) {
            LogUtils.e(TAG, "onVideoInit: ");
        }

        @Override
        public void onVideoLoading(NativeExpressADView adView) {
            LogUtils.e(TAG, "onVideoLoading");

        }

        @Override
        public void onVideoReady(NativeExpressADView adView, long videoDuration) {
            LogUtils.e(TAG, "onVideoReady");
        }

        @Override
        public void onVideoStart(NativeExpressADView adView) {
            LogUtils.e(TAG, "onVideoStart: ");
        }

        @Override
        public void onVideoPause(NativeExpressADView adView) {
            LogUtils.e(TAG, "onVideoPause: ");
        }

        @Override
        public void onVideoComplete(NativeExpressADView adView) {
            LogUtils.e(TAG, "onVideoComplete: ");

        }

        @Override
        public void onVideoError(NativeExpressADView adView, AdError error) {
            LogUtils.e(TAG, "onVideoError");

        }

        @Override
        public void onVideoPageOpen(NativeExpressADView adView) {
            LogUtils.e(TAG, "onVideoPageOpen");

        }

        @Override
        public void onVideoPageClose(NativeExpressADView adView) {
            LogUtils.e(TAG, "onVideoPageClose");

        }

        @Override
        public void onVideoCached(NativeExpressADView adView) {

        }

    };

    /**
     * px转dp
     */
    public static int pxF2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Stores the token, its time and the weather host for other screens, then replaces this page
     * with MainActivity.
     */
    @Override
    public void onLoginSuccess(LoginCallback loginCallback) {
        SPUtil.put(getApplicationContext(), "token", loginCallback.getData().getToken());
        SPUtil.put(getApplicationContext(), "tokentime", loginCallback.getData().getToken_time());
        SPUtil.put(getApplicationContext(), "weatherHost", loginCallback.getData().getTianqi_api());
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    @Override
    public void onLoginFail(String fail) {
        finish();
    }
}
