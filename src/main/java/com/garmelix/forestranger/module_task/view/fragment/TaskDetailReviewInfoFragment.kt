/*
 * Shows a task's review list with a header, or an empty-state view when there are no reviews. Its
 * owner sets the public score field and posts the public reviewList LiveData. The observer copies
 * score into the adapter before handing over the list. Views are reached through the layout's
 * synthetic accessors.
 */
package com.garmelix.forestranger.module_task.view.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garmelix.forestranger.module_base.base.BaseFragment
import com.garmelix.forestranger.module_task.R
import com.garmelix.forestranger.module_task.adapter.TaskReviewAdapter
import com.garmelix.forestranger.module_task.bean.TaskDetailReviewInfoBean
import com.garmelix.forestranger.module_task.viewmodel.TaskDetailViewModel
import kotlinx.android.synthetic.main.task_fragment_task_detail_reviewinfo.*

class TaskDetailReviewInfoFragment : BaseFragment<TaskDetailViewModel>() {

    private var mItemAdapter: TaskReviewAdapter? = null
    private val vm: TaskDetailViewModel by lazy {
        ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(TaskDetailViewModel::class.java)
    }



    override fun layoutId(): Int {
        return R.layout.task_fragment_task_detail_reviewinfo
    }
    var reviewList = MutableLiveData<ArrayList<TaskDetailReviewInfoBean>>()
    // Read only when reviewList emits a non-empty list, so it must be set before that list is
    // posted for the adapter to receive it.
    var score:String? = null

    companion object{
        fun newInstance(): TaskDetailReviewInfoFragment {
            return TaskDetailReviewInfoFragment()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mItemAdapter = TaskReviewAdapter()
        rlv.layoutManager = LinearLayoutManager(activity)
        rlv.adapter = mItemAdapter

        // Sets up view_empty's icon and text once; after that the observer only toggles its
        // visibility.
        setEmptyView(view_empty,R.drawable.icon_empty_tree,getString(R.string.empty_review))
        initListener()
    }

    private fun initListener() {
        reviewList.observe(this, Observer {
            if (it.isNullOrEmpty()) {
                tv_top.visibility = View.GONE
                rlv.visibility = View.GONE
                view_empty.visibility = View.VISIBLE
            } else {
                tv_top.visibility = View.VISIBLE
                rlv.visibility = View.VISIBLE
                view_empty.visibility = View.GONE
                // Assigned before setList so that rows bound from the new list see the current
                // score.
                mItemAdapter!!.score = score
                mItemAdapter!!.setList(it)
            }
        })
    }


    // Left empty because data arrives only through reviewList.
    override fun loadLazyData() {

    }

}
