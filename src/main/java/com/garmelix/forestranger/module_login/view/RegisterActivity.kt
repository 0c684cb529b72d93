/*
 * Collects a name, a region, a phone number, an SMS code and a password entered twice, checks them
 * locally in a fixed order and hands them to LoginViewModel for registration. Region picking goes
 * through a lazily built DistrictDialog, which reports back through dismissListener and stores the
 * code that the submit check requires. When the view model emits on sendStatus, the code button
 * starts its countdown. When it emits on registerStatus, a success dialog appears and the screen
 * closes after a delay. Both observers are registered in initListener, which initView calls.
 */
package com.garmelix.forestranger.module_login.view

import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.hjq.bar.TitleBar
import com.luck.picture.lib.tools.ToastUtils
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.dialog.DistrictDialog
import com.garmelix.forestranger.module_base.listener.DismissListener
import com.garmelix.forestranger.module_base.view.CountdownButton
import com.garmelix.forestranger.module_login.R
import com.garmelix.forestranger.module_login.viewmodel.LoginViewModel
import com.garmelix.forestranger.module_utils.checkRegexPassword

@Route(path = "/MODULE_LOGIN/REGISTER")
class RegisterActivity : BaseActivity<LoginViewModel>() , DismissListener {
    /**
     * Created on first use inside initListener by the AndroidViewModelFactory, so the same
     * instance serves every click handler and observer on this screen.
     */
    private val vm: LoginViewModel by lazy {
        ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(this.application)
        ).get(LoginViewModel::class.java)
    }

    override fun layoutId() = R.layout.activity_register
    /**
     * Built on the first region tap and kept, so later taps show the same dialog instance.
     */
    var distrtictDialog: DistrictDialog? = null
    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(R.string.login_register)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initListener()
    }

    /**
     * Set only by dismissListener. Submit refuses to proceed while regionCode is null or empty.
     */
    private var regionCode: String? = null
    private var regionName: String? = null
    private fun initListener() {
        findViewById<TextView>(R.id.tvRegionName).clickNoRepeat {
            chooseRegion()
        }

        findViewById<ImageView>(R.id.imgRegion).clickNoRepeat {
            chooseRegion()
        }

        // The countdown does not start on the tap itself, only when the view model posts to
        // sendStatus.
        findViewById<CountdownButton>(R.id.tvVerificationCode).clickNoRepeat {
            val phone = findViewById<EditText>(R.id.etPhone).text.toString()
            if (phone.isEmpty()) {
                ToastUtils.s(this, getString(R.string.login_phone_empty))
                return@clickNoRepeat
            }
            vm.sendMsg(phone)
        }
        vm.sendStatus.observe(this) {
            findViewById<CountdownButton?>(R.id.tvVerificationCode)?.start()
        }

        // Checked shows the password as plain text and unchecked masks it again. Each checkbox
        // affects only its own field.
        findViewById<CheckBox>(R.id.checkboxPwd).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<EditText>(R.id.etPwd).transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                findViewById<EditText>(R.id.etPwd).transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
        }
        findViewById<CheckBox>(R.id.checkboxPwdConfirm).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<EditText>(R.id.etPwdConfirm).transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                findViewById<EditText>(R.id.etPwdConfirm).transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
        }

        // Checks run in a fixed order: name, region, phone, code, password, confirmation, match,
        // then pattern. The first failure shows its toast and returns, so each tap gives at most
        // one message. For example, with both the name and the phone empty, only the name message
        // appears.
        findViewById<TextView>(R.id.tvSubmit).clickNoRepeat {
            val name = findViewById<EditText>(R.id.etName).text.toString()
            if (name.isEmpty()) {
                ToastUtils.s(this, getString(R.string.login_name_empty))
                return@clickNoRepeat
            }
            if (regionCode.isNullOrEmpty()) {
                ToastUtils.s(this, getString(R.string.login_region_empty))
                return@clickNoRepeat
            }

            val phone = findViewById<EditText>(R.id.etPhone).text.toString()
            if (phone.isEmpty()) {
                ToastUtils.s(this, getString(R.string.login_phone_empty))
                return@clickNoRepeat
            }
            val code = findViewById<EditText>(R.id.etCode).text.toString()
            if (code.isEmpty()) {
                ToastUtils.s(this, getString(R.string.login_code_empty))
                return@clickNoRepeat
            }
            val pwd = findViewById<EditText>(R.id.etPwd).text.toString()
            if (pwd.isEmpty()) {
                ToastUtils.s(this, getString(R.string.login_pwd_empty))
                return@clickNoRepeat
            }
            val pwdConfirm = findViewById<EditText>(R.id.etPwdConfirm).text.toString()
            if (pwdConfirm.isEmpty()) {
                ToastUtils.s(this, getString(R.string.login_pwd_empty_confirm))
                return@clickNoRepeat
            }
            // By this point both strings are known to be non-empty, so this is a plain content
            // comparison.
            if (!TextUtils.equals(pwd, pwdConfirm)) {
                ToastUtils.s(this, getString(R.string.login_setup_pwd_confirm_error))
                return@clickNoRepeat
            }
            // The format rule is applied only after the two entries are found to match, so a
            // mismatch is always reported before a weak password.
            val re = pwd.checkRegexPassword()
            if (!re) {
                ToastUtils.s(this, getString(R.string.login_setup_pwd_error))
                return@clickNoRepeat
            }
            vm.registerUser(name, regionCode, phone, code, pwd, pwdConfirm)
        }

        // Any emission is treated as success, and its value is never read.
        vm.registerStatus.observe(this) {
            showDialog()
            // Close the success dialog and leave the screen after 3 seconds
            findViewById<TextView>(R.id.tvSubmit).postDelayed({
                dialog?.dismiss()
                dialog = null
                this.finish()
            }, 3000)
        }
    }

    private fun chooseRegion() {
        if (distrtictDialog == null)
            // Passes this activity as the DismissListener, so the chosen district arrives through
            // dismissListener.
            distrtictDialog = DistrictDialog(this, 5, "34", "安徽省", this)
        distrtictDialog?.show()
    }

    /**
     * Each selection overwrites the previous one. If dqCode is null, regionCode becomes null and
     * submit fails the region check again.
     */
    override fun dismissListener(dqCode: String?, dqName: String?) {
        regionCode = dqCode
        regionName = dqName
        findViewById<TextView>(R.id.tvRegionName).text = dqName
    }

    /**
     * Kept in a field so the delayed task in the registerStatus observer can dismiss it.
     */
    private var dialog: QMUIDialog? = null
    private fun showDialog() {
        dialog = QMUIDialog.CustomDialogBuilder(this)
            .setLayout(R.layout.dialog_password_setup)
            .setCanceledOnTouchOutside(false)
            .create()
        // The message is set on the created dialog's own view, then the dialog is shown. Because
        // touches outside do not cancel it, it stays up until the delayed task runs.
        val view = dialog?.findViewById<TextView?>(R.id.tvMessage)
        view?.text = getString(R.string.login_register_success)
        dialog?.show()
    }

}
