/*
 * Lets a reviewer submit a pass or fail opinion on a department task. reviewPass and id_2 come
 * from the launch extras, and reviewPass sets the title and whether the score field is shown and
 * required. Submitting calls reviewTask. A true reviewTaskStatus then posts bus event type 3102
 * and closes the screen.
 */
package com.garmelix.forestranger.module_task.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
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

@Route(path = "/MODULE_TASK/DEPARTMENT/REVIEW")
class TaskDepartmentReviewActivity:BaseActivity<TaskDetailViewModel>() {
    /**
     * Created through an AndroidViewModelFactory scoped to this activity; the submit call and the
     * status observer share this instance.
     */
    private val vm: TaskDetailViewModel by lazy {
        ViewModelProvider(this,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[TaskDetailViewModel::class.java]
    }

    /**审核状态*/
    @JvmField
    var reviewPass=false

    /**任务ID*/
    @JvmField
    var id_2:String?=null

    override fun layoutId(): Int = R.layout.task_activity_task_department_review

    /**
     * The title reflects the value reviewPass holds when this runs.
     */
    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(
            if(reviewPass)
                titleBarView.context.getString(R.string.task_review_pass)
            else
                titleBarView.context.getString(R.string.task_review_fail)
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The score title and input are shown only for a pass; a fail review hides both.
        if(reviewPass){
            findViewById<TextView>(R.id.tv_score_title).visibility=View.VISIBLE
            findViewById<RelativeLayout>(R.id.layout_score).visibility=View.VISIBLE
        }else{
            findViewById<TextView>(R.id.tv_score_title).visibility=View.GONE
            findViewById<RelativeLayout>(R.id.layout_score).visibility=View.GONE
        }

        initListener()
    }

    private fun initListener(){
        // 添加订阅
        vm.reviewTaskStatus.observe(this){
            // A false status leaves the screen open so the user can submit again.
            if(it){
                RxBus.getDefault().post(TypeEvent(3102))
                finish()
            }
        }
        findViewById<TextView>(R.id.tv_determine).clickNoRepeat {
            val content=findViewById<EditText>(R.id.ed_content).text.toString()
            // An empty opinion stops the submit with a toast. It is checked before the score, so
            // its message comes first.
            if(TextUtils.isEmpty(content)){
                ToastUtil.showLong("审核意见不能为空")
                return@clickNoRepeat
            }
            val score=findViewById<EditText>(R.id.ed_score).text.toString()
            // A score is required only when passing; on a fail, an empty score is allowed and sent
            // unchanged.
            if(reviewPass && TextUtils.isEmpty(score)){
                ToastUtil.showLong("评分不能为空")
                return@clickNoRepeat
            }
            // id_2 is passed on as it stands, and it stays null if no "id" extra was given.
            vm.reviewTask(id_2,content,reviewPass,score)
        }

    }
}
