/*
 * Shows a task's supervise records through the public `superviseList` LiveData, which nothing in
 * this fragment ever sets. `initView` builds the adapter and RecyclerView and registers the empty
 * state, then calls `initListener`. `initListener` subscribes to the list. Each emission either
 * shows the header and list with new rows, or hides them and shows the empty view.
 */
package com.garmelix.forestranger.module_task.view.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garmelix.forestranger.module_base.base.BaseFragment
import com.garmelix.forestranger.module_base.view.BoldTextView
import com.garmelix.forestranger.module_task.R
import com.garmelix.forestranger.module_task.adapter.TaskSuperviseAdapter
import com.garmelix.forestranger.module_task.bean.TaskDetailSuperviseInfoBean
import com.garmelix.forestranger.module_task.viewmodel.TaskDetailViewModel

class TaskDetailSuperviseInfoFragment : BaseFragment<TaskDetailViewModel>() {

    companion object {
        fun newInstance() = TaskDetailSuperviseInfoFragment()
    }

    /**
     * Created in `initView` before `initListener` registers the observer, so the `!!` in the
     * observer finds it set.
     */
    private var mItemAdapter: TaskSuperviseAdapter? = null

    private val vm by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application))
            .get(TaskDetailViewModel::class.java)
    }

    /**
     * Public and mutable: whatever posts here drives the whole screen; a null or empty value
     * selects the empty state.
     */
    var superviseList = MutableLiveData<ArrayList<TaskDetailSuperviseInfoBean>>()

    override fun layoutId() = R.layout.task_fragment_task_detail_superviseinfo

    override fun initView(savedInstanceState: Bundle?) {
        mItemAdapter = TaskSuperviseAdapter()
        // The same view is looked up again by id inside the observer to toggle its visibility.
        val view_empty = requireView().findViewById<View>(R.id.view_empty)
        requireView().findViewById<RecyclerView>(R.id.rlv).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rlv).adapter = mItemAdapter
        setEmptyView(view_empty, R.drawable.icon_empty_tree, getString(R.string.empty_supervise))
        // Must come after the adapter is assigned, since a value already in `superviseList` is
        // delivered to the new observer.
        initListener()
    }

    override fun loadLazyData() {
    }

    private fun initListener() {
        // Until a value is posted, the observer never runs and the layout's own initial
        // visibilities stay in effect.
        superviseList.observe(this) { nullable ->
            val isEmpty = nullable.isNullOrEmpty()
            if (isEmpty) {
                requireView().findViewById<BoldTextView>(R.id.tv_top).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rlv).visibility = View.GONE
                requireView().findViewById<View>(R.id.view_empty).visibility = View.VISIBLE
            } else {
                requireView().findViewById<BoldTextView>(R.id.tv_top).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rlv).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.view_empty).visibility = View.GONE
                // Only a non-empty list reaches the adapter; an empty update hides the list and
                // leaves the previous rows in the adapter.
                mItemAdapter!!.setList(nullable)
            }
        }
    }
}
