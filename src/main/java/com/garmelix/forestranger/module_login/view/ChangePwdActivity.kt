/*
 * Password screen that works in two modes chosen by tag. "accountSecurity" shows the old-password
 * row and calls changePassword; any other value resets the password for mobile through
 * findPassword. A Save click runs checkPwd and then the matching view-model call. When the view
 * model's changeStatus emits 100, a success dialog shows for 3 seconds. After that the screen
 * either stores the new password in MMKV and finishes, or opens the account route. etPwd holds the
 * new password and etPwdNew its confirmation, as the toasts in checkPwd show.
 */
package com.garmelix.forestranger.module_login.view

import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.pelrilia.afmvvmlibrary.ext.view.visible
import com.hjq.bar.TitleBar
import com.luck.picture.lib.tools.ToastUtils
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_login.R
import com.garmelix.forestranger.module_login.viewmodel.ChangePwdViewModel
import com.garmelix.forestranger.module_utils.CacheUtil
import com.garmelix.forestranger.module_utils.checkRegexPassword

@Route(path = "/MODULE_LOGIN/CHANGE_PASSWORD")
class ChangePwdActivity : BaseActivity<ChangePwdViewModel>() {
    @JvmField
    var mobile: String = ""

    /**
     * Filled from the "FromTag" extra. Any value other than "accountSecurity", including the empty
     * default, selects reset mode.
     */
    @JvmField
    var tag: String = ""

    /**
     * Kept so the delayed callback can dismiss the dialog, then cleared.
     */
    private var dialog: QMUIDialog? = null

    override fun layoutId(): Int = R.layout.activity_setup_pwd

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Visibility is set only once here, so tag must already hold its value when initView runs.
        if (tag == "accountSecurity") {
            findViewById<TextView>(R.id.tvPwdOld).visible()
            findViewById<EditText>(R.id.etPwdOld).visible()
            findViewById<CheckBox>(R.id.checkboxPwdOld).visible()
            findViewById<View>(R.id.line_pwd_old).visible()
        }

        initListener()
    }

    private fun initListener() {
        vm.changeStatus.observe(this) {
            // Only status 100 is acted on; every other value is ignored.
            if (it == 100) {
                showDialog()

                // The 3000 ms delay runs on the main thread through the Save view.
                findViewById<TextView>(R.id.tvSave).postDelayed({
                    dialog?.dismiss()
                    dialog = null
                    if (tag == "accountSecurity") {
                        //保存新密码到mmkv
                        CacheUtil.getMMKV()
                            .encode("login_pwd", findViewById<EditText>(R.id.etPwd).text.toString())
                        // Stores the text of etPwd as it is when the callback fires, 3 seconds
                        // after success.
                        finish()
                    } else {
                        //返回账号页面
                        ARouterUtils.build(this, "/MODULE_LOGIN/ACCOUNT")
                            .finishNavigation()
                    }
                }, 3000)
            }
        }

        // Each checkbox toggles its field: checked shows plain text, unchecked masks it.
        findViewById<CheckBox>(R.id.checkboxPwdOld).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                //如果选中，显示密码
                findViewById<EditText>(R.id.etPwdOld).transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                //否则，隐藏密码
                findViewById<EditText>(R.id.etPwdOld).transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
        }

        findViewById<CheckBox>(R.id.checkboxPwd).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                //如果选中，显示密码
                findViewById<EditText>(R.id.etPwd).transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                //否则，隐藏密码
                findViewById<EditText>(R.id.etPwd).transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
        }

        // This box controls etPwdNew, the confirmation field.
        findViewById<CheckBox>(R.id.checkboxPwdConfirm).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                //如果选中，显示密码
                findViewById<EditText>(R.id.etPwdNew).transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                //否则，隐藏密码
                findViewById<EditText>(R.id.etPwdNew).transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
        }

        // Nothing is sent unless checkPwd returns true.
        findViewById<TextView>(R.id.tvSave).clickNoRepeat {
            if (checkPwd()) {
                if (tag == "accountSecurity") {
                    vm.changePassword(
                        findViewById<EditText>(R.id.etPwdOld).text.toString(),
                        findViewById<EditText>(R.id.etPwd).text.toString(),
                        findViewById<EditText>(R.id.etPwdNew).text.toString(),
                    )
                } else {
                    // mobile is not validated here, so an empty default is sent as it is.
                    vm.findPassword(
                        mobile,
                        findViewById<EditText>(R.id.etPwd).text.toString(),
                        findViewById<EditText>(R.id.etPwdNew).text.toString()
                    )
                }
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a single toast. For example,
     * with both new fields empty, only the "new empty" message shows.
     */
    private fun checkPwd(): Boolean {
        if (tag == "accountSecurity") {
            if (findViewById<EditText>(R.id.etPwdOld).text.toString().isNotEmpty()) {
                //原密码不为空
            } else {
                ToastUtils.s(this, getString(R.string.login_pwd_empty_old))
                return false
            }
        }
        if (findViewById<EditText>(R.id.etPwd).text.toString().isNotEmpty()) {
            //密码不为空
        } else {
            ToastUtils.s(this, getString(R.string.login_pwd_empty_new))
            return false
        }
        if (findViewById<EditText>(R.id.etPwdNew).text.toString().isNotEmpty()) {
            //密码不为空
        } else {
            ToastUtils.s(this, getString(R.string.login_pwd_empty_confirm))
            return false
        }

        // The comparison is exact, so "abc" and "abc " fail.
        if (TextUtils.equals(
                findViewById<EditText>(R.id.etPwd).text.toString(),
                findViewById<EditText>(R.id.etPwdNew).text.toString()
            )
        ) {
            //密码一致
        } else {
            ToastUtils.s(this, getString(R.string.login_setup_pwd_confirm_error))
            return false
        }

        // Only etPwd is pattern-checked, but the equality check above means the confirmation is
        // the same text.
        if (findViewById<EditText>(R.id.etPwd).text.toString().checkRegexPassword()) {
            //正则校验通过
        } else {
            ToastUtils.s(this, getString(R.string.login_setup_pwd_error))
            return false
        }

        return true
    }

    private fun showDialog() {
        // The dialog has no buttons and cannot be closed by touching outside it; it is dismissed
        // from the delayed callback.
        dialog = QMUIDialog.CustomDialogBuilder(this)
            .setLayout(R.layout.dialog_password_setup)
            .setCanceledOnTouchOutside(false)
            .create()

        // The safe calls leave the message unset if the layout has no tvMessage.
        dialog?.findViewById<TextView>(R.id.tvMessage)?.text =
            getString(R.string.login_change_pwd_success)

        dialog?.show()
    }

    /**
     * Created lazily on first use in initListener. It is scoped to this activity through the
     * application-backed factory.
     */
    private val vm by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
            .get(ChangePwdViewModel::class.java)
    }

    /**
     * The title is the same in both modes.
     */
    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.run {
            setTitle(R.string.login_change_pwd_title)
        }
    }
}
