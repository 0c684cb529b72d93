/*
 * Shows one patrol task as read-only details. Each view is filled once in initView, so dateBean
 * has to be in place before that runs. The task's times, creator, title, content and address go
 * straight into text views. The task type code then picks the type label, the badge background,
 * the address caption and the icon. Only type "4" also reveals a hot-spot section with its area
 * and wait time.
 */
package com.garmelix.forestranger.module_patrol.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_patrol.R
import com.garmelix.forestranger.module_patrol.data.PatrolTaskInfoData

/**
 * 巡检任务信息
 */
@Route(path = "/MODULE_PATROL/PATROL_TASK_INFO")
class PatrolTaskInfoActivity : BaseActivity<BaseViewModel>() {
    @JvmField
    var dateBean: PatrolTaskInfoData? = null

    override fun layoutId() = R.layout.patrol_activity_task_info

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(getString(R.string.patrol_task_info))
    }

    /**
     * All reads of dateBean are null-safe, so a missing bean yields empty text views rather than a
     * crash.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        findViewById<TextView>(R.id.tvTaskStartTime).text = dateBean?.startTime
        findViewById<TextView>(R.id.tvTaskEndTime).text = dateBean?.endTime
        findViewById<TextView>(R.id.tvTaskCreator).text = dateBean?.createPersonName
        findViewById<TextView>(R.id.tvTaskTitle).text = dateBean?.title
        findViewById<TextView>(R.id.tvTaskContent).text = dateBean?.content
        findViewById<TextView>(R.id.tvTaskAddress).text = dateBean?.detailAddress
        // Type codes are compared as strings. A null or unknown code falls to the empty else
        // branch and keeps the layout's default label, badge and icon.
        when (dateBean?.taskType) {
            "1" -> {
                findViewById<TextView>(R.id.tvTaskType).text = "日常"
                // Types "1" and "2" share this badge background and the address icon, and differ
                // only in the label and the caption.
                findViewById<TextView>(R.id.tvTaskType).setBackgroundResource(R.drawable.patrol_shape_type_bg_zhiding)
                findViewById<TextView>(R.id.tvTaskAddressType).text = "巡护地点："
                findViewById<ImageView>(R.id.tvTaskAddressTypeLogo)
                    .setImageResource(R.drawable.ic_patrol_address)
            }
            "2" -> {
                findViewById<TextView>(R.id.tvTaskType).text = "指定"
                findViewById<TextView>(R.id.tvTaskType).setBackgroundResource(R.drawable.patrol_shape_type_bg_zhiding)
                findViewById<TextView>(R.id.tvTaskAddressType).text = "指定地点："
                findViewById<ImageView>(R.id.tvTaskAddressTypeLogo)
                    .setImageResource(R.drawable.ic_patrol_address)
            }
            "3" -> {
                findViewById<TextView>(R.id.tvTaskType).text = "火情核实"
                // Types "3", "5" and "6" all use the fire icon and the "火情地点：" caption, but each
                // has its own badge background.
                findViewById<TextView>(R.id.tvTaskType).setBackgroundResource(R.drawable.patrol_shape_type_bg_fire)
                findViewById<TextView>(R.id.tvTaskAddressType).text = "火情地点："
                findViewById<ImageView>(R.id.tvTaskAddressTypeLogo)
                    .setImageResource(R.drawable.ic_patrol_fire)
            }
            "4" -> {
                findViewById<TextView>(R.id.tvTaskType).text = "热点"
                findViewById<TextView>(R.id.tvTaskType).setBackgroundResource(R.drawable.patrol_shape_type_bg_hot)
                findViewById<TextView>(R.id.tvTaskAddressType).text = "热点地点："
                findViewById<ImageView>(R.id.tvTaskAddressTypeLogo)
                    .setImageResource(R.drawable.ic_patrol_address)
                // No other branch touches this section, so for every other type it keeps whatever
                // visibility the layout gives it.
                findViewById<LinearLayout>(R.id.layoutTaskHot).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvTaskHotSize).text = dateBean?.hotArea
                findViewById<TextView>(R.id.tvTaskStopTime).text = dateBean?.waitTime
            }
            "5" -> {
                findViewById<TextView>(R.id.tvTaskType).text = "火情监测"
                findViewById<TextView>(R.id.tvTaskType).setBackgroundResource(R.drawable.patrol_shape_type_bg_fire_lisenter)
                findViewById<TextView>(R.id.tvTaskAddressType).text = "火情地点："
                findViewById<ImageView>(R.id.tvTaskAddressTypeLogo)
                    .setImageResource(R.drawable.ic_patrol_fire)
            }
            "6" -> {
                findViewById<TextView>(R.id.tvTaskType).text = "火烧迹地"
                findViewById<TextView>(R.id.tvTaskType).setBackgroundResource(R.drawable.patrol_shape_type_bg_fire_slash)
                findViewById<TextView>(R.id.tvTaskAddressType).text = "火情地点："
                findViewById<ImageView>(R.id.tvTaskAddressTypeLogo)
                    .setImageResource(R.drawable.ic_patrol_fire)
            }
            else -> {
            }
        }
    }
}
