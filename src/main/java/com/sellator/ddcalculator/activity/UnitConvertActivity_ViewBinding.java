/*
 * Binds 23 views of a UnitConvertActivity layout to that activity's fields and sends each of their
 * clicks to one handler, target.onViewClicked. The constructor looks up each view by resource id
 * under a root view and casts it to its field's widget type. It stores the view in the activity,
 * keeps a private copy of its own, and attaches a debouncing click listener. unbind reverses this:
 * it clears the activity's fields, then detaches every listener and drops the private copies. It
 * may be called only once per binding; a second call throws IllegalStateException.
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

/**
 * Holds the binding state. Between the constructor and unbind, target and every …View field are
 * non-null; after unbind, all of them are null.
 */
public class UnitConvertActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor. unbind clears it before anything else, so a null target means the
     * binding is already cleared.
     */
    private UnitConvertActivity target;
    /**
     * The …View fields point to the same view objects as the activity's fields. They exist because
     * unbind nulls the activity's fields first and still needs these views to remove their click
     * listeners.
     */
    private View iconBackView;
    private View tvTitleView;
    private View iconShareView;
    private View titleBarView;
    private View preUnitTvView;
    private View preUnitShortTvView;
    private View inputNumTvView;
    private View goalUnitTvView;
    private View resultNumTvView;
    private View goalUnitShortTvView;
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
    public UnitConvertActivity_ViewBinding(UnitConvertActivity target) {
        // Uses the window's decor view as the lookup root. The activity's content must already be
        // set, otherwise the first required view is not found and the constructor throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnitConvertActivity_ViewBinding(final UnitConvertActivity target, View source) {
        this.target = target;

        // Reused for each view in turn; every block reassigns it before use.
        View view;
        // Throws IllegalStateException if no view with this id exists under source. The
        // description string is included in the message, to name the field and method that needed
        // it.
        view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
        // Throws IllegalStateException, again quoting the description, if the view found is not an
        // ImageView. The layout's widget types must match these classes.
        target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
        // Kept so unbind can later clear this view's listener through the binding itself.
        iconBackView = view;
        // Each listener forwards to the same onViewClicked, so that method has to tell the views
        // apart itself, for example by v.getId(). The debouncing base class drops a click that
        // arrives before an earlier click has been handled and re-enabled on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        tvTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_share, "field 'iconShare' and method 'onViewClicked'");
        target.iconShare = Utils.castView(view, R.id.icon_share, "field 'iconShare'", ImageView.class);
        iconShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The title bar is cast to RelativeLayout and also gets a listener. A tap on its own area,
        // outside a child that takes the click, also reaches onViewClicked.
        view = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBar' and method 'onViewClicked'");
        target.titleBar = Utils.castView(view, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
        titleBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pre_unit_tv, "field 'preUnitTv' and method 'onViewClicked'");
        target.preUnitTv = Utils.castView(view, R.id.pre_unit_tv, "field 'preUnitTv'", TextView.class);
        preUnitTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The input number is looked up before the short source unit, in a different order than
        // the fields are declared. Lookup order matters only for which missing view is reported
        // first.
        view = Utils.findRequiredView(source, R.id.input_num_tv, "field 'inputNumTv' and method 'onViewClicked'");
        target.inputNumTv = Utils.castView(view, R.id.input_num_tv, "field 'inputNumTv'", TextView.class);
        inputNumTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pre_unit_short_tv, "field 'preUnitShortTv' and method 'onViewClicked'");
        target.preUnitShortTv = Utils.castView(view, R.id.pre_unit_short_tv, "field 'preUnitShortTv'", TextView.class);
        preUnitShortTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.goal_unit_tv, "field 'goalUnitTv' and method 'onViewClicked'");
        target.goalUnitTv = Utils.castView(view, R.id.goal_unit_tv, "field 'goalUnitTv'", TextView.class);
        goalUnitTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.result_num_tv, "field 'resultNumTv' and method 'onViewClicked'");
        target.resultNumTv = Utils.castView(view, R.id.result_num_tv, "field 'resultNumTv'", TextView.class);
        resultNumTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.goal_unit_short_tv, "field 'goalUnitShortTv' and method 'onViewClicked'");
        target.goalUnitShortTv = Utils.castView(view, R.id.goal_unit_short_tv, "field 'goalUnitShortTv'", TextView.class);
        goalUnitShortTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The keypad digits are bound in the order 7, 4, 8, 5, 9, 6, 1, 2, 3, 0, not in numeric
        // order. As with the other views, the order matters only for which missing view throws
        // first.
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
        // The clear key is an ImageButton, not a Button. A layout that declares it as a plain
        // Button fails this cast.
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
        // The decimal point is bound as a Button, the same as the digits.
        view = Utils.findRequiredView(source, R.id.digit_dot, "field 'digitDot' and method 'onViewClicked'");
        target.digitDot = Utils.castView(view, R.id.digit_dot, "field 'digitDot'", Button.class);
        digitDotView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The delete key, like the clear key, must be an ImageButton. It is the last view bound,
        // so every other view has been found and wired by the time it is looked up.
        view = Utils.findRequiredView(source, R.id.func_del, "field 'funcDel' and method 'onViewClicked'");
        target.funcDel = Utils.castView(view, R.id.func_del, "field 'funcDel'", ImageButton.class);
        funcDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local variable so the field can be nulled at once while the activity
        // is still reachable for clearing its fields.
        UnitConvertActivity target = this.target;
        // A second call finds target null and throws instead of nulling views that are already
        // gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so even if a later line fails, a repeat call is refused.
        this.target = null;

        // After these assignments, activity code that reads any bound field gets null. It must not
        // touch them once unbind has run.
        target.iconBack = null;
        target.tvTitle = null;
        target.iconShare = null;
        target.titleBar = null;
        target.preUnitTv = null;
        target.inputNumTv = null;
        target.preUnitShortTv = null;
        target.goalUnitTv = null;
        target.resultNumTv = null;
        target.goalUnitShortTv = null;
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

        // Removing each listener cuts the view's link to an anonymous listener that holds the
        // activity. The private reference is then dropped. Listeners are removed in the same order
        // the views were bound.
        iconBackView.setOnClickListener(null);
        iconBackView = null;
        tvTitleView.setOnClickListener(null);
        tvTitleView = null;
        iconShareView.setOnClickListener(null);
        iconShareView = null;
        titleBarView.setOnClickListener(null);
        titleBarView = null;
        preUnitTvView.setOnClickListener(null);
        preUnitTvView = null;
        inputNumTvView.setOnClickListener(null);
        inputNumTvView = null;
        preUnitShortTvView.setOnClickListener(null);
        preUnitShortTvView = null;
        goalUnitTvView.setOnClickListener(null);
        goalUnitTvView = null;
        resultNumTvView.setOnClickListener(null);
        resultNumTvView = null;
        goalUnitShortTvView.setOnClickListener(null);
        goalUnitShortTvView = null;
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
