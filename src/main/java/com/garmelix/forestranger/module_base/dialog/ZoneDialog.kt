/*
 * Shows zones in a RecyclerView inside a bottom dialog half the screen tall, with an empty view
 * when there are none. A tapped row's bean goes to the listener before the dialog closes.
 */
package com.garmelix.forestranger.module_base.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garmelix.forestranger.module_base.R
import com.garmelix.forestranger.module_base.adapter.ZoneAdapter
import com.garmelix.forestranger.module_base.bean.DistrcitZoneBean
import com.garmelix.forestranger.module_base.listener.ZoneDismissListener

/**
 * Bottom dialog listing the zones of a district, the one with [selectedCode] highlighted; a tapped zone goes
 * to the listener and closes the dialog.
 */
class ZoneDialog(
    activity: Activity?, private val selectedCode: String?, private val zones: List<DistrcitZoneBean>?,
    private val listener: ZoneDismissListener
) : Dialog(activity!!, R.style.CusDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_zone)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            // The width fills the screen and the height is half the display height in pixels, e.g.
            // 1200 on a screen 2400 pixels tall.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, context.resources.displayMetrics.heightPixels / 2)
        }
        val adapter = ZoneAdapter()
        adapter.selectedCode = selectedCode
        adapter.setList(zones)
        adapter.setOnItemClickListener { _, _, position ->
            listener.zoneDismissListener(adapter.data[position])
            dismiss()
        }
        findViewById<RecyclerView>(R.id.dialog_zone_recyclerview).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // Null and empty zones both show the empty view, and the list then has no rows.
        findViewById<View>(R.id.dialog_zone_empty).visibility = if (zones.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
}
