/*
 * Binds MoreEventActiviy's views by id and routes clicks on the back icon, the back-home text and
 * the add icon to one onViewClicked, which receives the clicked view to tell them apart. The
 * constructor needs the layout already in place, and unbind reverses every assignment exactly
 * once; calling it again throws. The three clickable views are also kept in fields of this
 * binding, because unbind must still reach them after the target's own fields are cleared.
 */
package com.sellator.ddcalculator.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellator.ddcalculator.R;
import com.sellator.ddcalculator.base.BaseTextView;

public class MoreEventActiviy_ViewBinding implements Unbinder {
  private MoreEventActiviy target;

  /**
   * Kept only so unbind can detach this view's click listener; the other two View fields serve the
   * same role for their views.
   */
  private View iconBackView;

  private View backHomeView;

  private View iconAddView;

  @UiThread
  public MoreEventActiviy_ViewBinding(MoreEventActiviy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreEventActiviy_ViewBinding(final MoreEventActiviy target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent and castView then checks the class; the
    // description strings name the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until its posted
    // re-enable runs, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_home, "field 'backHome' and method 'onViewClicked'");
    target.backHome = Utils.castView(view, R.id.back_home, "field 'backHome'", TextView.class);
    backHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_add, "field 'iconAdd' and method 'onViewClicked'");
    target.iconAdd = Utils.castView(view, R.id.icon_add, "field 'iconAdd'", ImageView.class);
    iconAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    target.tvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvDate2'", TextView.class);
    target.tvDate3 = Utils.findRequiredViewAsType(source, R.id.tv_date3, "field 'tvDate3'", TextView.class);
    target.tvDate4 = Utils.findRequiredViewAsType(source, R.id.tv_date4, "field 'tvDate4'", TextView.class);
    target.tvDate5 = Utils.findRequiredViewAsType(source, R.id.tv_date5, "field 'tvDate5'", TextView.class);
    target.tvDate6 = Utils.findRequiredViewAsType(source, R.id.tv_date6, "field 'tvDate6'", TextView.class);
    target.tvDate7 = Utils.findRequiredViewAsType(source, R.id.tv_date7, "field 'tvDate7'", TextView.class);
    target.tvDate8 = Utils.findRequiredViewAsType(source, R.id.tv_date8, "field 'tvDate8'", TextView.class);
    // tvNl is the one view bound as the project's BaseTextView; findRequiredViewAsType fails if
    // the view at tv_nl has a different class.
    target.tvNl = Utils.findRequiredViewAsType(source, R.id.tv_nl, "field 'tvNl'", BaseTextView.class);
    target.linItemNl = Utils.findRequiredViewAsType(source, R.id.lin_item_nl, "field 'linItemNl'", LinearLayout.class);
    target.rvEvents = Utils.findRequiredViewAsType(source, R.id.rv_events, "field 'rvEvents'", RecyclerView.class);
    target.fAd = Utils.findRequiredViewAsType(source, R.id.f_ad, "field 'fAd'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreEventActiviy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.backHome = null;
    target.iconAdd = null;
    target.titleBar = null;
    target.tvDate1 = null;
    target.tvDate2 = null;
    target.tvDate3 = null;
    target.tvDate4 = null;
    target.tvDate5 = null;
    target.tvDate6 = null;
    target.tvDate7 = null;
    target.tvDate8 = null;
    target.tvNl = null;
    target.linItemNl = null;
    target.rvEvents = null;
    target.fAd = null;

    // Detaching listeners is needed because they hold the activity through the captured parameter;
    // without it the views would keep invoking onViewClicked on an unbound activity.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    backHomeView.setOnClickListener(null);
    backHomeView = null;
    iconAddView.setOnClickListener(null);
    iconAddView = null;
  }
}
