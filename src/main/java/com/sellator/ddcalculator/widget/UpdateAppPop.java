/*
 * A dialog popup built on BasePopWindow: it binds its title, message, close icon and two text
 * buttons from a fixed layout, and the close icon dismisses it. Callers fill in the text and
 * attach their own listeners to both buttons. setBackgroundAlpha fades a backdrop view in, and
 * after dismissal fades it out, hides it and stores false under "isWarning".
 */
package com.sellator.ddcalculator.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sellator.ddcalculator.R;
import com.sellator.ddcalculator.base.BasePopWindow;
import com.sellator.ddcalculator.base.BaseTextView;
import com.sellator.ddcalculator.utils.SPUtil;

public class UpdateAppPop extends BasePopWindow {
    private TextView mTvPopTitle;
    private ImageView mImgPopClose;
    private TextView mTvPopMessage;
    private BaseTextView mTvPopBack;
    private BaseTextView mTvPopConfirm;

    public UpdateAppPop(Context mContext) {
        super(mContext);
        // Kept on the instance because the dismiss callback in setBackgroundAlpha passes it to
        // SPUtil.put.
        this.mContext = mContext;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.layout_base_alert_pop_3;
    }

    @Override
    protected View setLayoutView() {
        return null;
    }

    @Override
    protected void initViews(View view) {
        mTvPopTitle = view.findViewById(R.id.tv_pop_title);
        mImgPopClose = view.findViewById(R.id.img_pop_close);
        mTvPopMessage = view.findViewById(R.id.tv_pop_message);
        mTvPopBack = view.findViewById(R.id.tv_pop_back);
        mTvPopConfirm = view.findViewById(R.id.tv_pop_confirm);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // Only the close icon is routed to onClickEvent; the back and confirm buttons get caller
        // listeners instead, so they close the popup only if those listeners call dismiss.
        mImgPopClose.setOnClickListener(this);
    }

    @Override
    protected void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.img_pop_close:
                dismiss();
                break;
        }
    }

    /**
     * The setters below use views bound in initViews, so the fields are null if called before
     * initViews has run.
     */
    public void setTitle(String hint) {
        mTvPopTitle.setText(hint);
    }

    public void setHintContent(String hintContent) {
        mTvPopMessage.setText(hintContent);
    }

    public void setCancle(String cancleBtn, View.OnClickListener onClickListener) {
        mTvPopBack.setText(cancleBtn);
        mTvPopBack.setOnClickListener(onClickListener);
    }

    public void setConfirm(String confirmBtn, View.OnClickListener onClickListener) {
        mTvPopConfirm.setText(confirmBtn);
        mTvPopConfirm.setOnClickListener(onClickListener);
    }

    /**
     * GONE frees the back button's space in the layout, where INVISIBLE would keep it.
     */
    public void setCancleGone() {
        mTvPopBack.setVisibility(View.GONE);
    }

    @Override
    public void setBackgroundAlpha(final View viewFade) {
        // Fade the backdrop in, and out again once the popup is dismissed
        final ObjectAnimator fadeIn = ObjectAnimator.ofFloat(viewFade, "alpha", 0.1f, 1f);
        fadeIn.setDuration(400);
        fadeIn.start();
        viewFade.setVisibility(View.VISIBLE);
        // PopupWindow keeps one dismiss listener, so this replaces any set earlier.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ObjectAnimator fadeOut = ObjectAnimator.ofFloat(viewFade, "alpha", 1f, 0.1f);
                fadeOut.setDuration(400);
                fadeOut.start();
                // Added after start, but the animator runs on later frames, so the end callback is
                // still delivered.
                fadeOut.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        viewFade.setVisibility(View.GONE);
                        // Runs only once the 400 ms fade-out ends, after the backdrop is hidden.
                        SPUtil.put(mContext, "isWarning", false);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        });
    }
}
