/*
 * Shows one reported event, identified by the injected id, as a screen with two or three tabs of
 * detail fragments, plus buttons for withdrawing, editing, deleting, completing and publicising
 * it. initView binds detailMode, registers every observer and listener, and only then asks
 * ReportViewModel for the detail. Each detail emission rebuilds the tab lists, fragments and pager
 * adapter, then pushes its data into the fragments' LiveData fields. Most actions go through vm,
 * and their result observers either show a dialog, close the screen or reload. Reloads also follow
 * a matching RxBus event or a successful 8003 activity result.
 */
package com.garmelix.forestranger.module_report.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.hjq.bar.TitleBar
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.adapter.TabRecyclerAdapter
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseDbActivity
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.event.TypeContentEvent
import com.garmelix.forestranger.module_base.listener.TipsListenerCallBack
import com.garmelix.forestranger.module_base.view.dialog.DialogTips
import com.garmelix.forestranger.module_base.view.flyco.SlidingTabLayout
import com.garmelix.forestranger.module_report.R
import com.garmelix.forestranger.module_report.data.ExceptionInfoBean
import com.garmelix.forestranger.module_report.databinding.ReportActivityDetailBinding
import com.garmelix.forestranger.module_report.dialog.DialogOperate
import com.garmelix.forestranger.module_report.event.UpdateNoticeEvent
import com.garmelix.forestranger.module_report.view.fragment.ReportDetailEvaluateInfoFragment
import com.garmelix.forestranger.module_report.view.fragment.ReportDetailEventInfoFragment
import com.garmelix.forestranger.module_report.view.fragment.ReportDetailHandleInfoFragment
import com.garmelix.forestranger.module_report.viewmodel.ReportViewModel

