/*
 * Shows the report hub screen and sends each tap to another report screen through ARouter. Its
 * layout depends on the injected personType and on the global fire switch. personType 1 hides the
 * bottom bar and puts a records link in the title bar's right text; any other value shows the
 * bottom bar with its records and statistics links. The fire entry is shown or hidden by
 * Constants.FIRE_SWITCH_STATUS and keeps its layout visibility for any other status.
 */
package com.garmelix.forestranger.module_report.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_report.R

@Route(path = "/MODULE_REPORT/REPORT_MAIN")
class ReportMainActivity : BaseActivity<BaseViewModel>() {

    @JvmField
    var personType = 1

    override fun layoutId(): Int = R.layout.report_activity_report_main

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(getString(R.string.report_title))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Value 1 gets the compact layout: no bottom bar, and records are reached from the title
        // bar instead.
        if (personType == 1) {
            findViewById<LinearLayout>(R.id.layoutBottom).visibility = View.GONE
            findViewById<View>(R.id.lineBottom).visibility = View.GONE
            getTitleBarView()?.apply {
                setRightTitle(getString(R.string.report_records))
                setRightColor(getColor(R.color.white))
                setRightSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                // Left click closes the screen and title clicks do nothing; only the right text
                // navigates.
                setOnTitleBarListener(object : OnTitleBarListener {
                    override fun onLeftClick(view: View?) {
                        finish()
                    }

                    override fun onTitleClick(view: View?) {
                    }

                    override fun onRightClick(view: View?) {
                        // Same records route as the tvRecords link, which is hidden in this mode.
                        ARouterUtils.build(this@ReportMainActivity, "/MODULE_REPORT/REPORT_RECORDS")
                            .navigation()
                    }
                })
            }
        } else {
            findViewById<LinearLayout>(R.id.layoutBottom).visibility = View.VISIBLE
            findViewById<View>(R.id.lineBottom).visibility = View.VISIBLE
        }

        // Statuses other than OPEN and CLOSE leave ivFire with the visibility set in the layout.
        when (Constants.FIRE_SWITCH_STATUS) {
            Constants.FIRE_SWITCH_MODE.OPEN -> {
                findViewById<ImageView>(R.id.ivFire).visibility = View.VISIBLE
            }
            Constants.FIRE_SWITCH_MODE.CLOSE -> {
                findViewById<ImageView>(R.id.ivFire).visibility = View.GONE
            }
            else -> {
            }
        }


        //跳转异常事件上报
        findViewById<ImageView>(R.id.ivIncident).clickNoRepeat {
            ARouterUtils.build(this@ReportMainActivity, "/MODULE_REPORT/REPORT_INCIDENT")
                .navigation()
        }

        //跳转火情上报
        findViewById<ImageView>(R.id.ivFire).clickNoRepeat {
            ARouterUtils.build(this@ReportMainActivity, "/MODULE_REPORT/REPORT_FIRE").navigation()
        }

        //跳转上报记录
        findViewById<TextView>(R.id.tvRecords).clickNoRepeat {
            ARouterUtils.build(this@ReportMainActivity, "/MODULE_REPORT/REPORT_RECORDS").navigation()
        }

        //跳转上报统计
        findViewById<TextView>(R.id.tvStatistics).clickNoRepeat {
            // Statistics open for the signed-in user by passing ForestRanger.userId under the key
            // "personId".
            ARouterUtils.build(this@ReportMainActivity, "/MODULE_REPORT/REPORT_STATISTICS")
                .withString("personId", ForestRanger.userId).navigation()
        }
    }
}
