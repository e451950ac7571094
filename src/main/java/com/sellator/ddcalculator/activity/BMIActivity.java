/*
 * Reads height and weight as exact BigDecimal values and rejects empty, unparsable, zero or
 * negative input with a toast. Otherwise it shows the rounded BMI and its category in bmiResult.
 * The back icon and the calculate button share one onClick handler, which switches on the view id.
 */
package com.sellator.ddcalculator.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sellator.ddcalculator.R;
import com.sellator.ddcalculator.base.BaseAppCompatActivity;
import com.sellator.ddcalculator.utils.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * BMI转换: height in cm and weight in kg give BMI = kg / m², shown to one decimal with its Chinese
 * adult category (偏瘦 < 18.5 ≤ 正常 < 24 ≤ 超重 < 28 ≤ 肥胖), judged on the shown value.
 */
public class BMIActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private EditText bmiHeight;
    private EditText bmiWeight;
    private TextView bmiResult;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bmi;
    }

    @Override
    protected boolean setTransparencyBar() {
        return true;
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText("BMI转换");
        bmiHeight = findViewById(R.id.bmi_height);
        bmiWeight = findViewById(R.id.bmi_weight);
        bmiResult = findViewById(R.id.bmi_result);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initListeners() {
        findViewById(R.id.icon_back).setOnClickListener(this);
        findViewById(R.id.bmi_calculate).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.bmi_calculate:
                String height = bmiHeight.getText().toString();
                String weight = bmiWeight.getText().toString();
                // Height is checked before weight, so when both are empty only the height prompt
                // appears.
                if (TextUtils.isEmpty(height)) {
                    ToastUtils.showShortToast(getApplicationContext(), "请输入身高");
                    return;
                }
                if (TextUtils.isEmpty(weight)) {
                    ToastUtils.showShortToast(getApplicationContext(), "请输入体重");
                    return;
                }
                BigDecimal centimeters;
                BigDecimal kilograms;
                // new BigDecimal accepts forms such as "175", "175.5" and ".5" exactly, with no
                // binary rounding as double parsing would give.
                try {
                    centimeters = new BigDecimal(height);
                    kilograms = new BigDecimal(weight);
                } catch (NumberFormatException e) {
                    // A parse failure in either field sets both to zero, so the single positivity
                    // check below reports it with the same toast.
                    centimeters = BigDecimal.ZERO;
                    kilograms = BigDecimal.ZERO;
                }
                // signum catches zero, negatives and the zeros from a parse failure; this also
                // keeps the divisor below from ever being zero.
                if (centimeters.signum() <= 0 || kilograms.signum() <= 0) {
                    ToastUtils.showShortToast(getApplicationContext(), "请输入正确的身高和体重");
                    return;
                }
                // kg / m² = kg × 10000 / cm², in exact decimals so that 31.25 rounds up
                BigDecimal bmi = kilograms.multiply(BigDecimal.valueOf(10000)).divide(centimeters.multiply(centimeters), 1, RoundingMode.HALF_UP);
                // Example: 175 cm and 70 kg give 700000 / 30625 = 22.857…, which rounds to 22.9
                // and shows as "BMI 22.9  正常".
                bmiResult.setText("BMI " + bmi.toPlainString() + "  " + category(bmi.doubleValue()));
                break;
        }
    }

    /**
     * The bands are half-open: exactly 18.5 is 正常, exactly 24 is 超重 and exactly 28 is 肥胖. Example:
     * 18.45 rounds to 18.5 before this call and is therefore 正常.
     */
    private static String category(double bmi) {
        if (bmi < 18.5) {
            return "偏瘦";
        } else if (bmi < 24) {
            return "正常";
        } else if (bmi < 28) {
            return "超重";
        }
        return "肥胖";
    }
}
