/*
 * Shows a task's execution details and its feedback list, and offers buttons that open the
 * supervise and review screens. initView reads the id argument, attaches the feedback adapter to
 * the list, then registers an observer on taskDetailBean and the three click handlers. This
 * fragment never fetches data itself: the screen fills only when other code posts a TaskDetailBean
 * into taskDetailBean. Every button passes the same id on, so the fragment should be built through
 * newInstance, or that id is null.
 */
package com.garmelix.forestranger.module_task.view.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseDbFragment
import com.garmelix.forestranger.module_task.R
import com.garmelix.forestranger.module_task.adapter.TaskFeedbackAdapter
import com.garmelix.forestranger.module_task.bean.TaskDetailBean
import com.garmelix.forestranger.module_task.databinding.TaskFragmentTaskDepartmentDetailWorkinfoBinding
import com.garmelix.forestranger.module_task.viewmodel.TaskDetailViewModel

/**
 * 任务详情执行信息
 */
class TaskDepartmentDetailWorkInfoFragment :
    BaseDbFragment<TaskDetailViewModel, TaskFragmentTaskDepartmentDetailWorkinfoBinding>() {
    private val vm by lazy {
        ViewModelProvider(this, AndroidViewModelFactory(requireActivity().application)).get(
            TaskDetailViewModel::class.java
        )
    }

    private var id: String? = null

    /**
     * Public so other code can post the detail. A value posted before initView still reaches the
     * observer once it is attached, because LiveData hands the latest value to a new active
     * observer.
     */
    var taskDetailBean = MutableLiveData<TaskDetailBean>()
    private var mFeedbackAdapter: TaskFeedbackAdapter? = null
    /**
     * Bound only when a detail arrives, so changing it later does not refresh the title until the
     * next post.
     */
    var taskTitle: String? = null

    companion object {
        private const val ID = "id"
        /**
         * Keeping the id in the arguments bundle lets it survive when the system recreates the
         * fragment; a null id is stored as null.
         */
        fun newInstance(
            id: String?
        ): TaskDepartmentDetailWorkInfoFragment {
            val fragment = TaskDepartmentDetailWorkInfoFragment()
            val bundle = Bundle()
            bundle.putString(ID, id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.task_fragment_task_department_detail_workinfo
    }

    override fun initView(savedInstanceState: Bundle?) {
        id = arguments?.getString(ID)
        mFeedbackAdapter = activity?.let { TaskFeedbackAdapter(it) }
        mDatabind.rlvFeedback.layoutManager = LinearLayoutManager(context)
        mDatabind.rlvFeedback.adapter = mFeedbackAdapter
        initListener()
    }

    private fun initListener() {
        // A null detail is skipped, so the previous bindings stay on screen.
        taskDetailBean.observe(this) { beans ->
            if (mDatabind != null) {
                if (beans != null) {
                    mDatabind.taskTitle = taskTitle
                    mDatabind.workInfoBean = beans.workTaskStatus
                    // A null or empty reply list shows both empty placeholders and hides the list,
                    // leaving the adapter's current items as they are.
                    if (beans.replayWorkDtoList.isNullOrEmpty()) {
                        mDatabind.layoutFeedbackEmpty.visibility = View.VISIBLE
                        mDatabind.layoutEvidenceEmpty.visibility = View.VISIBLE
                        mDatabind.rlvFeedback.visibility = View.GONE
                    } else {
                        mDatabind.layoutFeedbackEmpty.visibility = View.GONE
                        mDatabind.layoutEvidenceEmpty.visibility = View.GONE
                        mDatabind.rlvFeedback.visibility = View.VISIBLE
                        // Needs an adapter, which exists only if initView ran while the fragment
                        // had an activity.
                        mFeedbackAdapter!!.setList(beans.replayWorkDtoList)
                    }
                }

            }
        }
        mDatabind.btnSupervise.clickNoRepeat {
            activity?.let { it1 ->
                ARouterUtils.build(it1, "/MODULE_TASK/DEPARTMENT/SUPERVISE")
                    .withString("id", id)
                    .navigation()
            }
        }
        // Pass and fail open the same review route; only the reviewPass flag, true here and false
        // below, tells that screen which outcome to record.
        mDatabind.btnReviewPass.clickNoRepeat {
            activity?.let { it1 ->
                ARouterUtils.build(it1, "/MODULE_TASK/DEPARTMENT/REVIEW")
                    .withString("id", id)
                    .withBoolean("reviewPass", true)
                    .navigation()
            }
        }
        mDatabind.btnReviewFail.clickNoRepeat {
            activity?.let { it1 ->
                ARouterUtils.build(it1, "/MODULE_TASK/DEPARTMENT/REVIEW")
                    .withString("id", id)
                    .withBoolean("reviewPass", false)
                    .navigation()
            }
        }
    }

    /**
     * Left empty because the content arrives through taskDetailBean.
     */
    override fun loadLazyData() {

    }
}
