/*
 * Wraps an ARouter Postcard in a chainable builder. build stores the caller's Activity in a shared
 * companion field and creates the postcard for a path. The with* and greenChannel methods add
 * extras, flags or transitions and return the same builder. One of the three navigation methods
 * then starts the route, and its callbacks read that shared activity. When an interceptor blocks
 * the route, the callbacks reroute to "/MODULE_LOGIN/ACCOUNT", passing the original extras plus
 * the blocked path under "path". Because the activity is a single companion field, a later build
 * call replaces it for every callback that reads it afterwards.
 */
package com.garmelix.forestranger.module_base.arouter

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.inputmethod.InputMethodManager
import com.pelrilia.afmvvmlibrary.ext.utils.getInputMethodManager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.orhanobut.logger.Logger
import java.io.Serializable

class ARouterUtils private constructor() {

    companion object {

        /**
         * Shared by all builders. build sets it, and the lost and arrival callbacks reset it to
         * null, so it holds a value only between build and the end of a navigation.
         */
        var activity: Activity? = null

        var requestCode = 1000

        private val router = ARouter.getInstance()

        /**
         * The activity is stored before the postcard is created, so the activity given here is the
         * one every later callback on any builder will use.
         */
        fun build(activity: Activity, path: String): ARouterUtils {
            val arrouter = ARouterUtils()
            this.activity = activity
            arrouter.postcard = router.build(path)
            return arrouter
        }
    }

    /**
     * The constructor is private, so builders come only from build, which always sets this before
     * returning.
     */
    private lateinit var postcard: Postcard

    fun withBundle(key: String, value: Bundle?): ARouterUtils {
        postcard.withBundle(key, value)
        return this
    }

    /**
     * Hands the whole bundle to the postcard instead of nesting it under a key; onInterrupt uses
     * this to forward the blocked route's extras unchanged.
     */
    fun withBundle(value: Bundle?): ARouterUtils {
        postcard.with(value)
        return this
    }

    fun withFlags(value: Int): ARouterUtils {
        postcard.withFlags(value)
        return this
    }

    fun withObject(key: String, value: Any): ARouterUtils {
        postcard.withObject(key, value)
        return this
    }

    fun withLong(key: String, value: Long): ARouterUtils {
        postcard.withLong(key, value)
        return this
    }

    fun withString(key: String, value: String?): ARouterUtils {
        postcard.withString(key, value)
        return this
    }

    fun withBoolean(key: String, value: Boolean): ARouterUtils {
        postcard.withBoolean(key, value)
        return this
    }

    fun withParcelable(key: String, value: Parcelable): ARouterUtils {
        postcard.withParcelable(key, value)
        return this
    }

    fun withSerializable(key: String, value: Serializable?): ARouterUtils {

        postcard.withSerializable(key, value)
        return this
    }

    /**
     * A null value is stored as 0, e.g. withInt("id", null) puts id=0.
     */
    fun withInt(key: String, value: Int?): ARouterUtils {
        when (value) {
            null -> postcard.withInt(key, 0)
            else -> postcard.withInt(key, value)
        }
        return this
    }

    /**
     * Like the two-argument form, but a null value takes the caller's default, e.g.
     * withInt("page", null, 1) puts page=1.
     */
    fun withInt(key: String, value: Int?,defaultInt:Int): ARouterUtils {
        when (value) {
            null -> postcard.withInt(key, defaultInt)
            else -> postcard.withInt(key, value)
        }
        return this
    }

    fun withTransition(enterAnim: Int, exitAnim: Int): ARouterUtils {
        postcard.withTransition(enterAnim, exitAnim)
        return this
    }

    /**
     * ARouter's green channel skips all interceptors, so LoginInterceptor does not check routes
     * built with it.
     */
    fun greenChannel(): ARouterUtils {
        postcard.greenChannel()
        return this
    }


