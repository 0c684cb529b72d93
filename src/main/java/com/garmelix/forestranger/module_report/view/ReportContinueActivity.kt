/*
 * Lets the user add a written note to an existing exception report and submit it through
 * ReportViewModel. The exceptionId and exceptionCode fields are filled from the launching intent's
 * extras by the matching autowired injector, and continueReport receives them together with the
 * note. initView hooks a character counter to the note field and a confirm button that checks the
 * note before calling continueReport. When continueReportStatus emits true, a TypeContentEvent
 * with type 4001 and the exception id is posted on RxBus and the screen closes.
 */
package com.garmelix.forestranger.module_report.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.base.BaseDbActivity
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.event.TypeContentEvent
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_report.R
import com.garmelix.forestranger.module_report.databinding.ReportActivityContinueReportBinding
import com.garmelix.forestranger.module_report.viewmodel.ReportViewModel

@Route(path = "/MODULE_REPORT/REPORT_CONTINUE_REPORT")
class ReportContinueActivity : BaseDbActivity<ReportViewModel,ReportActivityContinueReportBinding>() {
    /**
     * Comes from this activity's ViewModelStore, so each access returns the same ReportViewModel.
     * The lazy delegate puts off the lookup until first use, when the application is available.
     */
    private val vm by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(this.application)).get(ReportViewModel::class.java)
    }
    var content: String? = null

    @JvmField
    var exceptionId: String? = null

    @JvmField
    var exceptionCode: String? = null

    override fun layoutId(): Int {
        return R.layout.report_activity_continue_report
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.title = getString(R.string.report_report)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initView()
        initListener()
    }


    private fun initView() {

    }

    private fun initListener() {
        findViewById<EditText>(R.id.EdContent).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The counter shows the length out of 500, so typing "abc" gives "3/500" and clearing
            // the field gives "0/500". A null Editable leaves the label as it was.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.toString().isNotEmpty()) findViewById<TextView>(R.id.EdContentTotal).setText((s.toString().length).toString() + "/500")
                    else findViewById<TextView>(R.id.EdContentTotal).setText("0/500")
                }
            }
        })


        findViewById<TextView>(R.id.tvConfirm).clickNoRepeat {
            content = findViewById<EditText>(R.id.EdContent).text.toString()
            // TextUtils.isEmpty is true only for null or zero length, so a note of spaces still
            // goes through. An empty note shows a toast and makes no continueReport call.
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showShort("请输入上报说明")
                return@clickNoRepeat
            }
            vm.continueReport(exceptionId, exceptionCode, content)
        }

        // A false status keeps the screen open. Only a true status posts the event and finishes.
        vm.continueReportStatus.observe(this) {
            if (it) {
                RxBus.getDefault().post(TypeContentEvent(4001, exceptionId))
                finish()
            }
        }
    }
}
