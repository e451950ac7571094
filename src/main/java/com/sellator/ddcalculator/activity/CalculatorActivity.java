/*
 * Runs a basic calculator screen whose digit, operator, dot, clear, delete and equals keys all go
 * through one ButterKnife click handler that edits the expression string shown in inputNumTv.
 * After most key presses the same handler checks the expression with IsSecondNumZero and, if no
 * divisor is zero, evaluates it with Calculator into resultNumTv, sizing both views by text
 * length. Equals also stores the expression and result through CalculatorHistoryDao and refills
 * the list behind a RecyclerView from query3HistoryList, which onResume repeats. The handler
 * shares the text and equalClick fields between clicks, and onResume needs the DAO and adapter
 * created in initDatas and initView to already exist.
 */
package com.sellator.ddcalculator.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellator.ddcalculator.R;
import com.sellator.ddcalculator.adapter.CaluHistoryAdapter;
import com.sellator.ddcalculator.base.BaseAppCompatActivity;
import com.sellator.ddcalculator.db.CalculatorHistoryDao;
import com.sellator.ddcalculator.entity.CalculatorHistoryEntity;
import com.sellator.ddcalculator.utils.Calculator;
import com.sellator.ddcalculator.utils.DateUtils;
import com.sellator.ddcalculator.utils.IsSecondNumZero;
import com.sellator.ddcalculator.utils.LogUtils;
import com.sellator.ddcalculator.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CalculatorActivity extends BaseAppCompatActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.input_num_tv)
    TextView inputNumTv;
    @BindView(R.id.result_num_tv)
    TextView resultNumTv;
    @BindView(R.id.digit_7)
    Button digit7;
    @BindView(R.id.digit_8)
    Button digit8;
    @BindView(R.id.digit_9)
    Button digit9;
    @BindView(R.id.digit_c)
    Button digitC;
    @BindView(R.id.digit_del)
    ImageButton digitDel;
    @BindView(R.id.digit_4)
    Button digit4;
    @BindView(R.id.digit_5)
    Button digit5;
    @BindView(R.id.digit_6)
    Button digit6;
    @BindView(R.id.digit_mult)
    Button digitMult;
    @BindView(R.id.digit_division)
    Button digitDivision;
    @BindView(R.id.digit_1)
    Button digit1;
    @BindView(R.id.digit_2)
    Button digit2;
    @BindView(R.id.digit_3)
    Button digit3;
    @BindView(R.id.digit_add)
    Button digitAdd;
    @BindView(R.id.digit_subtraction)
    Button digitSubtraction;
    @BindView(R.id.digit_0)
    Button digit0;
    @BindView(R.id.digit_equal)
    Button digitEqual;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.icon_share)
    ImageView iconShare;
    @BindView(R.id.digit_dot)
    Button digitDot;
    /**
     * Working copy of the expression; it is reread from inputNumTv at the start of every click, so
     * the view, not this field, carries the expression from one click to the next.
     */
    private String text;
    private String inputNum = "";
    private boolean dotNeverClick = true;
    /**
     * True only after a successful equals; on the next key, digits, dot and delete start from
     * empty text, operators start from the result text, and another equals returns at once.
     */
    private boolean equalClick = false;
    private CaluHistoryAdapter caluHistoryAdapter;
    private CalculatorHistoryDao calculatorHistoryDao;
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place and then
     * notifyDataSetChanged is called, instead of being replaced.
     */
    private List<CalculatorHistoryEntity> calculatorHistoryEntityList = new ArrayList<>();
    private int screen_width = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Also registers onViewClicked for every id in its @OnClick list.
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_simple_calculator;
    }

    @Override
    protected boolean setTransparencyBar() {
        return true;
    }

    @Override
    protected void initViews() {
        initView();
    }

    private void initView() {
        // Keeps the history list out of nested scrolling, so an enclosing scrolling parent handles
        // the scroll.
        rvHistory.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvHistory.setLayoutManager(linearLayoutManager);
        initAdapter();
    }

    private void initAdapter() {
        // Guard so a second call does not build another adapter or add another click listener.
        if (caluHistoryAdapter == null) {
            // The adapter wraps calculatorHistoryEntityList directly, which is why later refreshes
            // only mutate that list.
            caluHistoryAdapter = new CaluHistoryAdapter(getApplicationContext(), R.layout.item_calu_history, calculatorHistoryEntityList);
            caluHistoryAdapter.bindToRecyclerView(rvHistory);
            caluHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Every row opens the full history screen; the tapped position is not passed
                    // on.
                    Intent intent = new Intent(getApplicationContext(), CalulatorHistoryActivity.class);
                    startActivity(intent);
                }
            });
            rvHistory.setAdapter(caluHistoryAdapter);
        }
    }


    @Override
    protected void initDatas() {
        screen_width = getWindowManager().getDefaultDisplay().getWidth();
        calculatorHistoryDao = new CalculatorHistoryDao(getApplicationContext());
        // Fills the shared list from the DAO before anything is typed; initView must already have
        // created the adapter that shows it.
        calculatorHistoryEntityList.addAll(calculatorHistoryDao.query3HistoryList());
        // Both displays start at "0", which the digit cases treat as a placeholder to replace
        // rather than extend.
        inputNumTv.setText("0");
        resultNumTv.setText("0");
        // Sizes are in pixels, so dp values go through dp2px; at density 2.0, 15 dp becomes 30 px.
        resultNumTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2px(15));
        resultNumTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long-press copies the shown result; returning false leaves the event unconsumed.
                onClickCopy(resultNumTv);
                return false;
            }
        });

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so history changes made while this screen was hidden appear;
        // calculatorHistoryDao and caluHistoryAdapter must be non-null by now.
        calculatorHistoryEntityList.clear();
        calculatorHistoryEntityList.addAll(calculatorHistoryDao.query3HistoryList());
        caluHistoryAdapter.notifyDataSetChanged();
    }

    /**
     * One handler for all keys: it computes lastOperand from the displayed text, edits text in the
     * switch, then the block after the switch may evaluate the result.
     */
    @OnClick({R.id.icon_back, R.id.digit_7, R.id.digit_8, R.id.digit_9, R.id.digit_c, R.id.digit_del, R.id.digit_4, R.id.digit_5, R.id.digit_6, R.id.digit_mult, R.id.digit_division, R.id.digit_1, R.id.digit_2, R.id.digit_3, R.id.digit_add, R.id.digit_subtraction, R.id.digit_0, R.id.digit_equal, R.id.digit_dot})
    public void onViewClicked(View view) {
        // lastOperand is the operand after the last separator (+ - * / × ÷ =). "12-3.5" gives "3.5", and "12+" gives
        // "", as the negative limit keeps trailing empty strings; so after an operator a point
        // becomes "0." and a first 0 is taken.
        text = inputNumTv.getText().toString();

        //获得最后一个数字，运算式等号左边的数字
        String[] split = text.split("[+\\-*/×÷=]", -1);
        String lastOperand = split[split.length - 1];
        switch (view.getId()) {
            case R.id.icon_back:
                // Closing the screen; the evaluation block below skips this id.
                finish();
                break;
            case R.id.digit_7:
                // After equals a digit starts a new expression instead of appending to the old
                // one.
                if (equalClick) {
                    text = "";
                    equalClick = false;
                }
                // An expression holding "=" is replaced by the digit alone.
                if (text.contains("=")) {
                    text = "7";
                    inputNumTv.setText(text);
                } else {
                    // Replaces a lone 0 that follows an operator: "12×0" then 7 gives "12×7".
                    // "1.0" has a point before the 0, so it becomes "1.07"; "+0" is too short and
                    // gets "+07".
                    if (text.length() > 2 && text.charAt(text.length() - 1) == '0' && isOperator(text.charAt(text.length() - 2))) {
                        text = text.substring(0, text.length() - 1) + "7";
                        inputNumTv.setText(text);
                    } else if (text.length() == 1 && text.charAt(0) == '0') {
                        text = text.substring(0, text.length() - 1) + "7";
                        inputNumTv.setText(text);
                    } else
                        text += "7";
                }
                // Shows text on every path, including the plain append branch that does not set
                // the view itself.
                inputNumTv.setText(text);
                break;
            // Same steps as the 7 key, with 8.
            case R.id.digit_8:
                if (equalClick) {
                    text = "";
                    equalClick = false;
                }
                if (text.contains("=")) {
                    text = "8";
                    inputNumTv.setText(text);
                } else {
                    if (text.length() > 2 && text.charAt(text.length() - 1) == '0' && isOperator(text.charAt(text.length() - 2))) {
                        text = text.substring(0, text.length() - 1) + "8";
                        inputNumTv.setText(text);
                    } else if (text.length() == 1 && text.charAt(0) == '0') {
                        text = text.substring(0, text.length() - 1) + "8";
                        inputNumTv.setText(text);
                    } else
                        text += "8";
                }
                inputNumTv.setText(text);
                break;
            // Same steps as the 7 key, with 9.
            case R.id.digit_9:
                if (equalClick) {
                    text = "";
                    equalClick = false;
                }
                if (text.contains("=")) {
                    text = "9";
                    inputNumTv.setText(text);
                } else {
                    if (text.length() > 2 && text.charAt(text.length() - 1) == '0' && isOperator(text.charAt(text.length() - 2))) {
                        text = text.substring(0, text.length() - 1) + "9";
                        inputNumTv.setText(text);
                    } else if (text.length() == 1 && text.charAt(0) == '0') {
                        text = text.substring(0, text.length() - 1) + "9";
                        inputNumTv.setText(text);
                    } else
                        text += "9";
                }
                inputNumTv.setText(text);
                break;
            case R.id.digit_c:
                // Resets both views to "0" but leaves equalClick as it is.
                text = "0";
                inputNumTv.setText("0");
                resultNumTv.setText("0");
                break;
            case R.id.digit_del:
                // After equals, text becomes empty here and the length check below turns it into
                // "0", so delete after equals shows "0".
                if (equalClick) {
                    text = "";
                    equalClick = false;
                }
                if (text.contains("=")) {
                    text = "";
                    inputNumTv.setText("");
                } else {
                    // Drops the last character: "12+" gives "12", a single "5" gives "0", and "0"
                    // stays "0".
                    if (text.length() > 1) {
                        text = text.substring(0, text.length() - 1);
                    } else if (!text.equals("0"))
                        text = "0";
                    inputNumTv.setText(text);
                }
                break;
            // Same steps as the 7 key, with 4.
            case R.id.digit_4:
                if (equalClick) {
                    text = "";
                    equalClick = false;
                }
                if (text.contains("=")) {
                    text = "4";
                    inputNumTv.setText(text);
                } else {
                    if (text.length() > 2 && text.charAt(text.length() - 1) == '0' && isOperator(text.charAt(text.length() - 2))) {
                        text = text.substring(0, text.length() - 1) + "4";
                        inputNumTv.setText(text);
                    } else if (text.length() == 1 && text.charAt(0) == '0') {
                        text = text.substring(0, text.length() - 1) + "4";
                        inputNumTv.setText(text);
                    } else
                        text += "4";
                }
                inputNumTv.setText(text);
                break;
            // Same steps as the 7 key, with 5.
            case R.id.digit_5:
                if (equalClick) {
                    text = "";
                    equalClick = false;
                }
                if (text.contains("=")) {
                    text = "5";
                    inputNumTv.setText(text);
                } else {
                    if (text.length() > 2 && text.charAt(text.length() - 1) == '0' && isOperator(text.charAt(text.length() - 2))) {
                        text = text.substring(0, text.length() - 1) + "5";
                        inputNumTv.setText(text);
                    } else if (text.length() == 1 && text.charAt(0) == '0') {
                        text = text.substring(0, text.length() - 1) + "5";
                        inputNumTv.setText(text);
                    } else
                        text += "5";
                }
                inputNumTv.setText(text);
                break;
            // Digit 6 case: the zero-replacing and append steps match the 7 key.
            case R.id.digit_6:
                if (equalClick) {
                    text = "";
                    equalClick = false;
                }
                if (text.contains("=")) {
                    text = "26";
                    inputNumTv.setText(text);
                } else {
                    if (text.length() > 2 && text.charAt(text.length() - 1) == '0' && isOperator(text.charAt(text.length() - 2))) {
                        text = text.substring(0, text.length() - 1) + "6";
                        inputNumTv.setText(text);
                    } else if (text.length() == 1 && text.charAt(0) == '0') {
                        text = text.substring(0, text.length() - 1) + "6";
                        inputNumTv.setText(text);
                    } else
                        text += "6";
                }
                inputNumTv.setText(text);
                break;
            case R.id.digit_mult:
                if (equalClick) {
                    // After equals the operator continues from the result: result "15" then ×
                    // gives "15×".
                    text = resultNumTv.getText().toString();
                    equalClick = false;
                }
                // An empty expression takes no operator.
                if (text.length() > 0) {
                    if (text.contains("=")) {
                        text = lastOperand +"×";
                        inputNumTv.setText(text);
                    } else if (!text.substring(text.length() - 1).equals("+") && !text.substring(text.length() - 1).equals("-") && !text.substring(text.length() - 1).equals("×") && !text.substring(text.length() - 1).equals("÷") && !text.substring(text.length() - 1).equals(".")) {
                        text = text + "×";
                        inputNumTv.setText(text);
                    } else if (text.substring(text.length() - 1).equals("+") || text.substring(text.length() - 1).equals("-") || text.substring(text.length() - 1).equals("×") || text.substring(text.length() - 1).equals("÷")) {
                        text = text.substring(0, text.length() - 1) + "×";
                        inputNumTv.setText(text);
                    }
                }
                break;
            // Same rules as the × key, appending ÷.
            case R.id.digit_division:
                if (equalClick) {
                    text = resultNumTv.getText().toString();
                    equalClick = false;
                }
                if (text.length() > 0) {
                    if (text.contains("=")) {
                        text = lastOperand+"÷";
                        inputNumTv.setText(text);
                    } else if (!text.substring(text.length() - 1).equals("+") && !text.substring(text.length() - 1).equals("-") && !text.substring(text.length() - 1).equals("×") && !text.substring(text.length() - 1).equals("÷") && !text.substring(text.length() - 1).equals(".")) {
                        text = text + "÷";
                        inputNumTv.setText(text);
                    } else if (text.substring(text.length() - 1).equals("+") || text.substring(text.length() - 1).equals("-") || text.substring(text.length() - 1).equals("×") || text.substring(text.length() - 1).equals("÷")) {
                        text = text.substring(0, text.length() - 1) + "÷";
                        inputNumTv.setText(text);
                    }
                }
                break;
            // Same steps as the 7 key, with 1.
            case R.id.digit_1:
                if (equalClick) {
                    text = "";
                    equalClick = false;
                }
                if (text.contains("=")) {
                    text = "1";
                    inputNumTv.setText(text);
                } else {
                    if (text.length() > 2 && text.charAt(text.length() - 1) == '0' && isOperator(text.charAt(text.length() - 2))) {
                        text = text.substring(0, text.length() - 1) + "1";
                        inputNumTv.setText(text);
                    } else if (text.length() == 1 && text.charAt(0) == '0') {
                        text = text.substring(0, text.length() - 1) + "1";
                        inputNumTv.setText(text);
                    } else
                        text += "1";
                }
                inputNumTv.setText(text);
                break;
            // Same steps as the 7 key, with 2.
            case R.id.digit_2:
                if (equalClick) {
                    text = "";
                    equalClick = false;
                }
                if (text.contains("=")) {
                    text = "2";
                    inputNumTv.setText(text);
                } else {
                    if (text.length() > 2 && text.charAt(text.length() - 1) == '0' && isOperator(text.charAt(text.length() - 2))) {
                        text = text.substring(0, text.length() - 1) + "2";
                        inputNumTv.setText(text);
                    } else if (text.length() == 1 && text.charAt(0) == '0') {
                        text = text.substring(0, text.length() - 1) + "2";
                        inputNumTv.setText(text);
                    } else
                        text += "2";
                }
                inputNumTv.setText(text);
                break;
            // Same steps as the 7 key, with 3.
            case R.id.digit_3:
                if (equalClick) {
                    text = "";
                    equalClick = false;
                }
                if (text.contains("=")) {
                    text = "3";
                    inputNumTv.setText(text);
                } else {
                    if (text.length() > 2 && text.charAt(text.length() - 1) == '0' && isOperator(text.charAt(text.length() - 2))) {
                        text = text.substring(0, text.length() - 1) + "3";
                        inputNumTv.setText(text);
                    } else if (text.length() == 1 && text.charAt(0) == '0') {
                        text = text.substring(0, text.length() - 1) + "3";
                        inputNumTv.setText(text);
                    } else
                        text += "3";
                }
                inputNumTv.setText(text);
                break;
            // Same rules as the × key, appending +.
            case R.id.digit_add:
                if (equalClick) {
                    text = resultNumTv.getText().toString();
                    equalClick = false;
                }
                if (text.length() > 0) {
                    if (text.contains("=")) {
                        text = lastOperand+"+";
                        inputNumTv.setText(text);
                    } else if (!text.substring(text.length() - 1).equals("+") && !text.substring(text.length() - 1).equals("-") && !text.substring(text.length() - 1).equals("×") && !text.substring(text.length() - 1).equals("÷") && !text.substring(text.length() - 1).equals(".")) {
                        text = text + "+";
                        inputNumTv.setText(text);
                    } else if (text.substring(text.length() - 1).equals("+") || text.substring(text.length() - 1).equals("-") || text.substring(text.length() - 1).equals("×") || text.substring(text.length() - 1).equals("÷")) {
                        text = text.substring(0, text.length() - 1) + "+";
                        inputNumTv.setText(text);
                    }
                }
                break;
            // Same rules as the × key, appending -.
            case R.id.digit_subtraction:
                if (equalClick) {
                    text = resultNumTv.getText().toString();
                    equalClick = false;
                }
                if (text.length() > 0) {
                    if (text.contains("=")) {
                        text = lastOperand+"-";
                        inputNumTv.setText(text);
                    } else if (!text.substring(text.length() - 1).equals("+") && !text.substring(text.length() - 1).equals("-") && !text.substring(text.length() - 1).equals("×") && !text.substring(text.length() - 1).equals("÷") && !text.substring(text.length() - 1).equals(".")) {
                        text = text + "-";
                        inputNumTv.setText(text);
                    } else if (text.substring(text.length() - 1).equals("+") || text.substring(text.length() - 1).equals("-") || text.substring(text.length() - 1).equals("×") || text.substring(text.length() - 1).equals("÷")) {
                        text = text.substring(0, text.length() - 1) + "-";
                        inputNumTv.setText(text);
                    }
                }
                break;
            case R.id.digit_0:
                if (equalClick) {
                    text = "";
                    equalClick = false;
                }
                // Typing 0 puts the result text back to 15 dp before any evaluation below.
                resultNumTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2px(15));
                if (text.contains("=")) {
                    text = "0";
                    inputNumTv.setText(text);
                } else {
                    // A current operand of exactly "0" takes no second zero, so "5+0" and "0" stay
                    // as they are, while "10" becomes "100" and "0." becomes "0.0".
                    if (lastOperand.equals("0")) {
                        //无事发生
                    } else {
                        text += "0";
                    }
                    inputNumTv.setText(text);
                }
                break;
            case R.id.digit_dot:
                if (equalClick) {
                    text = "";
                    equalClick = false;
                }
                if (text.contains("=")) {
                    text = "0.";
                    inputNumTv.setText(text);
                } else if (lastOperand.contains(".")) {

                } else {
                    if (text.length() > 0) {
                        // After a digit the point is appended: "12" gives "12.".
                        if (!text.substring(text.length() - 1).equals("+") && !text.substring(text.length() - 1).equals("-") && !text.substring(text.length() - 1).equals("×") && !text.substring(text.length() - 1).equals("÷") && !text.substring(text.length() - 1).equals(".")) {
                            text = text + ".";
                            inputNumTv.setText(text);
                        } else if (text.substring(text.length() - 1).equals("+") || text.substring(text.length() - 1).equals("-") || text.substring(text.length() - 1).equals("×") || text.substring(text.length() - 1).equals("÷")) {
                            text = text + "0.";
                            inputNumTv.setText(text);
                        }
                    } else {
                        // Empty text, such as right after equals, becomes "0.".
                        text = "0.";
                        inputNumTv.setText(text);
                    }
                }
                break;
            case R.id.digit_equal:
                // A repeated equals does nothing until another key clears equalClick.
                if (equalClick) {
                    return;
                }
                // Empty text or text already holding "=" is not evaluated or stored.
                if (!text.contains("=") && !TextUtils.isEmpty(text)) {
                    // The zero-divisor check is given the expression with "=" appended: "8÷0" is
                    // checked as "8÷0=". When it finds a zero divisor, a long toast is shown and
                    // nothing is stored.
                    boolean hasZeroDivisor = IsSecondNumZero.hasZeroDivisor(text + "=");
                    if (hasZeroDivisor) {
                        Toast.makeText(getApplicationContext(), "除数不能为0", Toast.LENGTH_LONG).show();
                    } else {
                        Calculator calculator = new Calculator();
                        inputNumTv.setText(text);
                        //将text中用户输入的“×”,“÷”,“%”处理成常规的运算符号
                        String result = calculator.convertDoubleToString(calculator.calculate(text.replace('×', '*').replace('÷', '/').replace("%", "/100")));
                        resultNumTv.setText(result);
                        // The result shown after equals uses 20 dp.
                        resultNumTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2px(20));
                        CalculatorHistoryEntity calculatorHistoryEntity = new CalculatorHistoryEntity();
                        // text here still has × and ÷, because the symbol replacement above was
                        // passed straight to calculate and not stored back, so history keeps the
                        // displayed symbols.
                        calculatorHistoryEntity.setDate(DateUtils.timeStampToStart(new Date().getTime()));
                        calculatorHistoryEntity.setInput(text);
                        calculatorHistoryEntity.setResult(result);

                        // Insert first, then reload the shared list, so the new entry is among the
                        // rows shown.
                        calculatorHistoryDao.insertHistory(calculatorHistoryEntity);
                        calculatorHistoryEntityList.clear();
                        calculatorHistoryEntityList.addAll(calculatorHistoryDao.query3HistoryList());
                        caluHistoryAdapter.notifyDataSetChanged();
                        LogUtils.e("---------", calculatorHistoryEntityList.toString());
                        // Set only on success; a zero divisor leaves equalClick false, so equals
                        // can be pressed again after editing.
                        equalClick = true;
                    }
                }
                break;
        }
        // Live evaluation after every key except back; skipped for empty text, a trailing operator
        // or text holding "=". It also runs after a successful equals, so the 20 dp result size
        // set there is replaced by the length-based size below.
        if (view.getId() == R.id.icon_back || TextUtils.isEmpty(text) || text.endsWith("+") || text.endsWith("-") || text.endsWith("×") || text.endsWith("÷") || text.contains("=")) {
        } else {
            // Can warn while typing: "8÷0" triggers the toast as soon as the 0 is entered.
            boolean hasZeroDivisor = IsSecondNumZero.hasZeroDivisor(text + "=");
            if (hasZeroDivisor) {
                Toast.makeText(getApplicationContext(), "除数不能为0", Toast.LENGTH_LONG).show();
            } else {
                Calculator calculator = new Calculator();
                inputNumTv.setText(text);
                //将text中用户输入的“×”,“÷”,“%”处理成常规的运算符号
                text = text.replace('×', '*');
                text = text.replace('÷', '/');
                text = text.replace("%", "/100");
                String result = calculator.convertDoubleToString(calculator.calculate(text));
                resultNumTv.setText(result);
                // Result size by length: 20 or more characters gives 6 dp, 11 to 19 gives 10 dp,
                // 10 or fewer gives 15 dp; a 12-character result gets 10 dp.
                if (result.length() >= 20) {
                    resultNumTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2px(6));
                } else if (result.length() < 20 && result.length() > 10) {
                    resultNumTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2px(10));
                } else { //result.length() <= 10
                    resultNumTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2px(15));
                }
                // Same thresholds for the expression, measured on the converted text; the × and ÷
                // swaps keep its length.
                if (text.length() >= 20) {
                    inputNumTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2px(6));
                } else if (text.length() < 20 && text.length() > 10) {
                    inputNumTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2px(10));
                } else { //text.length() <= 10
                    inputNumTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2px(15));
                }

            }

        }
    }



    /**
     * Accepts both ASCII and display operator symbols; the digit cases use it to spot an operator
     * directly before a trailing 0.
     */
    public boolean isOperator(char ch) {
        if (ch == '+' || ch == '-' || ch == '*' || ch == '/' || ch == '×' || ch == '÷')
            return true;
        return false;
    }

    public void onClickCopy(TextView textView) {
        // Uses android.content.ClipboardManager and its plain setText, which copies the view's
        // current text as-is.
        ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        //文本数据复制到剪切板
        clipboard.setText(textView.getText());
        // The short toast repeats the copied text after its prefix.
        ToastUtils.showShortToast(this, "复制成功:" + textView.getText());
    }

    //dp,sp转换px
    private int dp2px(float dp) {
        // density is the pixels-per-dp factor, 1.0 at mdpi and 3.0 at xxhdpi.
        final float scale = getApplicationContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 15 dp at density 1.5 is 22.5,
        // which becomes 23.
        return (int) (dp * scale + 0.5f);
    }

}
