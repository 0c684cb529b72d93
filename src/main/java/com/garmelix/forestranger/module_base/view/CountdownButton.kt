/*
 * Button that counts down once per second and then re-enables itself. start or startMsg disables
 * it, shows count + 1 with a suffix and ticks an RxJava interval on the main thread. Once the
 * value drops below zero, stop disposes the subscription, restores white text and the default or
 * retry label, and makes the button clickable again. Detaching from the window stops a running
 * countdown.
 */
package com.garmelix.forestranger.module_base.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.garmelix.forestranger.module_base.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * <p>文件描述：倒计时按钮<p>
 */
class CountdownButton(
    mContext: Context,
    mAttributes: AttributeSet? = null,
    mDefStyleAttr: Int = R.attr.buttonStyle,
) : AppCompatButton(mContext, mAttributes, mDefStyleAttr) {

    constructor(context: Context, attributes: AttributeSet) : this(mContext = context, mAttributes = attributes)

    constructor(context: Context) : this(mContext = context)

    /**
     * With 119 the label shows 120 at once, then 119 after one second, down to 0 after 120
     * seconds; the tick after that stops the countdown. The value is read on every tick, so
     * changing it mid-run shifts the remaining time.
     */
    var count: Int = 119
    var subscribe: Disposable? = null

    fun start() {
        isClickable = false
        text = "${count + 1}s"
        subscribe = Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe { t ->
                val l = count - t
                if (l < 0) {
                    stop()
                    return@subscribe
                }
                text = "${l}s"
            }
    }

    fun startMsg() {
        start("秒后重试")
    }

    private fun start(string: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTextColor(resources.getColor(R.color.c_999999, null))
        } else {
            setTextColor(resources.getColor(R.color.c_999999))
        }
        isClickable = false
        text = "${count + 1}$string"
        subscribe = Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe { t ->
                val l = count - t
                if (l < 0) {
                    stop("重新获取")
                    return@subscribe
                }
                text = "$l$string"
            }
    }

    private fun stop(str: String) {
        subscribe?.dispose()
        subscribe = null
        text = str
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTextColor(resources.getColor(R.color.white, null))
        } else {
            setTextColor(resources.getColor(R.color.white))
        }
        isClickable = true
    }

    private fun stop() {
        stop("获取验证码")
    }

    /**
     * Disposes the interval so no tick touches the button after it leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (subscribe != null) {
            stop()
        }
    }
}
