/*
 * Runs a housing-fund loan calculator screen: the user enters an amount, picks a term of 1 to 30
 * years and a rate from the list JzhlUitl.getGjjllList() returns, chooses equal-principal or
 * equal-installment repayment, and taps calculate. Confirmed picker choices go into month and
 * dkll, and the repayment type into isEqualPrincipal, so the calculate branch of onViewClicked
 * reads whatever was set last. The result text comes from one of two JzhlUitl methods and is shown
 * in alldetail, which a long press copies to the clipboard.
 */
package com.sellator.ddcalculator.fragment;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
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

public class GjjFragment extends BaseFragment {
    @BindView(R.id.tv_amount)
    BaseTextView tvAmount;
    /**
     * 贷款金额
     */
    @BindView(R.id.input_amount)
    EditText inputAmount;
    /**
     * 万元
     */
    @BindView(R.id.tv_unit1)
    BaseTextView tvUnit1;
    /**
     * 线性布局
     */
    @BindView(R.id.lin_amount)
    LinearLayout linAmount;
    @BindView(R.id.tv_year)
    BaseTextView tvYear;
    @BindView(R.id.input_year)
    BaseTextView inputYear;
    @BindView(R.id.lin_year)
    LinearLayout linYear;
    @BindView(R.id.tv_type)
    BaseTextView tvType;
    @BindView(R.id.tv_type_1)
    BaseTextView tvType1;
    @BindView(R.id.tv_type_2)
    BaseTextView tvType2;
    @BindView(R.id.lin_type)
    LinearLayout linType;
    @BindView(R.id.tv_rate)
    BaseTextView tvRate;
    @BindView(R.id.input_rate)
    BaseTextView inputRate;
    @BindView(R.id.lin_rate)
    LinearLayout linRate;
    @BindView(R.id.btn_calculate)
    BaseTextView btnCalculate;
    @BindView(R.id.alldetail)
    BaseTextView alldetail;
    /**
     * Parsed from inputAmount on each calculation; the result text labels the loan total in 万元.
     */
    double intotal;//贷款金额
    /**
     * Term in months; it starts at 360, matching the year picker, which opens on its last entry,
     * and is set to (index+1)*12 on confirm.
     */
    int month;//还款月数
    double pertime;
    double backtotal;
    double extra;
    String percent;
    String buytotal;
    /**
     * Picker of the dialog now open; the confirm listener reads its position when tapped, so each
     * showPickerDialog call reassigns it.
     */
    private PickerView mUnitPickerView;
    /**
     * Entries in the same order as jzllList, so one picker index selects both the label and the
     * rate.
     */
    private List<JzllEntity> jzllEntities;
    private ArrayList<String> yearList = new ArrayList<>();
    private ArrayList<String> jzllList = new ArrayList<>();
    private boolean isEqualPrincipal = true; //贷款类型 true为等额本金，false为等额本息
    private boolean curStand = false;
    // 资源文件
    private Resources mResources;
    /**
     * Selected rate as a fraction from JzllEntity.getJzll(); it is multiplied by 100 before being
     * passed to the calculators, so 0.0325 goes in as 3.25.
     */
    private double dkll = 0;

