/*
 * Shows one task's details (task info, attached files and feedback entries) and offers buttons to
 * start, complete, give feedback on or resubmit the task. The task id comes from the arguments
 * written by newInstance. The detail itself is pushed in from outside through the public
 * taskDetailBean LiveData, whose observer binds it and switches the empty placeholders. Start and
 * complete pass through a confirmation dialog to this fragment's own TaskDetailViewModel, and each
 * status value it reports is broadcast on RxBus as a TypeEvent. Both feedback buttons open the
 * same route and differ only in the resubmit flag.
 */
package com.garmelix.forestranger.module_task.view.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseDbFragment
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.event.TypeEvent
import com.garmelix.forestranger.module_base.listener.TipsListenerCallBack
import com.garmelix.forestranger.module_base.view.dialog.DialogTips
import com.garmelix.forestranger.module_task.R
import com.garmelix.forestranger.module_task.adapter.TaskFeedbackAdapter
import com.garmelix.forestranger.module_task.adapter.TaskFileAdapter
import com.garmelix.forestranger.module_task.bean.TaskDetailBean
import com.garmelix.forestranger.module_task.databinding.TaskFragmentTaskDetailInfoBinding
import com.garmelix.forestranger.module_task.viewmodel.TaskDetailViewModel

class TaskDetailInfoFragment : BaseDbFragment<TaskDetailViewModel, TaskFragmentTaskDetailInfoBinding>() {

    /**
     * Created from the host activity in initView and filled by the taskDetailBean observer.
     */
    private var mFileAdapter: TaskFileAdapter? = null
    private var mFeedbackAdapter: TaskFeedbackAdapter? = null

    /**
     * The owner is this fragment, so this instance is separate from any TaskDetailViewModel held
     * by the activity. It is created on first access, in initListener.
     */
    private val vm: TaskDetailViewModel by lazy {
        ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(TaskDetailViewModel::class.java)
    }
    override fun layoutId(): Int {
        return R.layout.task_fragment_task_detail_info
    }

    /**
     * Read from the "id" argument in initView and passed to startTask, completeTask and the
     * feedback route. It stays null when newInstance was given null.
     */
    var id:String? = null
    /**
     * Nothing in this fragment loads this value; its owner posts it. The observer ignores null
     * values.
     */
    var taskDetailBean = MutableLiveData<TaskDetailBean?>()
    companion object{
        private const val ID = "id"
        // Keeps the id in the arguments bundle so it survives fragment recreation and can be read
        // back in initView.
        fun newInstance(id: String?): TaskDetailInfoFragment {
            val fragment = TaskDetailInfoFragment()
            val bundle = Bundle()
            bundle.putString(ID, id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        id = arguments?.getString(ID)

        mFileAdapter = activity?.let { TaskFileAdapter(it) }
        mDatabind.rlvFile.layoutManager = LinearLayoutManager(context)
        mDatabind.rlvFile.adapter = mFileAdapter

        mFeedbackAdapter = activity?.let { TaskFeedbackAdapter(it) }
        mDatabind.rlvFeedback.layoutManager = LinearLayoutManager(context)
        mDatabind.rlvFeedback.adapter = mFeedbackAdapter

        // Listeners are registered only after both adapters exist, because the observer fills
        // them.
        initListener()
    }

    private fun initListener() {
        // The fragment is the lifecycle owner, so values are delivered only while it is started.
        // Each value rebinds both binding variables and replaces both adapter lists.
        taskDetailBean.observe(this, Observer {
            if (mDatabind != null && it != null) {
                mDatabind.taskInfoBean = it.tsWorkTaskInfo
                mDatabind.workInfoBean = it.workTaskStatus
                val fileList = it.tsWorkTaskInfo?.fileList
                // A missing fileList, including one from a null tsWorkTaskInfo, counts as empty
                // and shows tvFileEmpty instead of the list.
                if (fileList.isNullOrEmpty()) {
                    mDatabind.tvFileEmpty.visibility = View.VISIBLE
                    mDatabind.rlvFile.visibility = View.GONE
                } else {
                    mDatabind.tvFileEmpty.visibility = View.GONE
                    mDatabind.rlvFile.visibility = View.VISIBLE
                    mFileAdapter!!.setList(fileList)
                }
                // The feedback and evidence placeholders both depend on replayWorkDtoList. For
                // example, an empty list shows both placeholders and hides rlvFeedback.
                if (it.replayWorkDtoList.isNullOrEmpty()) {
                    mDatabind.layoutFeedbackEmpty.visibility = View.VISIBLE
                    mDatabind.layoutEvidenceEmpty.visibility = View.VISIBLE
                    mDatabind.rlvFeedback.visibility = View.GONE
                } else {
                    mDatabind.layoutFeedbackEmpty.visibility = View.GONE
                    mDatabind.layoutEvidenceEmpty.visibility = View.GONE
                    mDatabind.rlvFeedback.visibility = View.VISIBLE
                    mFeedbackAdapter!!.setList(it.replayWorkDtoList)
                }
            }
        })

        // Runs for every value startTaskStatus emits. The value is not inspected; only the event
        // is posted.
        vm.startTaskStatus.observe(this, Observer {
            RxBus.getDefault().post(TypeEvent(3001))
        })
        mDatabind.btnStart.clickNoRepeat {
            // startTask runs only when the user confirms in the dialog.
            DialogTips(context,"确定开始任务？",object : TipsListenerCallBack{
                override fun determine() {
                    vm.startTask(id)
                }
            }).show()
        }

        vm.complateTaskStatus.observe(this, Observer {
            RxBus.getDefault().post(TypeEvent(3003))
        })
        mDatabind.btnComplete.clickNoRepeat {
            DialogTips(context,"确定完成任务？",object : TipsListenerCallBack{
                override fun determine() {
                    vm.completeTask(id)
                }
            }).show()
        }

        // Opens the feedback screen for a first submission. Nothing happens while no activity is
        // attached.
        mDatabind.btnFeedback.clickNoRepeat {
            activity?.let {
                ARouterUtils.build(it,"/MODULE_TASK/FEEDBACK")
                    .withString("id",id)
                    .withBoolean("resubmit",false)
                    .navigation()
            }
        }

        mDatabind.btnResubmit.clickNoRepeat {
            activity?.let {
                ARouterUtils.build(it,"/MODULE_TASK/FEEDBACK")
                    .withString("id",id)
                    .withBoolean("resubmit",true)
                    .navigation()
            }
        }
    }


    /**
     * Left empty because all data arrives through taskDetailBean.
     */
    override fun loadLazyData() {

    }

}
