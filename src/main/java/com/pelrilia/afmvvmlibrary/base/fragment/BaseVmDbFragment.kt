/*
 * Binds a data binding layout for a view-model fragment. onCreateView fills mDatabind before
 * onViewCreated runs, so initView and the later hooks can already use the binding.
 */
package com.pelrilia.afmvvmlibrary.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel

/**
 * [BaseVmFragment] whose layout is a data binding layout, bound to [mDatabind].
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {

    lateinit var mDatabind: DB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false for attach leaves the container to supply layout params only, because the
        // fragment manager adds the returned root itself.
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        return mDatabind.root
    }
}
