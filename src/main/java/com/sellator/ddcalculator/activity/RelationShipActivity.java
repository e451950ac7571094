/*
 * Builds a kinship chain from button presses and shows what the resulting relative is called.
 * initDatas seeds relationChain with the root "我", wires the sex switch, and adds a long-press
 * copy on the result view. Every keypad press goes through onViewClicked, which edits the chain or
 * the sex and isHucha flags, joins the chain into one string, displays it, and asks
 * RelationShipData for the matching names. Changing the switch re-runs onViewClicked with
 * digitResult, whose case only triggers this recomputation.
 */
package com.sellator.ddcalculator.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellator.ddcalculator.R;
import com.sellator.ddcalculator.base.BaseAppCompatActivity;
import com.sellator.ddcalculator.base.BaseTextView;
import com.sellator.ddcalculator.entity.RelationShipParameter;
import com.sellator.ddcalculator.utils.RelationShipData;
import com.sellator.ddcalculator.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RelationShipActivity extends BaseAppCompatActivity {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.icon_share)
    ImageView iconShare;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.input_num_tv)
    TextView inputNumTv;
    @BindView(R.id.result_num_tv)
    TextView resultNumTv;
    @BindView(R.id.digit_8)
    Button digit8;
    @BindView(R.id.digit_4)
    Button digit4;
    @BindView(R.id.digit_9)
    Button digit9;
    @BindView(R.id.digit_5)
    Button digit5;
    @BindView(R.id.digit_del)
    ImageButton digitDel;
    @BindView(R.id.digit_6)
    Button digit6;
    @BindView(R.id.digit_clear)
    Button digitClear;
    @BindView(R.id.digit_7)
    Button digit7;
    @BindView(R.id.digit_1)
    Button digit1;
    @BindView(R.id.digit_2)
    Button digit2;
    @BindView(R.id.digit_3)
    Button digit3;
    @BindView(R.id.digit_10)
    Button digit10;
    @BindView(R.id.digit_0)
    Button digit0;
    @BindView(R.id.digit_result)
    Button digitResult;
    @BindView(R.id.switch_sex)
    SwitchCompat switchSex;
    @BindView(R.id.tv_hucah)
    BaseTextView tvHucah;
    /**
     * Always starts with "我" and grows by one "的…" step per relation key. Delete and clear never
     * leave it empty, so a size of 1 means the chain is just the root.
     */
    private List<String> relationChain = new ArrayList<>();
    /**
     * Passed into each RelationShipParameter and flipped by the digit_0 key; tvHucah is visible
     * while it is true.
     */
    private boolean isHucha = false;
    /**
     * Set to 0 when switchSex is checked and to 1 otherwise. It decides which first husband/wife
     * step is refused, and it is passed to RelationShipParameter.
     */
    private int sex = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_relationship;
    }

    @Override
    protected boolean setTransparencyBar() {
        return true;
    }

    @Override
    protected void initViews() {


    }

    @Override
    protected void initDatas() {
        relationChain.add("我");
        inputNumTv.setText("我");
        resultNumTv.setText("自己");
        // Runs before the change listener is attached, so resetting the switch here does not
        // trigger a recalculation.
        switchSex.setChecked(false);
        sex = 1;
        resultNumTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                onClickCopy(resultNumTv);
                // Returning false leaves the long press not marked as handled after the copy.
                return false;
            }
        });
        switchSex.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    sex = 0;
                } else {
                    sex = 1;
                }
                // Re-runs onViewClicked through the digitResult case, which leaves the chain
                // unchanged, so the shown result is recomputed with the new sex.
                onViewClicked(digitResult);
            }
        });
    }

    @Override
    protected void initListeners() {

    }

    /**
     * Linear scan that reports whether any row of targetArr has targetVal in its first column. An
     * empty array gives false; a null targetVal or an empty row throws.
     */
    public boolean isExist(String targetVal, String[][] targetArr) {

        for (int i = 0; i < targetArr.length; i++) {
            if (targetVal.equals(targetArr[i][0])) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.icon_back, R.id.digit_8, R.id.digit_4, R.id.digit_9, R.id.digit_5,
            R.id.digit_6, R.id.digit_clear, R.id.digit_7, R.id.digit_1,
            R.id.digit_2, R.id.digit_3, R.id.digit_10, R.id.digit_0
            , R.id.digit_result,R.id.digit_del})
    public void onViewClicked(View view) {
        String chainText = "";
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.digit_8:
                // With sex 1, a husband cannot be the first step. The press is rejected only while
                // the chain is still just the root, and return skips the redisplay below.
                if (sex == 1 && relationChain.size() == 1) {
                    ToastUtils.showShortToast(getApplicationContext(), "输入错误");
                    return;
                }
                relationChain.add("的丈夫");
                break;
            case R.id.digit_4:
                relationChain.add("的爸爸");
                break;
            case R.id.digit_9:
                if (sex == 0 && relationChain.size() == 1) {
                    ToastUtils.showShortToast(getApplicationContext(), "输入错误");
                    return;
                }
                relationChain.add("的妻子");
                break;
            case R.id.digit_5:
                relationChain.add("的妈妈");
                break;
            case R.id.digit_del:
                // The root is never removed, so delete on a bare chain changes nothing but still
                // redisplays.
                if (relationChain.size() > 1) {
                    relationChain.remove(relationChain.size() - 1);
                }
                break;
            case R.id.digit_6:
                relationChain.add("的哥哥");
                break;
            case R.id.digit_clear:
                // Replaces the list rather than clearing it, then re-adds the root to keep the
                // size-one invariant.
                relationChain = new ArrayList<>();
                relationChain.add("我");
                break;
            case R.id.digit_7:
                relationChain.add("的弟弟");
                break;
            case R.id.digit_1:
                relationChain.add("的姐姐");
                break;
            case R.id.digit_2:
                relationChain.add("的妹妹");
                break;
            case R.id.digit_3:
                relationChain.add("的儿子");
                break;
            case R.id.digit_10:
                relationChain.add("的女儿");
                break;
            case R.id.digit_0:
                // Toggles isHucha and the tvHucah label. The result text set in either branch is
                // always overwritten by the shared code after the switch, which recomputes using
                // the new flag value or shows "自己" for a bare chain.
                if (isHucha) {
                    RelationShipParameter relationShipParameter = new RelationShipParameter("", sex, "default", true);
                    RelationShipData relationShipData = new RelationShipData();
                    relationShipData.getRelationShip(relationShipParameter);
                    resultNumTv.setText(relationShipData.getRelationShip(relationShipParameter).toString());
                    isHucha = false;
                    tvHucah.setVisibility(View.GONE);
                } else {
                    RelationShipParameter relationShipParameter = new RelationShipParameter("", sex, "default", false);
                    RelationShipData relationShipData = new RelationShipData();
                    relationShipData.getRelationShip(relationShipParameter);
                    resultNumTv.setText(relationShipData.getRelationShip(relationShipParameter).toString());
                    isHucha = true;
                    tvHucah.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.digit_result:
                // No chain edit: this case exists so the code below recomputes the result for the
                // current chain, sex and isHucha.
                break;
        }
        // Concatenates the steps, so 我 + 的爸爸 + 的妈妈 gives 我的爸爸的妈妈, which is both displayed and
        // passed on as the query.
        for (int i = 0; i < relationChain.size(); i++) {

            chainText = chainText + relationChain.get(i);
        }
        inputNumTv.setText(chainText);
        if(relationChain.size()>1){

            // Each step adds three characters to the one-character root. So 1 + 3 × 7 = 22 still
            // passes, and an eighth step (25 characters) shows the fixed "too distant" message
            // instead.
            if (chainText.length() > 22) {
                resultNumTv.setText("关系有点远，年长就叫老祖宗,同龄人就叫美女帅哥吧~");
                return;
            }
            RelationShipParameter relationShipParameter = new RelationShipParameter(chainText, sex, "default", isHucha);
            RelationShipData relationShipData = new RelationShipData();
            relationShipData.getRelationShip(relationShipParameter);
            // An empty list from getRelationShip means no name was found, and a fallback message
            // is shown. Otherwise all names are shown, separated by "/".
            if (relationShipData.getRelationShip(relationShipParameter).size() > 0) {
                resultNumTv.setText(join(relationShipData.getRelationShip(relationShipParameter), "/"));
            } else {
                resultNumTv.setText("哎呀，关系太复杂了啊，我算不出来");
            }
        }else{
            resultNumTv.setText("自己");
        }

    }
    public  void onClickCopy(TextView view) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setText(view.getText());
        ToastUtils.showShortToast(RelationShipActivity.this,"复制成功:"+view.getText());
    }
    /**
     * Puts conjunction only between neighbours, so [a, b, c] with "/" gives "a/b/c". A single item
     * gives itself, and an empty list gives an empty string.
     */
    public static String join(List<String> list, String conjunction) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0, l = list.size(); i < l; i++) {
            sb.append(list.get(i));
            if (i + 1 < l) {
                sb.append(conjunction);
            }
        }
        return sb.toString();
    }

}
