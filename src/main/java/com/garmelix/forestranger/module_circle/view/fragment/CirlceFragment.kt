/*
 * A fragment that only inflates circle_fragment_circle. initView is empty, so the screen shows
 * nothing beyond that layout's own content.
 */
package com.garmelix.forestranger.module_circle.view.fragment

import android.os.Bundle
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.garmelix.forestranger.module_base.base.BaseFragment
import com.garmelix.forestranger.module_circle.R

class CirlceFragment : BaseFragment<BaseViewModel>() {


    override fun layoutId(): Int {
        return R.layout.circle_fragment_circle
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

}
