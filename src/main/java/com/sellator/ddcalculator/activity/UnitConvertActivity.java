/*
 * Loads the unit table for the requested category from UnitConvertUtil into three parallel lists,
 * then shows the source and target units and the converted value. The digit, dot, clear and delete
 * keys edit inputNum, and every bound click ends by recomputing the result from inputNum and the
 * two selected indices. Tapping a unit opens a bottom picker dialog; confirming stores the chosen
 * index and refreshes units and result, and any dismissal restores the label colour. Long-pressing
 * the result copies it to the clipboard.
 */
package com.sellator.ddcalculator.activity;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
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
import com.sellator.ddcalculator.utils.ToastUtils;
import com.sellator.ddcalculator.utils.UnitConvertUtil;
import com.sellator.ddcalculator.widget.PickerView;

import java.util.ArrayList;

/**
 * Unit converter for the category given by the int extra "UnitType" (see UnitConvertUtil). The
 * keypad builds inputNum; the result is recomputed after every click.
 */
public class UnitConvertActivity extends BaseAppCompatActivity {
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.icon_share)
    ImageView iconShare;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.pre_unit_tv)
    TextView preUnitTv;
    @BindView(R.id.input_num_tv)
    TextView inputNumTv;
    @BindView(R.id.pre_unit_short_tv)
    TextView preUnitShortTv;
    @BindView(R.id.goal_unit_tv)
    TextView goalUnitTv;
    @BindView(R.id.result_num_tv)
    TextView resultNumTv;
    @BindView(R.id.goal_unit_short_tv)
    TextView goalUnitShortTv;
    @BindView(R.id.digit_7)
    Button digit7;
    @BindView(R.id.digit_4)
    Button digit4;
    @BindView(R.id.digit_8)
    Button digit8;
    @BindView(R.id.digit_5)
    Button digit5;
    @BindView(R.id.digit_9)
    Button digit9;
    @BindView(R.id.digit_6)
    Button digit6;
    @BindView(R.id.func_clear)
    ImageButton funcClear;
    @BindView(R.id.digit_1)
    Button digit1;
    @BindView(R.id.digit_2)
    Button digit2;
    @BindView(R.id.digit_3)
    Button digit3;
    @BindView(R.id.digit_0)
    Button digit0;
    @BindView(R.id.digit_dot)
    Button digitDot;
    @BindView(R.id.func_del)
    ImageButton funcDel;

    /**
     * The title is TITLES[nowUnitType], so the valid types run from 0 to 10.
     */
    private static final String[] TITLES = {"长度转换", "面积转换", "体积转换", "温度转换", "速度转换", "时间转换",
            "重量转换", "力转换", "热量转换", "压强转换", "功率转换"};
    /**
     * showPickerDialog treats 0 as the source side and any other value as the target side.
     */
    private final int isFromPreUnitView = 0;
    private final int isFromGoalUnitView = 1;
    private int nowUnitType;
    /**
     * Digits typed so far; "0" stands for nothing typed.
     */
    private String inputNum = "0";
    /**
     * unitNames holds names, unitSymbols symbols and mPickerData "name symbol" labels, all in the
     * order of UnitConvertUtil's table for nowUnitType.
     */
    private ArrayList<String> unitNames = new ArrayList<>();
    private ArrayList<String> unitSymbols = new ArrayList<>();
    private ArrayList<String> mPickerData = new ArrayList<>();
    private int mPreUnitIndex = 0;
    /**
     * Conversion starts from the first unit to the second, so each table needs at least two units
     * or showUnits throws.
     */
    private int mGoalUnitIndex = 1;
    private PickerView mUnitPickerView;
    AlertDialog myAlertDialog;
    private Resources mResources;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_unit_convert;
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
        // Falls back to type 0 when the extra is absent.
        nowUnitType = getIntent().getIntExtra("UnitType", 0);
        tvTitle.setText(TITLES[nowUnitType]);
        for (String[] unit : UnitConvertUtil.getUnits(nowUnitType)) {
            unitNames.add(unit[0]);
            unitSymbols.add(unit[1]);
            mPickerData.add(unit[0] + " " + unit[1]);
        }
        // Run once here so the screen starts with both units and a result for the input "0".
        showUnits();
        showResult();
        resultNumTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the shown result followed directly by the target symbol, with no space
                // between them.
                cm.setText(resultNumTv.getText() + "" + goalUnitShortTv.getText());
                ToastUtils.showShortToast(UnitConvertActivity.this, "结果复制成功");
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler after super.onCreate.
        ButterKnife.bind(this);
    }

    private void showUnits() {
        preUnitTv.setText(unitNames.get(mPreUnitIndex));
        preUnitShortTv.setText(unitSymbols.get(mPreUnitIndex));
        goalUnitTv.setText(unitNames.get(mGoalUnitIndex));
        goalUnitShortTv.setText(unitSymbols.get(mGoalUnitIndex));
    }

    private void showResult() {
        inputNumTv.setText(inputNum);
        // All conversion happens in UnitConvertUtil from the typed string and the two table
        // indices; this only displays the text it returns.
        resultNumTv.setText(UnitConvertUtil.computeConvertResult(inputNum, mPreUnitIndex, mGoalUnitIndex, nowUnitType));
    }

    private void showPickerDialog(final int preOrGoal) {
        myAlertDialog = new AlertDialog.Builder(this).create();
        Window window = myAlertDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // With BOTTOM gravity, y is the offset upward from the bottom edge, taken from
        // custom_dialog_margin.
        params.y = (int) (mResources.getDimension(R.dimen.custom_dialog_margin));
        params.gravity = Gravity.BOTTOM;
        myAlertDialog.show();
        window.setAttributes(params);
        // Outside taps do not close it; cancel, confirm and back still dismiss it.
        myAlertDialog.setCanceledOnTouchOutside(false);
        // Set after show(), which installs the AlertDialog's own content first.
        window.setContentView(R.layout.fuck);
        mUnitPickerView = myAlertDialog.findViewById(R.id.unit_set_pick);
        mUnitPickerView.setData(mPickerData);
        // Preselects the index currently used by the side being edited.
        mUnitPickerView.setChecked(preOrGoal == isFromPreUnitView ? mPreUnitIndex : mGoalUnitIndex);
        Button cancelButton = myAlertDialog.findViewById(R.id.cancel_btn);
        Button commitButton = myAlertDialog.findViewById(R.id.commit_btn);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myAlertDialog.dismiss();
            }
        });
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (preOrGoal == isFromPreUnitView) {
                    // getCurrentPosition indexes mPickerData, which shares its order with
                    // unitNames and unitSymbols, so the same index is valid in all three.
                    mPreUnitIndex = mUnitPickerView.getCurrentPosition();
                } else {
                    mGoalUnitIndex = mUnitPickerView.getCurrentPosition();
                }
                showUnits();
                showResult();
                // Dismissing here also runs the dismiss listener below.
                myAlertDialog.dismiss();
            }
        });
        // Runs on cancel and commit; undoes the pressed colour set when the picker opened.
        myAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Picks the same label whose colour was set to text_pressed before the picker
                // opened.
                TextView unitTv = preOrGoal == isFromPreUnitView ? preUnitTv : goalUnitTv;
                unitTv.setTextColor(mResources.getColor(R.color.text_def));
            }
        });
    }

    @OnClick({R.id.icon_back, R.id.tv_title, R.id.icon_share, R.id.title_bar, R.id.pre_unit_tv, R.id.input_num_tv,
            R.id.pre_unit_short_tv, R.id.goal_unit_tv, R.id.result_num_tv, R.id.goal_unit_short_tv, R.id.digit_7,
            R.id.digit_4, R.id.digit_8, R.id.digit_5, R.id.digit_9, R.id.digit_6, R.id.func_clear, R.id.digit_1,
            R.id.digit_2, R.id.digit_3, R.id.digit_0, R.id.digit_dot, R.id.func_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.digit_0:
            case R.id.digit_1:
            case R.id.digit_2:
            case R.id.digit_3:
            case R.id.digit_4:
            case R.id.digit_5:
            case R.id.digit_6:
            case R.id.digit_7:
            case R.id.digit_8:
            case R.id.digit_9:
                // The key's caption is its digit; it replaces the "0" placeholder.
                String digit = ((Button) view).getText().toString();
                // Example: "0" then 5 gives "5", then 2 gives "52"; "0." then 5 gives "0.5",
                // because only the bare "0" is replaced.
                inputNum = inputNum.equals("0") ? digit : inputNum + digit;
                break;
            case R.id.digit_dot:
                // Allows at most one point, and a second press does nothing; from the start value
                // "0" it gives "0.".
                if (!inputNum.contains(".")) {
                    inputNum = inputNum + ".";
                }
                break;
            case R.id.func_clear:
                inputNum = "0";
                break;
            case R.id.func_del:
                // Deleting the last remaining character falls back to "0": "7" becomes "0" and
                // "3." becomes "3".
                inputNum = inputNum.length() > 1 ? inputNum.substring(0, inputNum.length() - 1) : "0";
                break;
            case R.id.pre_unit_tv:
            case R.id.pre_unit_short_tv:
                // The label keeps text_pressed until the dialog's dismiss listener resets it.
                preUnitTv.setTextColor(mResources.getColor(R.color.text_pressed));
                showPickerDialog(isFromPreUnitView);
                break;
            case R.id.goal_unit_tv:
            case R.id.goal_unit_short_tv:
                goalUnitTv.setTextColor(mResources.getColor(R.color.text_pressed));
                showPickerDialog(isFromGoalUnitView);
                break;
            case R.id.icon_back:
                finish();
                break;
        }
        // Runs for every bound id, including ids with no case and unit taps before the picker
        // returns, and also after finish(); the confirm button recomputes again once a unit
        // changes.
        showResult();
    }
}
