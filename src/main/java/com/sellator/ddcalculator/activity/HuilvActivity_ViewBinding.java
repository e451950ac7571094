/*
 * Looks up each view of a HuilvActivity layout by its resource id and stores it in the activity's
 * matching field. Clicks on the back and share icons, the two unit labels, the digit and dot keys
 * and the clear and delete keys all go to the activity's single onViewClicked method. The
 * two-argument constructor does every lookup in one pass and keeps its own reference to each
 * clickable view. unbind later uses those references to detach the listeners and nulls every field
 * it set. A binding works once: after unbind the target is gone, and a second unbind throws.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellator.ddcalculator.R;
import com.sellator.ddcalculator.base.BaseTextView;

public class HuilvActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is set in the constructor and cleared by unbind, and
   * unbind's null check on it is the only guard against unbinding twice.
   */
  private HuilvActivity target;

  /**
   * Each of these View fields keeps a clickable view as found in the layout. This lets unbind
   * remove its listener even after the activity's typed field has been set to null.
   */
  private View iconBackView;

  private View iconShareView;

  private View preUnitTvView;

  private View goalUnitTvView;

  private View digit7View;

  private View digit4View;

  private View digit8View;

  private View digit5View;

  private View digit9View;

  private View digit6View;

  private View funcClearView;

  private View digit1View;

  private View digit2View;

  private View digit3View;

  private View digit0View;

  private View digitDotView;

  private View funcDelView;

  @UiThread
  public HuilvActivity_ViewBinding(HuilvActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the first required lookup fails with an exception.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view to search. target is final because every anonymous click listener below
   * captures it.
   */
  @UiThread
  public HuilvActivity_ViewBinding(final HuilvActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when no view with this id exists under source;
    // the quoted text names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws if the layout declares a
    // different widget type, so the layout and the field types must stay in step.
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    // The debouncing listener ignores a tap that arrives before the main thread re-enables
    // debounced clicks, so a rapid double tap reaches onViewClicked once. Because every clickable
    // view shares this one method, the activity has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call and stores no extra View reference, since unbind has no listener to remove
    // from them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_share, "field 'iconShare' and method 'onViewClicked'");
    target.iconShare = Utils.castView(view, R.id.icon_share, "field 'iconShare'", ImageView.class);
    iconShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    // tvUpdatetime is typed as the app's BaseTextView, so the cast throws if the layout puts a
    // plain TextView under this id.
    target.tvUpdatetime = Utils.findRequiredViewAsType(source, R.id.tv_updatetime, "field 'tvUpdatetime'", BaseTextView.class);
    // The unit labels feed the same onViewClicked as the keypad, so the activity must check for
    // pre_unit_tv or goal_unit_tv to react to them.
    view = Utils.findRequiredView(source, R.id.pre_unit_tv, "field 'preUnitTv' and method 'onViewClicked'");
    target.preUnitTv = Utils.castView(view, R.id.pre_unit_tv, "field 'preUnitTv'", TextView.class);
    preUnitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.inputNumTv = Utils.findRequiredViewAsType(source, R.id.input_num_tv, "field 'inputNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goal_unit_tv, "field 'goalUnitTv' and method 'onViewClicked'");
    target.goalUnitTv = Utils.castView(view, R.id.goal_unit_tv, "field 'goalUnitTv'", TextView.class);
    goalUnitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.resultNumTv = Utils.findRequiredViewAsType(source, R.id.result_num_tv, "field 'resultNumTv'", TextView.class);
    // Digit keys are bound in the order 7, 4, 8, 5, 9, 6 rather than numeric order. The order
    // changes nothing except which missing id throws first.
    view = Utils.findRequiredView(source, R.id.digit_7, "field 'digit7' and method 'onViewClicked'");
    target.digit7 = Utils.castView(view, R.id.digit_7, "field 'digit7'", Button.class);
    digit7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_4, "field 'digit4' and method 'onViewClicked'");
    target.digit4 = Utils.castView(view, R.id.digit_4, "field 'digit4'", Button.class);
    digit4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_8, "field 'digit8' and method 'onViewClicked'");
    target.digit8 = Utils.castView(view, R.id.digit_8, "field 'digit8'", Button.class);
    digit8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_5, "field 'digit5' and method 'onViewClicked'");
    target.digit5 = Utils.castView(view, R.id.digit_5, "field 'digit5'", Button.class);
    digit5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_9, "field 'digit9' and method 'onViewClicked'");
    target.digit9 = Utils.castView(view, R.id.digit_9, "field 'digit9'", Button.class);
    digit9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_6, "field 'digit6' and method 'onViewClicked'");
    target.digit6 = Utils.castView(view, R.id.digit_6, "field 'digit6'", Button.class);
    digit6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // funcClear and funcDel are ImageButtons, unlike the Button digit keys. Changing either widget
    // type in the layout without changing the field makes this cast throw.
    view = Utils.findRequiredView(source, R.id.func_clear, "field 'funcClear' and method 'onViewClicked'");
    target.funcClear = Utils.castView(view, R.id.func_clear, "field 'funcClear'", ImageButton.class);
    funcClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_1, "field 'digit1' and method 'onViewClicked'");
    target.digit1 = Utils.castView(view, R.id.digit_1, "field 'digit1'", Button.class);
    digit1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_2, "field 'digit2' and method 'onViewClicked'");
    target.digit2 = Utils.castView(view, R.id.digit_2, "field 'digit2'", Button.class);
    digit2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_3, "field 'digit3' and method 'onViewClicked'");
    target.digit3 = Utils.castView(view, R.id.digit_3, "field 'digit3'", Button.class);
    digit3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_0, "field 'digit0' and method 'onViewClicked'");
    target.digit0 = Utils.castView(view, R.id.digit_0, "field 'digit0'", Button.class);
    digit0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The dot key takes the same listener path into onViewClicked as the digits, so it is told
    // apart from them only by its id.
    view = Utils.findRequiredView(source, R.id.digit_dot, "field 'digitDot' and method 'onViewClicked'");
    target.digitDot = Utils.castView(view, R.id.digit_dot, "field 'digitDot'", Button.class);
    digitDotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.func_del, "field 'funcDel' and method 'onViewClicked'");
    target.funcDel = Utils.castView(view, R.id.func_del, "field 'funcDel'", ImageButton.class);
    funcDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two short unit labels are bound last and get no listener, so tapping them never calls
    // onViewClicked.
    target.preUnitShortTv = Utils.findRequiredViewAsType(source, R.id.pre_unit_short_tv, "field 'preUnitShortTv'", TextView.class);
    target.goalUnitShortTv = Utils.findRequiredViewAsType(source, R.id.goal_unit_short_tv, "field 'goalUnitShortTv'", TextView.class);
  }

  /**
   * A subclass overriding this has to call super, or the fields and listeners bound here are never
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    HuilvActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the field resets, so even if a later step fails the binding
    // is already marked as cleared.
    this.target = null;

    // Nulling the activity's fields drops its references to the views, including the display
    // fields that had no stored View copy.
    target.iconBack = null;
    target.tvTitle = null;
    target.iconShare = null;
    target.titleBar = null;
    target.tvUpdatetime = null;
    target.preUnitTv = null;
    target.inputNumTv = null;
    target.goalUnitTv = null;
    target.resultNumTv = null;
    target.digit7 = null;
    target.digit4 = null;
    target.digit8 = null;
    target.digit5 = null;
    target.digit9 = null;
    target.digit6 = null;
    target.funcClear = null;
    target.digit1 = null;
    target.digit2 = null;
    target.digit3 = null;
    target.digit0 = null;
    target.digitDot = null;
    target.funcDel = null;
    target.preUnitShortTv = null;
    target.goalUnitShortTv = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener. A view that outlives this binding then no longer keeps the activity
    // reachable or forwards clicks to it.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    iconShareView.setOnClickListener(null);
    iconShareView = null;
    preUnitTvView.setOnClickListener(null);
    preUnitTvView = null;
    goalUnitTvView.setOnClickListener(null);
    goalUnitTvView = null;
    digit7View.setOnClickListener(null);
    digit7View = null;
    digit4View.setOnClickListener(null);
    digit4View = null;
    digit8View.setOnClickListener(null);
    digit8View = null;
    digit5View.setOnClickListener(null);
    digit5View = null;
    digit9View.setOnClickListener(null);
    digit9View = null;
    digit6View.setOnClickListener(null);
    digit6View = null;
    funcClearView.setOnClickListener(null);
    funcClearView = null;
    digit1View.setOnClickListener(null);
    digit1View = null;
    digit2View.setOnClickListener(null);
    digit2View = null;
    digit3View.setOnClickListener(null);
    digit3View = null;
    digit0View.setOnClickListener(null);
    digit0View = null;
    digitDotView.setOnClickListener(null);
    digitDotView = null;
    funcDelView.setOnClickListener(null);
    funcDelView = null;
  }
}
