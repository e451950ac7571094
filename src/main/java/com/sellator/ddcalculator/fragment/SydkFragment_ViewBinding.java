/*
 * Looks up the fragment's layout views by resource id, stores each one in the matching field of
 * SydkFragment, and sends clicks on seven of them to the fragment's one onViewClicked handler.
 * Those seven are the year row, the two type options, the two standard options, the rate row and
 * the calculate button. The constructor must receive the inflated root view before the fragment
 * reads any of these fields. unbind then undoes both steps: it nulls the fragment's fields and
 * detaches the listeners, and it may run only once per binding.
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

public class SydkFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind so that a second unbind call can be detected; it is set to null there.
   */
  private SydkFragment target;

  /**
   * Each clickable view is also kept here, separate from the fragment's field, so unbind can still
   * remove its listener after the fragment fields are nulled.
   */
  private View linYearView;

  private View tvType1View;

  private View tvType2View;

  private View tvStand1View;

  private View tvStand2View;

  private View linRateView;

  private View btnCalculateView;

  @UiThread
  public SydkFragment_ViewBinding(final SydkFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; it only holds the lookup result between finding the
    // view, casting it and attaching its listener.
    View view;
    // findRequiredViewAsType fails with an exception whose message uses the quoted description if
    // the id is absent from source or the view has another type, so a layout change shows up at
    // bind time, not as a later NullPointerException.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", BaseTextView.class);
    target.inputAmount = Utils.findRequiredViewAsType(source, R.id.input_amount, "field 'inputAmount'", EditText.class);
    target.tvUnit1 = Utils.findRequiredViewAsType(source, R.id.tv_unit1, "field 'tvUnit1'", BaseTextView.class);
    target.linAmount = Utils.findRequiredViewAsType(source, R.id.lin_amount, "field 'linAmount'", LinearLayout.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", BaseTextView.class);
    // Bound as BaseTextView, not EditText like inputAmount, inputLpr and inputJd, and the
    // enclosing linYear row takes the click instead of the field itself.
    target.inputYear = Utils.findRequiredViewAsType(source, R.id.input_year, "field 'inputYear'", BaseTextView.class);
    // The lookup and the cast are two steps here because the same view is needed both as the typed
    // field and as the untyped listener holder.
    view = Utils.findRequiredView(source, R.id.lin_year, "field 'linYear' and method 'onViewClicked'");
    target.linYear = Utils.castView(view, R.id.lin_year, "field 'linYear'", LinearLayout.class);
    linYearView = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its posted reset,
    // and that reset is shared by all such listeners. A quick double tap therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through, so the one handler can tell the seven sources apart
        // by their ids.
        target.onViewClicked(clicked);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_type_1, "field 'tvType1' and method 'onViewClicked'");
    target.tvType1 = Utils.castView(view, R.id.tv_type_1, "field 'tvType1'", BaseTextView.class);
    tvType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_2, "field 'tvType2' and method 'onViewClicked'");
    target.tvType2 = Utils.castView(view, R.id.tv_type_2, "field 'tvType2'", BaseTextView.class);
    tvType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.linType = Utils.findRequiredViewAsType(source, R.id.lin_type, "field 'linType'", LinearLayout.class);
    target.tvLvStand = Utils.findRequiredViewAsType(source, R.id.tv_lv_stand, "field 'tvLvStand'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_stand_1, "field 'tvStand1' and method 'onViewClicked'");
    target.tvStand1 = Utils.castView(view, R.id.tv_stand_1, "field 'tvStand1'", BaseTextView.class);
    tvStand1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stand_2, "field 'tvStand2' and method 'onViewClicked'");
    target.tvStand2 = Utils.castView(view, R.id.tv_stand_2, "field 'tvStand2'", BaseTextView.class);
    tvStand2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.linLvType = Utils.findRequiredViewAsType(source, R.id.lin_lv_type, "field 'linLvType'", LinearLayout.class);
    target.tvLpr = Utils.findRequiredViewAsType(source, R.id.tv_lpr, "field 'tvLpr'", BaseTextView.class);
    target.inputLpr = Utils.findRequiredViewAsType(source, R.id.input_lpr, "field 'inputLpr'", EditText.class);
    target.tvUnit4 = Utils.findRequiredViewAsType(source, R.id.tv_unit4, "field 'tvUnit4'", BaseTextView.class);
    target.linLpr = Utils.findRequiredViewAsType(source, R.id.lin_lpr, "field 'linLpr'", LinearLayout.class);
    target.tvJd = Utils.findRequiredViewAsType(source, R.id.tv_jd, "field 'tvJd'", BaseTextView.class);
    target.inputJd = Utils.findRequiredViewAsType(source, R.id.input_jd, "field 'inputJd'", EditText.class);
    target.tvUnit3 = Utils.findRequiredViewAsType(source, R.id.tv_unit3, "field 'tvUnit3'", BaseTextView.class);
    target.linJd = Utils.findRequiredViewAsType(source, R.id.lin_jd, "field 'linJd'", LinearLayout.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", BaseTextView.class);
    // Like inputYear, this is a BaseTextView whose surrounding row linRate is the click target.
    target.inputRate = Utils.findRequiredViewAsType(source, R.id.input_rate, "field 'inputRate'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.lin_rate, "field 'linRate' and method 'onViewClicked'");
    target.linRate = Utils.castView(view, R.id.lin_rate, "field 'linRate'", LinearLayout.class);
    linRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_calculate, "field 'btnCalculate' and method 'onViewClicked'");
    target.btnCalculate = Utils.castView(view, R.id.btn_calculate, "field 'btnCalculate'", BaseTextView.class);
    btnCalculateView = view;
    // A repeated tap on the calculate button within the debounce window is ignored, so the handler
    // runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.alldetail = Utils.findRequiredViewAsType(source, R.id.alldetail, "field 'alldetail'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local first so it can be cleared before the fragment's views are
    // released.
    SydkFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field of the fragment is null, so fragment code that runs after
    // unbind must not touch these views.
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
    target.tvLvStand = null;
    target.tvStand1 = null;
    target.tvStand2 = null;
    target.linLvType = null;
    target.tvLpr = null;
    target.inputLpr = null;
    target.tvUnit4 = null;
    target.linLpr = null;
    target.tvJd = null;
    target.inputJd = null;
    target.tvUnit3 = null;
    target.linJd = null;
    target.tvRate = null;
    target.inputRate = null;
    target.linRate = null;
    target.btnCalculate = null;
    target.alldetail = null;

    // Removing the listeners matters because each anonymous listener captures the fragment. Views
    // that outlive this binding would otherwise keep the fragment reachable.
    linYearView.setOnClickListener(null);
    linYearView = null;
    tvType1View.setOnClickListener(null);
    tvType1View = null;
    tvType2View.setOnClickListener(null);
    tvType2View = null;
    tvStand1View.setOnClickListener(null);
    tvStand1View = null;
    tvStand2View.setOnClickListener(null);
    tvStand2View = null;
    linRateView.setOnClickListener(null);
    linRateView = null;
    btnCalculateView.setOnClickListener(null);
    btnCalculateView = null;
  }
}
