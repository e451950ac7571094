/*
 * Hosts three loan fragments in a paged view and lets the user switch between them with three tab
 * labels, marking the label of the shown page as selected. Views are bound in onCreate. initDatas
 * builds the fragment list and the adapter and shows page 0. onViewClicked maps each tab id to a
 * page index, or closes the activity from the back icon.
 */
package com.sellator.ddcalculator.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellator.ddcalculator.R;
import com.sellator.ddcalculator.base.BaseAppCompatActivity;
import com.sellator.ddcalculator.base.BaseTextView;
import com.sellator.ddcalculator.fragment.GjjFragment;
import com.sellator.ddcalculator.fragment.SydkFragment;
import com.sellator.ddcalculator.fragment.ZuheFragment;
import com.sellator.ddcalculator.widget.NoSlideViewPage;

import java.util.ArrayList;
import java.util.List;

public class LoanCalculateActivity extends BaseAppCompatActivity {
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.icon_share)
    ImageView iconShare;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.tv_sydk)
    BaseTextView tvSydk;
    @BindView(R.id.tv_gjjdk)
    BaseTextView tvGjjdk;
    @BindView(R.id.tv_zhdk)
    BaseTextView tvZhdk;
    @BindView(R.id.vp_type)
    NoSlideViewPage vpType;
    /**
     * The order in which fragments are added fixes the page indices used by onViewClicked: 0, 1
     * and 2 must stay matched to the tabs that select them.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Created in initDatas and null before that.
     */
    private FragmentStatePagerAdapter fragmentStatePagerAdapter;
    //当前选中的position
    private int curPosition;

    @Override
    protected boolean setTransparencyBar() {
        return true;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_loan_calculate;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initDatas() {
        // Only the first tab is marked here. The other two are not touched, so the first tab
        // starts as the only label selected by code, matching page 0.
        tvSydk.setSelected(true);
        curPosition = 0;

        //1.商业贷款
        SydkFragment sydkFragment = new SydkFragment();
        //2.公积金贷款
        GjjFragment gjjFragment = new GjjFragment();
        //3.组合贷款
        ZuheFragment zuheFragment = new ZuheFragment();
        fragmentList.add(sydkFragment);
        fragmentList.add(gjjFragment);
        fragmentList.add(zuheFragment);
        // getItem returns the same fragment instances from the list each time instead of creating
        // new ones. getCount follows the list size, so adding a fragment to the list adds a page.
        fragmentStatePagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Every page reports an empty title, so anything that reads the adapter's titles
                // shows no text.
                return "";
            }
        };

        //初始化页面
        vpType.setAdapter(fragmentStatePagerAdapter);
        // Starts on page 0, the page whose tab was selected above.
        vpType.setCurrentItem(curPosition);
    }

    @Override
    protected void initListeners() {
    }

    /**
     * Binding happens after super.onCreate returns because bind searches the window's decor view,
     * and the layout must be in place by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定
        ButterKnife.bind(this);
    }

    /**
     * One handler serves the back icon and all three tabs. Each tab case selects its own label,
     * clears the other two and moves the pager to that page's index, so the selected label and the
     * shown page stay in step.
     */
    @OnClick({R.id.icon_back, R.id.tv_sydk, R.id.tv_gjjdk, R.id.tv_zhdk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sydk:
                tvSydk.setSelected(true);
                tvGjjdk.setSelected(false);
                tvZhdk.setSelected(false);
                vpType.setCurrentItem(0);
                break;
            case R.id.tv_gjjdk:
                tvGjjdk.setSelected(true);
                tvSydk.setSelected(false);
                tvZhdk.setSelected(false);
                vpType.setCurrentItem(1);
                break;
            case R.id.tv_zhdk:
                tvZhdk.setSelected(true);
                tvSydk.setSelected(false);
                tvGjjdk.setSelected(false);
                vpType.setCurrentItem(2);
                break;
            case R.id.icon_back:
                finish();
                break;
        }
    }
}
