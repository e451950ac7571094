/*
 * Loads every stored calculation from CalculatorHistoryDao into historyList, which is handed to
 * the sliding-delete adapter. A swipe delete removes that record from the database through the
 * adapter's listener, and 「清空」 deletes all listed records, empties the list and refreshes the
 * view. This relies on initViews running before initDatas, since initDatas notifies the adapter
 * created there and the delete listener uses the dao created in initDatas.
 */
package com.sellator.ddcalculator.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellator.ddcalculator.R;
import com.sellator.ddcalculator.adapter.BaseSlidingDeleteAdapter;
import com.sellator.ddcalculator.adapter.CalulatorHistoryAdapter;
import com.sellator.ddcalculator.base.BaseAppCompatActivity;
import com.sellator.ddcalculator.db.CalculatorHistoryDao;
import com.sellator.ddcalculator.entity.CalculatorHistoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 计算历史：全部记录，最新的在前。左滑一行可删除该条，「清空」删除全部。
 */
public class CalulatorHistoryActivity extends BaseAppCompatActivity {
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;

    private CalculatorHistoryDao calculatorHistoryDao;
    /**
     * Passed to the adapter in initViews while still empty and filled later in initDatas, followed
     * by notifyDataSetChanged.
     */
    private List<CalculatorHistoryEntity> historyList = new ArrayList<>();
    private CalulatorHistoryAdapter historyAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_calulator_history;
    }

    @Override
    protected boolean setTransparencyBar() {
        return true;
    }

    @Override
    protected void initViews() {
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new CalulatorHistoryAdapter(historyList);
        historyAdapter.setOnItemDeleteListener(new BaseSlidingDeleteAdapter.OnItemDeleteListener<CalculatorHistoryEntity>() {
            @Override
            public void onItemDelete(CalculatorHistoryEntity item, int position) {
                // Deletes only the database record; this listener itself does not change
                // historyList.
                calculatorHistoryDao.deleteHistory(item);
            }
        });
        rvHistory.setAdapter(historyAdapter);
    }

    @Override
    protected void initDatas() {
        calculatorHistoryDao = new CalculatorHistoryDao(getApplicationContext());
        // Appends rather than replaces, so the list holds exactly the dao's result only because it
        // starts empty.
        historyList.addAll(calculatorHistoryDao.queryHistoryList());
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initListeners() {

    }

    @OnClick({R.id.icon_back, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.tv_clear:
                // The database is cleared first because deleteAllHistory receives this same list;
                // clearing the list first would pass it an empty one.
                calculatorHistoryDao.deleteAllHistory(historyList);
                historyList.clear();
                historyAdapter.notifyDataSetChanged();
                break;
        }
    }
}
