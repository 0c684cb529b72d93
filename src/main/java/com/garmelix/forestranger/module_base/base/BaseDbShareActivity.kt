/*
 * Activity base that forwards every activity result to the Umeng share SDK, after the normal
 * handling, so that screens which start sharing receive their results.
 */
package com.garmelix.forestranger.module_base.base

import android.content.Intent
import android.os.Bundle

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding

import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.umeng.socialize.UMShareAPI

abstract class BaseDbShareActivity<VM : BaseViewModel, VDB : ViewDataBinding> : BaseDbActivity<VM, VDB>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @CallSuper
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after super, so the activity's own result handling happens first.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

}
