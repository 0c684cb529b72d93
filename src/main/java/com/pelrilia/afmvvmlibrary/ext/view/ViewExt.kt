package com.pelrilia.afmvvmlibrary.ext.view

import android.os.SystemClock
import android.view.View

/** Sets a click listener that ignores clicks on this view within [interval] ms of the last one it ran. */
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    var last = -interval
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            action(it)
        }
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.visibleOrGone(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.GONE
}
