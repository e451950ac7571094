/*
 * Screen that lets the user pick a start and an end date and shows the gap between them as days,
 * weeks, hours and minutes, copying any result to the clipboard on tap. Clicks on the bound rows
 * reach onViewClicked, which either opens a date picker tagged 1 for start or 2 for end, or copies
 * one result view. When a date is picked, it is written as text into the start or end view, both
 * texts are parsed back into Dates, and DateUtils turns them into the figures shown. The two date
 * views are the screen's only record of the chosen dates.
 */
package com.sellator.ddcalculator.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellator.ddcalculator.R;
import com.sellator.ddcalculator.base.BaseAppCompatActivity;
import com.sellator.ddcalculator.base.BaseTextView;
import com.sellator.ddcalculator.utils.DateUtils;
import com.sellator.ddcalculator.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateCalculateActivity extends BaseAppCompatActivity  {
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.icon_share)
    ImageView iconShare;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    /**
     * Holds the chosen start date as text in the same year/month/day layout that onDateSet parses
     * back; tvEnd does the same for the end date.
     */
    @BindView(R.id.tv_start)
    BaseTextView tvStart;
    @BindView(R.id.rel_start_date)
    RelativeLayout relStartDate;
    @BindView(R.id.tv_end)
    BaseTextView tvEnd;
    @BindView(R.id.rel_end_date)
    RelativeLayout relEndDate;
    @BindView(R.id.tv_day)
    BaseTextView tvDay;
    @BindView(R.id.rel_day)
    RelativeLayout relDay;
    @BindView(R.id.tv_week)
    BaseTextView tvWeek;
    @BindView(R.id.rel_week)
    RelativeLayout relWeek;
    @BindView(R.id.tv_hour)
    BaseTextView tvHour;
    @BindView(R.id.rel_hour)
    RelativeLayout relHour;
    @BindView(R.id.tv_min)
    BaseTextView tvMin;
    @BindView(R.id.rel_min)
    RelativeLayout relMin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up every annotated view by id and attaches the click handler; a lookup fails if an
        // id is missing, so this must run once the layout is in place.
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_date_calculate;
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

    }

    @Override
    protected void initListeners() {

    }
    /**
     * Routes taps: the two date rows open the picker with type 1 (start) or 2 (end), and the four
     * result rows copy the matching result view.
     */
    @OnClick({R.id.icon_back, R.id.icon_share, R.id.rel_start_date, R.id.rel_end_date, R.id.rel_day, R.id.rel_week, R.id.rel_hour, R.id.rel_min})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.rel_day:
                onClickCopy(tvDay);
                break;
            case R.id.rel_end_date:
                showDatePickerDialog(DateCalculateActivity.this, 2);
                break;
            case R.id.rel_hour:
                onClickCopy(tvHour);
                break;
            case R.id.rel_min:
                onClickCopy(tvMin);
                break;
            case R.id.rel_start_date:
                showDatePickerDialog(DateCalculateActivity.this, 1);
                break;
            case R.id.rel_week:
                onClickCopy(tvWeek);
                break;
        }
    }

    /**
     * The picked date overwrites the start (type 1) or end (type 2) text, then all four results
     * are recomputed from both texts; with any other type neither text is set and both dates stay
     * null when passed to DateUtils.
     */
    public void showDatePickerDialog(Activity activity, int type) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, R.style.MyDatepick);
        datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // Pattern matches the text built below; single-digit months and days still parse
                // because literal characters separate the numeric fields.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                Date startTime = null;
                Date endTime = null;
                long gapCount = 0;
                switch (type) {
                    case 1:
                        // The picker's month is zero-based, so a month value of 0 is written as 1.
                        tvStart.setText(year + "年" + (month + 1) + "月" + day + "日" );
                        try {
                            // Both dates are reparsed from their views, not only the one just
                            // picked, so the other view must already hold a parseable date; a
                            // ParseException is only logged and leaves the failing Date, and any
                            // parsed after it, null.
                            startTime = sdf.parse(tvStart.getText().toString());
                            endTime = sdf.parse(tvEnd.getText().toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        tvEnd.setText(year + "年" + (month + 1) + "月" + day + "日" );
                        try {
                            startTime = sdf.parse(tvStart.getText().toString());
                            endTime = sdf.parse(tvEnd.getText().toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                }
                // Hours and minutes are derived from the whole-day gap, e.g. a gap of 3 gives 72
                // hours and 4320 minutes; the week text is shown exactly as DateUtils returns it.
                gapCount = DateUtils.getGapCount(startTime,endTime);
                String gapWeek = DateUtils.calcWeekOffset(startTime,endTime);
                tvDay.setText(gapCount + "天");
                tvWeek.setText(gapWeek);
                tvHour.setText((gapCount * 24) + "小时");
                tvMin.setText((gapCount * 24 * 60) + "分钟");
            }
        });
        calendar.get(Calendar.YEAR);
        calendar.get(Calendar.MONTH);
        calendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog.show();
    }

    /***
     * 将text复制到剪切板.
     */
    public void onClickCopy(BaseTextView view) {
        // Copies the view's current text through the clipboard service, then confirms with a short
        // toast.
        ClipboardManager clip = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clip.setText(view.getText());
        ToastUtils.showShortToast(this, "结果复制成功");
    }
}
