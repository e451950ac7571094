/*
 * Binds LoanCalculateActivity's eight view fields from its layout and wires clicks on the back
 * icon and the three tab labels to onViewClicked through debouncing listeners. The constructor
 * fills the fields in one pass and keeps a reference to each clickable view. unbind nulls the
 * fields, detaches those listeners and refuses to run a second time.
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
import com.sellator.ddcalculator.widget.NoSlideViewPage;

public class LoanCalculateActivity_ViewBinding implements Unbinder {
  private LoanCalculateActivity target;

  private View iconBackView;

  private View tvSydkView;

  private View tvGjjdkView;

  private View tvZhdkView;

  @UiThread
  public LoanCalculateActivity_ViewBinding(LoanCalculateActivity target) {
    // The decor view is the search root, so this constructor needs the activity's content view to
    // be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanCalculateActivity_ViewBinding(final LoanCalculateActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks this id; the quoted text is used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    // A tap that comes before the main thread re-enables debounced clicks is ignored, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iconShare gets no listener here, matching the @OnClick list in the activity, so tapping it
    // calls nothing.
    target.iconShare = Utils.findRequiredViewAsType(source, R.id.icon_share, "field 'iconShare'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sydk, "field 'tvSydk' and method 'onViewClicked'");
    // The cast requires a BaseTextView; a plain TextView under tv_sydk in the layout makes it
    // throw.
    target.tvSydk = Utils.castView(view, R.id.tv_sydk, "field 'tvSydk'", BaseTextView.class);
    tvSydkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gjjdk, "field 'tvGjjdk' and method 'onViewClicked'");
    target.tvGjjdk = Utils.castView(view, R.id.tv_gjjdk, "field 'tvGjjdk'", BaseTextView.class);
    tvGjjdkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhdk, "field 'tvZhdk' and method 'onViewClicked'");
    target.tvZhdk = Utils.castView(view, R.id.tv_zhdk, "field 'tvZhdk'", BaseTextView.class);
    tvZhdkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // vpType is bound last and has no listener; the activity sets its adapter later, in initDatas.
    target.vpType = Utils.findRequiredViewAsType(source, R.id.vp_type, "field 'vpType'", NoSlideViewPage.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanCalculateActivity target = this.target;
    // Throws when called again after an earlier unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.tvTitle = null;
    target.iconShare = null;
    target.titleBar = null;
    target.tvSydk = null;
    target.tvGjjdk = null;
    target.tvZhdk = null;
    target.vpType = null;

    // Detaching each listener removes the anonymous listener's hold on the activity, which matters
    // for views that may outlive it.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    tvSydkView.setOnClickListener(null);
    tvSydkView = null;
    tvGjjdkView.setOnClickListener(null);
    tvGjjdkView = null;
    tvZhdkView.setOnClickListener(null);
    tvZhdkView = null;
  }
}
