package com.garmelix.forestranger.module_base.dialog.animator

import com.lxj.xpopup.animator.PopupAnimator

/**
 * Fades a popup in when it shows and out when it is dismissed.
 */
class PopupAlphaAnimator : PopupAnimator() {
    override fun initAnimator() {
        targetView?.alpha = 0f
    }

    override fun animateShow() {
        targetView?.animate()?.alpha(1f)?.setDuration(200)?.start()
    }

    override fun animateDismiss() {
        targetView?.animate()?.alpha(0f)?.setDuration(200)?.start()
    }
}
