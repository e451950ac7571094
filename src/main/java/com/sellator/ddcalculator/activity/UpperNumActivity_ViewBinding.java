/*
 * Wires UpperNumActivity's layout views into the activity's fields and routes clicks on its keypad
 * and back icon to the activity. The constructor looks up each view by resource id under a root
 * view, casts it to the field's widget type and stores it on the target. Fourteen of those views
 * also get a click listener that forwards to target.onViewClicked, and the binding keeps its own
 * reference to each of them. unbind reverses this by nulling the target's nineteen fields and
 * detaching the fourteen listeners, and it may run only once per binding.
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

public class UpperNumActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private UpperNumActivity target;

  /**
   * Each of these View fields keeps a clicked view, so unbind can still remove its listener after
   * the target's matching field has been nulled.
   */
  private View iconBackView;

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

  /**
   * Binds against the activity's window decor view, so that view tree must already contain the
   * layout, or the required lookups below throw.
   */
  @UiThread
  public UpperNumActivity_ViewBinding(UpperNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the same lookups can search any view tree holding these ids. A
   * missing id or a wrong widget type throws IllegalStateException naming the field from the
   * description string, so layout and fields must be changed together.
   */
  @UiThread
  public UpperNumActivity_ViewBinding(final UpperNumActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once as a plain View, then cast, stored on
    // the target, kept here and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled after the
    // previous one, so a fast double tap on a key reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, and all fourteen listeners call this one method, so
        // onViewClicked must tell the keys apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    // These five views are looked up and cast in one step and get no listener, so unbind only
    // nulls them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iconShare = Utils.findRequiredViewAsType(source, R.id.icon_share, "field 'iconShare'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.inputNumTv = Utils.findRequiredViewAsType(source, R.id.input_num_tv, "field 'inputNumTv'", TextView.class);
    target.resultNumTv = Utils.findRequiredViewAsType(source, R.id.result_num_tv, "field 'resultNumTv'", TextView.class);
    // The keys repeat the same find, cast, store and listen steps; the digit and dot keys cast to
    // Button, while func_clear and func_del cast to ImageButton.
    view = Utils.findRequiredView(source, R.id.digit_7, "field 'digit7' and method 'onViewClicked'");
    target.digit7 = Utils.castView(view, R.id.digit_7, "field 'digit7'", Button.class);
    digit7View = view;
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
    view = Utils.findRequiredView(source, R.id.digit_8, "field 'digit8' and method 'onViewClicked'");
    target.digit8 = Utils.castView(view, R.id.digit_8, "field 'digit8'", Button.class);
    digit8View = view;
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
    view = Utils.findRequiredView(source, R.id.digit_9, "field 'digit9' and method 'onViewClicked'");
    target.digit9 = Utils.castView(view, R.id.digit_9, "field 'digit9'", Button.class);
    digit9View = view;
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
    view = Utils.findRequiredView(source, R.id.func_clear, "field 'funcClear' and method 'onViewClicked'");
    target.funcClear = Utils.castView(view, R.id.func_clear, "field 'funcClear'", ImageButton.class);
    funcClearView = view;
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
    view = Utils.findRequiredView(source, R.id.digit_0, "field 'digit0' and method 'onViewClicked'");
    target.digit0 = Utils.castView(view, R.id.digit_0, "field 'digit0'", Button.class);
    digit0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_dot, "field 'digitDot' and method 'onViewClicked'");
    target.digitDot = Utils.castView(view, R.id.digit_dot, "field 'digitDot'", Button.class);
    digitDotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.func_del, "field 'funcDel' and method 'onViewClicked'");
    target.funcDel = Utils.castView(view, R.id.func_del, "field 'funcDel'", ImageButton.class);
    funcDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper marks that a subclass's unbind must still call this one so the fields and listeners
   * are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    UpperNumActivity target = this.target;
    // A second call finds target already null and throws. target is cleared before any other step,
    // so the check still holds if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references into the view tree; code that
    // touches these fields after unbind gets a NullPointerException.
    target.iconBack = null;
    target.tvTitle = null;
    target.iconShare = null;
    target.titleBar = null;
    target.inputNumTv = null;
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

    // Setting a null listener also releases the anonymous listener, which holds the target
    // activity; the view reference is dropped only after that.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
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
