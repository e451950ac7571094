/*
 * Finds the back icon, title, clear text and history list under source and assigns them to the
 * activity. Back and clear also get debounced listeners that pass the clicked view to
 * onViewClicked, which switches on its id. unbind nulls the four fields, then removes both
 * listeners through the kept views, and throws if called again.
 */
package com.sellator.ddcalculator.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellator.ddcalculator.R;

/**
 * Binds the four views of CalulatorHistoryActivity; the back icon and 「清空」 go to onViewClicked.
 */
public class CalulatorHistoryActivity_ViewBinding implements Unbinder {
  private CalulatorHistoryActivity target;

  /**
   * Kept because unbind nulls target.iconBack before it removes this listener.
   */
  private View iconBackClickView;

  private View tvClearClickView;

  @UiThread
  public CalulatorHistoryActivity_ViewBinding(CalulatorHistoryActivity target) {
    // The decor view is the search root, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalulatorHistoryActivity_ViewBinding(final CalulatorHistoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackClickView = view;
    // Debounced, so a fast second tap, for example a double tap on 「清空」, is dropped before it
    // reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalulatorHistoryActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.tvTitle = null;
    target.tvClear = null;
    target.rvHistory = null;

    // Only these two views had listeners; the title and list views are just dropped from the
    // fields above.
    iconBackClickView.setOnClickListener(null);
    iconBackClickView = null;
    tvClearClickView.setOnClickListener(null);
    tvClearClickView = null;
  }
}
