/*
 * Shows the list of execution records for one task and opens a record's detail screen when the
 * user taps it. The records are not loaded here: outside code posts a list to executeList, and the
 * observer copies it into the adapter. The task id arrives through the arguments Bundle that
 * newInstance builds, and initView reads it back. taskTitle is set from outside. Both values are
 * forwarded, together with the tapped record's id, as string extras of the route.
 */
package com.garmelix.forestranger.module_task.view.fragment

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseFragment
import com.garmelix.forestranger.module_task.R
import com.garmelix.forestranger.module_task.adapter.TaskDepartmentExecuteAdapter
import com.garmelix.forestranger.module_task.bean.TaskDetailExecuteInfoBean
import com.garmelix.forestranger.module_task.viewmodel.TaskDetailViewModel

/**
 * 任务执行信息
 */
class TaskDepartmentDetailExecuteInfoFragment :
    BaseFragment<TaskDetailViewModel>() {

    private var mItemAdapter: TaskDepartmentExecuteAdapter? = null
    private var taskId: String? = null
    /**
     * Only read when an item is tapped, so it must be assigned before then or a null title is
     * forwarded.
     */
    var taskTitle: String? = null

    private val vm: TaskDetailViewModel by lazy {
        val activity = requireActivity()
        val factory = ViewModelProvider.AndroidViewModelFactory(activity.application)
        ViewModelProvider(this, factory).get(TaskDetailViewModel::class.java)
    }

    /**
     * Each list posted here replaces the adapter's whole content, so posting an empty list clears
     * the screen.
     */
    var executeList = MutableLiveData<ArrayList<TaskDetailExecuteInfoBean>>()

    override fun layoutId(): Int {
        return R.layout.task_fragment_task_department_detail_executeinfo
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            taskId = it.getString(TASKID)
        }
        mItemAdapter = TaskDepartmentExecuteAdapter()
        requireView().findViewById<RecyclerView>(R.id.rlv).apply {
            this.layoutManager = LinearLayoutManager(activity)
            this.adapter = mItemAdapter
        }
        // The adapter shows this placeholder while its list is empty, including before any data is
        // posted.
        mItemAdapter?.setEmptyView(loadImageEmpty(R.drawable.icon_empty_tree,
            getString(R.string.empty_execute)))
        mItemAdapter?.setOnItemClickListener { _, _, position ->
            activity?.let {
                ARouterUtils.build(it, "/MODULE_TASK/DEPARTMENT/EXECUTE/DETAIL")
                    .withString(TASKID,taskId)
                    .withString("taskTitle",taskTitle)
                    .withString("id", mItemAdapter!!.data[position].id)
                    .navigation()
            }
        }
        // Must run after mItemAdapter is assigned, because the observer dereferences it with !!.
        initListener()
    }

    override fun loadLazyData() {
    }

    private fun initListener() {
        // Because the owner is the fragment, the latest posted list is delivered once the fragment
        // is started.
        executeList.observe(this) { data ->
            mItemAdapter!!.setList(data)
        }
    }
    companion object {
        /**
         * The same key is used for writing in newInstance and for reading in initView and the
         * navigation extras.
         */
        private const val TASKID = "taskId"

        fun newInstance(taskId: String?): TaskDepartmentDetailExecuteInfoFragment {
            val fragment = TaskDepartmentDetailExecuteInfoFragment()
            val bundle = Bundle()
            bundle.putString(TASKID,taskId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