@Route(path = "/MODULE_REPORT/REPORT_DETAIL")
class ReportDetailActivity : BaseDbActivity<ReportViewModel, ReportActivityDetailBinding>(),
    View.OnClickListener {

    /**
     * Recreated on every detail emission, so each reload gives the pager fresh fragments.
     */
    private var eventInfoFragment: ReportDetailEventInfoFragment? = null
    private var handleInfoFragment: ReportDetailHandleInfoFragment? = null
    private var evaluateInfoFragment: ReportDetailEvaluateInfoFragment? = null
    private var tabTitleAdapter: TabRecyclerAdapter? = null

    private var dialog: QMUIDialog? = null

    /**
     * Filled in the same order as tabFragmentList, so each title's position matches its fragment's
     * position.
     */
    private var tabTitleList: ArrayList<String> = ArrayList()
    private var tabFragmentList: ArrayList<Fragment> = ArrayList()

    /**
     * Set by the generated injector. If it stays null, no detail is requested; withdraw and delete
     * then do nothing, while publicity, dispose and the navigation extras pass null along.
     */
    @JvmField
    var id: String? = null

    /**
     * Injected from the "detailMode" extra, defaulting to 0, and forwarded only to the data
     * binding.
     */
    @JvmField
    var detailMode: Int = 0

    override fun setupTitleBar(titleBar: TitleBar?) {
        titleBar?.setTitle(titleBar.context.getString(R.string.report_detail))
    }

    /**
     * Scoped to this activity and created on first access, which is inside initListener.
     */
    private val vm by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(ReportViewModel::class.java)
    }

    override fun layoutId(): Int {
        return R.layout.report_activity_detail
    }


    /**
     * Null until the first detail arrives. Edit, complete, misreport, continue-report and the
     * operate dialog read it, and a successful withdraw modifies it in place.
     */
    private var mExceptionInfoBean: ExceptionInfoBean? = null
    /**
     * The observers are attached before getTaskDetail sends the request.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.detailMode = detailMode
        initListener()
        getTaskDetail()
    }

    /**
     * Only starts the request; the result comes back through the exceptionDetail observer. The
     * same call is used for the first load and for every later refresh.
     */
    private fun getTaskDetail() {
        id?.let {
            vm.getExceptionDetail(it)
        }
    }

    private fun initListener() {
        // Null emissions are ignored, so the previous tabs stay on screen.
        vm.exceptionDetail.observe(this, Observer {
            if (it != null) {
                mDatabind.loginUserId = ForestRanger.userId
                // This is false for a missing or empty taskId. For example, taskId "" yields
                // false.
                mDatabind.hasTaskInfo = it.feedbackInfo?.taskId.isNullOrEmpty().not()
                mDatabind.eventInfo = it.exceptionInfo
                // The lists are cleared first so that a reload replaces the tabs instead of
                // appending duplicates.
                tabTitleList.clear()
                tabFragmentList.clear()
                mExceptionInfoBean=it.exceptionInfo
                tabTitleList.add("事件信息")
                tabTitleList.add("处置信息")
                eventInfoFragment = ReportDetailEventInfoFragment.newInstance()
                handleInfoFragment = ReportDetailHandleInfoFragment.newInstance()
                tabFragmentList.add(eventInfoFragment!!)
                tabFragmentList.add(handleInfoFragment!!)
                // A third, evaluation tab is added only for handleState 2 or 3. Any other state
                // gives two tabs.
                if (it.exceptionInfo?.handleState == 2 || it.exceptionInfo?.handleState == 3) {
                    tabTitleList.add("评价信息")
                    evaluateInfoFragment = ReportDetailEvaluateInfoFragment.newInstance()
                    tabFragmentList.add(evaluateInfoFragment!!)
                }
                // A new adapter on supportFragmentManager is built for each reload. The tab strip
                // is then re-attached to the same pager.
                tabTitleAdapter = TabRecyclerAdapter(supportFragmentManager, tabFragmentList, tabTitleList)
                findViewById<ViewPager>(R.id.contentViewPager).adapter = tabTitleAdapter
                findViewById<SlidingTabLayout>(R.id.slidingTabLayout).setViewPager(findViewById(R.id.contentViewPager))
                // The data is pushed after the adapter is set. Safe calls skip any fragment or
                // field that is null.
                eventInfoFragment?.eventInfo?.value = it.exceptionInfo
                eventInfoFragment?.feedbackInfo?.value = it.feedbackInfo
                handleInfoFragment?.handleState?.value = it.exceptionInfo?.handleState
                handleInfoFragment?.handleList?.value = it.handleInfo
                evaluateInfoFragment?.evaluateInfo?.value = it.evaluateInfo
            }
        })

        // This fires after handleEvent from the dispose confirmation; true closes the screen.
        vm.handleStatus.observe(this, Observer {
            if (it == true) {
               finish()
            }
        })

        // After a successful withdraw the dialog keeps the screen open. The state is set to -3
        // locally and rebound, so the view updates without a server reload.
        vm.cancelIsSuc.observe(this, Observer {
            if (it == true) {
                val msg = getString(R.string.report_withdraw_success)
                showDialog(msg,false)
                mExceptionInfoBean?.handleState=-3
                mDatabind.eventInfo = mExceptionInfoBean
            }
        })

        // After a successful delete, confirming the dialog finishes the activity.
        vm.deleteIsSuc.observe(this, Observer {
            if (it == true) {
                val msg = getString(R.string.report_delete_success)
                showDialog(msg,true)
            }
        })

        // A changed publicity state is shown by reloading the whole detail.
        vm.setPublicityStatus.observe(this, Observer {
            if (it == true) {
                getTaskDetail()
            }
        })
        findViewById<TextView>(R.id.tvCancel).clickNoRepeat { id?.let { id -> vm.cancelReportEvent(id) } }
        //编辑
        findViewById<TextView>(R.id.tvEdit).clickNoRepeat {
            // The current bean is passed as a parcelable; it is still null if the detail has not
            // loaded yet.
            val bundle = Bundle()
            bundle.putParcelable("exceptionInfo", mExceptionInfoBean)
            ARouterUtils.build(this, "/MODULE_REPORT/REPORT_INCIDENT").withBundle(bundle).navigation()
        }
        //删除
        findViewById<TextView>(R.id.tvDelete).clickNoRepeat {
            id?.let{vm.deleteReportEvent(it) }
        }
        //详情操作
        findViewById<TextView>(R.id.tvOperate).clickNoRepeat {
            // The activity implements View.OnClickListener and is passed in together with the
            // bean. onClick below handles tvCheck, tvMisReport, tvRepeat, tvDispose and tvReport.
            DialogOperate(this,this,mExceptionInfoBean).show()
        }

        //处置完成
        findViewById<TextView>(R.id.tvComplete).clickNoRepeat {
            ARouterUtils.build(this, "/MODULE_REPORT/REPORT_COMPLETE").withString("exceptionId",id).withString("exceptionCode",mExceptionInfoBean?.exceptionCode).navigation()
        }
        //是否公示
        findViewById<TextView>(R.id.tvPublicity).clickNoRepeat {
            // The view's tag holds the current publicity state. If the tag is null or not an
            // integer, the click does nothing. Tag "0" asks for confirmation and then sends 1, and
            // any other integer, such as "1", sends 0.
            if (findViewById<TextView>(R.id.tvPublicity).tag != null) {
                val isPub = findViewById<TextView>(R.id.tvPublicity).tag.toString().toIntOrNull()
                if (isPub!=null){
                    val msg = if(isPub==0) getString(R.string.report_public_confirm) else getString(R.string.report_public_cancle)
                    DialogTips(this@ReportDetailActivity, msg, object : TipsListenerCallBack {
                        override fun determine() {
                            if (isPub == 0) {
                                vm.setAsPublicity(id, 1)
                            } else {
                                vm.setAsPublicity(id, 0)
                            }
                        }
                    }).show()
                }
            }
        }

        // The subscription is keyed by this activity. Only type 4001 or 4002 events whose content
        // equals the non-empty id trigger a reload, and all other events are ignored.
        RxBus.default.addSubscription(this,RxBus.default.toDefaultFlowable(TypeContentEvent::class.java){
            if(it.content.isNullOrEmpty().not() && it.content == id) {
                when(it.type){
                    4001->{
                        getTaskDetail()
                    }
                    4002->{
                        getTaskDetail()
                    }
                }
            }
        })
    }

    /**
     * Drops every RxBus subscription registered under this activity so the detail callback cannot
     * run after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        RxBus.default.unSubscribe(this)
    }

    override fun onClick(v: View?) {
        v?.run {
            when (id) {
                R.id.tvCheck -> {
                    ARouterUtils.build(this@ReportDetailActivity, "/MODULE_REPORT/REPORT_TASK_ISSUE").withString("exceptionId",this@ReportDetailActivity.id).navigation()
                }

                R.id.tvMisReport -> {
                    ARouterUtils.build(this@ReportDetailActivity, "/MODULE_REPORT/REPORT_MISREPORT").withString("exceptionId",this@ReportDetailActivity.id).withString("exceptionCode",mExceptionInfoBean?.exceptionCode).navigation()
                }

                R.id.tvRepeat -> {
                    // This starts the screen for a result with request code 8003, which
                    // onActivityResult handles.
                    ARouterUtils.build(this@ReportDetailActivity, "/MODULE_REPORT/REPORT_REPEAT_LIST").withString("exceptionId",this@ReportDetailActivity.id).navigation(8003)
                }

                R.id.tvDispose -> {
                    // The user must confirm first. A successful handleEvent then closes the screen
                    // through the handleStatus observer.
                    DialogTips(this@ReportDetailActivity, "确定处置事件？", object : TipsListenerCallBack {
                        override fun determine() {
                            vm.handleEvent(this@ReportDetailActivity.id)
                        }
                    }).show()
                }

                R.id.tvReport -> {
                    ARouterUtils.build(this@ReportDetailActivity, "/MODULE_REPORT/REPORT_CONTINUE_REPORT").withString("exceptionId",this@ReportDetailActivity.id).withString("exceptionCode",mExceptionInfoBean?.exceptionCode).navigation()
                }
                else -> {}
            }
        }

    }

    /**
     * A new non-cancelable dialog is built on each call. Its confirm button dismisses it, clears
     * the field and finishes the activity only when finishAct is true.
     */
    private fun showDialog(msg: String, finishAct: Boolean) {
        dialog = QMUIDialog.CustomDialogBuilder(this).setLayout(R.layout.dialog_password_setup)
            .setCanceledOnTouchOutside(false).create()
        val ttParent: TextView? = dialog?.findViewById(R.id.tvMessage)
        ttParent?.text = msg
        dialog?.findViewById<ImageView>(R.id.iv)
            ?.setImageResource(R.mipmap.ic_report_incident_success)
        dialog?.findViewById<RelativeLayout>(R.id.relaConfirm)?.visibility = View.VISIBLE
        dialog?.findViewById<RelativeLayout>(R.id.relaConfirm)?.clickNoRepeat {
            dialog?.dismiss()
            dialog = null
            if (finishAct) finish()

        }
        dialog?.show()
    }

    override fun onStop() {
        super.onStop()
        // Sent every time the activity stops, including when it is only covered by another screen.
        RxBus.default.post(UpdateNoticeEvent(true))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 8003 with RESULT_OK reloads the detail. Cancelled results and other
        // codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                8003 -> {
                    getTaskDetail()
                }
            }
        }
    }
}
