/*
 * Collects a pre-tax monthly income, a tax period, a deduction and an insurance amount, and passes
 * them to JzhlUitl.calculateEqualPersonalTaxes. It prints the last row that call returns as a
 * multi-line summary, and a long press on the summary copies it to the clipboard. ButterKnife
 * fills the @BindView fields in onCreate and routes the back icon, the period row and the
 * calculate button to onViewClicked. initDatas builds the twelve period choices and presets the
 * period to the current month. The period row opens a bottom dialog with a PickerView whose
 * confirm button writes the chosen entry back to the period field, which is filled by code rather
 * than typed.
 */
package com.sellator.ddcalculator.activity;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellator.ddcalculator.R;
import com.sellator.ddcalculator.base.BaseAppCompatActivity;
import com.sellator.ddcalculator.base.BaseTextView;
import com.sellator.ddcalculator.utils.DateUtils;
import com.sellator.ddcalculator.utils.JzhlUitl;
import com.sellator.ddcalculator.utils.ToastUtils;
import com.sellator.ddcalculator.widget.PickerView;

import java.util.ArrayList;

public class PersonalTaxesActivity extends BaseAppCompatActivity {
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.icon_share)
    ImageView iconShare;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.tv_amount)
    BaseTextView tvAmount;
    @BindView(R.id.input_amount)
    EditText inputAmount;
    @BindView(R.id.tv_unit1)
    BaseTextView tvUnit1;
    @BindView(R.id.lin_amount)
    LinearLayout linAmount;
    @BindView(R.id.tv_nper)
    BaseTextView tvNper;
    @BindView(R.id.input_nper)
    BaseTextView inputNper;
    @BindView(R.id.lin_nper)
    LinearLayout linNper;
    @BindView(R.id.tv_additional)
    BaseTextView tvAdditional;
    @BindView(R.id.input_additional)
    EditText inputAdditional;
    @BindView(R.id.tv_unit4)
    BaseTextView tvUnit4;
    @BindView(R.id.lin_additional)
    LinearLayout linAdditional;
    @BindView(R.id.tv_jd)
    BaseTextView tvJd;
    @BindView(R.id.input_insurance)
    EditText inputInsurance;
    @BindView(R.id.tv_unit3)
    BaseTextView tvUnit3;
    @BindView(R.id.lin_insurance)
    LinearLayout linInsurance;
    @BindView(R.id.tv_rate)
    BaseTextView tvRate;
    @BindView(R.id.lin_rate)
    LinearLayout linRate;
    @BindView(R.id.btn_calculate)
    BaseTextView btnCalculate;
    @BindView(R.id.alldetail)
    BaseTextView alldetail;
    /**
     * Cached in initDatas and read by showPickerDialog, so opening the picker relies on initDatas
     * having run first.
     */
    private Resources mResources;
    private AlertDialog myAlertDialog;
    private PickerView mUnitPickerView;
    /**
     * Period choices "1" to "12", filled in initDatas; the picker shows this list and its confirm
     * handler indexes into it.
     */
    private ArrayList<String> monthList = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_personal_taxes;
    }

    @Override
    protected boolean setTransparencyBar() {
        return true;
    }

    @Override
    protected void initViews() {

    }

    /**
     * Caches resources, builds monthList and presets the period so that an untouched form still
     * parses in the calculate branch. It also makes a long press on the result copy it.
     */
    @Override
    protected void initDatas() {
        mResources = getResources();
        for (int i = 0; i < 12; i++) {
            monthList.add((i + 1) + "");
        }
        //实时获取当前月份
        inputNper.setText(DateUtils.getMonth() + "");
        alldetail.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onClickCopy(alldetail);
                // Returning false leaves the long click unconsumed, so other long-click handling
                // on the view still runs after the copy.
                return false;
            }
        });
    }

    @Override
    protected void initListeners() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Dispatches on the clicked view's id; only the three ids in the annotation are wired to this
     * method.
     */
    @OnClick({R.id.icon_back, R.id.btn_calculate, R.id.lin_nper})
    public void onViewClicked(View view) {
        String nper;
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.lin_nper:
                showPickerDialog(monthList);
                break;
            case R.id.btn_calculate:
                String amount = inputAmount.getText().toString();
                nper = inputNper.getText().toString();
                String additional = inputAdditional.getText().toString();
                String insurance = inputInsurance.getText().toString();
                // Only an empty field, a lone "." or the exact text "0" is rejected. Text like
                // "0.0" or "00" goes on to the calculation.
                if (!JzhlUitl.hasNumber(amount) || amount.equals("0")) {
                    ToastUtils.showShortToast(getApplicationContext(), "请输入税前月收入");
                    return;
                }
                // An empty period falls back to the current month, and empty deduction and
                // insurance, or a lone ".", fall back to "0". The fields take digits and one dot,
                // so the parse calls below can read what is left.
                if (TextUtils.isEmpty(nper))
                    nper = DateUtils.getMonth() + "";
                if (!JzhlUitl.hasNumber(additional))
                    additional = "0";
                if (!JzhlUitl.hasNumber(insurance))
                    insurance = "0";

                // With amount "8000", period "3", deduction "" and insurance ".", the call
                // receives 8000.0, 3, 0.0 and 0.0.
                ArrayList<ArrayList<String>> taxRows = JzhlUitl.calculateEqualPersonalTaxes(
                        Double.parseDouble(amount),
                        Integer.parseInt(nper),
                        Double.parseDouble(additional),
                        Double.parseDouble(insurance));
                alldetail.setVisibility(View.VISIBLE);
                // Only the last returned row is shown. It must hold at least twelve entries, since
                // indexes 4 to 11 are read below, and an empty list would throw here.
                String[] result = taxRows.get(taxRows.size() - 1).toArray(new String[] {});
                alldetail.setText("个人所得税计算结果"
                        + "\n应纳税所得额: "
                        + result[4]
                        + "元" + "\n当前纳税期数:"
                        + result[10]
                        + "期\n适用税率: "
                        + result[5]
                        + "%\n速算扣除数: "
                        + result[6]
                        + "元\n累计应缴税款: "
                        + result[7]
                        + "元\n已缴税款: "
                        + result[8]
                        + "元\n应补（退）税款: "
                        + result[9] + "元\n本月税后收入: " + result[11] + "元");

                break;
        }
    }

    //自定义对话框
    private void showPickerDialog(ArrayList<String> data) {
        // Each call builds a new dialog and overwrites myAlertDialog and mUnitPickerView.
        // setContentView follows show() because showing an AlertDialog installs its own content,
        // which would replace a layout set earlier. The findViewById calls then search the custom
        // layout.
        myAlertDialog = new AlertDialog.Builder(this).create();
        Window window = myAlertDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //这个表示对话框距离底部或者顶部的距离
        params.y = (int) mResources.getDimension(R.dimen.custom_dialog_margin);
        params.y = 200;//设置参数
        params.gravity = Gravity.BOTTOM;
        mResources.getDisplayMetrics();
        myAlertDialog.show();
        window.setAttributes(params);
        // Taps outside do not close the dialog, so it ends through cancel, confirm or the back
        // key.
        myAlertDialog.setCanceledOnTouchOutside(false);
        myAlertDialog.getWindow().setContentView(R.layout.fuck);
        mUnitPickerView = myAlertDialog.findViewById(R.id.unit_set_pick);

        TextView title = myAlertDialog.findViewById(R.id.title);
        mUnitPickerView.setData(data);
        Button cancelButton = myAlertDialog.findViewById(R.id.cancel_btn);
        Button commitButton = myAlertDialog.findViewById(R.id.commit_btn);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                myAlertDialog.dismiss();
            }
        });
        title.setText("选择纳税期数");
        commitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // A picker position maps straight into monthList, for example position 2 gives
                // "3". This reads the monthList field rather than the data argument, and the two
                // match because the only caller passes monthList.
                int select_pos = mUnitPickerView.getCurrentPosition();
                inputNper.setText(monthList.get(select_pos));
                myAlertDialog.dismiss();
            }
        });
        myAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
            }
        });
    }

    /**
     * Copies the view's current text, such as the tax summary, to the system clipboard and
     * confirms with a short toast.
     */
    public void onClickCopy(BaseTextView textView) {
        CharSequence textFromView = textView.getText();
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(textFromView);
        ToastUtils.showShortToast(this, "结果复制成功");
    }
}
