// Stand-in for XPopup (com.lxj.xpopup), not served by the registry: a popup laid over the whole window of its
// activity, on a dimmed background unless the builder turned the shadow off. Its content is inflated from
// getImplLayoutId() on the first show, then onCreate() runs; it sits at getGravity(), or below the anchor view
// when there is one. A tap on the background or Back dismisses it when the builder allowed that.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;

public abstract class BasePopupView extends FrameLayout {
    public View atView;
    public PopupAnimator animator;
    public boolean shadowBg = true, dismissOnTouchOutside = true, dismissOnBackPressed = true;
    private View content;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) dismiss();
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    /** Adds the inflated content to this popup, at getGravity() or below the anchor view. */
    protected void addContent(View content) {
        content.setClickable(true);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, getGravity());
        if (atView != null) {
            int[] at = new int[2];
            atView.getLocationInWindow(at);
            lp.gravity = Gravity.TOP;
            lp.topMargin = at[1] + atView.getHeight();
        }
        addView(content, lp);
    }

    protected void onCreate() {
    }

    public BasePopupView show() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
        if (content == null) {
            content = getImplLayoutId() != 0 ? LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false) : new View(getContext());
            addContent(content);
            onCreate();
        }
        if (getParent() == null) {
            setBackgroundColor(shadowBg ? 0x80000000 : 0);
            ((ViewGroup) ((Activity) context).getWindow().getDecorView()).addView(this,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            requestFocus();
            if (animator != null) {
                animator.targetView = content;
                animator.initAnimator();
                animator.animateShow();
            }
        }
        return this;
    }

    public void dismiss() {
        if (animator != null) animator.animateDismiss();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && dismissOnBackPressed) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
