/*
 * Shows a task's details through data binding, plus the list of files attached to the task. Data
 * is not fetched here: outside code posts a TaskDetailInfoBean to infoDetail. The observer then
 * sets the binding variable and switches between the file list and an empty-files label. The task
 * id is passed in through arguments built by newInstance.
 */
package com.garmelix.forestranger.module_task.view.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garmelix.forestranger.module_base.base.BaseDbFragment
import com.garmelix.forestranger.module_task.R
import com.garmelix.forestranger.module_task.adapter.TaskFileAdapter
import com.garmelix.forestranger.module_task.bean.TaskDetailInfoBean
import com.garmelix.forestranger.module_task.databinding.TaskFragmentTaskDepartmentDetailInfoBinding
import com.garmelix.forestranger.module_task.viewmodel.TaskDetailViewModel

/**
 * 任务信息
 */
class TaskDepartmentDetailInfoFragment :
    BaseDbFragment<TaskDetailViewModel, TaskFragmentTaskDepartmentDetailInfoBinding>() {

    private var mFileAdapter: TaskFileAdapter? = null
    private var taskId: String? = null

    private val vm: TaskDetailViewModel by lazy {
        val activity = requireActivity()
        val factory = ViewModelProvider.AndroidViewModelFactory(activity.application)
        ViewModelProvider(this, factory).get(TaskDetailViewModel::class.java)
    }

    /**
     * Posting a bean here rebinds the whole info layout and refreshes the file section.
     */
    var infoDetail = MutableLiveData<TaskDetailInfoBean>()

    override fun layoutId(): Int {
        return R.layout.task_fragment_task_department_detail_info
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            taskId = it.getString(TASKID)
        }

        // The adapter is constructed with the hosting activity, so it stays null if no activity is
        // attached at this point.
        mFileAdapter = activity?.let { TaskFileAdapter(it) }
        mDatabind.rlvFile.layoutManager = LinearLayoutManager(context)
        mDatabind.rlvFile.adapter = mFileAdapter
        // Runs after the adapter is attached so the first delivered value can fill it.
        initListener()
    }

    override fun loadLazyData() {
    }

    private fun initListener() {
        infoDetail.observe(this) { data ->
            if(null != mDatabind && data != null){
                mDatabind.taskInfoBean = data
                // For example, a fileList with two entries shows the list with two rows and hides
                // the label, while a null or empty list hides the list and shows tvFileEmpty.
                if(!data.fileList.isNullOrEmpty()){
                    mDatabind.tvFileEmpty.visibility = View.GONE
                    mDatabind.rlvFile.visibility = View.VISIBLE
                    mFileAdapter!!.setList(data.fileList)
                }else{
                    mDatabind.tvFileEmpty.visibility = View.VISIBLE
                    mDatabind.rlvFile.visibility = View.GONE
                }
            }
        }
    }
    companion object {
        /**
         * Shared by newInstance for writing and initView for reading the task id.
         */
        private const val TASKID = "taskId"

        fun newInstance(taskId: String?): TaskDepartmentDetailInfoFragment {
            val fragment = TaskDepartmentDetailInfoFragment()
            val bundle = Bundle()
            bundle.putString(TASKID,taskId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