    /**
     * The parameter shadows the companion requestCode. It is passed together with the shared
     * activity, so any result comes back to that activity.
     */
    fun navigation(requestCode: Int): Any {
        return postcard.navigation(
            ARouterUtils.activity, requestCode,
            object : NavCallback() {
                override fun onLost(postcard: Postcard?) {
                    Logger.i("ARouterUtils---找不到了 ${postcard?.path}")
                    ARouterUtils.activity = null
                }

                override fun onFound(postcard: Postcard?) {
                    Logger.i("ARouterUtils------找到了")
                }

                // The reroute to login uses plain navigation() without a request code, so the
                // original requestCode is not carried over.
                override fun onInterrupt(postcard: Postcard?) {
                    Logger.i("ARouterUtils---被拦截了 ${postcard?.path}")
                    val path = postcard?.path
                    val bundle = postcard?.extras
                    ARouterUtils.build(activity!!, "/MODULE_LOGIN/ACCOUNT")
                        .withBundle(bundle)
                        .withString("path", path)
                        .navigation()

                }

                // Hides the soft keyboard of the activity that started the jump, and only while
                // the activity is still set. The activity is then cleared so no later callback
                // reuses it.
                override fun onArrival(postcard: Postcard?) {
                    Logger.i("ARouterUtils---跳转完了")
                    if (ARouterUtils.activity != null) {
                        ARouterUtils.activity!!.getInputMethodManager()?.hideSoftInputFromWindow(
                            ARouterUtils.activity!!.currentFocus?.windowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    }
                    ARouterUtils.activity = null

                }
            }
        )
    }

    /**
     * Same callbacks as navigation(requestCode), but the activity is started without a request
     * code. The return value is whatever the postcard's navigation returns.
     */
    fun navigation(): Any? {
        return postcard.navigation(activity, object : NavCallback() {
            override fun onLost(postcard: Postcard?) {
                Logger.i("ARouterUtils---找不到了 ${postcard?.path}")
                activity = null
            }

            override fun onFound(postcard: Postcard?) {
                Logger.i("ARouterUtils------找到了")
            }

            override fun onInterrupt(postcard: Postcard?) {
                Logger.i("ARouterUtils---被拦截了${postcard?.path}")
                val path = postcard?.path
                val bundle = postcard?.extras
                ARouterUtils.build(activity!!, "/MODULE_LOGIN/ACCOUNT")
                    .withBundle(bundle)
                    .withString("path", path)
                    .navigation()
            }

            override fun onArrival(postcard: Postcard?) {
                Logger.i("ARouterUtils---跳转完了")
                if (activity != null) {
                    activity!!.getInputMethodManager()?.hideSoftInputFromWindow(
                        activity!!.currentFocus?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
                activity = null
            }
        })
    }

    /**
     * 自带finish和 关闭键盘
     * */
    fun finishNavigation() {
        postcard.navigation(activity, object : NavCallback() {
            override fun onLost(postcard: Postcard?) {
                Logger.i("ARouterUtils---找不到了 ${postcard?.path}")
                activity = null
            }

            // Here the keyboard is hidden as soon as the route is found, before the target opens;
            // the other two navigation methods hide it on arrival instead.
            override fun onFound(postcard: Postcard?) {
                Logger.i("ARouterUtils------找到了")
                activity?.apply {
                    getInputMethodManager()?.hideSoftInputFromWindow(
                        currentFocus?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }

            override fun onInterrupt(postcard: Postcard?) {
                Logger.i("ARouterUtils---被拦截了 ${postcard?.path}")
                val path = postcard?.path
                val bundle = postcard?.extras
                // The reroute also uses finishNavigation, so the current activity is finished once
                // the login screen opens.
                ARouterUtils.build(activity!!, "/MODULE_LOGIN/ACCOUNT")
                    .withBundle(bundle)
                    .withString("path", path)
                    .finishNavigation()
            }

            override fun onArrival(postcard: Postcard?) {
                Logger.i("ARouterUtils---跳转完了")
                // Finishing happens only after the target has been started, and only if the
                // activity was not cleared before arrival.
                activity?.apply {
                    finish()
                }
                activity = null
            }
        })
    }
}
