package com.pelrilia.afmvvmlibrary.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.base.viewmodel.createViewModel
import com.pelrilia.afmvvmlibrary.base.viewmodel.observeUiEvent

/**
 * Fragment with a view model of type [VM]. Once the view exists it creates the view model, then
 * calls initView, createObserver and initData, and shows the view model's loading and token
 * time-out events; lazyLoadData runs on the first onResume.
 */
abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    private var isFirstResume = true

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {}

    abstract fun lazyLoadData()

    abstract fun createObserver()

    abstract fun showLoading(message: String)

    abstract fun dismissLoading()

    abstract fun showTokenTimeOut()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = createViewModel<VM>()
        initView(savedInstanceState)
        createObserver()
        initData()
        viewModel.observeUiEvent(viewLifecycleOwner, ::showLoading, ::dismissLoading, ::showTokenTimeOut)
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            isFirstResume = false
            lazyLoadData()
        }
    }
}
