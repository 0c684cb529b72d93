package com.pelrilia.afmvvmlibrary.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.base.viewmodel.createViewModel
import com.pelrilia.afmvvmlibrary.base.viewmodel.observeUiEvent

/**
 * Activity with a view model of type [VM]. onCreate sets the layout, creates the view model, then
 * calls initView and createObserver, and shows the view model's loading and token time-out events.
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun showLoading(message: String)

    abstract fun dismissLoading()

    abstract fun showTokenTimeOut()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayout()
        val viewModel = createViewModel<VM>()
        initView(savedInstanceState)
        createObserver()
        viewModel.observeUiEvent(this, ::showLoading, ::dismissLoading, ::showTokenTimeOut)
    }

    internal open fun setLayout() = setContentView(layoutId())
}
