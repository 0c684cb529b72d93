package com.pelrilia.afmvvmlibrary.base.activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel

/**
 * [BaseVmActivity] whose layout is a data binding layout, bound to [mDatabind].
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    @get:JvmName("mDatabind")
    lateinit var mDatabind: DB

    /** [mDatabind] for screens that call it in the getter form. */
    fun getMDatabind(): DB = mDatabind

    override fun setLayout() {
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
    }
}
