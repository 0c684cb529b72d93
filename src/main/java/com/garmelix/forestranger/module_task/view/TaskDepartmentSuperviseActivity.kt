/*
 * Screen where the user enters a supervision comment for one task and submits it through
 * TaskDetailViewModel. initView wires a status observer and the confirm button. A tap sends the
 * text and the task id to superviseTask. When the view model reports a true status, the screen
 * posts a TypeEvent of type 3101 on RxBus so other subscribers can react, and then closes itself.
 */
package com.garmelix.forestranger.module_task.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.event.TypeEvent
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_task.R
import com.garmelix.forestranger.module_task.viewmodel.TaskDetailViewModel

@Route(path = "/MODULE_TASK/DEPARTMENT/SUPERVISE")
class TaskDepartmentSuperviseActivity : BaseActivity<TaskDetailViewModel>() {
    override fun layoutId(): Int {
        return R.layout.task_activity_task_department_supervise
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(titleBarView.context.getString(R.string.task_supervise))
    }

    @JvmField
    var id: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initListener()
    }

    // 延迟初始化(懒加载)
    private val vm by lazy {
        // Built on first access inside initListener, with this activity as the owner, so later
        // gets in this activity return the same instance.
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(TaskDetailViewModel::class.java)
    }

    private fun initListener() {
        //监听督办提交完成
        vm.superviseTaskStatus.observe(this) {
            // Only a true status posts the event and finishes the screen. A false status leaves it
            // open so the user can try again.
            if (it) {
                RxBus.getDefault().post(TypeEvent(3101))
                finish()
            }
        }
        findViewById<TextView>(R.id.tv_determine).clickNoRepeat {
            val content = findViewById<EditText>(R.id.ed_content).text.toString()
            // Empty text shows a long toast and returns without calling the view model. Text made
            // only of spaces is not empty, so it is still submitted.
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showLong("\u7763\u529e\u610f\u89c1\u4e0d\u80fd\u4e3a\u7a7a")
                return@clickNoRepeat
            }
            vm.superviseTask(id, content)
        }
    }
}
