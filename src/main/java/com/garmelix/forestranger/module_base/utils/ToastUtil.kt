/*
 * Shows toasts through a single lazily created Toast that every method shares. The first call
 * builds it from the application context with makeText. Later calls update its duration and text
 * and show it again, so a new message replaces the one on screen instead of queuing behind it. The
 * overloads differ only in text source, duration and gravity.
 */
package com.garmelix.forestranger.module_base.utils

import android.widget.Toast
import com.garmelix.forestranger.module_base.base.BaseApplication

object ToastUtil {

    /**
     * The context comes from BaseApplication, so BaseApplication.getInstance() must return an
     * instance before ToastUtil is first touched.
     */
    private val context = BaseApplication.getInstance()

    private var mToast: Toast? = null

    // 是否支持toast提示
    var isShow = true

    fun showShort(message: CharSequence) {
        if (mToast == null) {
            mToast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        } else {
            mToast!!.setDuration(Toast.LENGTH_SHORT)
            mToast!!.setText(message)
        }
        mToast!!.show()
    }

    fun showShortTts(message: CharSequence) {
        if (mToast == null) {
            mToast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        } else {
            mToast!!.setDuration(Toast.LENGTH_SHORT)
            mToast!!.setText(message)
        }
        mToast!!.show()
    }

    /**
     * The shown text is the throwable's message, or the fallback "异常" when that message is null.
     */
    fun showShortTtsEr(message: CharSequence, e:Throwable) {
        if (mToast == null) {
            mToast = Toast.makeText(context, e.message?:"异常", Toast.LENGTH_SHORT)
        } else {
            mToast!!.setDuration(Toast.LENGTH_SHORT)
            mToast!!.setText(e.message?:"异常")
        }
        mToast!!.show()
    }

    /**
     * The Int overloads take a string resource id, which both makeText and setText resolve.
     */
    fun showShort(message: Int) {
        if (mToast == null) {
            mToast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        } else {
            mToast!!.setDuration(Toast.LENGTH_SHORT)
            mToast!!.setText(message)
        }
        mToast!!.show()
    }

    fun showLong(message: CharSequence) {
        if (mToast == null) {
            mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        } else {
            mToast!!.setDuration(Toast.LENGTH_LONG)
            mToast!!.setText(message)
        }
        mToast!!.show()
    }

    fun showLong(message: Int) {
        if (mToast == null) {
            mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        } else {
            mToast!!.setDuration(Toast.LENGTH_LONG)
            mToast!!.setText(message)
        }
        mToast!!.show()
    }

    fun show(message: CharSequence, duration: Int) {
        if (mToast == null) {
            mToast = Toast.makeText(context, message, duration)
        } else {
            mToast!!.setDuration(duration)
            mToast!!.setText(message)
        }
        mToast!!.show()
    }

    fun show(message: Int, duration: Int) {
        if (mToast == null) {
            mToast = Toast.makeText(context, message, duration)
        } else {
            mToast!!.setDuration(duration)
            mToast!!.setText(message)
        }
        mToast!!.show()
    }

    /**
     * Gravity is set on the shared Toast and no method resets it, so later show calls keep this
     * position.
     */
    fun showToastGravity(message: String, gravity: Int) {
        if (mToast == null) {
            mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        } else {
            mToast!!.setDuration(Toast.LENGTH_LONG)
            mToast!!.setText(message)
        }
        mToast!!.setGravity(gravity, 0, 0)
        mToast!!.show()
    }
}
