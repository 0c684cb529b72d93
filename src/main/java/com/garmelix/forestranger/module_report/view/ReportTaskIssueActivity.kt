/*
 * Lets the user assign a task to one person for the exceptionId record and submit it through
 * ReportViewModel. The assignee comes back from the contact list screen in onActivityResult under
 * request code 8001. The deadline comes from a date-time wheel picker, and the title and content
 * come from bound text fields. These results are kept in activity fields that the submit handler
 * checks in order before it calls issueCheckTask. When issueCheckStatus emits, a TypeContentEvent
 * carrying exceptionId is posted on RxBus and the screen finishes.
 */
package com.garmelix.forestranger.module_report.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseDbActivity
import com.garmelix.forestranger.module_base.bean.UserListBean
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.event.TypeContentEvent
import com.garmelix.forestranger.module_base.utils.GsonUtils
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_report.R
import com.garmelix.forestranger.module_report.databinding.ReportActivityTaskIssueBinding
import com.garmelix.forestranger.module_report.viewmodel.ReportViewModel
import com.garmelix.forestranger.module_utils.DensityUtil
import java.text.SimpleDateFormat
import java.util.ArrayList

@Route(path = "/MODULE_REPORT/REPORT_TASK_ISSUE")
class ReportTaskIssueActivity : BaseDbActivity<ReportViewModel, ReportActivityTaskIssueBinding>() {

    // Filled from the intent extras by the ARouter injector
    @JvmField
    var exceptionId: String? = null

    /**
     * Set only in onActivityResult from the first chosen contact; a null value blocks submission.
     */
    var personId: String? = null

    var taskTitle: String? = null

    var taskContent: String? = null

    /**
     * Last accepted picker value, used as the picker's default when it is reopened.
     */
    var dateTimeEntity: DatimeEntity? = null

    /**
     * Deadline text in the format pattern, for example "... 09:05:00". It is only assigned after
     * the picked time was later than the current time.
     */
    var cutOffTime: String? = null

