// Stand-in for XPopup (com.lxj.xpopup), not served by the registry: a popup whose content is the
// subclass's getImplLayoutId() layout, inflated on the first show, when onCreate() runs. It shows
// in a borderless dialog, placed by getGravity(), below the anchor view when there is one.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;

public abstract class BasePopupView extends FrameLayout {
    private Dialog dialog;
    private View atView;
    private PopupAnimator animator;
    private boolean shadowBg = true;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    public void configure(View atView, PopupAnimator animator, boolean shadowBg) {
        this.atView = atView;
        this.animator = animator;
        this.shadowBg = shadowBg;
    }

    public BasePopupView show() {
        if (dialog == null) {
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (!shadowBg) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = atView != null ? Gravity.TOP : getGravity();
            if (atView != null) {
                int[] at = new int[2];
                atView.getLocationOnScreen(at);
                lp.y = at[1] + atView.getHeight();
            }
            window.setAttributes(lp);
            onCreate();
        }
        dialog.show();
        if (animator != null) {
            animator.targetView = this;
            animator.initAnimator();
            animator.animateShow();
        }
        return this;
    }

    public void dismiss() {
        if (animator != null) animator.animateDismiss();
        if (dialog != null) dialog.dismiss();
    }
}
