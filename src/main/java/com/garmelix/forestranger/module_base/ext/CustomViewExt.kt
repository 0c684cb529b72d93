/*
 * Adds Kotlin extensions that set up widgets in one call and return the receiver for chaining.
 * ViewPager2 gets a FragmentStateAdapter that pages through a fixed list of fragments, Toolbar
 * gets a title, and a String is parsed as HTML. It also hides the soft keyboard for an activity's
 * focused view.
 */
package com.garmelix.forestranger.module_base.ext

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/**
 * View Design 扩展
 */

/**
 * viewPager2初始化
 * @param fragment Fragment                         嵌套的上级Fragment
 * @param fragments ArrayList<Fragment>             填充的Fragment ArrayList
 * @param isUserInputEnabled Boolean                是否允许滑动 默认True
 * @return ViewPager2                               返回ViewPager2
 */
fun ViewPager2.init(
    fragment: Fragment,
    fragments: ArrayList<Fragment>,
    isUserInputEnabled: Boolean = true
): ViewPager2 {
    //是否可以滑动
    this.isUserInputEnabled = isUserInputEnabled
    //初始化adapter
    adapter = object : FragmentStateAdapter(fragment) {
        // Returns the instance already held in the list at this position rather than building a
        // new one; positions run from 0 to fragments.size - 1.
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
    return this
}
/**
 * Same setup as the overload above, but the adapter is tied to the activity's fragment manager and
 * lifecycle instead of a parent fragment's child manager.
 */
fun ViewPager2.init(
    activity: FragmentActivity,
    fragments: ArrayList<Fragment>,
    isUserInputEnabled: Boolean = true
): ViewPager2 {
    //是否可以滑动
    this.isUserInputEnabled = isUserInputEnabled
    //初始化adapter
    adapter = object : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
    return this
}

fun Toolbar.init(title: String): Toolbar {
    setTitle(title)
    return this
}

/**
 * 隐藏Android软键盘
 */
fun hideSoftKeyboard(activity: Activity?) {
    if (activity == null) return
    val currentFocus = activity.currentFocus
    // Without a focused view there is no window token to hide the keyboard from, so nothing
    // happens.
    if (currentFocus != null) {
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

/**
 * The JVM signature of this extension would equal that of the top-level
 * hideSoftKeyboard(Activity?), so it needs a different JVM name.
 */
@JvmName("hideSoftKeyboardOf") fun Activity?.hideSoftKeyboard() = hideSoftKeyboard(this)

fun String.toHtml(flag: Int = Html.FROM_HTML_MODE_LEGACY): Spanned {
    // From API 24 the flag selects the parsing mode; on older versions the flag is ignored and
    // legacy parsing is used.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, flag)
    } else {
        Html.fromHtml(this)
    }
}