    /**
     * Used both to build the check in the picker listener and to re-parse cutOffTime on submit, so
     * both sides must keep this exact pattern.
     */
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Sent back to the contact list as the preselected entry so the current choice shows there.
     */
    var personBean: UserListBean? = null
    /**
     * ViewModel
     */
    private val vm: ReportViewModel by lazy {
        // Created on this activity, so issueCheckTask and the issueCheckStatus observer share one
        // instance.
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(this.application)).get(ReportViewModel::class.java)
    }

    override fun layoutId(): Int = R.layout.report_activity_task_issue

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(getString(R.string.report_task_issue))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initView()
        initListener()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.issue_person).clickNoRepeat {
            choosePerson()
        }
        findViewById<ImageView>(R.id.issue_person_arrow).clickNoRepeat {
            choosePerson()
        }

        findViewById<TextView>(R.id.issue_endTime).clickNoRepeat {
            onYearMonthDayTime()
        }
        findViewById<ImageView>(R.id.img_issue_endTime).clickNoRepeat {
            onYearMonthDayTime()
        }

        findViewById<EditText>(R.id.issue_content).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.apply {
                    if (s.toString().isNotEmpty()) {
                        // Shows the typed length against 500, for example 12 characters gives
                        // "12/500".
                        findViewById<TextView>(R.id.issue_content_total).text = s.toString().length.toString() + "/500"
                    } else {
                        findViewById<TextView>(R.id.issue_content_total).text = "0/500"
                    }
                }
            }
        })

        // Checks run in this order and stop at the first failure: person, title, deadline present,
        // deadline still in the future, content.
        findViewById<TextView>(R.id.issue_btn).clickNoRepeat {
            if (personId == null) {
                ToastUtil.showShort("请选择护林员")
                return@clickNoRepeat
            }

            taskTitle = mDatabind.issueTitle.text.toString()
            if (TextUtils.isEmpty(taskTitle)) {
                ToastUtil.showShort("请输入任务标题")
                return@clickNoRepeat
            }

            if (TextUtils.isEmpty(cutOffTime)) {
                ToastUtil.showShort("请选择截止时间")
                return@clickNoRepeat
            }

            // Repeats the picker's future-time check because time may have passed between picking
            // and tapping submit.
            if (format.parse(cutOffTime).time <= System.currentTimeMillis()) {
                ToastUtil.showShort("截止时间不能小于当前时间")
                return@clickNoRepeat
            }

            taskContent = mDatabind.issueContent.text.toString()
            if (TextUtils.isEmpty(taskContent)) {
                ToastUtil.showShort("请输入任务内容")
                return@clickNoRepeat
            }

            vm.issueCheckTask(exceptionId, personId, taskTitle, taskContent, cutOffTime)

        }

        // Any emitted value is treated as success, whatever it holds.
        vm.issueCheckStatus.observe(this) {
            RxBus.getDefault().post(TypeContentEvent(4001, exceptionId))
            finish()
        }
    }

    private fun choosePerson() {
        // Holds at most the current selection. With no selection the contact screen receives an
        // empty JSON list.
        val selectedContacts = ArrayList<UserListBean>()
        personBean?.let {
            selectedContacts.add(it)
        }
        ARouterUtils.build(this, "/MODULE_CONTACT/CONTACT_LIST")
                .withInt("contactType", 1)
                .withInt("contactLimitNum", 1)//可选择的人数
                .withString("selectedContacts", GsonUtils.toJson(selectedContacts))//已选择联系人
                .navigation(8001)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 8001) {
                @Suppress("UNCHECKED_CAST") val contacts = data.getSerializableExtra("ContactsChoose") as ArrayList<UserListBean>?
                personBean = null
                personId = null
                if (!contacts.isNullOrEmpty()) {
                    personBean = contacts[0]
                    personId = contacts[0].id
                    findViewById<TextView>(R.id.issue_person).text = contacts[0].name
                } else {
                    findViewById<TextView>(R.id.issue_person).text = null
                }
            }
        }
    }

    fun onYearMonthDayTime() {
        val picker = DatimePicker(this)
        val wheelLayout = picker.wheelLayout
        picker.setOnDatimePickedListener { year, month, day, hour, minute, second ->
            val date = String.format("%04d-%02d-%02d", year, month, day)
            val time = String.format("%02d:%02d:%02d", hour, minute, second)
            val dateTime = date + " " + time

            // On a past time the listener returns with no change, so the previous deadline and
            // default stay in place.
            if (format.parse(dateTime).time <= System.currentTimeMillis()) {
                ToastUtil.showShort("截止时间不能小于当前时间")
                return@setOnDatimePickedListener
            }
            dateTimeEntity = DatimeEntity()
            dateTimeEntity?.date = DateEntity.target(year, month, day)
            dateTimeEntity?.time = TimeEntity.target(hour, minute, second)
            cutOffTime = dateTime
            findViewById<TextView>(R.id.issue_endTime).text = dateTime
        }
        wheelLayout.setDateMode(0)
        wheelLayout.setTimeMode(1)
        // Selectable range runs from the moment of opening up to ten years ahead.
        wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10))
        wheelLayout.setDateLabel("年", "月", "日")
        wheelLayout.setTimeLabel("时", "分", "秒")
        wheelLayout.setTextSize(DensityUtil.sp2px(13).toFloat())
        wheelLayout.setSelectedTextSize(DensityUtil.sp2px(14).toFloat())
        dateTimeEntity?.let {
            wheelLayout.setDefaultValue(it)
        } ?: run {
            wheelLayout.setDefaultValue(DatimeEntity.now())
        }
        picker.setBackgroundResource(R.drawable.bg_btn_8r_white_top)
        picker.show()
    }

    private fun initView() {
    }
}
