/*
 * Binds the web screen's views to fields of ServerWebActivity and routes back and share taps to
 * its onViewClicked, then undoes both on unbind. The constructor looks up each view by id under a
 * root view and throws if one is missing or has the wrong type. unbind clears the target's fields
 * and the listeners, and may run only once.
 */
package com.sellator.ddcalculator.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellator.ddcalculator.R;

public class ServerWebActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private ServerWebActivity target;

  /**
   * Kept so unbind can detach the click listener from the back icon after the target's fields are
   * cleared.
   */
  private View iconBackView;

  private View iconShareView;

  @UiThread
  public ServerWebActivity_ViewBinding(ServerWebActivity target) {
    // With no explicit root, views are searched for in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerWebActivity_ViewBinding(final ServerWebActivity target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    // Both icons share one handler, so the target must tell them apart by the clicked view's id.
    // The debouncing listener drops a repeat click that arrives before the next frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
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
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.iconBack = null;
    target.iconShare = null;
    target.titleBar = null;
    target.tvTitle = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    iconShareView.setOnClickListener(null);
    iconShareView = null;
  }
}
