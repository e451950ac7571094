/*
 * Builds a combined loan repayment screen with two loan parts, a commercial one and a gjj one,
 * which share one term in months and one repayment method. initData fills the year and rate picker
 * lists from JzhlUitl and sets the defaults. After that, the pickers and the two LPR text watchers
 * write the shared fields month, dkll and gjjdkll. onViewClicked handles every bound click; on
 * calculate it checks both amounts, runs the same JzhlUitl method on each part and sums the paired
 * result entries into alldetail. After each handled click it brings the toggles and LPR rows back
 * in line with isEqualPrincipal and isLprMode, and a long press on the result copies it.
 */
package com.sellator.ddcalculator.fragment;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellator.ddcalculator.R;
import com.sellator.ddcalculator.base.BaseFragment;
import com.sellator.ddcalculator.base.BaseTextView;
import com.sellator.ddcalculator.entity.JzllEntity;
import com.sellator.ddcalculator.utils.FORMAT;
import com.sellator.ddcalculator.utils.JzhlUitl;
import com.sellator.ddcalculator.utils.ToastUtils;
import com.sellator.ddcalculator.widget.PickerView;
import com.umeng.analytics.MobclickAgent;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class ZuheFragment extends BaseFragment {


    @BindView(R.id.tv_year)
    BaseTextView tvYear;
    @BindView(R.id.tv_type)
    BaseTextView tvType;
    @BindView(R.id.tv_type_1)
    BaseTextView tvType1;
    @BindView(R.id.tv_type_2)
    BaseTextView tvType2;
    @BindView(R.id.tv_rate)
    BaseTextView tvRate;
    @BindView(R.id.input_amount)
    EditText inputAmount;
    @BindView(R.id.btn_calculate)
    BaseTextView btnCalculate;
    @BindView(R.id.input_year)
    BaseTextView inputYear;
    @BindView(R.id.lin_year)
    LinearLayout linYear;
    @BindView(R.id.lin_type)
    LinearLayout linType;
    @BindView(R.id.lin_rate)
    LinearLayout linRate;
    @BindView(R.id.input_rate)
    BaseTextView inputRate;
    @BindView(R.id.alldetail)
    BaseTextView alldetail;
    @BindView(R.id.tv_lv_stand)
    BaseTextView tvLvStand;
    @BindView(R.id.tv_stand_1)
    BaseTextView tvStand1;
    @BindView(R.id.tv_stand_2)
    BaseTextView tvStand2;
    @BindView(R.id.lin_lv_type)
    LinearLayout linLvType;
    @BindView(R.id.lin_lpr)
    LinearLayout linLpr;
    @BindView(R.id.lin_jd)
    LinearLayout linJd;
    @BindView(R.id.tv_lpr)
    BaseTextView tvLpr;
    @BindView(R.id.input_lpr)
    EditText inputLpr;
    @BindView(R.id.tv_jd)
    BaseTextView tvJd;
    @BindView(R.id.input_jd)
    EditText inputJd;
    @BindView(R.id.tv_unit3)
    BaseTextView tvUnit3;
    @BindView(R.id.tv_unit4)
    BaseTextView tvUnit4;
    @BindView(R.id.lin_amount)
    LinearLayout linAmount;
    @BindView(R.id.tv_amount)
    BaseTextView tvAmount;
    @BindView(R.id.tv_unit1)
    BaseTextView tvUnit1;
    @BindView(R.id.lin_gjj_amount)
    LinearLayout linGjjAmount;
    @BindView(R.id.tv_gjj_amount)
    BaseTextView tvGjjAmount;
    @BindView(R.id.input_gjj_amount)
    EditText inputGjjAmount;
    @BindView(R.id.tv_gjj_unit1)
    BaseTextView tvGjjUnit1;
    @BindView(R.id.lin_gjj_rate)
    LinearLayout linGjjRate;
    @BindView(R.id.tv_gjj_rate)
    BaseTextView tvGjjRate;
    @BindView(R.id.input_gjj_rate)
    BaseTextView inputGjjRate;

    /**
     * Holds the picker dialog from the latest showPickerDialog call; both of its button listeners
     * dismiss it through this field.
     */
    private AlertDialog myAlertDialog;
    private Resources mResources;
    private PickerView mUnitPickerView;


    private ArrayList<String> yearList = new ArrayList<String>();
    private ArrayList<String> jzllList = new ArrayList<String>();
    private ArrayList<String> gjjjzllList = new ArrayList<String>();

    private List<JzllEntity> jzllEntities;
    private List<JzllEntity> gjjJzllEntities;
    /**
     * initData resets both flags to equal principal and the non-LPR standard, and onViewClicked's
     * closing block reads them to redraw the toggles.
     */
    private boolean isEqualPrincipal = true;
    private boolean isLprMode = false;// true 为lpr标准
    /**
     * Term in months, always 12 times a whole number of years from 1 to 30 as set in this class;
     * the default is 360.
     */
    int month;
    /**
     * Commercial rate as a fraction, for example 0.049 for 4.90%. It is written by the type 2
     * picker, both watchers, the tv_stand_2 reset and the LPR block in onViewClicked.
     */
    private double dkll = 0;
    /**
     * The gjj rate as a fraction; only initData and the type 3 picker set it, so LPR mode never
     * changes it.
     */
    private double gjjdkll = 0;
    double intotal;
    double gjjintotal;
    double backtotal;
    double extra;
    double pertime;
    String buytotal;
    String percent;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_zhdk, container, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        // Binding has to happen before initData, because initData reads and wires the bound views;
        // the returned unbinder goes into the inherited field.
        unbinder = ButterKnife.bind(this, view);
        mResources = getResources();
        initView();
        initData();
        return view;
    }


    private void initData() {
        // A view built again for this fragment fills the lists afresh.
        yearList.clear();
        jzllList.clear();
        gjjjzllList.clear();
        // Labels run "1" to "30", so picker position pos always means pos + 1 years.
        for (int i = 0; i < 30; i++) {
            yearList.add("" + (i + 1));
        }
        jzllEntities = JzhlUitl.getJzllList();
        gjjJzllEntities = JzhlUitl.getGjjllList();

        month = 360;
        isEqualPrincipal = true;
        isLprMode = false;
        // These defaults need at least eight commercial entries and one gjj entry. Indexes 7 and 0
        // are also the labels shown below and the positions the pickers preselect.
        dkll = jzllEntities.get(7).getJzll();
        gjjdkll = gjjJzllEntities.get(0).getJzll();


        for (int i = 0; i < jzllEntities.size(); i++) {
            // An entry whose getJzll is 0.049 gets the label getZk() + "(4.90%)". Label index
            // equals entity index, which the commit handler relies on.
            jzllList.add(jzllEntities.get(i).getZk() + "(" + String.format("%.2f", jzllEntities.get(i).getJzll() * 100) + "%" + ")");
        }
        for (int i = 0; i < gjjJzllEntities.size(); i++) {
            gjjjzllList.add(gjjJzllEntities.get(i).getZk() + "(" + String.format("%.2f", gjjJzllEntities.get(i).getJzll() * 100) + "%" + ")");
        }
        linLpr.setVisibility(View.GONE);
        linJd.setVisibility(View.GONE);
        tvType1.setSelected(isEqualPrincipal);
        tvType2.setSelected(!isEqualPrincipal);
        tvStand1.setSelected(isLprMode);
        tvStand2.setSelected(!isLprMode);
        inputRate.setText(jzllList.get(7));
        inputGjjRate.setText(gjjjzllList.get(0));
        // Logs an analytics event each time the view is built.
        MobclickAgent.onEvent(getActivity(), "tab_fangdai_zuhe");
        // Fires on every edit of the LPR field and recomputes dkll from this field together with
        // the current basis-point field.
        inputLpr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String jd;
                if (!JzhlUitl.hasNumber(inputJd.getText())) {
                    jd = "0";

                } else {
                    jd = inputJd.getText().toString();
                }
                if (JzhlUitl.hasNumber(s)) {

                    // Combines the LPR percent with the basis-point field into a fraction. An
                    // empty field or a lone "." counts as "0", so "4.65" with an empty basis-point field gives
                    // 0.0465.
                    dkll = (Double.parseDouble(s.toString()) + (Double.parseDouble(jd) / 100)) / 100;
                    inputRate.setText(s + "%+" + jd + "‱= " + (dkll * 100) + "%");
                } else {
                    // With no number in the LPR field, only the basis points count, so a
                    // basis-point field of "20" gives 0.002.
                    dkll = (Double.parseDouble("0") + (Double.parseDouble(jd) / 100)) / 100;
                    inputRate.setText("0%+" + jd + "‱= " + (dkll * 100) + "%");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        inputJd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String lpr;
                if (!JzhlUitl.hasNumber(inputLpr.getText())) {
                    lpr = "0";

                } else {
                    lpr = inputLpr.getText().toString();
                }
                if (JzhlUitl.hasNumber(s)) {

                    // With LPR "4.65" and s "30", dkll is (4.65 + 0.3) / 100 = 0.0495, and the
                    // label reads "4.65%+30‱= 4.95%".
                    dkll = (Double.parseDouble(lpr) + (Double.parseDouble(s.toString()) / 100)) / 100;
                    inputRate.setText(lpr + "%+" + s + "‱= " + String.format("%.2f", dkll * 100) + "%");
                } else {
                    dkll = (Double.parseDouble(lpr) + (Double.parseDouble("0") / 100)) / 100;
                    inputRate.setText(lpr + "%+" + "0" + "‱= " + String.format("%.2f", dkll * 100) + "%");
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Returning false leaves the long press unconsumed.
        alldetail.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onClickCopy(alldetail);
                return false;
            }
        });
    }

    private void showPickerDialog(int type, ArrayList<String> items) {
        // A new dialog is built on each call, so every tap opens a fresh picker.
        myAlertDialog = new AlertDialog.Builder(getActivity()).create();
        Window window = myAlertDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The window is placed at the bottom with a y offset, and the attributes are applied once
        // the dialog is showing.
        params.y = (int) mResources.getDimension(R.dimen.custom_dialog_margin);
        params.y = 200;
        params.gravity = Gravity.BOTTOM;//可以让他下面对齐
        mResources.getDisplayMetrics();

        myAlertDialog.show();
        window.setAttributes(params);
        // Taps outside do not close the picker; only the cancel or commit button does.
        myAlertDialog.setCanceledOnTouchOutside(false);
        // The custom layout is set after show(), and the findViewById lookups below only succeed
        // once this content is in place.
        myAlertDialog.getWindow().setContentView(R.layout.fuck);
        mUnitPickerView = myAlertDialog.findViewById(R.id.unit_set_pick);
        TextView pickTitle = myAlertDialog.findViewById(R.id.title);
        mUnitPickerView.setData(items);
        Button cancelBtn = myAlertDialog.findViewById(R.id.cancel_btn);
        Button commitBtn = myAlertDialog.findViewById(R.id.commit_btn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myAlertDialog.dismiss();
            }
        });
        // The preselected position is always the default (30 years, rate index 7, gjj index 0),
        // not the last value chosen.
        switch (type) {
            case 1:
                pickTitle.setText("选择贷款年限");
                mUnitPickerView.setChecked(items.size() - 1);
                break;
            case 2:
                pickTitle.setText("选择贷款利率");
                mUnitPickerView.setChecked(7);
                break;
            case 3:
                pickTitle.setText("选择公积金贷款利率");
                mUnitPickerView.setChecked(0);
                break;
            default:
                break;
        }
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pos indexes the same list that was passed in as items, so each label list and
                // its entity list must stay the same length and order.
                int pos = mUnitPickerView.getCurrentPosition();
                switch (type) {
                    case 1:
                        // Choosing pos 19 shows "20年(240月)" and sets month to 240.
                        inputYear.setText(yearList.get(pos) + "年" + "(" + 12 * (pos + 1) + "月" + ")");
                        month = 12 * (pos + 1);
                        break;
                    case 2:
                        inputRate.setText(jzllList.get(pos));
                        dkll = jzllEntities.get(pos).getJzll();
                        break;
                    case 3:
                        inputGjjRate.setText(gjjjzllList.get(pos));
                        gjjdkll = gjjJzllEntities.get(pos).getJzll();
                        break;
                    default:
                        break;
                }
                myAlertDialog.dismiss();


            }
        });
        myAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

    }


    private void initView() {

    }

    /**
     * Supplies this page's name to the base class hook.
     */
    @Override
    protected String setPageName() {
        return "组合贷款";
    }

    /**
     * Handles every bound click. The switch applies the click, and the block after it syncs the
     * selection state and LPR rows for any case that does not return early.
     */
    @OnClick({R.id.lin_rate, R.id.lin_year, R.id.tv_type_1, R.id.tv_type_2, R.id.tv_stand_1, R.id.tv_stand_2, R.id.lin_gjj_rate, R.id.btn_calculate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
           
            case R.id.lin_year:
                showPickerDialog(1, yearList);
                break;
            case R.id.tv_type_1:
                isEqualPrincipal = true;
                break;
            case R.id.tv_type_2:
                isEqualPrincipal = false;
                break;
            case R.id.lin_rate:
                // In LPR mode the rate comes from the two text fields, so the rate picker is not
                // opened.
                if (!isLprMode) {

                    showPickerDialog(2, jzllList);
                }
                break;
            case R.id.lin_gjj_rate:
                showPickerDialog(3, gjjjzllList);
                break;
            case R.id.tv_stand_1:
                // Sets only the flag; the block after the switch shows the LPR rows and recomputes
                // dkll from the fields.
                isLprMode = true;
                break;
            case R.id.tv_stand_2:
                isLprMode = false;
                // Leaving LPR mode puts the commercial rate back to the index-7 default and drops
                // the LPR value, though the two fields keep their text.
                inputRate.setText(jzllList.get(7));
                dkll = jzllEntities.get(7).getJzll();
                break;
            case R.id.btn_calculate:

                //计算
                if (!JzhlUitl.hasNumber(inputAmount.getText())) {
                    // Both amounts are required. An early return also skips the sync block after
                    // the switch.
                    ToastUtils.showShortToast(getActivity(), "请输入贷款金额");
                    return;
                }
                if (!JzhlUitl.hasNumber(inputGjjAmount.getText())) {
                    ToastUtils.showShortToast(getActivity(), "请输入公积金贷款金额");
                    return;
                }
                intotal = Double.parseDouble(inputAmount.getText().toString());
                gjjintotal = Double.parseDouble(inputGjjAmount.getText().toString());
                // The rates are kept as fractions and passed to the utils as percents (rate *
                // 100).
                // isEqualPrincipal true (tv_type_1) selects equal principal. Each loan part is computed
                // separately over the same month count, and the matching result entries are
                // summed.
                if (isEqualPrincipal) {
                    // dkll is used as it stood before this click. In LPR mode the watchers keep it
                    // current, so the later recompute does not change this result.
                    String[] commercialResult = JzhlUitl.calculateEqualPrincipal(intotal, month, dkll * 100);
                    String[] gjjResult = JzhlUitl.calculateEqualPrincipal(gjjintotal, month, gjjdkll * 100);
                    alldetail.setVisibility(View.VISIBLE);
                    // Entries are read by index as [1] loan total, [0] repayment total, [2]
                    // interest total, [3] first-month payment and [4] monthly decrease. Each pair
                    // is parsed, added and formatted with FORMAT.
                    String loanTotal = FORMAT.format(Double.parseDouble(commercialResult[1]) + Double.parseDouble(gjjResult[1]));
                    String repaymentTotal = FORMAT.format(Double.parseDouble(commercialResult[0]) + Double.parseDouble(gjjResult[0]));
                    String interestTotal = FORMAT.format(Double.parseDouble(commercialResult[2]) + Double.parseDouble(gjjResult[2]));
                    String moneyFirstMonth = FORMAT.format(Double.parseDouble(commercialResult[3]) + Double.parseDouble(gjjResult[3]));
                    String monthlyDecrease = FORMAT.format(Double.parseDouble(commercialResult[4]) + Double.parseDouble(gjjResult[4]));
                    alldetail.setText("您的贷款总额为: " + loanTotal + "万元" +
                            "\n" + "还款总额为: " + repaymentTotal + "万元" +
                            "\n" + "其中利息总额为: " + interestTotal + "万元" +
                            "\n" + "还款总时间为: " + month + "月" +
                            "\n" + "首月还款金额如下: " + moneyFirstMonth + "元" +
                            "\n" + "每月递减: " + monthlyDecrease + "元");

                } else {
                    // Only four entries are used here, and [3] is the fixed monthly payment summed
                    // over both parts.
                    String[] commercialResult = JzhlUitl.calculateEqualPrincipalAndInterest(intotal, month, dkll * 100);
                    String[] gjjResult = JzhlUitl.calculateEqualPrincipalAndInterest(gjjintotal, month, gjjdkll * 100);
                    String loanTotal = FORMAT.format(Double.parseDouble(commercialResult[1]) + Double.parseDouble(gjjResult[1]));
                    String repaymentTotal = FORMAT.format(Double.parseDouble(commercialResult[0]) + Double.parseDouble(gjjResult[0]));
                    String interestTotal = FORMAT.format(Double.parseDouble(commercialResult[2]) + Double.parseDouble(gjjResult[2]));
                    String monthlyPayment = FORMAT.format(Double.parseDouble(commercialResult[3]) + Double.parseDouble(gjjResult[3]));
                    alldetail.setVisibility(View.VISIBLE);
                    // The totals lines and the monthly line carry different unit labels in this
                    // text, and the month count is shown as is.
                    alldetail.setText("您的贷款总额为: " + loanTotal + "万元" +
                            "\n" + "还款总额为: " + repaymentTotal + "万元" +
                            "\n" + "其中利息总额为: " + interestTotal + "万元" +
                            "\n" + "还款总时间为: " + month + "月" +
                            "\n" + "每月还款金额为: " + monthlyPayment + "元");

                }
                break;
            default:
                break;
        }
        // This runs after every handled click, not only the toggles. Selection state and LPR row
        // visibility therefore always follow isEqualPrincipal and isLprMode.
        tvType1.setSelected(isEqualPrincipal);
        tvType2.setSelected(!isEqualPrincipal);
        tvStand1.setSelected(isLprMode);
        tvStand2.setSelected(!isLprMode);
        if (isLprMode) {
            linLpr.setVisibility(View.VISIBLE);
            linJd.setVisibility(View.VISIBLE);

            // In LPR mode, every click recomputes dkll from both fields, an empty one or a lone
            // "." counting as 0. This overrides any rate chosen earlier from the picker.
            String lpr = JzhlUitl.hasNumber(inputLpr.getText()) ? inputLpr.getText().toString() : "0";
            String jd = JzhlUitl.hasNumber(inputJd.getText()) ? inputJd.getText().toString() : "0";
            dkll = (Double.parseDouble(lpr) + (Double.parseDouble(jd) / 100)) / 100;
            // The label uses the raw field text, so an empty field shows blank here while its
            // value counts as 0.
            inputRate.setText(inputLpr.getText() + "%+" + inputJd.getText() + "‱= " + String.format("%.2f", dkll * 100) + "%");
        } else {
            linLpr.setVisibility(View.GONE);
            linJd.setVisibility(View.GONE);
        }
        
        
    }

  
    public void onClickCopy(BaseTextView textView) {

        // Puts the view's current text on the system clipboard as plain text, then confirms with a
        // short toast.
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(textView.getText());
        ToastUtils.showShortToast(getActivity(), "结果复制成功");
    }

    
}
