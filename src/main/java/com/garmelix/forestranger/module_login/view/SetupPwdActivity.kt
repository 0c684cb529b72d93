/*
 * Lets the user change their password and then sends them on to the main screen. The old-password
 * row is shown, and the three fields are checked locally before being passed to
 * SetupPwdViewModel.changePassword. When the view model's changeStatus reports 100, the new
 * password is cached under "login_pwd" and a success dialog is shown. After 3000 ms the dialog is
 * closed and the main route opens. Back, from the title bar or the hardware key, also opens the
 * main route instead of just closing this screen.
 */
package com.garmelix.forestranger.module_login.view

import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.pelrilia.afmvvmlibrary.ext.view.visible
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.luck.picture.lib.tools.ToastUtils
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_login.R
import com.garmelix.forestranger.module_login.viewmodel.SetupPwdViewModel
import com.garmelix.forestranger.module_utils.CacheUtil
import com.garmelix.forestranger.module_utils.checkRegexPassword

@Route(path = "/MODULE_LOGIN/SETUP_PASSWORD")
class SetupPwdActivity : BaseActivity<SetupPwdViewModel>() {

    /**
     * Holds the success dialog from showDialog until the delayed callback dismisses it and sets it
     * back to null.
     */
    private var dialog: QMUIDialog? = null

    override fun layoutId(): Int = R.layout.activity_setup_pwd

    /**
     * Created on first use, which is in initListener, and kept by ViewModelProvider for this
     * activity.
     */
    private val vm: SetupPwdViewModel by lazy {
        ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(application)
        ).get(SetupPwdViewModel::class.java)
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.run {
            setTitle(R.string.login_setup_pwd_title)
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(view: View?) {
                    // Goes through the overridden onBackPressed, so the title-bar back button also
                    // opens the main route.
                    onBackPressed()
                }

                override fun onTitleClick(view: View?) {
                }

                override fun onRightClick(view: View?) {
                }

            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // All four old-password views are made visible because changePassword always sends
        // etPwdOld and checkPwd rejects it when empty.
        findViewById<TextView>(R.id.tvPwdOld).visible()
        findViewById<EditText>(R.id.etPwdOld).visible()
        findViewById<CheckBox>(R.id.checkboxPwdOld).visible()
        findViewById<View>(R.id.line_pwd_old).visible()
        initListener()
    }

    private fun initListener() {
        vm.changeStatus.observe(this) {
            // Only 100 counts as success. Null or any other value leaves the form as it is, so the
            // user can try again.
            if (it != null && it == 100) {

                // Caches etPwd, which checkPwd has already confirmed equals etPwdNew, before the
                // dialog appears.
                CacheUtil.getMMKV().encode(
                    "login_pwd",
                    findViewById<EditText>(R.id.etPwd).text.toString()
                )

                showDialog()
                // tvSave's handler is only used to delay: after 3000 ms the dialog closes and the
                // main route opens.
                findViewById<TextView>(R.id.tvSave).postDelayed({
                    dialog?.dismiss()
                    dialog = null
                    ARouterUtils.build(this@SetupPwdActivity, "/MODULE_MAIN/MAIN").finishNavigation()
                },3000)
            }
        }
        findViewById<CheckBox>(R.id.checkboxPwdOld).setOnCheckedChangeListener { _, isChecked ->
            val et = findViewById<EditText>(R.id.etPwdOld)
            if (isChecked) {
                // Checked shows the text in plain form and unchecked masks it. The other two
                // toggles below work the same way.
                et.transformationMethod = HideReturnsTransformationMethod.getInstance();
            } else {
                et.transformationMethod = PasswordTransformationMethod.getInstance();
            }
        }
        findViewById<CheckBox>(R.id.checkboxPwd).setOnCheckedChangeListener { _, isChecked ->
            val et = findViewById<EditText>(R.id.etPwd)
            if (isChecked) {
                et.transformationMethod = HideReturnsTransformationMethod.getInstance();
            } else {
                et.transformationMethod = PasswordTransformationMethod.getInstance();
            }
        }

        // This toggle controls etPwdNew, which is the confirmation field.
        findViewById<CheckBox>(R.id.checkboxPwdConfirm).setOnCheckedChangeListener { _, isChecked ->
            val et = findViewById<EditText>(R.id.etPwdNew)
            if (isChecked) {
                et.transformationMethod = HideReturnsTransformationMethod.getInstance();
            } else {
                et.transformationMethod = PasswordTransformationMethod.getInstance();
            }
        }

        // Nothing is sent unless checkPwd passes. The arguments go in the order old, new,
        // confirmation.
        findViewById<TextView>(R.id.tvSave).clickNoRepeat {
            if (checkPwd()) {
                vm.changePassword(
                    findViewById<EditText>(R.id.etPwdOld).text.toString(),
                    findViewById<EditText>(R.id.etPwd).text.toString(),
                    findViewById<EditText>(R.id.etPwdNew).text.toString(),
                )
            }
        }
    }

    /**
     * Runs the checks in order and stops at the first failure, with a single toast: empty old,
     * empty new, empty confirmation, mismatch, then pattern. For example, new "abc1" with
     * confirmation "abc2" fails at the mismatch and never reaches the pattern check.
     */
    private fun checkPwd(): Boolean {
        if (findViewById<EditText>(R.id.etPwdOld).text.toString().isEmpty()) {
            ToastUtils.s(this, getString(R.string.login_pwd_empty_old))
            return false
        }
        if (findViewById<EditText>(R.id.etPwd).text.toString().isEmpty()) {
            ToastUtils.s(this, getString(R.string.login_pwd_empty))
            return false
        }
        if (findViewById<EditText>(R.id.etPwdNew).text.toString().isEmpty()) {
            ToastUtils.s(this, getString(R.string.login_pwd_empty_confirm))
            return false
        }
        if (!TextUtils.equals(
                findViewById<EditText>(R.id.etPwd).text.toString(),
                findViewById<EditText>(R.id.etPwdNew).text.toString()
            )
        ) {
            ToastUtils.s(this, getString(R.string.login_setup_pwd_confirm_error))
            return false
        }

        // Only etPwd is checked against the pattern, since it matches etPwdNew by this point.
        if (!findViewById<EditText>(R.id.etPwd).text.toString().checkRegexPassword()) {
            ToastUtils.s(this, getString(R.string.login_setup_pwd_error))
            return false
        }

        return true
    }

    private fun showDialog() {
        // Touching outside does not cancel the dialog, so it stays until the delayed callback
        // dismisses it.
        dialog = QMUIDialog.CustomDialogBuilder(this)
            .setLayout(R.layout.dialog_password_setup)
            .setCanceledOnTouchOutside(false)
            .create()
        // The message is set after create() on the custom layout's tvMessage. If that view is
        // absent, ?. leaves the text unset.
        dialog?.findViewById<TextView>(R.id.tvMessage)?.text = getString(R.string.login_setup_pwd_success)
        dialog?.show()
    }

    /**
     * super is not called, so back never just closes this activity; it always opens the main
     * route.
     */
    override fun onBackPressed() {
        ARouterUtils.build(this@SetupPwdActivity, "/MODULE_MAIN/MAIN").finishNavigation()
    }

    /**
     * Back is handled on key-up and sent to onBackPressed. Other keys go to the default handling.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }
}
