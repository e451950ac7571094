/*
 * Connects a NumSystemActivity to the views of its layout. The constructor looks up forty views by
 * resource id and stores each in a field of the activity. Twenty-nine of those views also get a
 * debounced click listener that forwards every click to the one method target.onViewClicked. Those
 * twenty-nine views are kept in fields of this binder as well, which is the state the constructor
 * and unbind share. unbind may run only once after construction: it nulls the activity's forty
 * view fields and detaches each listener, and a second call throws IllegalStateException.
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

public class NumSystemActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; the constructor sets it and unbind clears it, and unbind's null
   * check uses it to detect a repeated call.
   */
  private NumSystemActivity target;

  /**
   * Each ...ClickView field keeps the exact view that received a listener, so unbind can detach it
   * without a second lookup; there is one per clickable view and none for the eleven views that
   * are only stored.
   */
  private View iconBackClickView;

  private View rel2ClickView;

  private View rel8ClickView;

  private View rel10ClickView;

  private View rel16ClickView;

  private View tvCopyClickView;

  private View tvC2ClickView;

  private View tvC8ClickView;

  private View tvC10ClickView;

  private View tvC16ClickView;

  /**
   * The sixteen digit...ClickView fields are declared in the same order the constructor binds
   * them: 7, 4, 1, 0, 8, 5, 2, A, 9, 6, 3, B, F, E, D, C.
   */
  private View digit7ClickView;

  private View digit4ClickView;

  private View digit1ClickView;

  private View digit0ClickView;

  private View digit8ClickView;

  private View digit5ClickView;

  private View digit2ClickView;

  private View digitAClickView;

  private View digit9ClickView;

  private View digit6ClickView;

  private View digit3ClickView;

  private View digitBClickView;

  private View digitFClickView;

  private View digitEClickView;

  private View digitDClickView;

  private View digitCClickView;

  /**
   * The delete, clear and dot views get listeners just like the digits, so onViewClicked receives
   * them by the same path and has to tell them apart by id.
   */
  private View funcDelClickView;

  private View funcClearClickView;

  private View digitDotClickView;

  /**
   * Constructor for binding straight from the activity; it searches the window's decor view, so
   * the activity's content view must already be set or the first required lookup fails.
   */
  @UiThread
  public NumSystemActivity_ViewBinding(NumSystemActivity target) {
    // Delegates to the two-argument constructor with the decor view as the root of every lookup
    // below.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all lookups and listener attachment; source must contain every id used here, because each
   * lookup is required and throws IllegalStateException naming the field when an id is missing.
   */
  @UiThread
  public NumSystemActivity_ViewBinding(final NumSystemActivity target, View source) {
    // Stored first; unbind later reads it back to clear the activity's fields.
    this.target = target;

    // Reused temporary holding the untyped view between lookup and cast, so one lookup serves both
    // the typed field and the listener registration.
    View view;
    // The description string only feeds the exception message raised when the id is absent, naming
    // both the field and the click method tied to this view.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    // castView checks the view against ImageView and throws IllegalStateException with the field
    // description if the layout declares another type, so a mismatched layout fails here and not
    // at first use.
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click has not yet been
    // re-enabled on the main thread, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener calls this same method with the clicked view; for example, a tap on the
        // view with id digit_a arrives as onViewClicked with that view, and the activity has to
        // branch on its id.
        target.onViewClicked(clickedView);
      }
    });
    // Views that need no click handling are looked up and cast in one call; they get no
    // ...ClickView field because unbind has no listener to remove from them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iconShare = Utils.findRequiredViewAsType(source, R.id.icon_share, "field 'iconShare'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    // tv_2 is stored without a listener while rel_2 gets one; the same pairing repeats for the ids
    // ending in 8, 10 and 16.
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.rel_2, "field 'rel2' and method 'onViewClicked'");
    target.rel2 = Utils.castView(view, R.id.rel_2, "field 'rel2'", RelativeLayout.class);
    rel2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv8'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.rel_8, "field 'rel8' and method 'onViewClicked'");
    target.rel8 = Utils.castView(view, R.id.rel_8, "field 'rel8'", RelativeLayout.class);
    rel8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv10'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.rel_10, "field 'rel10' and method 'onViewClicked'");
    target.rel10 = Utils.castView(view, R.id.rel_10, "field 'rel10'", RelativeLayout.class);
    rel10ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv16 = Utils.findRequiredViewAsType(source, R.id.tv_16, "field 'tv16'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.rel_16, "field 'rel16' and method 'onViewClicked'");
    target.rel16 = Utils.castView(view, R.id.rel_16, "field 'rel16'", RelativeLayout.class);
    rel16ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tvCopy is a BaseTextView yet still receives a listener, so which views are clickable follows
    // the ids, not the view types.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", BaseTextView.class);
    tvCopyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The four tv_c_ views get listeners like the rel_ views; onViewClicked receives both groups
    // and can tell them apart only by view id.
    view = Utils.findRequiredView(source, R.id.tv_c_2, "field 'tvC2' and method 'onViewClicked'");
    target.tvC2 = Utils.castView(view, R.id.tv_c_2, "field 'tvC2'", BaseTextView.class);
    tvC2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_c_8, "field 'tvC8' and method 'onViewClicked'");
    target.tvC8 = Utils.castView(view, R.id.tv_c_8, "field 'tvC8'", BaseTextView.class);
    tvC8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_c_10, "field 'tvC10' and method 'onViewClicked'");
    target.tvC10 = Utils.castView(view, R.id.tv_c_10, "field 'tvC10'", BaseTextView.class);
    tvC10ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_c_16, "field 'tvC16' and method 'onViewClicked'");
    target.tvC16 = Utils.castView(view, R.id.tv_c_16, "field 'tvC16'", BaseTextView.class);
    tvC16ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Digit views are cast to Button; if the layout declared any of them as another widget type,
    // castView would throw during construction.
    view = Utils.findRequiredView(source, R.id.digit_7, "field 'digit7' and method 'onViewClicked'");
    target.digit7 = Utils.castView(view, R.id.digit_7, "field 'digit7'", Button.class);
    digit7ClickView = view;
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
    view = Utils.findRequiredView(source, R.id.digit_1, "field 'digit1' and method 'onViewClicked'");
    target.digit1 = Utils.castView(view, R.id.digit_1, "field 'digit1'", Button.class);
    digit1ClickView = view;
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
    view = Utils.findRequiredView(source, R.id.digit_8, "field 'digit8' and method 'onViewClicked'");
    target.digit8 = Utils.castView(view, R.id.digit_8, "field 'digit8'", Button.class);
    digit8ClickView = view;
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
    view = Utils.findRequiredView(source, R.id.digit_2, "field 'digit2' and method 'onViewClicked'");
    target.digit2 = Utils.castView(view, R.id.digit_2, "field 'digit2'", Button.class);
    digit2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // digit_a is bound between digit_2 and digit_9, matching the field order; the order has no
    // effect on behavior since each lookup stands alone.
    view = Utils.findRequiredView(source, R.id.digit_a, "field 'digitA' and method 'onViewClicked'");
    target.digitA = Utils.castView(view, R.id.digit_a, "field 'digitA'", Button.class);
    digitAClickView = view;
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
    view = Utils.findRequiredView(source, R.id.digit_6, "field 'digit6' and method 'onViewClicked'");
    target.digit6 = Utils.castView(view, R.id.digit_6, "field 'digit6'", Button.class);
    digit6ClickView = view;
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
    // This id is spelled digit_B with an upper-case B while its siblings use lower case, as in
    // digit_a and digit_c; the lookup must match the resource name exactly.
    view = Utils.findRequiredView(source, R.id.digit_B, "field 'digitB' and method 'onViewClicked'");
    target.digitB = Utils.castView(view, R.id.digit_B, "field 'digitB'", Button.class);
    digitBClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_f, "field 'digitF' and method 'onViewClicked'");
    target.digitF = Utils.castView(view, R.id.digit_f, "field 'digitF'", Button.class);
    digitFClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_e, "field 'digitE' and method 'onViewClicked'");
    target.digitE = Utils.castView(view, R.id.digit_e, "field 'digitE'", Button.class);
    digitEClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_d, "field 'digitD' and method 'onViewClicked'");
    target.digitD = Utils.castView(view, R.id.digit_d, "field 'digitD'", Button.class);
    digitDClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_c, "field 'digitC' and method 'onViewClicked'");
    target.digitC = Utils.castView(view, R.id.digit_c, "field 'digitC'", Button.class);
    digitCClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Delete and clear are cast to ImageButton rather than Button, so the cast type differs from
    // the digits though the click path is the same.
    view = Utils.findRequiredView(source, R.id.func_del, "field 'funcDel' and method 'onViewClicked'");
    target.funcDel = Utils.castView(view, R.id.func_del, "field 'funcDel'", ImageButton.class);
    funcDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.func_clear, "field 'funcClear' and method 'onViewClicked'");
    target.funcClear = Utils.castView(view, R.id.func_clear, "field 'funcClear'", ImageButton.class);
    funcClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // digitDot is the last clickable view bound, and it is cast back to Button after the two
    // ImageButtons.
    view = Utils.findRequiredView(source, R.id.digit_dot, "field 'digitDot' and method 'onViewClicked'");
    target.digitDot = Utils.castView(view, R.id.digit_dot, "field 'digitDot'", Button.class);
    digitDotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The four input_num_ views are bound last and without listeners; they are only stored for the
    // activity to use.
    target.inputNum2 = Utils.findRequiredViewAsType(source, R.id.input_num_2, "field 'inputNum2'", BaseTextView.class);
    target.inputNum8 = Utils.findRequiredViewAsType(source, R.id.input_num_8, "field 'inputNum8'", BaseTextView.class);
    target.inputNum10 = Utils.findRequiredViewAsType(source, R.id.input_num_10, "field 'inputNum10'", BaseTextView.class);
    target.inputNum16 = Utils.findRequiredViewAsType(source, R.id.input_num_16, "field 'inputNum16'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled before the cleanup, which makes any later call
    // fail the check below.
    NumSystemActivity target = this.target;
    // unbind works only once: calling it again after a successful run throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once all forty activity fields are nulled, code in the activity that touches a view after
    // unbind gets a NullPointerException instead of acting on a view that is no longer bound.
    target.iconBack = null;
    target.tvTitle = null;
    target.iconShare = null;
    target.titleBar = null;
    target.tv2 = null;
    target.rel2 = null;
    target.tv8 = null;
    target.rel8 = null;
    target.tv10 = null;
    target.rel10 = null;
    target.tv16 = null;
    target.rel16 = null;
    target.tvCopy = null;
    target.tvC2 = null;
    target.tvC8 = null;
    target.tvC10 = null;
    target.tvC16 = null;
    target.digit7 = null;
    target.digit4 = null;
    target.digit1 = null;
    target.digit0 = null;
    target.digit8 = null;
    target.digit5 = null;
    target.digit2 = null;
    target.digitA = null;
    target.digit9 = null;
    target.digit6 = null;
    target.digit3 = null;
    target.digitB = null;
    target.digitF = null;
    target.digitE = null;
    target.digitD = null;
    target.digitC = null;
    target.funcDel = null;
    target.funcClear = null;
    target.digitDot = null;
    target.inputNum2 = null;
    target.inputNum8 = null;
    target.inputNum10 = null;
    target.inputNum16 = null;

    // Each listener is an anonymous class that holds the final target, so detaching it stops the
    // view from referencing the activity; the field is then nulled so this binder no longer holds
    // the view.
    iconBackClickView.setOnClickListener(null);
    iconBackClickView = null;
    // The remaining pairs repeat these two steps; the listener has to be removed before the field
    // is nulled, because the field is this binder's only handle on that view.
    rel2ClickView.setOnClickListener(null);
    rel2ClickView = null;
    rel8ClickView.setOnClickListener(null);
    rel8ClickView = null;
    rel10ClickView.setOnClickListener(null);
    rel10ClickView = null;
    rel16ClickView.setOnClickListener(null);
    rel16ClickView = null;
    tvCopyClickView.setOnClickListener(null);
    tvCopyClickView = null;
    tvC2ClickView.setOnClickListener(null);
    tvC2ClickView = null;
    tvC8ClickView.setOnClickListener(null);
    tvC8ClickView = null;
    tvC10ClickView.setOnClickListener(null);
    tvC10ClickView = null;
    tvC16ClickView.setOnClickListener(null);
    tvC16ClickView = null;
    digit7ClickView.setOnClickListener(null);
    digit7ClickView = null;
    digit4ClickView.setOnClickListener(null);
    digit4ClickView = null;
    digit1ClickView.setOnClickListener(null);
    digit1ClickView = null;
    digit0ClickView.setOnClickListener(null);
    digit0ClickView = null;
    digit8ClickView.setOnClickListener(null);
    digit8ClickView = null;
    digit5ClickView.setOnClickListener(null);
    digit5ClickView = null;
    digit2ClickView.setOnClickListener(null);
    digit2ClickView = null;
    digitAClickView.setOnClickListener(null);
    digitAClickView = null;
    digit9ClickView.setOnClickListener(null);
    digit9ClickView = null;
    digit6ClickView.setOnClickListener(null);
    digit6ClickView = null;
    digit3ClickView.setOnClickListener(null);
    digit3ClickView = null;
    digitBClickView.setOnClickListener(null);
    digitBClickView = null;
    digitFClickView.setOnClickListener(null);
    digitFClickView = null;
    digitEClickView.setOnClickListener(null);
    digitEClickView = null;
    digitDClickView.setOnClickListener(null);
    digitDClickView = null;
    digitCClickView.setOnClickListener(null);
    digitCClickView = null;
    funcDelClickView.setOnClickListener(null);
    funcDelClickView = null;
    funcClearClickView.setOnClickListener(null);
    funcClearClickView = null;
    // This is the last pair; after it every field of this binder and every bound field of the
    // activity is null.
    digitDotClickView.setOnClickListener(null);
    digitDotClickView = null;
  }
}
