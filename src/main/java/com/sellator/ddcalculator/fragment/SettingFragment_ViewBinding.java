/*
 * Binds the settings screen's views to SettingFragment and routes clicks on its three rows to the
 * fragment. The constructor looks up each view by id in the source view and stores it in the
 * fragment's fields. On the three rows it sets a debouncing click listener that forwards to
 * target.onViewClicked. unbind() must follow the constructor exactly once: it nulls the fragment's
 * fields and removes the three listeners, and a second call throws IllegalStateException.
 */
package com.sellator.ddcalculator.fragment;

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

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null here means the bindings were already cleared.
   */
  private SettingFragment target;

  /**
   * Kept apart from the fragment's field so unbind() can still remove this row's listener after
   * nulling the fragment's fields.
   */
  private View relFwxyClickedView;

  private View relTitleYsClickedView;

  private View relTitleAboutClickedView;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name goes into that error message.
    target.iconBack = Utils.findRequiredViewAsType(source, R.id.icon_back, "field 'iconBack'", ImageView.class);
    target.iconAdd = Utils.findRequiredViewAsType(source, R.id.icon_add, "field 'iconAdd'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.tvFwxy = Utils.findRequiredViewAsType(source, R.id.tv_fwxy, "field 'tvFwxy'", TextView.class);
    // Looked up once and used both for the field and for the click listener, which is why the
    // description names the field and the method.
    view = Utils.findRequiredView(source, R.id.rel_fwxy, "field 'relFwxy' and method 'onViewClicked'");
    target.relFwxy = Utils.castView(view, R.id.rel_fwxy, "field 'relFwxy'", RelativeLayout.class);
    relFwxyClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three rows call the same handler, so onViewClicked has to tell them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvYs = Utils.findRequiredViewAsType(source, R.id.tv_ys, "field 'tvYs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_title_ys, "field 'relTitleYs' and method 'onViewClicked'");
    target.relTitleYs = Utils.castView(view, R.id.rel_title_ys, "field 'relTitleYs'", RelativeLayout.class);
    relTitleYsClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_title_about, "field 'relTitleAbout' and method 'onViewClicked'");
    target.relTitleAbout = Utils.castView(view, R.id.rel_title_about, "field 'relTitleAbout'", RelativeLayout.class);
    relTitleAboutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind() fails at the guard above instead of clearing twice.
    this.target = null;

    target.iconBack = null;
    target.iconAdd = null;
    target.titleBar = null;
    target.tvFwxy = null;
    target.relFwxy = null;
    target.tvYs = null;
    target.relTitleYs = null;
    target.tvAbout = null;
    target.relTitleAbout = null;

    // Removing the listeners drops the anonymous objects that hold the fragment.
    relFwxyClickedView.setOnClickListener(null);
    relFwxyClickedView = null;
    relTitleYsClickedView.setOnClickListener(null);
    relTitleYsClickedView = null;
    relTitleAboutClickedView.setOnClickListener(null);
    relTitleAboutClickedView = null;
  }
}
