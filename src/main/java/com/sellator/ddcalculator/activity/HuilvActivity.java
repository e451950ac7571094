/*
 * Drives a currency-conversion screen: a keypad builds the amount as a string, two tappable labels
 * pick the source and target currencies from a picker dialog, and the result is the amount times a
 * live exchange rate. On start, initDatas asks CurrencyPresenter for the currency list.
 * getCurrencysSuccess fills three position-aligned lists, selects entries 0 and 1, and requests a
 * rate from HuiLvPresenter. Every rate comes back through getHuiLvSuccess, which multiplies the
 * current inputNum by it. The keypad handler, the picker's confirm button and the list callback
 * all share inputNum, the two indices and the lists, and each of them can trigger that request.
 */
package com.sellator.ddcalculator.activity;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellator.ddcalculator.R;
import com.sellator.ddcalculator.base.BaseAppCompatActivity;
import com.sellator.ddcalculator.base.BaseTextView;
import com.sellator.ddcalculator.entity.CurrencyEntity;
import com.sellator.ddcalculator.entity.HuiLvEntity;
import com.sellator.ddcalculator.presenter.CurrencyPresenter;
import com.sellator.ddcalculator.presenter.HuiLvPresenter;
import com.sellator.ddcalculator.presenter.ICurrencyPresenter;
import com.sellator.ddcalculator.presenter.IHuiLvPresenter;
import com.sellator.ddcalculator.utils.Arith;
import com.sellator.ddcalculator.utils.LogUtils;
import com.sellator.ddcalculator.utils.ToastUtils;
import com.sellator.ddcalculator.utils.UnitConvertUtil;
import com.sellator.ddcalculator.widget.PickerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HuilvActivity extends BaseAppCompatActivity implements IHuiLvPresenter, ICurrencyPresenter {
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.input_num_tv)
    TextView inputNumTv;
    @BindView(R.id.result_num_tv)
    TextView resultNumTv;
    @BindView(R.id.digit_9)
    Button digit9;
    @BindView(R.id.digit_8)
    Button digit8;
    @BindView(R.id.digit_7)
    Button digit7;
    @BindView(R.id.digit_6)
    Button digit6;
    @BindView(R.id.digit_5)
    Button digit5;
    @BindView(R.id.digit_4)
    Button digit4;
    @BindView(R.id.digit_3)
    Button digit3;
    @BindView(R.id.digit_2)
    Button digit2;
    @BindView(R.id.digit_dot)
    Button digitDot;
    @BindView(R.id.digit_1)
    Button digit1;
    @BindView(R.id.digit_0)
    Button digit0;
    @BindView(R.id.func_clear)
    ImageButton funcClear;
    @BindView(R.id.tv_updatetime)
    BaseTextView tvUpdatetime;
    @BindView(R.id.func_del)
    ImageButton funcDel;
    @BindView(R.id.pre_unit_tv)
    TextView preUnitTv;
    @BindView(R.id.goal_unit_tv)
    TextView goalUnitTv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.icon_share)
    ImageView iconShare;
    @BindView(R.id.pre_unit_short_tv)
    TextView preUnitShortTv;
    @BindView(R.id.goal_unit_short_tv)
    TextView goalUnitShortTv;
    private int nowUnitType;
    private Intent mIntent;
    /**
     * The typed amount as text. "0" stands for nothing typed: the next click empties it before the
     * key is applied, so a digit replaces the zero instead of following it.
     */
    private String inputNum = "0";
    private String result;
    /**
     * Stays true until a dot is typed, and becomes true again after clear or after deleting that
     * dot, so the amount holds at most one decimal point.
     */
    private boolean dotNeverClick = true;
    private PickerView mUnitPickerView;
    private final int isFromPreUnitView = 0;
    private final int isFromGoalUnitView = 1;
    /**
     * currencyNames holds names, currencyCodes holds codes and mPickerData holds "name code"
     * labels. All three share positions, so the two indices below address all of them.
     */
    private ArrayList<String> currencyNames = new ArrayList<>();
    private ArrayList<String> currencyCodes = new ArrayList<>();
    private ArrayList<String> mPickerData = new ArrayList<>();
    /**
     * Positions into the three aligned lists. They stay 0 until the currency list arrives, and any
     * currencyCodes.get before then throws IndexOutOfBoundsException.
     */
    private int mPreUnitIndex;
    private int mGoalUnitIndex;
    AlertDialog myAlertDialog;
    /**
     * Default selections after loading: the first and second currencies of the list, so the two
     * sides start out different.
     */
    private final int PRE_CURRENCY_DEF = 0;
    private final int GOAL_CURRENCY_DEF = 1;
    private HuiLvPresenter huiLvPresenter;
    private Resources mResources;
    private boolean canNotContinueInput;
    private CurrencyPresenter currencyPresenter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_huilv;
    }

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

    @Override
    protected void initDatas() {
        mResources = getResources();
        tvTitle.setText("汇率换算");
        // The screen opens showing an amount of 1, so the first rate that arrives is shown
        // directly as the unit rate.
        inputNum = "1";
        inputNumTv.setText(inputNum);
        // Fills the result before any rate is known. It is overwritten once getHuiLvSuccess runs.
        result = UnitConvertUtil.computeConvertResult(inputNum, mPreUnitIndex, mGoalUnitIndex, nowUnitType);
        resultNumTv.setText(result);

        TypedArray bts = mResources.obtainTypedArray(R.array.unit_convert_buttons);
        bts.recycle();
        huiLvPresenter = new HuiLvPresenter(getApplicationContext(), this);
        currencyPresenter=new CurrencyPresenter(getApplicationContext(),this);
        // Asynchronous; the reply comes back through getCurrencysSuccess or getCurrencysFail on
        // this activity.
        currencyPresenter.getCurrencyList();

        resultNumTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onClickCopy(resultNumTv, goalUnitShortTv);
                // Returning false leaves the long click unconsumed, so other long-click handling
                // on the view still runs after the copy.
                return false;
            }
        });

    }

    /**
     * 复制数据
     *
     * @param textView
     */
    public void onClickCopy(TextView textView, TextView unit) {
        // Copies the result text with the target unit's short label appended directly, with no
        // separator between them.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        clipboard.setText(textView.getText() + "" + unit.getText());
        ToastUtils.showShortToast(this, "结果复制成功");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects the @BindView fields and wires the @OnClick handler onViewClicked to the listed
        // view ids.
        ButterKnife.bind(this);
    }

    /**
     * Opens the currency picker for one side. preOrGoal chooses which index the picker starts on
     * and which index and labels confirm updates. Nothing changes until confirm is pressed.
     */
    private void showPickerDialog(final int preOrGoal) {
        myAlertDialog = new AlertDialog.Builder(this).create();
        Window window = myAlertDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.y = (int) (mResources.getDimension(R.dimen.custom_dialog_margin));
        layoutParams.y = 200;
        // Anchors the dialog to the bottom of the screen, lifted by the y offset.
        layoutParams.gravity = Gravity.BOTTOM;
        DisplayMetrics dm = mResources.getDisplayMetrics();
        myAlertDialog.show();
        window.setAttributes(layoutParams);
        myAlertDialog.setCanceledOnTouchOutside(false);
        // The custom layout replaces the dialog content after show(), and the picker and both
        // buttons are then looked up inside it.
        myAlertDialog.getWindow().setContentView(R.layout.fuck);
        mUnitPickerView = myAlertDialog.findViewById(R.id.unit_set_pick);
        mUnitPickerView.setData(mPickerData);
        // Pre-selects the currently chosen currency for the side that was tapped.
        switch (preOrGoal) {
            case isFromGoalUnitView:
                mUnitPickerView.setChecked(mGoalUnitIndex);
                break;
            case isFromPreUnitView:
                mUnitPickerView.setChecked(mPreUnitIndex);
                break;
        }
        Button cancelButton = myAlertDialog.findViewById(R.id.cancel_btn);
        Button commitButton = myAlertDialog.findViewById(R.id.commit_btn);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label tap emptied a "0" input; it is put back as the confirm button does.
                if (inputNum.equals("")) {
                    inputNum = "0";
                    inputNumTv.setText("0");
                }
                myAlertDialog.dismiss();
            }
        });
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (preOrGoal) {
                    case isFromPreUnitView:
                        mPreUnitIndex = mUnitPickerView.getCurrentPosition();
                        showCurrency(preUnitTv, preUnitShortTv, mPreUnitIndex);
                        break;
                    case isFromGoalUnitView:
                        mGoalUnitIndex = mUnitPickerView.getCurrentPosition();
                        showCurrency(goalUnitTv, goalUnitShortTv, mGoalUnitIndex);
                        break;
                }
                if (inputNum.equals("")) {
                    inputNum = "0";
                    inputNumTv.setText("0");
                }
                // Same currency on both sides: the amount is copied unchanged and no rate is
                // requested. Otherwise the result is refreshed later, asynchronously, by
                // getHuiLvSuccess.
                if (currencyCodes.get(mPreUnitIndex).equals(currencyCodes.get(mGoalUnitIndex))) {
                    result = inputNum;
                    resultNumTv.setText(result);
                } else {
                    huiLvPresenter.getHuiLv(currencyCodes.get(mPreUnitIndex), currencyCodes.get(mGoalUnitIndex));
                }

                myAlertDialog.dismiss();
            }
        });

        // Runs on both cancel and confirm. It restores the colour that was set to pressed when the
        // picker was opened.
        myAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                switch (preOrGoal) {
                    case isFromPreUnitView:
                        preUnitTv.setTextColor(mResources.getColor(R.color.text_def));
                        break;
                    case isFromGoalUnitView:
                        goalUnitTv.setTextColor(mResources.getColor(R.color.text_def));
                        break;
                }
            }
        });
    }

    /**
     * Single handler for the keypad, the two currency labels and the title icons. Each branch
     * edits inputNum or opens a dialog, then the display and the rate request below run for every
     * click.
     */
    @OnClick({R.id.digit_9, R.id.digit_8, R.id.digit_7, R.id.digit_6, R.id.digit_5, R.id.digit_4, R.id.digit_3,
            R.id.digit_2, R.id.digit_1, R.id.digit_0, R.id.digit_dot, R.id.func_clear, R.id.func_del, R.id.pre_unit_tv, R
            .id.goal_unit_tv,R.id.icon_back, R.id.icon_share})
    public void onViewClicked(View view) {
        // Example: with "0" showing, pressing 7 gives "" and then "7". Pressing dot gives "" and
        // then "0.".
        if (inputNum.equals("0"))
            inputNum = "";
        switch (view.getId()) {
            case R.id.digit_9:
                inputNum = inputNum + "9";
                break;
            case R.id.digit_8:
                inputNum = inputNum + "8";
                break;
            case R.id.digit_7:
                inputNum = inputNum + "7";
                break;
            case R.id.digit_6:
                inputNum = inputNum + "6";
                break;
            case R.id.digit_5:
                inputNum = inputNum + "5";
                break;
            case R.id.digit_4:
                inputNum = inputNum + "4";
                break;
            case R.id.digit_3:
                inputNum = inputNum + "3";
                break;
            case R.id.digit_2:
                inputNum = inputNum + "2";
                break;
            case R.id.digit_1:
                inputNum = inputNum + "1";
                break;
            case R.id.digit_0:
                inputNum = inputNum + "0";
                break;
            // Example: "12" becomes "12." and sets the flag false, so a second dot press leaves
            // "12." unchanged.
            case R.id.digit_dot:
                if (inputNum.equals("")) {
                    inputNum = "0.";
                    dotNeverClick = false;
                } else if (dotNeverClick) {
                    inputNum = inputNum + ".";
                    dotNeverClick = false;
                }
                break;
            case R.id.func_clear:
                inputNum = "0";
                dotNeverClick = true;
                break;
            // Example: "12." drops the dot and re-enables it, giving "12". "5" becomes "" and is
            // reset to "0". A "0" already emptied above has length 0 and falls to the else branch.
            case R.id.func_del:
                if (inputNum.length() > 0 && !inputNum.equals("0")) {
                    if (inputNum.charAt(inputNum.length() - 1) == '.')
                        dotNeverClick = true;
                    inputNum = inputNum.substring(0, inputNum.length() - 1);
                    if (inputNum.equals(""))
                        inputNum = "0";
                } else
                    inputNum = "0";

                break;
            // For label taps a "0" amount was emptied above and stays empty until the picker's
            // cancel or confirm puts "0" back.
            case R.id.pre_unit_tv:
                preUnitTv.setTextColor(mResources.getColor(R.color.text_pressed));
                showPickerDialog(isFromPreUnitView);
                break;
            case R.id.goal_unit_tv:
                goalUnitTv.setTextColor(mResources.getColor(R.color.text_pressed));
                showPickerDialog(isFromGoalUnitView);
                break;
            case R.id.icon_back:
                finish();
                break;
        }
        inputNumTv.setText(inputNum);
        // The rate is fetched again after every click, including digits, so the result always uses
        // the latest amount and a fresh rate.
        try {
            // Skips the request while the amount is empty, as after a label tap on "0".
            if (!inputNum.equals("") || inputNum.equals("0")) {
                huiLvPresenter.getHuiLv(currencyCodes.get(mPreUnitIndex), currencyCodes.get(mGoalUnitIndex));
            }
        } catch (Exception e) {
            // Reached, for example, when a key is pressed before the currency list has loaded: the
            // empty currencyCodes throws on get.
            resultNumTv.setText("Error");
        }
    }

    /**
     * Builds names, codes and "name code" picker labels from each list entry in order, so index i
     * means the same currency in all three lists. It then selects the defaults, shows them and
     * requests their rate. A null entity leaves everything unchanged.
     */
    @Override
    public void getCurrencysSuccess(CurrencyEntity entity) throws ParseException {
        List<String> listName = new ArrayList<>();
        List<String> listCode = new ArrayList<>();
        List<String> listCurrency = new ArrayList<>();
        if (entity != null) {
            List<CurrencyEntity.ResultBean.ListBean> list = entity.getResult().getList();
            for (int i = 0; i < list.size(); i++) {
                listName.add(list.get(i).getName());
                listCode.add(list.get(i).getCode());
                listCurrency.add(list.get(i).getName() + " " + list.get(i).getCode());
            }
            currencyNames.addAll(listName);
            currencyCodes.addAll(listCode);
            mPickerData.addAll(listCurrency);
            mPreUnitIndex = PRE_CURRENCY_DEF;
            mGoalUnitIndex = GOAL_CURRENCY_DEF;
            showCurrency(preUnitTv, preUnitShortTv, mPreUnitIndex);
            showCurrency(goalUnitTv, goalUnitShortTv, mGoalUnitIndex);

            huiLvPresenter.getHuiLv(currencyCodes.get(mPreUnitIndex), currencyCodes.get(mGoalUnitIndex));
            //请求汇率
        }
    }

    /**
     * Fills a currency label pair from the same index in two different ways.
     */
    private void showCurrency(TextView mainTv, TextView shortTv, int index) {
        // For a Chinese locale the big label shows the name and the small one the code. Other
        // locales swap them, so the code is the main label.
        if (Locale.getDefault().getLanguage().endsWith("zh")) {
            mainTv.setText(currencyNames.get(index));
            shortTv.setText(currencyCodes.get(index));
        } else {
            shortTv.setText(currencyNames.get(index));
            mainTv.setText(currencyCodes.get(index));
        }
    }

    @Override
    public void getCurrencysFail(String msg) {

    }

    /**
     * Takes the rate from the first result entry, multiplies the current inputNum string by it
     * through Arith, and shows the product along with the entry's update time.
     */
    @Override
    public void getHuiLvSuccess(HuiLvEntity entity) throws ParseException {
        LogUtils.e("----获取实时汇率----", entity.toString());
        if (entity != null) {
            double exchange = Double.parseDouble(entity.getResult().get(0).getExchange());
            // Example: inputNum "100" and exchange 0.5 pass "100" and "0.5" to Arith.mul. A later
            // amount edit triggers a new request and does not reuse this rate.
            result = Arith.mul(inputNum, exchange + "");
            resultNumTv.setText(result);
            tvUpdatetime.setText("更新时间:"+entity.getResult().get(0).getUpdateTime());
        }
    }

    /**
     * Only logs the failure, so the previous result and update time stay on screen.
     */
    @Override
    public void getHuiLvFail(String msg) {
        LogUtils.e("----获取实时汇率失败----", msg);
    }
}
