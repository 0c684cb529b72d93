/*
 * Base class for fragments with a view model but no data-binding type, holding the same lazy-load,
 * logout-dialog and placeholder logic as the data-binding variant. Readiness of the view and the
 * user's visibility are tracked in two flags, and a third records that the first load ran. The
 * lifecycle callbacks set these flags and pass control to prepareFetchData, which calls
 * loadLazyData once both conditions hold. showLoading, dismissLoading, createObserver and
 * lazyLoadData are empty overrides left for subclasses.
 */
package com.garmelix.forestranger.module_base.base

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.CallSuper

import com.pelrilia.afmvvmlibrary.base.fragment.BaseVmFragment
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.R
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.ext.hideSoftKeyboard
import com.garmelix.forestranger.module_base.manage.AppManager

abstract class BaseFragment<VM : BaseViewModel> : BaseVmFragment<VM>() {

    /**
     * Becomes true in onActivityCreated and stays true for the life of this instance.
     */
    private var isViewInitiated = false

    /**
     * Changed only by setUserVisibleHint; a fragment that never receives that callback never
     * lazily loads.
     */
    private var isVisibleToUser = false

    /**
     * Prevents a second loadLazyData on later visibility changes unless prepareFetchData(true) is
     * called.
     */
    private var isDataInitiated = false

    @CallSuper
    override fun initData() {
        super.initData()
    }

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }

    override fun createObserver() {
    }

    override fun lazyLoadData() {
    }

    override fun onPause() {
        super.onPause()
        activity.hideSoftKeyboard()
    }

    /**
     * 初始化控件
     */
    abstract override fun initView(savedInstanceState: Bundle?)

    /**
     * 返回布局
     */
    abstract override fun layoutId(): Int


    /**
     * 这个函数中通常做两件事
     * 比较一下当前的isDataInitiated即可确认尚未进行初始化, 然后调用 `loadLazyData()` 做惰性加载
     * 把已经调用 `loadLazyData()` 懒加载这件事情记录下来, 即通过设置 `isDataInitiated = true` 实现
     * 另外, 如果想在外部强制触发懒加载的刷新事件, 可以通过 `forceUpdate` 参数得以实现
     */
    open fun prepareFetchData() = prepareFetchData(false)

    /**
     *
     * @param forceUpdate Boolean 强制刷新数据
     */
    open fun prepareFetchData(forceUpdate: Boolean) {
        // Example: a ViewPager page first gets setUserVisibleHint(true) with the view not ready,
        // so nothing loads; onActivityCreated then finds both flags true and loads. Swiping back
        // later sends true again, but isDataInitiated blocks a reload.
        if (isVisibleToUser && isViewInitiated && (!isDataInitiated || forceUpdate)) {
            loadLazyData()
            isDataInitiated = true
        }
    }

    /**
     * 当 `ViewPager` 嵌套 `Fragment` 时使用, 在这个回调中获取当前 `Fragment` 是否用户可见
     *
     * @param isVisibleToUser Boolean 是否显示给用户
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        // Hiding the fragment does not reset isDataInitiated, so reshowing it does not load again.
        if (isVisibleToUser) {
            prepareFetchData()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isViewInitiated = true
        prepareFetchData()
    }

    /**
     * 占位图加载
     * @param resId Int
     * @param text String
     * @return View
     */
    fun loadImageEmpty(resId: Int, text: String): View {
        // Inflated without a parent, so each call returns a fresh detached view that the caller
        // must attach.
        val view = View.inflate(context, R.layout.view_error_layout, null)
        val imgErrorLayout = view.findViewById<ImageView>(R.id.img_error_layout)
        val tvErrorLayout = view.findViewById<TextView>(R.id.tv_error_layout)
        imgErrorLayout.setImageResource(resId)
        tvErrorLayout.text = text
        return view
    }

    /**
     * 自定义占位图
     * @param emptyView View
     * @param resId Int
     * @param text String
     */
    fun setEmptyView(emptyView: View, resId: Int, text: String) {
        // The given view must contain img_error_layout and tv_error_layout, since both are looked
        // up by id.
        val imgErrorLayout = emptyView.findViewById<ImageView>(R.id.img_error_layout)
        val tvErrorLayout = emptyView.findViewById<TextView>(R.id.tv_error_layout)
        imgErrorLayout.setImageResource(resId)
        tvErrorLayout.text = text
    }

    override fun showTokenTimeOut() {
        dismissLoading()
        // Users who are not logged in get no dialog; the loading indicator is dismissed either
        // way.
        if (ForestRanger.isLogin()) {
            var loginOutDialog: QMUIDialog? = null
            // Because the dialog cannot be cancelled, pressing quit is the only way out; it clears
            // user info, then routes to the login screen if the fragment still has an activity.
            loginOutDialog =
                QMUIDialog.MessageDialogBuilder(AppManager.getTopActivity()).setTitle(getString(R.string.base_tips))
                    .setMessage(getString(R.string.base_relogin))
                    .addAction(getString(R.string.base_quit)) { dialog, _ ->
                        dialog.dismiss()
                        loginOutDialog = null
                        ForestRanger.clearUserInfo()
                        ForestRanger.clearUserRelativeInfo()
                        activity?.run {
                            ARouterUtils.build(this, "/MODULE_LOGIN/ACCOUNT").finishNavigation()
                        }
                    }.setCanceledOnTouchOutside(false).setCancelable(false)
                    .create(com.qmuiteam.qmui.R.style.QMUI_Dialog)
            loginOutDialog?.show()
        }
    }

    /**
     * Override with the first-load work; prepareFetchData decides when it runs.
     */
    open fun loadLazyData() {}
}
