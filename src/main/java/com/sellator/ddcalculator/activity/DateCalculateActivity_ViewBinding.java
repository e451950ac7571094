/*
 * Connects a DateCalculateActivity's view fields to the views in a layout and wires eight
 * clickable views so each tap is forwarded to the activity's onViewClicked. The constructor looks
 * up each view by id, checks its type, stores it on the activity, and for clickable ones keeps the
 * view locally and attaches a debounced listener. unbind reverses this: it nulls every field on
 * the activity, detaches each listener and drops the local references. Construction must happen
 * after the activity's layout exists, and unbind may be called only once per binding.
 */
package com.sellator.ddcalculator.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellator.ddcalculator.R;
import com.sellator.ddcalculator.base.BaseTextView;

public class DateCalculateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private DateCalculateActivity target;

  /**
   * Kept only for the views that received click listeners, so unbind can detach those listeners
   * later.
   */
  private View iconBackView;
  private View iconShareView;
  private View relStartDateView;
  private View relEndDateView;
  private View relDayView;
  private View relWeekView;
  private View relHourView;
  private View relMinView;

  @UiThread
  public DateCalculateActivity_ViewBinding(DateCalculateActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DateCalculateActivity_ViewBinding(final DateCalculateActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists; the description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    // Verifies the found view is an ImageView before assigning it, failing with the given
    // description otherwise.
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so rapid taps do not open several pickers or repeat copies.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Non-clickable views use the combined find-and-cast call and keep no local reference, since
    // unbind has no listener to remove from them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_share, "field 'iconShare' and method 'onViewClicked'");
    target.iconShare = Utils.castView(view, R.id.icon_share, "field 'iconShare'", ImageView.class);
    iconShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", BaseTextView.class);
    // The start and end date rows follow the same find, cast, store and listen steps as the icons
    // above; each listener passes the clicked view so onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.rel_start_date, "field 'relStartDate' and method 'onViewClicked'");
    target.relStartDate = Utils.castView(view, R.id.rel_start_date, "field 'relStartDate'", RelativeLayout.class);
    relStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.rel_end_date, "field 'relEndDate' and method 'onViewClicked'");
    target.relEndDate = Utils.castView(view, R.id.rel_end_date, "field 'relEndDate'", RelativeLayout.class);
    relEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each result row is paired with the text view it copies: tv_day with rel_day, tv_week with
    // rel_week, tv_hour with rel_hour, tv_min with rel_min.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.rel_day, "field 'relDay' and method 'onViewClicked'");
    target.relDay = Utils.castView(view, R.id.rel_day, "field 'relDay'", RelativeLayout.class);
    relDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.rel_week, "field 'relWeek' and method 'onViewClicked'");
    target.relWeek = Utils.castView(view, R.id.rel_week, "field 'relWeek'", RelativeLayout.class);
    relWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.rel_hour, "field 'relHour' and method 'onViewClicked'");
    target.relHour = Utils.castView(view, R.id.rel_hour, "field 'relHour'", RelativeLayout.class);
    relHourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.rel_min, "field 'relMin' and method 'onViewClicked'");
    target.relMin = Utils.castView(view, R.id.rel_min, "field 'relMin'", RelativeLayout.class);
    relMinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides this to call it, so the fields and listeners
   * here are always released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and cleared before the work below, so a second call finds
    // null and throws instead of clearing twice.
    DateCalculateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released even if the activity itself is
    // still referenced.
    target.iconBack = null;
    target.tvTitle = null;
    target.iconShare = null;
    target.titleBar = null;
    target.tvStart = null;
    target.relStartDate = null;
    target.tvEnd = null;
    target.relEndDate = null;
    target.tvDay = null;
    target.relDay = null;
    target.tvWeek = null;
    target.relWeek = null;
    target.tvHour = null;
    target.relHour = null;
    target.tvMin = null;
    target.relMin = null;

    // Each listener captures the target, so it is detached before the view reference is dropped;
    // the views themselves then no longer reach the activity.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    iconShareView.setOnClickListener(null);
    iconShareView = null;
    relStartDateView.setOnClickListener(null);
    relStartDateView = null;
    relEndDateView.setOnClickListener(null);
    relEndDateView = null;
    relDayView.setOnClickListener(null);
    relDayView = null;
    relWeekView.setOnClickListener(null);
    relWeekView = null;
    relHourView.setOnClickListener(null);
    relHourView = null;
    relMinView.setOnClickListener(null);
    relMinView = null;
  }
}
