/*
 * Assigns iconBack and tvServerAgreement from source, and tvServerAgreement must be a
 * BaseTextView. A back tap, debounced, calls onViewClicked with no arguments. unbind clears both
 * fields and the back listener, and a second call throws.
 */
package com.sellator.ddcalculator.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellator.ddcalculator.R;
import com.sellator.ddcalculator.base.BaseTextView;

/**
 * Binds the two views of ServiceAgreementActivity; icon_back gets the click handler.
 */
public class ServiceAgreementActivity_ViewBinding implements Unbinder {
  private ServiceAgreementActivity target;

  /**
   * Kept so the listener can still be removed after target.iconBack is nulled.
   */
  private View viewIconBack;

  @UiThread
  public ServiceAgreementActivity_ViewBinding(ServiceAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceAgreementActivity_ViewBinding(final ServiceAgreementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    viewIconBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because onViewClicked takes no parameter.
        target.onViewClicked();
      }
    });
    // Throws if the view is missing or is not a BaseTextView.
    target.tvServerAgreement = Utils.findRequiredViewAsType(source, R.id.tv_server_agreement, "field 'tvServerAgreement'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.tvServerAgreement = null;

    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
  }
}
