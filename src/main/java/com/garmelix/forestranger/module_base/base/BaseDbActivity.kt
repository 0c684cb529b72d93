/*
 * Data-binding version of the shared activity base, with its view model and binding types as type
 * parameters. It finds the layout's title bar in initView, closes the screen on its left click and
 * passes the bar to setupTitleBar. A double press of back on the task root exits the app. One
 * loading dialog is shared by showLoading and dismissLoading and cleared on destroy. On token
 * timeout, a logged-in user gets an uncancellable prompt that clears user data and routes to
 * login.
 */
package com.garmelix.forestranger.module_base.base

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.pelrilia.afmvvmlibrary.base.activity.BaseVmDbActivity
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
abstract class BaseDbActivity<VM : BaseViewModel, VDB : ViewDataBinding> : BaseVmDbActivity<VM, VDB>() {

    /**
     * The JVM name keeps the property getter apart from the explicit getTitleBarView() below.
     */
    @get:JvmName("titleBarView")
    var titleBarView: TitleBar? = null

    /** [titleBarView] for screens that call it in the getter form. */
    fun getTitleBarView(): TitleBar? = titleBarView
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so injected fields are set for the base class's
        // own onCreate work.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar()
    }

    private fun initTitleBar() {
        titleBarView = findViewById(R.id.titleBar)
        // If the layout has no R.id.titleBar, no listener is set and setupTitleBar is skipped.
        if (titleBarView == null) return
        titleBarView?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {}
            override fun onRightClick(v: View?) {}
        })
        // Removes the pressed-state animation from the left view.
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
     * Called from initTitleBar only when a title bar was found.
     */
    protected open fun setupTitleBar(titleBarView: TitleBar?) {}

    abstract override fun layoutId(): Int

    /**
     * The returned view is detached; the caller adds it where the empty state belongs.
     */
    fun loadImageEmpty(resId: Int, text: String): View {
        val errorView: View = View.inflate(this, R.layout.view_error_layout, null)
        val img = errorView.findViewById<ImageView>(R.id.img_error_layout)
        val tv = errorView.findViewById<TextView>(R.id.tv_error_layout)
        img.setImageResource(resId)
        tv.text = text
        return errorView
    }


    override fun createObserver() {}
    private var firstTime: Long = 0
    /**
     * Applies only on the task root. Example: a press at 5000 ms shows the toast and is consumed;
     * a press at 6200 ms is 1200 ms later, so the app exits and the key still goes to super.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (isTaskRoot && keyCode == KeyEvent.KEYCODE_BACK) {
            val secondTime = System.currentTimeMillis()
            if (secondTime - firstTime > 2000) {
                ToastUtil.showShort("再按一次退出程序")
                firstTime = secondTime
                return true
            } else {
                AppManager.appExit()
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    private var mWaiteDialog: QMUITipDialog? = null
    override fun showLoading(message: String) {
        // Closes the previous dialog before replacing it so none is left unreferenced on screen.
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

    override fun showTokenTimeOut() {
        // Closes loading before the prompt and skips the prompt when nobody is logged in.
        dismissLoading()
        if (!ForestRanger.isLogin()) return
        var loginOutDialog: QMUIDialog? = null
        // Built on the top activity from AppManager, not necessarily this one.
        val builder = QMUIDialog.MessageDialogBuilder(AppManager.getTopActivity())
        builder.setTitle(getString(R.string.base_tips))
        builder.setMessage(getString(R.string.base_relogin))
            .addAction(getString(R.string.base_quit)) { dialog, index ->
                dialog.dismiss()
                loginOutDialog = null
                ForestRanger.clearUserInfo()
                ForestRanger.clearUserRelativeInfo()
                ARouterUtils.build(this@BaseDbActivity, "/MODULE_LOGIN/ACCOUNT")
                    .finishNavigation()
            }
        // Back and outside touches cannot close it, so the quit action is the only exit.
        loginOutDialog = builder.setCanceledOnTouchOutside(false).setCancelable(false).create(com.qmuiteam.qmui.R.style.QMUI_Dialog)
        loginOutDialog?.show()
    }

    override fun onDestroy() {
        // Dismissed so the dialog does not remain after this activity's window is gone.
        dismissLoading()
        super.onDestroy()
    }

}
