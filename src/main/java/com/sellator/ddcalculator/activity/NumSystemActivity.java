/*
 * Drives a number-base converter screen: the user types a number in one base (2, 8, 10 or 16) on a
 * shared keypad and sees it in all four bases at once. The entry is kept as text in inputNum, and
 * the chosen base is kept in currentBase. onViewClicked edits that text for each key, then
 * rewrites all four result fields: the chosen base's field gets the raw text and the other three
 * get SysConvert's conversions. The num_pick methods recolor the fields and enable only the keys
 * that are valid digits for the chosen base, so the click handler never checks whether a digit
 * fits the base. ButterKnife must bind the views before any num_pick method or the click handler
 * touches them.
 */
package com.sellator.ddcalculator.activity;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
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
import com.sellator.ddcalculator.utils.SysConvert;
import com.sellator.ddcalculator.utils.ToastUtils;

/**
 * Subclass of the app's base activity; it fills in the base's layout and bar hooks and does its
 * own setup in onCreate.
 */
public class NumSystemActivity extends BaseAppCompatActivity {

    /**
     * Each annotated field is filled by ButterKnife.bind in onCreate and stays null until then.
     */
    @BindView(R.id.digit_0)
    Button digit0;
    @BindView(R.id.digit_1)
    Button digit1;
    @BindView(R.id.digit_2)
    Button digit2;
    @BindView(R.id.digit_3)
    Button digit3;
    @BindView(R.id.digit_4)
    Button digit4;
    @BindView(R.id.digit_5)
    Button digit5;
    @BindView(R.id.digit_6)
    Button digit6;
    @BindView(R.id.digit_7)
    Button digit7;
    @BindView(R.id.digit_8)
    Button digit8;
    @BindView(R.id.digit_9)
    Button digit9;
    @BindView(R.id.digit_a)
    Button digitA;
    @BindView(R.id.digit_B)
    Button digitB;
    @BindView(R.id.digit_c)
    Button digitC;
    @BindView(R.id.digit_d)
    Button digitD;
    @BindView(R.id.digit_dot)
    Button digitDot;
    @BindView(R.id.digit_e)
    Button digitE;
    @BindView(R.id.digit_f)
    Button digitF;
    @BindView(R.id.func_clear)
    ImageButton funcClear;
    @BindView(R.id.func_del)
    ImageButton funcDel;
    /**
     * Result fields, one per base. The chosen base's field shows the typed text and is
     * highlighted; the other three show converted values.
     */
    @BindView(R.id.input_num_2)
    BaseTextView inputNum2;
    @BindView(R.id.input_num_8)
    BaseTextView inputNum8;
    @BindView(R.id.input_num_10)
    BaseTextView inputNum10;
    @BindView(R.id.input_num_16)
    BaseTextView inputNum16;
    /**
     * Tapping one of these rows selects its base and restarts entry from the placeholder.
     */
    @BindView(R.id.rel_2)
    RelativeLayout rel2;
    @BindView(R.id.rel_8)
    RelativeLayout rel8;
    @BindView(R.id.rel_10)
    RelativeLayout rel10;
    @BindView(R.id.rel_16)
    RelativeLayout rel16;
    /**
     * Listed in the click binding but handled by no case, so a tap on it only refreshes the result
     * fields.
     */
    @BindView(R.id.tv_copy)
    BaseTextView tvCopy;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.tv_2)
    BaseTextView tv2;
    /**
     * Copy buttons; each one copies the current text of the matching result field.
     */
    @BindView(R.id.tv_c_2)
    BaseTextView tvC2;
    @BindView(R.id.tv_8)
    BaseTextView tv8;
    @BindView(R.id.tv_c_8)
    BaseTextView tvC8;
    @BindView(R.id.tv_16)
    BaseTextView tv16;
    @BindView(R.id.tv_c_16)
    BaseTextView tvC16;
    @BindView(R.id.tv_10)
    BaseTextView tv10;
    @BindView(R.id.tv_c_10)
    BaseTextView tvC10;

    /**
     * Converter used for the three fields that are not the chosen base; it is assigned in
     * onCreate.
     */
    private SysConvert sysConvert;


    /**
     * Base the typed text is read in; it decides which field shows the raw text and which keys are
     * enabled. Starts at 2 to match the num_pick_2 call in onCreate.
     */
    private int currentBase = 2;
    /**
     * Digits typed so far, kept as text in base currentBase. "0" stands for nothing typed.
     */
    private String inputNum = "0";
    /**
     * True while the entry holds no dot, so the dot key may still add one.
     */
    private boolean dotNeverClick = true;
    private boolean neverClick_2 = true;
    private boolean neverClick_8 = true;
    private boolean neverClick_10 = true;
    private boolean neverClick_16 = true;
    private String result = "";
    /**
     * Package-private and read only by the digit 2 case: while true, that key appends nothing.
     */
    boolean canNotContinueInput;
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.icon_share)
    ImageView iconShare;

    /**
     * Layout resource for this screen; every id bound by the annotations above must be in it,
     * because ButterKnife fails on a missing required view.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.activity_numsystem;
    }

    @Override
    protected boolean setTransparencyBar() {
        return true;
    }

    /**
     * Left empty; the views are bound and first styled in onCreate instead.
     */
    @Override
    protected void initDatas() {
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
    }

    /**
     * Order matters here: super.onCreate runs first, then binding. num_pick_2 writes to bound
     * fields, which stay null until ButterKnife.bind fills them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Applies the base-2 colors and key states, so the keypad matches currentBase's start
        // value of 2 before the first click.
        num_pick_2();
        // onViewClicked is the only user of the converter, and clicks are delivered only after
        // onCreate returns, so fetching it last still comes before every use.
        sysConvert = SysConvert.getInstance();


    }

    /**
     * Single handler for every key, base row, copy button and the back icon. It drops the "0"
     * placeholder, applies the key to inputNum, restores the placeholder if nothing is left, then
     * refreshes all four result fields. Example in base 8: entry "0", press 7 gives "7", press dot
     * gives "7.", press 3 gives "7.3"; a second dot is then ignored while dotNeverClick is false.
     */
    @OnClick({R.id.digit_0, R.id.digit_1, R.id.digit_2, R.id.digit_3, R.id.digit_4, R.id.digit_5, R.id.digit_6, R.id.digit_7, R.id.digit_8, R.id.digit_9, R.id.digit_dot, R.id.digit_a, R.id.digit_B, R.id.digit_c, R.id.digit_d, R.id.digit_e, R.id.digit_f, R.id.rel_2, R.id.rel_8, R.id.rel_10, R.id.rel_16, R.id.func_del, R.id.func_clear, R.id.tv_c_2, R.id.tv_c_8, R.id.tv_c_10, R.id.tv_c_16, R.id.icon_back, R.id.tv_copy})
    @SuppressLint("ResourceAsColor")
    public void onViewClicked(View view) {

        // Clearing the placeholder lets the first digit replace it instead of following it: "0"
        // then 1 gives "1", not "01". Pressing 0 on "0" gives "0" again.
        if (inputNum.equals("0")) {
            inputNum = "";
        }
        // Digit cases append without checking the base; keys outside the base are kept out by
        // setClickable(false) in the num_pick methods.
        switch (view.getId()) {
            case R.id.digit_0:
                inputNum += "0";
                break;
            case R.id.digit_1:
                inputNum += "1";
                break;
            case R.id.digit_2:
                // Only this digit is gated; see canNotContinueInput.
                if (!canNotContinueInput) {
                    inputNum += "2";
                }
                break;
            case R.id.digit_3:
                inputNum += "3";
                break;
            case R.id.digit_4:
                inputNum += "4";
                break;
            case R.id.digit_5:
                inputNum += "5";
                break;
            case R.id.digit_6:
                inputNum += "6";
                break;
            case R.id.digit_7:
                inputNum += "7";
                break;
            case R.id.digit_8:
                inputNum += "8";
                break;
            case R.id.digit_9:
                inputNum += "9";
                break;
            case R.id.digit_a:
                inputNum += "A";
                break;
            case R.id.digit_B:
                inputNum += "B";
                break;
            case R.id.digit_c:
                inputNum += "C";
                break;
            case R.id.digit_d:
                inputNum += "D";
                break;
            case R.id.digit_e:
                inputNum += "E";
                break;
            case R.id.digit_f:
                inputNum += "F";
                break;
            case R.id.digit_dot:
                // Empty here means the entry was the placeholder, so a leading zero is supplied:
                // "0" then dot gives "0.".
                if (inputNum.equals("")) {
                    inputNum = "0.";
                    dotNeverClick = false;
                    break;
                }
                // Allows at most one dot per number. The flag is set again by clear, by choosing a
                // base and by deleting the dot.
                if (dotNeverClick) {
                    inputNum += ".";
                    dotNeverClick = false;
                }
                break;
            case R.id.func_del:
                // After the placeholder clear above, an empty entry fails the length test and the
                // else branch turns it back into "0".
                if (inputNum.length() > 0 && !inputNum.equals("0")) {

                    // 如果最后删除的是一个小数点，可以再次点击小数点
                    if (inputNum.charAt(inputNum.length() - 1) == '.') {
                        dotNeverClick = true;
                    }
                    // Drops the last character: "10.1" becomes "10." and then "10"; the second
                    // step also sets dotNeverClick back to true.
                    inputNum = inputNum.substring(0, inputNum.length() - 1);

                    // Deleting the only character, as in "1", leaves "", which is turned back into
                    // the placeholder.
                    if (inputNum.equals("")) {
                        inputNum = "0";
                    }
                } else {
                    inputNum = "0";
                }
                break;
            case R.id.func_clear:
                // Clear resets the text and the dot flag but keeps the chosen base and its key
                // states.
                inputNum = "0";
                dotNeverClick = true;
                break;
            case R.id.rel_2:
                // Choosing a base drops the entry, since its text would mean a different number or
                // hold digits the new base lacks. The refresh below then writes "0" into the new
                // base's field and Convert's results for "0" into the other three.
                currentBase = 2;
                inputNum = "0";
                dotNeverClick = true;
                num_pick_2();
                break;
            case R.id.rel_8:
                currentBase = 8;
                inputNum = "0";
                dotNeverClick = true;
                num_pick_8();
                break;
            case R.id.rel_10:
                currentBase = 10;
                inputNum = "0";
                dotNeverClick = true;
                num_pick_10();
                break;
            case R.id.rel_16:
                currentBase = 16;
                inputNum = "0";
                dotNeverClick = true;
                num_pick_16();
                break;
            // finish() closes the screen, but the method still goes on to the refresh below.
            case R.id.icon_back:
                finish();
                break;
            // Copy cases leave inputNum unchanged, so the refresh then rewrites the fields with
            // the same values.
            case R.id.tv_c_2:
                onClickCopy(inputNum2);
                break;
            case R.id.tv_c_8:
                onClickCopy(inputNum8);
                break;
            case R.id.tv_c_10:
                onClickCopy(inputNum10);
                break;
            case R.id.tv_c_16:
                onClickCopy(inputNum16);
                break;

        }
        // A key that adds nothing to an empty entry puts the placeholder back.
        if (inputNum.equals("")) {
            inputNum = "0";
        }

        // Runs after every click. The field for currentBase shows the raw text and the other three
        // show it converted from that base. Any currentBase other than 2, 8, 10 or 16 updates no
        // field.
        switch (currentBase) {
            // Example: in base 2, typing 1, 0, 1 sets field 2 to "101" and the other three fields
            // to Convert's output for "101" read in base 2.
            case 2:
                inputNum2.setText(inputNum);
                // Every call passes 10 as the fourth argument; the first two arguments are the
                // source base (always currentBase) and the target field's base.
                inputNum10.setText(sysConvert.Convert(2, 10, inputNum, 10));
                inputNum8.setText(sysConvert.Convert(2, 8, inputNum, 10));
                inputNum16.setText(sysConvert.Convert(2, 16, inputNum, 10));

                break;
            case 8:
                inputNum8.setText(inputNum);
                inputNum2.setText(sysConvert.Convert(8, 2, inputNum, 10));
                inputNum10.setText(sysConvert.Convert(8, 10, inputNum, 10));
                inputNum16.setText(sysConvert.Convert(8, 16, inputNum, 10));
                break;
            case 10:
                inputNum10.setText(inputNum);
                inputNum2.setText(sysConvert.Convert(10, 2, inputNum, 10));
                inputNum8.setText(sysConvert.Convert(10, 8, inputNum, 10));
                inputNum16.setText(sysConvert.Convert(10, 16, inputNum, 10));
                break;
            case 16:
                inputNum16.setText(inputNum);
                inputNum2.setText(sysConvert.Convert(16, 2, inputNum, 10));
                inputNum8.setText(sysConvert.Convert(16, 8, inputNum, 10));
                inputNum10.setText(sysConvert.Convert(16, 10, inputNum, 10));
                break;
        }
    }

    // 复制到剪切板并提示
    public void onClickCopy(BaseTextView textView) {
        // Copies the field's current text, which is whatever the last refresh in onViewClicked
        // wrote, through the text-only setText of android.content.ClipboardManager.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(textView.getText());
        // The toast repeats the copied text after a fixed prefix, so the user sees exactly what
        // went to the clipboard.
        ToastUtils.showShortToast(this, "复制成功-- " + textView.getText());

    }


    // 二进制选中
    private void num_pick_2() {

        // Highlights field 2 and dims the other three. Every num_pick method sets all four fields
        // and all seventeen keys, so the result never depends on which base was chosen before.
        inputNum2.setTextColor(getResources().getColor(R.color.color_FFDB49));
        inputNum8.setTextColor(getResources().getColor(R.color.color_332A24));
        inputNum10.setTextColor(getResources().getColor(R.color.color_332A24));
        inputNum16.setTextColor(getResources().getColor(R.color.color_332A24));


        // Base 2 accepts only the dot, 0 and 1; these keys get the normal color and stay
        // clickable.
        digitDot.setTextColor(getResources().getColor(R.color.color_332A24));
        digitDot.setClickable(true);
        digit0.setTextColor(getResources().getColor(R.color.color_332A24));
        digit0.setClickable(true);
        digit1.setTextColor(getResources().getColor(R.color.color_332A24));
        digit1.setClickable(true);

        // Digits 2 to F are greyed and made unclickable, so no tap on them reaches onViewClicked.
        digit2.setTextColor(getResources().getColor(R.color.color_9B918A));
        digit2.setClickable(false);
        digit3.setTextColor(getResources().getColor(R.color.color_9B918A));
        digit3.setClickable(false);
        digit4.setTextColor(getResources().getColor(R.color.color_9B918A));
        digit4.setClickable(false);
        digit5.setTextColor(getResources().getColor(R.color.color_9B918A));
        digit5.setClickable(false);
        digit6.setTextColor(getResources().getColor(R.color.color_9B918A));
        digit6.setClickable(false);
        digit7.setTextColor(getResources().getColor(R.color.color_9B918A));
        digit7.setClickable(false);
        digit8.setTextColor(getResources().getColor(R.color.color_9B918A));
        digit8.setClickable(false);
        digit9.setTextColor(getResources().getColor(R.color.color_9B918A));
        digit9.setClickable(false);
        digitA.setTextColor(getResources().getColor(R.color.color_9B918A));
        digitA.setClickable(false);
        digitB.setTextColor(getResources().getColor(R.color.color_9B918A));
        digitB.setClickable(false);
        digitC.setTextColor(getResources().getColor(R.color.color_9B918A));
        digitC.setClickable(false);
        digitD.setTextColor(getResources().getColor(R.color.color_9B918A));
        digitD.setClickable(false);
        digitE.setTextColor(getResources().getColor(R.color.color_9B918A));
        digitE.setClickable(false);
        digitF.setTextColor(getResources().getColor(R.color.color_9B918A));
        digitF.setClickable(false);

    }

    // 八进制选中
    private void num_pick_8() {
        // Field 8 is highlighted and the other three are dimmed.
        inputNum2.setTextColor(getResources().getColor(R.color.color_332A24));
        inputNum8.setTextColor(getResources().getColor(R.color.color_FFDB49));
        inputNum10.setTextColor(getResources().getColor(R.color.color_332A24));
        inputNum16.setTextColor(getResources().getColor(R.color.color_332A24));

        // The dot and digits 0 to 7 are enabled for base 8.
        digitDot.setTextColor(getResources().getColor(R.color.color_332A24));
        digitDot.setClickable(true);
        digit0.setTextColor(getResources().getColor(R.color.color_332A24));
        digit0.setClickable(true);
        digit1.setTextColor(getResources().getColor(R.color.color_332A24));
        digit1.setClickable(true);
        digit2.setTextColor(getResources().getColor(R.color.color_332A24));
        digit2.setClickable(true);
        digit3.setTextColor(getResources().getColor(R.color.color_332A24));
        digit3.setClickable(true);
        digit4.setTextColor(getResources().getColor(R.color.color_332A24));
        digit4.setClickable(true);
        digit5.setTextColor(getResources().getColor(R.color.color_332A24));
        digit5.setClickable(true);
        digit6.setTextColor(getResources().getColor(R.color.color_332A24));
        digit6.setClickable(true);
        digit7.setTextColor(getResources().getColor(R.color.color_332A24));
        digit7.setClickable(true);

        // 8, 9 and A to F are disabled, since they are not octal digits.
        digit8.setTextColor(getResources().getColor(R.color.color_9B918A));
        digit8.setClickable(false);
        digit9.setTextColor(getResources().getColor(R.color.color_9B918A));
        digit9.setClickable(false);
        digitA.setTextColor(getResources().getColor(R.color.color_9B918A));
        digitA.setClickable(false);
        digitB.setTextColor(getResources().getColor(R.color.color_9B918A));
        digitB.setClickable(false);
        digitC.setTextColor(getResources().getColor(R.color.color_9B918A));
        digitC.setClickable(false);
        digitD.setTextColor(getResources().getColor(R.color.color_9B918A));
        digitD.setClickable(false);
        digitE.setTextColor(getResources().getColor(R.color.color_9B918A));
        digitE.setClickable(false);
        digitF.setTextColor(getResources().getColor(R.color.color_9B918A));
        digitF.setClickable(false);

    }

    // 十进制选中
    private void num_pick_10() {
        // Field 10 is highlighted and the rest are dimmed.
        inputNum2.setTextColor(getResources().getColor(R.color.color_332A24));
        inputNum8.setTextColor(getResources().getColor(R.color.color_332A24));
        inputNum10.setTextColor(getResources().getColor(R.color.color_FFDB49));
        inputNum16.setTextColor(getResources().getColor(R.color.color_332A24));

        digitDot.setTextColor(getResources().getColor(R.color.color_332A24));
        digitDot.setClickable(true);
        digit0.setTextColor(getResources().getColor(R.color.color_332A24));
        digit0.setClickable(true);
        digit1.setTextColor(getResources().getColor(R.color.color_332A24));
        digit1.setClickable(true);
        digit2.setTextColor(getResources().getColor(R.color.color_332A24));
        digit2.setClickable(true);
        digit3.setTextColor(getResources().getColor(R.color.color_332A24));
        digit3.setClickable(true);
        digit4.setTextColor(getResources().getColor(R.color.color_332A24));
        digit4.setClickable(true);
        digit5.setTextColor(getResources().getColor(R.color.color_332A24));
        digit5.setClickable(true);
        digit6.setTextColor(getResources().getColor(R.color.color_332A24));
        digit6.setClickable(true);
        digit7.setTextColor(getResources().getColor(R.color.color_332A24));
        digit7.setClickable(true);
        digit8.setTextColor(getResources().getColor(R.color.color_332A24));
        digit8.setClickable(true);
        digit9.setTextColor(getResources().getColor(R.color.color_332A24));
        digit9.setClickable(true);

        // Only A to F are disabled in base 10; the dot and 0 to 9 stay usable above.
        digitA.setTextColor(getResources().getColor(R.color.color_9B918A));
        digitA.setClickable(false);
        digitB.setTextColor(getResources().getColor(R.color.color_9B918A));
        digitB.setClickable(false);
        digitC.setTextColor(getResources().getColor(R.color.color_9B918A));
        digitC.setClickable(false);
        digitD.setTextColor(getResources().getColor(R.color.color_9B918A));
        digitD.setClickable(false);
        digitE.setTextColor(getResources().getColor(R.color.color_9B918A));
        digitE.setClickable(false);
        digitF.setTextColor(getResources().getColor(R.color.color_9B918A));
        digitF.setClickable(false);

    }

    // 十六进制选中
    private void num_pick_16() {
        // Field 16 is highlighted and the rest are dimmed.
        inputNum2.setTextColor(getResources().getColor(R.color.color_332A24));
        inputNum8.setTextColor(getResources().getColor(R.color.color_332A24));
        inputNum10.setTextColor(getResources().getColor(R.color.color_332A24));
        inputNum16.setTextColor(getResources().getColor(R.color.color_FFDB49));

        digitDot.setTextColor(getResources().getColor(R.color.color_332A24));
        digitDot.setClickable(true);
        digit0.setTextColor(getResources().getColor(R.color.color_332A24));
        digit0.setClickable(true);
        digit1.setTextColor(getResources().getColor(R.color.color_332A24));
        digit1.setClickable(true);
        digit2.setTextColor(getResources().getColor(R.color.color_332A24));
        digit2.setClickable(true);
        digit3.setTextColor(getResources().getColor(R.color.color_332A24));
        digit3.setClickable(true);
        digit4.setTextColor(getResources().getColor(R.color.color_332A24));
        digit4.setClickable(true);
        digit5.setTextColor(getResources().getColor(R.color.color_332A24));
        digit5.setClickable(true);
        digit6.setTextColor(getResources().getColor(R.color.color_332A24));
        digit6.setClickable(true);
        digit7.setTextColor(getResources().getColor(R.color.color_332A24));
        digit7.setClickable(true);
        digit8.setTextColor(getResources().getColor(R.color.color_332A24));
        digit8.setClickable(true);
        digit9.setTextColor(getResources().getColor(R.color.color_332A24));
        digit9.setClickable(true);

        // Base 16 enables every key, including A to F, which the other three bases disable.
        digitA.setTextColor(getResources().getColor(R.color.color_332A24));
        digitA.setClickable(true);
        digitB.setTextColor(getResources().getColor(R.color.color_332A24));
        digitB.setClickable(true);
        digitC.setTextColor(getResources().getColor(R.color.color_332A24));
        digitC.setClickable(true);
        digitD.setTextColor(getResources().getColor(R.color.color_332A24));
        digitD.setClickable(true);
        digitE.setTextColor(getResources().getColor(R.color.color_332A24));
        digitE.setClickable(true);
        digitF.setTextColor(getResources().getColor(R.color.color_332A24));
        digitF.setClickable(true);

    }


}
