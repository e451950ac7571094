/*
 * Wires PersonalTaxesActivity's views for ButterKnife: the constructor looks up every annotated
 * view under a source view and stores it into the activity's fields, and unbind later clears them.
 * Three views, the back icon, the period row and the calculate button, also get click listeners.
 * These forward the clicked view to onViewClicked, which tells them apart by id. The three views
 * are kept in fields so unbind can detach their listeners, and unbind may only be called once per
 * instance.
 */
package com.sellator.ddcalculator.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellator.ddcalculator.R;
import com.sellator.ddcalculator.base.BaseTextView;

public class PersonalTaxesActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private PersonalTaxesActivity target;

  /**
   * These click-target views are held only so unbind can remove their listeners.
   */
  private View view2131296524;

  private View view2131296814;

  private View view2131296396;

  /**
   * Uses the activity's decor view as the search root, so any view in its window can be found.
   */
  @UiThread
  public PersonalTaxesActivity_ViewBinding(PersonalTaxesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing under source and names the field in its
   * message. A layout without one of these views therefore fails here rather than through a null
   * field later.
   */
  @UiThread
  public PersonalTaxesActivity_ViewBinding(final PersonalTaxesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and then castView are used instead of findRequiredViewAsType because the
    // same view is also needed untyped to attach the listener.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    view2131296524 = view;
    // DebouncingOnClickListener ignores further clicks until the pending one has been handled, so
    // a rapid double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iconShare = Utils.findRequiredViewAsType(source, R.id.icon_share, "field 'iconShare'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", BaseTextView.class);
    target.inputAmount = Utils.findRequiredViewAsType(source, R.id.input_amount, "field 'inputAmount'", EditText.class);
    target.tvUnit1 = Utils.findRequiredViewAsType(source, R.id.tv_unit1, "field 'tvUnit1'", BaseTextView.class);
    target.linAmount = Utils.findRequiredViewAsType(source, R.id.lin_amount, "field 'linAmount'", LinearLayout.class);
    target.tvNper = Utils.findRequiredViewAsType(source, R.id.tv_nper, "field 'tvNper'", BaseTextView.class);
    target.inputNper = Utils.findRequiredViewAsType(source, R.id.input_nper, "field 'inputNper'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.lin_nper, "field 'linNper' and method 'onViewClicked'");
    target.linNper = Utils.castView(view, R.id.lin_nper, "field 'linNper'", LinearLayout.class);
    view2131296814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAdditional = Utils.findRequiredViewAsType(source, R.id.tv_additional, "field 'tvAdditional'", BaseTextView.class);
    target.inputAdditional = Utils.findRequiredViewAsType(source, R.id.input_additional, "field 'inputAdditional'", EditText.class);
    target.tvUnit4 = Utils.findRequiredViewAsType(source, R.id.tv_unit4, "field 'tvUnit4'", BaseTextView.class);
    target.linAdditional = Utils.findRequiredViewAsType(source, R.id.lin_additional, "field 'linAdditional'", LinearLayout.class);
    target.tvJd = Utils.findRequiredViewAsType(source, R.id.tv_jd, "field 'tvJd'", BaseTextView.class);
    target.inputInsurance = Utils.findRequiredViewAsType(source, R.id.input_insurance, "field 'inputInsurance'", EditText.class);
    target.tvUnit3 = Utils.findRequiredViewAsType(source, R.id.tv_unit3, "field 'tvUnit3'", BaseTextView.class);
    target.linInsurance = Utils.findRequiredViewAsType(source, R.id.lin_insurance, "field 'linInsurance'", LinearLayout.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", BaseTextView.class);
    target.linRate = Utils.findRequiredViewAsType(source, R.id.lin_rate, "field 'linRate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_calculate, "field 'btnCalculate' and method 'onViewClicked'");
    target.btnCalculate = Utils.castView(view, R.id.btn_calculate, "field 'btnCalculate'", BaseTextView.class);
    view2131296396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alldetail = Utils.findRequiredViewAsType(source, R.id.alldetail, "field 'alldetail'", BaseTextView.class);
  }

  /**
   * Nulls the activity's bound fields so they stop referencing views, then removes the three
   * listeners, which also drops the views' references to the activity the listeners captured.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalTaxesActivity target = this.target;
    // A second call finds target null and throws, so a binding is undone at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.tvTitle = null;
    target.iconShare = null;
    target.titleBar = null;
    target.tvAmount = null;
    target.inputAmount = null;
    target.tvUnit1 = null;
    target.linAmount = null;
    target.tvNper = null;
    target.inputNper = null;
    target.linNper = null;
    target.tvAdditional = null;
    target.inputAdditional = null;
    target.tvUnit4 = null;
    target.linAdditional = null;
    target.tvJd = null;
    target.inputInsurance = null;
    target.tvUnit3 = null;
    target.linInsurance = null;
    target.tvRate = null;
    target.linRate = null;
    target.btnCalculate = null;
    target.alldetail = null;

    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
  }
}