    /**
     * 对话框
     */
    private AlertDialog myAlertDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gjj, container, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        // Binding comes before initData because initData writes to inputRate, tvType1, tvType2 and
        // alldetail; the Unbinder goes to the inherited unbinder field.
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
        // Entries "1" to "30"; index i stands for i+1 years, which the picker's confirm button
        // relies on.
        for (int i = 0; i < 30; i++) {
            yearList.add((i + 1) + "");
        }
        jzllEntities = JzhlUitl.getGjjllList();
        month = 360;
        isEqualPrincipal = true;
        // The rate defaults to entry 0, which is also the label shown and the position the rate
        // picker preselects; an empty rate list would throw here.
        dkll = jzllEntities.get(0).getJzll();
        MobclickAgent.onEvent(getActivity(), "tab_fangdai_gongjijin");
        for (int i = 0; i < jzllEntities.size(); i++) {
            // Each label is the entry's getZk() text plus its rate as a percent with two decimals,
            // so 0.0325 becomes "(3.25%)".
            jzllList.add(jzllEntities.get(i).getZk() + "(" + String.format("%.2f", jzllEntities.get(i).getJzll() * 100) + "%)");
        }
        inputRate.setText(jzllList.get(0));
        tvType1.setSelected(isEqualPrincipal);
        tvType2.setSelected(!isEqualPrincipal);
        alldetail.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onClickCopy(alldetail);
                // Returning false leaves the long press unconsumed after the copy.
                return false;
            }
        });
    }

    /**
     * 底部选择器
     */
    private void showPickerDialog(final int type, final ArrayList<String> stringList) {
        // A new dialog is built on each call, with its window placed at the bottom of the screen.
        myAlertDialog = new AlertDialog.Builder(getActivity()).create();
        Window win = myAlertDialog.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.y = (int) mResources.getDimension(R.dimen.custom_dialog_margin);
        lp.y = 200;
        lp.gravity = Gravity.BOTTOM;
        DisplayMetrics metrics = mResources.getDisplayMetrics();
        // The custom layout is set after show(), and the picker, title and buttons are looked up
        // only after that, since they live in that layout.
        myAlertDialog.show();
        win.setAttributes(lp);
        myAlertDialog.setCanceledOnTouchOutside(false);
        myAlertDialog.getWindow().setContentView(R.layout.fuck);
        mUnitPickerView = myAlertDialog.findViewById(R.id.unit_set_pick);
        TextView title = myAlertDialog.findViewById(R.id.title);
        // The confirm handler below indexes yearList or jzllList by type, so callers must pass the
        // list that matches type.
        mUnitPickerView.setData(stringList);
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
                // The year picker opens on "30", matching the 360-month default; the rate picker
                // opens on entry 0, the default rate.
                mUnitPickerView.setChecked(stringList.size() - 1);
                break;
            case 2:
                title.setText("选择贷款利率");
                mUnitPickerView.setChecked(0);
                break;

            default:
                break;
        }
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectIndex = mUnitPickerView.getCurrentPosition();
                // For type 1, index 4 gives "5年(60月)" and month = 60; for type 2 the same index
                // picks the label and the rate of one entity.
                switch (type) {
                    case 1:
                        //选择年限类型
                        inputYear.setText(yearList.get(selectIndex) + "年(" + (12 * (selectIndex + 1)) + "月)");
                        month = (selectIndex + 1) * 12;
                        break;
                    case 2:
                        inputRate.setText(jzllList.get(selectIndex));
                        dkll = jzllEntities.get(selectIndex).getJzll();
                        break;
                    default:
                        break;
                }

                // The dialog closes after either branch, including an unknown type.
                myAlertDialog.dismiss();
            }
        });
        myAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });


    }

    @OnClick({R.id.lin_year, R.id.tv_type_1, R.id.tv_type_2, R.id.lin_rate, R.id.btn_calculate})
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
                showPickerDialog(2, jzllList);
                break;
            case R.id.btn_calculate:
                // Without a number in the amount, a toast is shown and the method returns before
                // the type buttons are refreshed at the end.
                if (!JzhlUitl.hasNumber(inputAmount.getText())) {
                    ToastUtils.showShortToast(getActivity(), "请输入贷款金额");
                    return;
                }
                intotal = Double.parseDouble(inputAmount.getText().toString());
                String[] splits;
                if (isEqualPrincipal) { //等额本金
                    // Both calculators take the amount, the month count and the rate in percent;
                    // the result is read as [0] total repayment, [1] loan total, [2] total
                    // interest, [3] first or fixed monthly payment, and, for equal principal only,
                    // [4] the monthly decrease.
                    splits = JzhlUitl.calculateEqualPrincipal(intotal, month, 100 * dkll);
                    alldetail.setVisibility(View.VISIBLE);
                    alldetail.setText("您的贷款总额为: " + splits[1] + "万元\n" + "还款总额为: " + splits[0] + "万元\n" + "其中利息总额为: " + splits[2] + "万元\n"
                            + "还款总时间为: " + month + "月\n" + "首月还款金额如下: " + splits[3] + "元\n" + "每月递减: " + splits[4] + "元");
                } else { //等额本息
                    splits = JzhlUitl.calculateEqualPrincipalAndInterest(intotal, month, 100 * dkll);
                    alldetail.setVisibility(View.VISIBLE);
                    alldetail.setText("您的贷款总额为: " + splits[1] + "万元\n" + "还款总额为: " + splits[0] + "万元\n" + "其中利息总额为: " + splits[2] + "万元\n"
                            + "还款总时间为: " + month + "月\n" + "每月还款金额为: " + splits[3] + "元");
                }
                break;
            default:
                break;
        }
        // Runs after every branch except the early return, so exactly one type button is selected
        // and it matches isEqualPrincipal.
        tvType1.setSelected(isEqualPrincipal);
        tvType2.setSelected(!isEqualPrincipal);
    }

    /**
     * 复制计算结果
     *
     * @param view 点击控件
     *             {@link TextView}
     */
    public void onClickCopy(BaseTextView view) {
        // The text copied is whatever the view shows at the moment of the long press.
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(view.getText());
        ToastUtils.showShortToast(getActivity(), "结果复制成功");
    }

    @Override
    protected String setPageName() {
        return "公积金贷款";
    }

    private void initView() {
    }

}
