/*
 * Lists the entries of the view model's mFireSameData.sameData and returns a yes-or-no choice to
 * the screen that started it. Tapping a row's map element opens the fire check map route with that
 * entry's latitude and longitude. Cancel and confirm both finish with RESULT_OK. They carry an
 * "isContinue" boolean extra, false for cancel and true for confirm, so the caller must read that
 * extra and not the result code.
 */
package com.garmelix.forestranger.module_report.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_report.R
import com.garmelix.forestranger.module_report.adapter.ReportFireCheckAdapter
import com.garmelix.forestranger.module_report.data.ExceptionInfoBean
import com.garmelix.forestranger.module_report.viewmodel.ReportViewModel

@Route(path = "/MODULE_REPORT/REPORT_FIRE_CHECK")
class ReportFireCheckActivity : BaseActivity<ReportViewModel>() {
    private var checkAdapter: ReportFireCheckAdapter? = null

    private val vm by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(this.application)).get(ReportViewModel::class.java)
    }

    override fun layoutId(): Int {
        return R.layout.report_activity_fire_check
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.title = getString(R.string.report_fire_check_title)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initListener()

        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)
        checkAdapter = ReportFireCheckAdapter(this)
        findViewById<RecyclerView>(R.id.rv).adapter = checkAdapter

        checkAdapter?.addChildClickViewIds(R.id.tvMap)
        // Only taps on the tvMap child reach this listener, because that id is registered on the
        // line above. The coordinates are sent as strings, and the map screen parses them.
        checkAdapter?.setOnItemChildClickListener { adapter, view, position ->
            var item = adapter.getItem(position) as ExceptionInfoBean
            ARouterUtils.build(this, "/MODULE_REPORT/REPORT_FIRE_CHECK_MAP").withString("latitude", item.latitude)
                .withString("longitude", item.longitude).navigation()
        }
    }

    private fun initListener() {
        // If mFireSameData is null, no observer is attached and the list stays empty. A null or
        // empty sameData leaves the current rows unchanged and does not clear them.
        vm.mFireSameData?.observe(this) {
            if (it != null) {
                if (it.sameData != null && it.sameData!!.isNotEmpty()) {
                    checkAdapter?.setList(it.sameData)
                }
            }
        }

        findViewById<TextView>(R.id.tvCancel).clickNoRepeat {
            // The launching intent is reused as the result data, so any extras it already carried
            // go back to the caller along with isContinue.
            setResult(RESULT_OK, intent.putExtra("isContinue",false))
            finish()
        }

        findViewById<TextView>(R.id.tvConfirm).clickNoRepeat {
            setResult(RESULT_OK, intent.putExtra("isContinue",true))
            finish()
        }
    }
}
