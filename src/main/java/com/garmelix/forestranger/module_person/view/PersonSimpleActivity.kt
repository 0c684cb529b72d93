/*
 * Lets the user choose between normal and simple mode. The choice is kept as the "isSimple"
 * boolean in MMKV, default false. Tapping the option that is not currently active writes the new
 * value, posts a HomeSwitchEvent on RxBus and redraws the two option cards. setView is the only
 * code that changes the cards' highlight. It runs once at start from the stored flag and again
 * after each real switch.
 */
package com.garmelix.forestranger.module_person.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.event.HomeSwitchEvent
import com.garmelix.forestranger.module_person.R
import com.garmelix.forestranger.module_utils.CacheUtil

/**
 * 简易模式
 */
@Route(path = "/MODULE_PERSON/SIMPLE")
class PersonSimpleActivity : BaseActivity<BaseViewModel>() {

    override fun layoutId(): Int = R.layout.person_activity_simple

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        titleBarView?.setTitle(getString(R.string.person_switch_simple))
        // The screen opens showing whatever mode is stored; on first run nothing is stored, so
        // normal mode is shown.
        setView(CacheUtil.getMMKV().decodeBool("isSimple",false))
        initListener()
    }

    private fun initListener() {
        findViewById<LinearLayout>(R.id.layoutNormal).clickNoRepeat {
            // The guard makes a tap on the already active option do nothing: nothing is written,
            // no event is posted and the view is not redrawn.
            if(CacheUtil.getMMKV().decodeBool("isSimple",false)){
                CacheUtil.getMMKV().encode("isSimple",false)
                // The flag is written before the event is posted, so a subscriber that reads
                // "isSimple" while handling the event sees the new value.
                RxBus.default.post(HomeSwitchEvent())
                setView(false)
            }
        }

        findViewById<LinearLayout>(R.id.layoutSimple).clickNoRepeat {
            if(!CacheUtil.getMMKV().decodeBool("isSimple",false)){
                CacheUtil.getMMKV().encode("isSimple",true)
                RxBus.default.post(HomeSwitchEvent())
                setView(true)
            }
        }
    }

    /**
     * The selected option gets the shape_switch_bg background and a visible checkbox, and the
     * other gets shape_switch_bg_tran and a hidden checkbox. For example, setView(true) highlights
     * the simple card and hides the normal card's checkbox.
     */
    private fun setView(isSimple:Boolean) {
        if(isSimple){
            findViewById<RelativeLayout>(R.id.layoutImgNormal).setBackgroundResource(R.drawable.shape_switch_bg_tran)
            findViewById<CheckBox>(R.id.checkboxNormal).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.layoutImgSimple).setBackgroundResource(R.drawable.shape_switch_bg)
            findViewById<CheckBox>(R.id.checkboxSimple).visibility = View.VISIBLE
        }else{
            findViewById<RelativeLayout>(R.id.layoutImgSimple).setBackgroundResource(R.drawable.shape_switch_bg_tran)
            findViewById<CheckBox>(R.id.checkboxSimple).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.layoutImgNormal).setBackgroundResource(R.drawable.shape_switch_bg)
            findViewById<CheckBox>(R.id.checkboxNormal).visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases any RxBus subscriptions registered under this activity.
        RxBus.default.unSubscribe(this)
    }
}
