/*
 * Base class for view-model activities that adds a shared title bar, a loading dialog, a
 * double-press exit on the task's root screen and a forced re-login prompt. During initView it
 * looks up the layout's title bar, wires its back button to finish and hands it to subclasses
 * through setupTitleBar. showLoading and dismissLoading share one dialog field, which onDestroy
 * clears. showTokenTimeOut ends any loading, then blocks the screen until the user logs out.
 */
package com.garmelix.forestranger.module_base.base

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelrilia.afmvvmlibrary.base.activity.BaseVmActivity
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.R
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.manage.AppManager
import com.garmelix.forestranger.module_base.utils.ToastUtil

/**
 * Activity基类
 */
abstract class BaseActivity<VM : BaseViewModel> : BaseVmActivity<VM>() {
    /**
     * Renames the generated getter on the JVM so it does not clash with the explicit
     * getTitleBarView() below.
     */
    @get:JvmName("titleBarViewOf")
    var titleBarView: TitleBar? = null
    fun getTitleBarView(): TitleBar? = titleBarView
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields already hold their values for
        // whatever the base class does in onCreate.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar()
    }

    private fun initTitleBar() {
        titleBarView = findViewById(R.id.titleBar)
        // Layouts without an R.id.titleBar view stop here, so setupTitleBar is never called for
        // them.
        if (titleBarView == null) return
        titleBarView?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {}
            override fun onRightClick(v: View?) {}
        })
        // Clearing the state list animator stops the left view from animating between pressed and
        // normal states.
        titleBarView?.leftView?.stateListAnimator = null
        setupTitleBar(titleBarView)
    }

    /**
     * 标题栏
     */
    protected fun getTitleBar(): TitleBar? {
        return titleBarView
    }
    /**
     * Hook for subclasses, called once from initView with the title bar already found and given
     * its back handler.
     */
    protected open fun setupTitleBar(titleBarView: TitleBar?) {}

    abstract override fun layoutId(): Int

    /**
     * Inflates a new view with no parent, so the caller must attach it wherever the empty state
     * should show.
     */
    fun loadImageEmpty(resId: Int, text: String): View {
        val errorView: View = View.inflate(this, R.layout.view_error_layout, null)
        val img = errorView.findViewById<ImageView>(R.id.img_error_layout)
        val tv = errorView.findViewById<TextView>(R.id.tv_error_layout)
        img.setImageResource(resId)
        tv.text = text
        return errorView
    }

    /**
     * Expects a view built from the same error layout, such as one returned by loadImageEmpty,
     * since it looks up the same two ids.
     */
    fun setEmptyView(emptyView: View, resId: Int, text: String) {
        val img = emptyView.findViewById<ImageView>(R.id.img_error_layout)
        val tv = emptyView.findViewById<TextView>(R.id.tv_error_layout)
        img.setImageResource(resId)
        tv.text = text
    }


    override fun createObserver() {}
    private var firstTime: Long = 0
    /**
     * Only the task's root screen intercepts back. Example: first press at 10000 ms shows the
     * toast, stores 10000 and consumes the key; a second press at 11500 ms is 1500 ms later, not
     * over 2000, so the app exits; a press at 12500 ms would restart the window instead.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (isTaskRoot && keyCode == KeyEvent.KEYCODE_BACK) {
            val secondTime = System.currentTimeMillis()
            if (secondTime - firstTime > 2000) {
                ToastUtil.showShort(getString(R.string.base_quit_again))
                firstTime = secondTime
                return true
            } else {
                // After exiting, control still falls through to super.onKeyUp.
                AppManager.appExit()
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    private var mWaiteDialog: QMUITipDialog? = null
    override fun showLoading(message: String) {
        // Any earlier dialog is closed first so the field only tracks the one on screen.
        if (mWaiteDialog != null) mWaiteDialog?.dismiss()
        mWaiteDialog = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(message)
            .create()
        mWaiteDialog?.setCanceledOnTouchOutside(false)
        mWaiteDialog?.show()
    }

    override fun dismissLoading() {
        if (mWaiteDialog != null) {
            mWaiteDialog?.dismiss()
            mWaiteDialog = null
        }
    }

    /**
     * Loading is closed first so it does not sit over the prompt; users who are not logged in get
     * no prompt.
     */
    override fun showTokenTimeOut() {
        dismissLoading()
        if (!ForestRanger.isLogin()) return
        var loginOutDialog: QMUIDialog? = null
        // The dialog is built on the top activity from AppManager, which can be a different screen
        // than this one.
        val builder = QMUIDialog.MessageDialogBuilder(AppManager.getTopActivity())
        builder.setTitle(getString(R.string.base_tips))
        builder.setMessage(getString(R.string.base_relogin))
            .addAction(getString(R.string.base_quit)) { dialog, index ->
                dialog.dismiss()
                loginOutDialog = null
                ForestRanger.clearUserInfo()
                ForestRanger.clearUserRelativeInfo()
                ARouterUtils.build(this@BaseActivity, "/MODULE_LOGIN/ACCOUNT")
                    .finishNavigation()
            }
        // With both cancel paths off, the quit action is the only way to close the dialog; it
        // clears user data and opens the login route.
        loginOutDialog = builder.setCanceledOnTouchOutside(false).setCancelable(false).create(com.qmuiteam.qmui.R.style.QMUI_Dialog)
        loginOutDialog?.show()
    }

    override fun onDestroy() {
        // Closing the loading dialog here keeps it from outliving this activity's window.
        dismissLoading()
        super.onDestroy()
    }

}
