/*
 * Looks up each required view under source by id and stores it in the matching field of
 * CalculatorActivity. For the back icon and the 18 keys it also keeps the view in a private field
 * and sets a DebouncingOnClickListener that forwards to onViewClicked. unbind clears the
 * activity's fields first, then removes each listener through the kept views.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellator.ddcalculator.R;

/**
 * Binds the views of CalculatorActivity's layout to its fields and routes the back icon and every
 * key to its single onViewClicked method. One instance serves one bind, and unbind may be called
 * only once.
 */
public class CalculatorActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; that null is what makes a second unbind throw.
   */
  private CalculatorActivity target;
  /**
   * Kept apart from target.iconBack because unbind nulls the activity's field before it removes
   * this listener.
   */
  private View iconBackClickView;
  /**
   * One field per clickable view, declared in the same order as the bindings in the constructor
   * and the clearing in unbind, which makes a missing pair easy to spot.
   */
  private View digit7ClickView;
  private View digit8ClickView;
  private View digit9ClickView;
  private View digitCClickView;
  private View digitDelClickView;
  private View digit4ClickView;
  private View digit5ClickView;
  private View digit6ClickView;
  private View digitMultClickView;
  private View digitDivisionClickView;
  private View digit1ClickView;
  private View digit2ClickView;
  private View digit3ClickView;
  private View digitAddClickView;
  private View digitSubtractionClickView;
  private View digit0ClickView;
  private View digitEqualClickView;
  private View digitDotClickView;

  @UiThread
  public CalculatorActivity_ViewBinding(CalculatorActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalculatorActivity_ViewBinding(final CalculatorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // description string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView and castView are separate steps here because the same view is needed both
    // for the typed field and for the listener below.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackClickView = view;
    // ButterKnife's debouncing listener shares one enabled flag across all such listeners and
    // re-enables it through a task posted to the main thread. Two taps before that task runs, even
    // on different keys, deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through so onViewClicked can tell the keys apart by id.
        target.onViewClicked(clickedView);
      }
    });
    // inputNumTv and resultNumTv only get fields; like tvTitle, rvHistory, titleBar and iconShare,
    // they get no click listener.
    target.inputNumTv = Utils.findRequiredViewAsType(source, R.id.input_num_tv, "field 'inputNumTv'", TextView.class);
    target.resultNumTv = Utils.findRequiredViewAsType(source, R.id.result_num_tv, "field 'resultNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.digit_7, "field 'digit7' and method 'onViewClicked'");
    target.digit7 = Utils.castView(view, R.id.digit_7, "field 'digit7'", Button.class);
    digit7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_8, "field 'digit8' and method 'onViewClicked'");
    target.digit8 = Utils.castView(view, R.id.digit_8, "field 'digit8'", Button.class);
    digit8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_9, "field 'digit9' and method 'onViewClicked'");
    target.digit9 = Utils.castView(view, R.id.digit_9, "field 'digit9'", Button.class);
    digit9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The C key has no handler of its own; like every other key it reaches the shared
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.digit_c, "field 'digitC' and method 'onViewClicked'");
    target.digitC = Utils.castView(view, R.id.digit_c, "field 'digitC'", Button.class);
    digitCClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_del, "field 'digitDel' and method 'onViewClicked'");
    // digitDel is cast to ImageButton while the other keys are Buttons, so a layout that changes
    // its widget type fails here with the field named.
    target.digitDel = Utils.castView(view, R.id.digit_del, "field 'digitDel'", ImageButton.class);
    digitDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_4, "field 'digit4' and method 'onViewClicked'");
    target.digit4 = Utils.castView(view, R.id.digit_4, "field 'digit4'", Button.class);
    digit4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_5, "field 'digit5' and method 'onViewClicked'");
    target.digit5 = Utils.castView(view, R.id.digit_5, "field 'digit5'", Button.class);
    digit5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_6, "field 'digit6' and method 'onViewClicked'");
    target.digit6 = Utils.castView(view, R.id.digit_6, "field 'digit6'", Button.class);
    digit6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The operator keys for multiply, divide, add and subtract are wired exactly like the digits,
    // each with its own kept view.
    view = Utils.findRequiredView(source, R.id.digit_mult, "field 'digitMult' and method 'onViewClicked'");
    target.digitMult = Utils.castView(view, R.id.digit_mult, "field 'digitMult'", Button.class);
    digitMultClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_division, "field 'digitDivision' and method 'onViewClicked'");
    target.digitDivision = Utils.castView(view, R.id.digit_division, "field 'digitDivision'", Button.class);
    digitDivisionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_1, "field 'digit1' and method 'onViewClicked'");
    target.digit1 = Utils.castView(view, R.id.digit_1, "field 'digit1'", Button.class);
    digit1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_2, "field 'digit2' and method 'onViewClicked'");
    target.digit2 = Utils.castView(view, R.id.digit_2, "field 'digit2'", Button.class);
    digit2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_3, "field 'digit3' and method 'onViewClicked'");
    target.digit3 = Utils.castView(view, R.id.digit_3, "field 'digit3'", Button.class);
    digit3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_add, "field 'digitAdd' and method 'onViewClicked'");
    target.digitAdd = Utils.castView(view, R.id.digit_add, "field 'digitAdd'", Button.class);
    digitAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_subtraction, "field 'digitSubtraction' and method 'onViewClicked'");
    target.digitSubtraction = Utils.castView(view, R.id.digit_subtraction, "field 'digitSubtraction'", Button.class);
    digitSubtractionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_0, "field 'digit0' and method 'onViewClicked'");
    target.digit0 = Utils.castView(view, R.id.digit_0, "field 'digit0'", Button.class);
    digit0ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The equals key is bound like the others, so evaluation is entirely up to onViewClicked in
    // the activity.
    view = Utils.findRequiredView(source, R.id.digit_equal, "field 'digitEqual' and method 'onViewClicked'");
    target.digitEqual = Utils.castView(view, R.id.digit_equal, "field 'digitEqual'", Button.class);
    digitEqualClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These three views are bound between equals and dot; binding order only decides which missing
    // id is reported first.
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.iconShare = Utils.findRequiredViewAsType(source, R.id.icon_share, "field 'iconShare'", ImageView.class);
    // The decimal-point key is the last view bound and goes to the same onViewClicked as the
    // digits.
    view = Utils.findRequiredView(source, R.id.digit_dot, "field 'digitDot' and method 'onViewClicked'");
    target.digitDot = Utils.castView(view, R.id.digit_dot, "field 'digitDot'", Button.class);
    digitDotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * A subclass that overrides unbind must call this one, or the fields and listeners stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is nulled, so the activity's fields below
    // can still be cleared.
    CalculatorActivity target = this.target;
    // A second call throws IllegalStateException instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are all null, and code in the activity that runs later
    // must not use them.
    target.tvTitle = null;
    target.iconBack = null;
    target.inputNumTv = null;
    target.resultNumTv = null;
    target.digit7 = null;
    target.digit8 = null;
    target.digit9 = null;
    target.digitC = null;
    target.digitDel = null;
    target.digit4 = null;
    target.digit5 = null;
    target.digit6 = null;
    target.digitMult = null;
    target.digitDivision = null;
    target.digit1 = null;
    target.digit2 = null;
    target.digit3 = null;
    target.digitAdd = null;
    target.digitSubtraction = null;
    target.digit0 = null;
    target.digitEqual = null;
    target.rvHistory = null;
    target.titleBar = null;
    target.iconShare = null;
    target.digitDot = null;

    // Listeners are removed through the kept views because the activity's fields were cleared
    // above; each kept reference is then dropped.
    iconBackClickView.setOnClickListener(null);
    iconBackClickView = null;
    digit7ClickView.setOnClickListener(null);
    digit7ClickView = null;
    digit8ClickView.setOnClickListener(null);
    digit8ClickView = null;
    digit9ClickView.setOnClickListener(null);
    digit9ClickView = null;
    digitCClickView.setOnClickListener(null);
    digitCClickView = null;
    digitDelClickView.setOnClickListener(null);
    digitDelClickView = null;
    digit4ClickView.setOnClickListener(null);
    digit4ClickView = null;
    digit5ClickView.setOnClickListener(null);
    digit5ClickView = null;
    digit6ClickView.setOnClickListener(null);
    digit6ClickView = null;
    digitMultClickView.setOnClickListener(null);
    digitMultClickView = null;
    digitDivisionClickView.setOnClickListener(null);
    digitDivisionClickView = null;
    digit1ClickView.setOnClickListener(null);
    digit1ClickView = null;
    digit2ClickView.setOnClickListener(null);
    digit2ClickView = null;
    digit3ClickView.setOnClickListener(null);
    digit3ClickView = null;
    digitAddClickView.setOnClickListener(null);
    digitAddClickView = null;
    digitSubtractionClickView.setOnClickListener(null);
    digitSubtractionClickView = null;
    digit0ClickView.setOnClickListener(null);
    digit0ClickView = null;
    digitEqualClickView.setOnClickListener(null);
    digitEqualClickView = null;
    // The dot key is cleared last; all 19 listeners set in the constructor are removed by this
    // point.
    digitDotClickView.setOnClickListener(null);
    digitDotClickView = null;
  }
}
