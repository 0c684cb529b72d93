/*
 * Screen for rearranging app menu entries between a home-page group and the remaining group, using
 * EasyTipDragView. initView registers the observers, looks up the drag view, attaches its
 * callbacks and only then calls initData, so query results always have a view to go to. Each query
 * result is sorted, handed to the view as add and drag tips, and copied into mList. Result
 * callbacks write new flags and order numbers onto mList in place. On completion, the whole list
 * is sent to updateAppPage, and an update result of 100 posts HomeEditAppSuccessEvent on RxBus.
 */
package com.garmelix.forestranger.module_home.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.KeyEvent
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider

import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_home.R
import com.garmelix.forestranger.module_home.bean.HomeMenu
import com.garmelix.forestranger.module_home.event.HomeEditAppSuccessEvent
import com.garmelix.forestranger.module_home.viewmodel.HomeAllAppViewModel
import com.garmelix.forestranger.module_home.widget.drag.EasyTipDragView
import com.garmelix.forestranger.module_home.widget.drag.bean.Tip
import com.garmelix.forestranger.module_home.widget.drag.bean.TipDataModel

//所有应用
@Route(path = "/MODULE_HOME/ALL_APP")
class HomeAllAppActivity : BaseActivity<HomeAllAppViewModel>() {
    /**
     * Built lazily on first use in initListener, with this activity as the ViewModelProvider
     * owner.
     */
    private val vm: HomeAllAppViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[HomeAllAppViewModel::class.java]
    }
    private lateinit var easyTipDragView: EasyTipDragView
    /**
     * Working copy of the menus in homeOrderNumber order; entries are mutated in place by
     * setCompleteCallback and submitted unchanged on completion.
     */
    private val mList = mutableListOf<HomeMenu>()
    override fun layoutId(): Int {
        return R.layout.home_activity_all_app
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initListener()
        easyTipDragView = findViewById(R.id.easy_tip_drag_view)
        easyTipDragView.setSelectedListener { tip, position, view ->
        }
        easyTipDragView.setDataResultCallback { tips, isHomePage -> setCompleteCallback(tips, isHomePage) }
        easyTipDragView.setOnCompleteCallback {
            // 完成退出时调用
            vm.updateAppPage(mList)
        }

        initData()
    }

    /**
     * Positions are 1-based: the tip at index 0 gets order 1. Matching menus get isHomePage 1 and
     * a homeOrderNumber for the home group, otherwise isHomePage 0 and an allOrderNumber. Menus
     * that match no tip keep their previous values.
     */
    private fun setCompleteCallback(tips: MutableList<Tip>, isHomePage: Boolean) {
        for (index in 0 until tips.size) {
            val order = index + 1
            for (i in mList.indices) {
                val o = mList[i]
                // Tip ids are compared as strings with HomeMenu.id; if several menus share an id,
                // all of them are updated.
                if ("${tips[index].id}" == o.id) {
                    if (isHomePage) {
                        o.isHomePage = 1
                        o.homeOrderNumber = order
                    } else {
                        o.isHomePage = 0
                        o.allOrderNumber = order
                    }
                }
            }
        }
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.ivBack).clickNoRepeat { finish() }
        vm.queryByUserId.observe(this) {
            // sortedBy is stable, so menus with equal homeOrderNumber keep the order in which they
            // were received.
            val sorted = it.sortedBy { menu -> menu.homeOrderNumber }
            easyTipDragView.setAddData(TipDataModel.getAddTips(sorted))
            easyTipDragView.setDragData(TipDataModel.getDragTips(sorted))
            // Replaced rather than appended, so a new query result discards any edits not yet
            // submitted.
            mList.clear()
            mList.addAll(sorted)
        }
        vm.updateResult.observe(this) {
            // Only the value 100 counts as success; null or any other value posts nothing.
            if (it != null && it == 100) {
                RxBus.getDefault().post(HomeEditAppSuccessEvent(1))
            }
        }
    }

    /**
     * While the drag view is open, Back is passed to it and consumed; otherwise the activity
     * handles the key as usual.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (easyTipDragView.isOpen()) {
                easyTipDragView.onKeyBackDown()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
    fun initData() {
        vm.queryByUserId(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes RxBus subscriptions registered under this activity.
        RxBus.getDefault().unSubscribe(this)
    }
}
