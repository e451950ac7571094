/*
 * Wires RelationShipActivity's views to its fields and click handler, and undoes that wiring. The
 * constructor looks up each id under a root view and stores the found views in the activity's
 * fields. For every clickable id it also keeps the view locally and attaches a listener that
 * forwards to target.onViewClicked. unbind nulls the activity's fields, detaches those listeners
 * and drops the local references, and may succeed only once per instance.
 */
package com.sellator.ddcalculator.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellator.ddcalculator.R;
import com.sellator.ddcalculator.base.BaseTextView;

public class RelationShipActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how a second unbind is detected.
   */
  private RelationShipActivity target;

  /**
   * Each of these fields holds a clickable view only so unbind can remove its listener. Views
   * without a click handler, such as tvTitle or switchSex, get no field here.
   */
  private View iconBackView;

  private View digit8View;

  private View digit4View;

  private View digit9View;

  private View digit5View;

  private View digitDelView;

  private View digit6View;

  private View digitClearView;

  private View digit7View;

  private View digit1View;

  private View digit2View;

  private View digit3View;

  private View digit10View;

  private View digit0View;

  private View digitResultView;

  @UiThread
  public RelationShipActivity_ViewBinding(RelationShipActivity target) {
    // Uses the activity window's decor view as the search root, so every id must be somewhere in
    // the activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelationShipActivity_ViewBinding(final RelationShipActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found once as a plain View and then cast for the field, so the same
    // instance receives both the field value and the listener.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession. p0 is the
    // clicked view, and its id selects the case in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views have no click handler, so each is fetched and typed in one call with no
    // listener attached.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iconShare = Utils.findRequiredViewAsType(source, R.id.icon_share, "field 'iconShare'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.inputNumTv = Utils.findRequiredViewAsType(source, R.id.input_num_tv, "field 'inputNumTv'", TextView.class);
    target.resultNumTv = Utils.findRequiredViewAsType(source, R.id.result_num_tv, "field 'resultNumTv'", TextView.class);
    // Every keypad key forwards to the same onViewClicked; the activity tells the keys apart by
    // view id, not by which listener fired.
    view = Utils.findRequiredView(source, R.id.digit_8, "field 'digit8' and method 'onViewClicked'");
    target.digit8 = Utils.castView(view, R.id.digit_8, "field 'digit8'", Button.class);
    digit8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_4, "field 'digit4' and method 'onViewClicked'");
    target.digit4 = Utils.castView(view, R.id.digit_4, "field 'digit4'", Button.class);
    digit4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_9, "field 'digit9' and method 'onViewClicked'");
    target.digit9 = Utils.castView(view, R.id.digit_9, "field 'digit9'", Button.class);
    digit9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_5, "field 'digit5' and method 'onViewClicked'");
    target.digit5 = Utils.castView(view, R.id.digit_5, "field 'digit5'", Button.class);
    digit5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // digitDel is declared as ImageButton, so castView requires the layout's digit_del to be an
    // ImageButton or subclass, unlike the Button digits.
    view = Utils.findRequiredView(source, R.id.digit_del, "field 'digitDel' and method 'onViewClicked'");
    target.digitDel = Utils.castView(view, R.id.digit_del, "field 'digitDel'", ImageButton.class);
    digitDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_6, "field 'digit6' and method 'onViewClicked'");
    target.digit6 = Utils.castView(view, R.id.digit_6, "field 'digit6'", Button.class);
    digit6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_clear, "field 'digitClear' and method 'onViewClicked'");
    target.digitClear = Utils.castView(view, R.id.digit_clear, "field 'digitClear'", Button.class);
    digitClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_7, "field 'digit7' and method 'onViewClicked'");
    target.digit7 = Utils.castView(view, R.id.digit_7, "field 'digit7'", Button.class);
    digit7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_1, "field 'digit1' and method 'onViewClicked'");
    target.digit1 = Utils.castView(view, R.id.digit_1, "field 'digit1'", Button.class);
    digit1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_2, "field 'digit2' and method 'onViewClicked'");
    target.digit2 = Utils.castView(view, R.id.digit_2, "field 'digit2'", Button.class);
    digit2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_3, "field 'digit3' and method 'onViewClicked'");
    target.digit3 = Utils.castView(view, R.id.digit_3, "field 'digit3'", Button.class);
    digit3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_10, "field 'digit10' and method 'onViewClicked'");
    target.digit10 = Utils.castView(view, R.id.digit_10, "field 'digit10'", Button.class);
    digit10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // digit0 forwards like the other keys, but in the activity its case toggles isHucha instead of
    // adding a step.
    view = Utils.findRequiredView(source, R.id.digit_0, "field 'digit0' and method 'onViewClicked'");
    target.digit0 = Utils.castView(view, R.id.digit_0, "field 'digit0'", Button.class);
    digit0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // digitResult is also the view the activity passes to onViewClicked from its switch listener,
    // which reads its id. So this field must be set before the switch can change.
    view = Utils.findRequiredView(source, R.id.digit_result, "field 'digitResult' and method 'onViewClicked'");
    target.digitResult = Utils.castView(view, R.id.digit_result, "field 'digitResult'", Button.class);
    digitResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // switchSex gets no click listener here; the activity attaches its own OnCheckedChangeListener
    // in initDatas.
    target.switchSex = Utils.findRequiredViewAsType(source, R.id.switch_sex, "field 'switchSex'", SwitchCompat.class);
    // tvHucah is typed as BaseTextView; the digit_0 case toggles its visibility.
    target.tvHucah = Utils.findRequiredViewAsType(source, R.id.tv_hucah, "field 'tvHucah'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a repeated unbind fail with the
    // exception instead of touching released views.
    RelationShipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity holds no views; any of its code that reads these fields
    // afterwards sees null.
    target.iconBack = null;
    target.tvTitle = null;
    target.iconShare = null;
    target.titleBar = null;
    target.inputNumTv = null;
    target.resultNumTv = null;
    target.digit8 = null;
    target.digit4 = null;
    target.digit9 = null;
    target.digit5 = null;
    target.digitDel = null;
    target.digit6 = null;
    target.digitClear = null;
    target.digit7 = null;
    target.digit1 = null;
    target.digit2 = null;
    target.digit3 = null;
    target.digit10 = null;
    target.digit0 = null;
    target.digitResult = null;
    target.switchSex = null;
    target.tvHucah = null;

    // Each listener is removed before its local reference is dropped. Every
    // DebouncingOnClickListener captures target, so detaching it stops the views from keeping the
    // activity reachable.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    digit8View.setOnClickListener(null);
    digit8View = null;
    digit4View.setOnClickListener(null);
    digit4View = null;
    digit9View.setOnClickListener(null);
    digit9View = null;
    digit5View.setOnClickListener(null);
    digit5View = null;
    digitDelView.setOnClickListener(null);
    digitDelView = null;
    digit6View.setOnClickListener(null);
    digit6View = null;
    digitClearView.setOnClickListener(null);
    digitClearView = null;
    digit7View.setOnClickListener(null);
    digit7View = null;
    digit1View.setOnClickListener(null);
    digit1View = null;
    digit2View.setOnClickListener(null);
    digit2View = null;
    digit3View.setOnClickListener(null);
    digit3View = null;
    digit10View.setOnClickListener(null);
    digit10View = null;
    digit0View.setOnClickListener(null);
    digit0View = null;
    digitResultView.setOnClickListener(null);
    digitResultView = null;
  }
}
