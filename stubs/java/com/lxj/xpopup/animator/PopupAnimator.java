// Stand-in for XPopup (com.lxj.xpopup), not served by the registry: an animation of a popup's
// view, run when the popup shows and when it is dismissed.
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {
    public View targetView;

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
