/*
 * Computes commercial-loan repayments from a chosen term, a rate and an amount, and shows the
 * summary as text. The rate comes either from a picker over JzhlUitl's rate table or, in LPR mode,
 * from an LPR field plus an adjustment in basis points. Picker dialogs, two text watchers and
 * onViewClicked all write the shared fields month, dkll, isEqualPrincipal and isLprMode. Only the
 * calculate button reads them and passes them to JzhlUitl's equal-principal or equal-installment
 * routine. onCreateView binds the views before initData, because initData sets listeners and text
 * on them.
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
import com.sellator.ddcalculator.utils.JzhlUitl;
import com.sellator.ddcalculator.utils.ToastUtils;
import com.sellator.ddcalculator.widget.PickerView;
import com.umeng.analytics.MobclickAgent;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class SydkFragment extends BaseFragment {
    @BindView(R.id.tv_year)
    BaseTextView tvYear;
    @BindView(R.id.input_year)
    BaseTextView inputYear;
    @BindView(R.id.lin_year)
    LinearLayout linYear;
    @BindView(R.id.tv_amount)
    BaseTextView tvAmount;
    @BindView(R.id.input_amount)
    EditText inputAmount;
    @BindView(R.id.lin_amount)
    LinearLayout linAmount;
    @BindView(R.id.tv_rate)
    BaseTextView tvRate;
    @BindView(R.id.tv_lv_stand)
    BaseTextView tvLvStand;
    @BindView(R.id.tv_stand_1)
    BaseTextView tvStand1;
    @BindView(R.id.tv_stand_2)
    BaseTextView tvStand2;
    @BindView(R.id.tv_type_1)
    BaseTextView tvType1;
    @BindView(R.id.tv_type_2)
    BaseTextView tvType2;
    @BindView(R.id.btn_calculate)
    BaseTextView btnCalculate;
    @BindView(R.id.alldetail)
    BaseTextView alldetail;
    @BindView(R.id.lin_type)
    LinearLayout linType;
    @BindView(R.id.tv_type)
    BaseTextView tvType;
    @BindView(R.id.lin_lv_type)
    LinearLayout linLvType;
    @BindView(R.id.input_rate)
    BaseTextView inputRate;
    @BindView(R.id.lin_rate)
    LinearLayout linRate;
    @BindView(R.id.tv_unit1)
    BaseTextView tvUnit1;
    @BindView(R.id.tv_lpr)
    BaseTextView tvLpr;
    @BindView(R.id.input_lpr)
    EditText inputLpr;
    @BindView(R.id.lin_lpr)
    LinearLayout linLpr;
    @BindView(R.id.tv_unit3)
    BaseTextView tvUnit3;
    @BindView(R.id.tv_jd)
    BaseTextView tvJd;
    @BindView(R.id.input_jd)
    EditText inputJd;
    @BindView(R.id.lin_jd)
    LinearLayout linJd;
    @BindView(R.id.tv_unit4)
    BaseTextView tvUnit4;

    /**
     * Holds "1" to "30"; picker position p stands for p + 1 years.
     */
    private ArrayList<String> yearList = new ArrayList<String>();
    /**
     * Index-aligned with jzllEntities, so one picker position selects both the label and the rate.
     */
    private ArrayList<String> jzllList = new ArrayList<String>();
    private List<JzllEntity> jzllEntities;
    private boolean isEqualPrincipal = true;//默认为等额本金
    /**
     * When true, the LPR and adjustment rows are visible and the rate picker is disabled.
     */
    private boolean isLprMode = false;
    private PickerView mUnitPickerView;
    private AlertDialog myAlertDialog;
    private Resources mResources;
    /**
     * Loan term in months; the picker sets it to (position + 1) * 12.
     */
    int month;
    String percent;//浮动百分比
    /**
     * Of these, only intotal is written, with the amount parsed at calculate time.
     */
    double backtotal, intotal, extra, pertime;
    String buytotal;
    /**
     * Annual rate as a fraction, e.g. 0.049 for 4.9%; it is multiplied by 100 before being passed
     * to the calculators.
     */
    private double dkll = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sydk, container, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        // The unbinder is stored in the field inherited from BaseFragment.
        unbinder = ButterKnife.bind(this, view);
        mResources = getResources();
        initView();
        initData();
        return view;
    }

    private void initView() {


    }

    private void initData() {
        // A view built again for this fragment fills the lists afresh.
        yearList.clear();
        jzllList.clear();
        // The counter is incremented inside add, so the list holds "1" through "30".
        for (int i = 0; i < 30; ) {
            yearList.add(++i + "");
        }
        jzllEntities = JzhlUitl.getJzllList();
        // 360 months is 30 years, the last picker entry, which is the entry the year picker opens
        // on.
        month = 360;
        isEqualPrincipal = true;
        isLprMode = false;
        // Entry 7 is the default rate here and at the stand-2 reset and the rate picker's start
        // position, so the table needs at least eight entries.
        dkll = jzllEntities.get(7).getJzll();

        for (int i = 0; i < jzllEntities.size(); i++) {

            // A rate of 0.049 is formatted as "4.90", giving a label of the zk text followed by
            // "(4.90%)".
            jzllList.add(jzllEntities.get(i).getZk()
                    + "(" + String.format("%.2f", (jzllEntities.get(i).getJzll() * 100)) + "%" + ")");
        }

        linLpr.setVisibility(View.GONE);
        linJd.setVisibility(View.GONE);
        tvType1.setSelected(isEqualPrincipal);
        tvType2.setSelected(!isEqualPrincipal);
        tvStand1.setSelected(isLprMode);
        tvStand2.setSelected(!isLprMode);
        inputRate.setText(jzllList.get(7));
        MobclickAgent.onEvent(getActivity(), "tab_fangdai_shangye");

        // Both watchers recompute dkll on every keystroke, so calculate always uses the latest
        // edit of either field.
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
                    // An empty adjustment or a lone "." counts as 0. LPR "4.65" with adjustment "20" gives (4.65
                    // + 20 / 100) / 100 = 0.0485. Only this watcher shows dkll * 100 unrounded.
                    dkll = (Double.parseDouble(s.toString()) + Double.parseDouble(jd) / 100) / 100;
                    inputRate.setText(s + "%+" + jd + "‱" + "= " + (dkll * 100) + "%");
                } else {

                    // With no LPR number the rate is the adjustment alone: "20" gives (0 + 0.2) /
                    // 100 = 0.002, shown as "0%+20‱= 0.2%".
                    dkll = (Double.parseDouble("0") + Double.parseDouble(jd) / 100) / 100;
                    inputRate.setText("0%+" + jd + "‱" + "= " + (dkll * 100) + "%");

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
                    // Same formula as the LPR watcher, with an empty LPR or a lone "." taken as 0. The
                    // result is shown to two decimals.
                    dkll = (Double.parseDouble(lpr) + Double.parseDouble(s.toString()) / 100) / 100;
                    inputRate.setText(lpr + "%+" + s + "‱" + "= " + String.format("%.2f", (dkll * 100)) + "%");
                } else {

                    // With no adjustment number, LPR "4.65" gives 0.0465, shown as "4.65%+0‱=
                    // 4.65%".
                    dkll = (Double.parseDouble(lpr) + Double.parseDouble("0") / 100) / 100;
                    inputRate.setText(lpr + "%" + "+" + "0" + "‱" + "= " + String.format("%.2f", (dkll * 100)) + "%");

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        alldetail.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onClickCopy(alldetail);
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
    }


    /**
     * Every branch except a calculate without an amount falls through to the selection refresh
     * after the switch.
     */
    @OnClick({R.id.tv_stand_1, R.id.tv_stand_2, R.id.tv_type_1, R.id.tv_type_2, R.id.lin_rate, R.id.lin_year, R.id.btn_calculate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_stand_1:
                // dkll is not set here; the LPR block after the switch recomputes it from the two
                // fields.
                isLprMode = true;
                break;
            case R.id.tv_stand_2:
                isLprMode = false;
                // Leaving LPR mode restores the default entry 7, not any rate picked earlier.
                inputRate.setText(jzllList.get(7));
                dkll = jzllEntities.get(7).getJzll();


                break;
            case R.id.tv_type_1:
                isEqualPrincipal = true;
                break;
            case R.id.tv_type_2:
                isEqualPrincipal = false;
                break;
            case R.id.lin_rate:
                if (!isLprMode)
                    showPickerDialog(2, jzllList);
                break;
            case R.id.lin_year:
                showPickerDialog(1, yearList);
                break;
            case R.id.btn_calculate:
                // Returning here also skips the selection and LPR-row refresh below.
                if (!JzhlUitl.hasNumber(inputAmount.getText())) {
                    ToastUtils.showShortToast(getActivity(), "请输入贷款金额");
                    return;
                }
                String[] results;
                intotal = Double.parseDouble(inputAmount.getText().toString());
                if (isEqualPrincipal) {
                    // The rate goes in as a percentage, e.g. 4.9. The text reads results[0] to
                    // results[4] as repayment total, loan total, interest, first-month payment and
                    // monthly decrease.
                    results = JzhlUitl.calculateEqualPrincipal(intotal, month, dkll * 100);
                    alldetail.setVisibility(View.VISIBLE);
                    alldetail.setText("您的贷款总额为: " + results[1] + "万元" + "\n" + "还款总额为: " + results[0] + "万元" +
                            "\n" + "其中利息总额为: " + results[2] + "万元" + "\n" + "还款总时间为: " + this.month + "月"
                            + "\n" + "首月还款金额如下: " + results[3] + "元" + "\n" + "每月递减: " + results[4] + "元");
                } else {
                    // Only four results are read here; results[3] is shown as the fixed monthly
                    // payment.
                    results = JzhlUitl.calculateEqualPrincipalAndInterest(intotal, month, dkll * 100);
                    alldetail.setVisibility(View.VISIBLE);
                    alldetail.setText("您的贷款总额为: " + results[1] + "万元" + "\n" + "还款总额为: " + results[0] + "万元" +
                            "\n" + "其中利息总额为: " + results[2] + "万元" + "\n" + "还款总时间为: " + this.month + "月"
                            + "\n" + "每月还款金额为: " + results[3] + "元");
                }

                break;
        }
        // Runs after every handled click, so the highlight always matches the two flags.
        tvType1.setSelected(isEqualPrincipal);
        tvType2.setSelected(!isEqualPrincipal);
        tvStand1.setSelected(isLprMode);
        tvStand2.setSelected(!isLprMode);
        // In LPR mode any click, even on a type button, recomputes dkll from the fields.
        if (isLprMode) {
            linLpr.setVisibility(View.VISIBLE);
            linJd.setVisibility(View.VISIBLE);

            // 空输入按 0 计算
            String lpr = JzhlUitl.hasNumber(inputLpr.getText()) ? inputLpr.getText().toString() : "0";
            String jd = JzhlUitl.hasNumber(inputJd.getText()) ? inputJd.getText().toString() : "0";
            // Same formula as the text watchers, with empty fields and a lone "." taken as 0.
            dkll = (Double.parseDouble(lpr)
                    + Double.parseDouble(jd) / 100) / 100;
            // The label shows the raw field text, so an empty LPR with adjustment "20" reads
            // "%+20‱= 0.20%" while being counted as 0.
            inputRate.setText(inputLpr.getText() + "%" + "+" + inputJd.getText()
                    + "‱" + "= " + (String.format("%.2f", (dkll * 100))) + "%");
        } else {
            // Hidden fields keep their text, so switching back to LPR mode reuses it.
            linLpr.setVisibility(View.GONE);
            linJd.setVisibility(View.GONE);
        }
    }

    /**
     * @param type 选择类型
     */
    private void showPickerDialog(int type, ArrayList<String> list) {
        // A new dialog is built on every call and replaces the one held in myAlertDialog.
        myAlertDialog = new AlertDialog.Builder(getActivity()).create();
        Window window = myAlertDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.y = (int) mResources
                .getDimension(R.dimen.custom_dialog_margin);
        //设置对话框显示的位置
        params.y = 200;
        //设置对话框的对齐方式
        params.gravity = Gravity.BOTTOM;
        mResources.getDisplayMetrics();
        // The layout is set on the window only after show(), since AlertDialog installs its own
        // content when first shown and would replace an earlier one.
        myAlertDialog.show();
        window.setAttributes(params);
        myAlertDialog.setCanceledOnTouchOutside(false);//点击对话框外部不关闭
        //为dialog加入布局
        myAlertDialog.getWindow().setContentView(R.layout.fuck);
        // These lookups work only after the layout is set above.
        mUnitPickerView = myAlertDialog.findViewById(R.id.unit_set_pick);
        TextView title = myAlertDialog.findViewById(R.id.title);
        mUnitPickerView.setData(list);
        Button cancelBtn = myAlertDialog.findViewById(R.id.cancel_btn);
        Button commitBtn = myAlertDialog.findViewById(R.id.commit_btn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myAlertDialog.dismiss();
            }
        });
        switch (type) {
            case 1:
                title.setText("选择贷款年限");
                // The year picker always opens on the last entry (30 years), whatever term is
                // currently chosen.
                mUnitPickerView.setChecked(list.size() - 1);
                break;
            case 2:
                title.setText("选择贷款利率");
                // The rate picker always opens on entry 7, whatever rate is currently chosen.
                mUnitPickerView.setChecked(7);
                break;
        }
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 19 gives "20年(240月)" and sets month to 240.
                int pos = mUnitPickerView.getCurrentPosition();
                switch (type) {
                    case 1:
                        inputYear.setText(yearList.get(pos) + "年" + "(" + (pos + 1) * 12 + "月)");
                        month = (pos + 1) * 12;
                        break;
                    case 2:
                        inputRate.setText(jzllList.get(pos));
                        // In LPR mode the picker cannot open, so this write never competes with
                        // the watchers.
                        dkll = jzllEntities.get(pos).getJzll();
                        break;
                }

                myAlertDialog.dismiss();
            }
        });
        //设置监听
        myAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

    }

    /**
     * 一键复制结果
     */
    public void onClickCopy(BaseTextView textView) {
        // Needs the fragment to be attached, because getActivity() supplies the clipboard service.
        ClipboardManager clip = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setText(textView.getText());
        ToastUtils.showShortToast(getActivity(), "结果复制成功");
    }

    @Override
    protected String setPageName() {
        return "商业贷款";
    }
}
