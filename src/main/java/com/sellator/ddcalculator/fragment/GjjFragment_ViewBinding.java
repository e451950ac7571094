/*
 * Connects GjjFragment's annotated fields and click handler to the inflated view. The constructor
 * finds each view by id and stores it in the fragment, and for the five clickable views it also
 * attaches a listener that forwards to onViewClicked. unbind reverses this by nulling the
 * fragment's view fields and removing those listeners, and it may run only once.
 */
package com.sellator.ddcalculator.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellator.ddcalculator.R;
import com.sellator.ddcalculator.base.BaseTextView;

/**
 * ButterKnife.bind(this, view) in GjjFragment builds this with the fragment and its root view and
 * returns it as the Unbinder.
 */
public class GjjFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private GjjFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * own fields are nulled.
   */
  private View linYearView;

  private View tvType1View;

  private View tvType2View;

  private View linRateView;

  private View btnCalculateView;

  /**
   * Must run on the UI thread; if any of the sixteen ids is missing from source or has the wrong
   * type, the lookup throws an error that names the quoted field.
   */
  @UiThread
  public GjjFragment_ViewBinding(final GjjFragment target, View source) {
    this.target = target;

    View view;
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", BaseTextView.class);
    target.inputAmount = Utils.findRequiredViewAsType(source, R.id.input_amount, "field 'inputAmount'", EditText.class);
    target.tvUnit1 = Utils.findRequiredViewAsType(source, R.id.tv_unit1, "field 'tvUnit1'", BaseTextView.class);
    target.linAmount = Utils.findRequiredViewAsType(source, R.id.lin_amount, "field 'linAmount'", LinearLayout.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", BaseTextView.class);
    target.inputYear = Utils.findRequiredViewAsType(source, R.id.input_year, "field 'inputYear'", BaseTextView.class);
    // Each clickable view is found once and then cast, so the same View fills the field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.lin_year, "field 'linYear' and method 'onViewClicked'");
    target.linYear = Utils.castView(view, R.id.lin_year, "field 'linYear'", LinearLayout.class);
    linYearView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one is
    // handled, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_type_1, "field 'tvType1' and method 'onViewClicked'");
    target.tvType1 = Utils.castView(view, R.id.tv_type_1, "field 'tvType1'", BaseTextView.class);
    tvType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_2, "field 'tvType2' and method 'onViewClicked'");
    target.tvType2 = Utils.castView(view, R.id.tv_type_2, "field 'tvType2'", BaseTextView.class);
    tvType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linType = Utils.findRequiredViewAsType(source, R.id.lin_type, "field 'linType'", LinearLayout.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", BaseTextView.class);
    target.inputRate = Utils.findRequiredViewAsType(source, R.id.input_rate, "field 'inputRate'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.lin_rate, "field 'linRate' and method 'onViewClicked'");
    target.linRate = Utils.castView(view, R.id.lin_rate, "field 'linRate'", LinearLayout.class);
    linRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_calculate, "field 'btnCalculate' and method 'onViewClicked'");
    target.btnCalculate = Utils.castView(view, R.id.btn_calculate, "field 'btnCalculate'", BaseTextView.class);
    btnCalculateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alldetail = Utils.findRequiredViewAsType(source, R.id.alldetail, "field 'alldetail'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GjjFragment target = this.target;
    // A second unbind throws instead of touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.tvAmount = null;
    target.inputAmount = null;
    target.tvUnit1 = null;
    target.linAmount = null;
    target.tvYear = null;
    target.inputYear = null;
    target.linYear = null;
    target.tvType = null;
    target.tvType1 = null;
    target.tvType2 = null;
    target.linType = null;
    target.tvRate = null;
    target.inputRate = null;
    target.linRate = null;
    target.btnCalculate = null;
    target.alldetail = null;

    // Each listener holds the fragment through target, so removing them stops the views from
    // keeping the fragment reachable.
    linYearView.setOnClickListener(null);
    linYearView = null;
    tvType1View.setOnClickListener(null);
    tvType1View = null;
    tvType2View.setOnClickListener(null);
    tvType2View = null;
    linRateView.setOnClickListener(null);
    linRateView = null;
    btnCalculateView.setOnClickListener(null);
    btnCalculateView = null;
  }
}
