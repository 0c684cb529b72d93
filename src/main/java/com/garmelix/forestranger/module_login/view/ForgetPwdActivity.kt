/*
 * Runs an SMS verification screen with two modes picked from tag: resetting a forgotten password
 * or rebinding the account's phone number. setupTitleBar and initView both read tag, so it must
 * already hold the "FromTag" value when they run. Taps pass the phone and code to
 * ForgetPwdViewModel. Its sendSmsStatus and checkSmsStatus LiveData report back, which starts the
 * countdown, or finishes the screen, or moves on to the change-password route.
 */
package com.garmelix.forestranger.module_login.view

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_base.view.CountdownButton
import com.garmelix.forestranger.module_login.R
import com.garmelix.forestranger.module_login.viewmodel.ForgetPwdViewModel
import com.garmelix.forestranger.module_utils.checkPhoneNum

@Route(path = "/MODULE_LOGIN/FORGET_PASSWORD")
class ForgetPwdActivity : BaseActivity<ForgetPwdViewModel>() {

    /**
     * Lazily gets the activity-scoped ViewModel through an AndroidViewModelFactory. It is first
     * touched in initListener.
     */
    private val vm: ForgetPwdViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[ForgetPwdViewModel::class.java]
    }

    // Filled from the "FromTag" extra by ForgetPwdActivity$$ARouter$$Autowired
    @JvmField
    var tag: String =""
    var mobile: String? = null
    var type: Int = 1  // 1:忘记密码发送短信  2:修改绑定的手机号


    override fun layoutId(): Int = R.layout.activity_forget_pwd


    override fun setupTitleBar(titleBarView: TitleBar?) {
        // Only the exact tag "bindPhone" selects mode 2. The default "" or any other value falls
        // back to mode 1, and that type is later passed to sendSms.
        if (tag == "bindPhone") {
            titleBarView?.setTitle(R.string.login_forget_title_bing_phone)
            type = 2
        } else {
            titleBarView?.setTitle(R.string.login_forget_title)
            type = 1
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        if (tag == "bindPhone") {
            findViewById<TextView>(R.id.tvPhone).text = getString(R.string.login_forget_phone_new)
            findViewById<TextView>(R.id.tvConfirm).text = getString(R.string.login_bind_phone_confirm)
        }

        initListener()
    }

    private fun initListener() {

        // The countdown starts only when the reported status equals 100. Any other value leaves
        // the button ready to tap again.
        vm.sendSmsStatus.observe(this) {
            if (it == 100) {
                findViewById<CountdownButton>(R.id.tvVerificationCode)?.start()
            }
        }
        // On status 100, bind mode shows a toast and closes the screen. Reset mode forwards the
        // number typed into etPwd to the change-password route as "mobile".
        vm.checkSmsStatus.observe(this) {
            if (it == 100) {
                if (tag == "bindPhone") {
                    ToastUtil.showLong("修改绑定手机成功")
                    finish()
                }else{
                    mobile = findViewById<EditText>(R.id.etPwd).text.toString().trim()
                    ARouterUtils.build(this, "/MODULE_LOGIN/CHANGE_PASSWORD")
                        .withString("mobile", mobile)
                        .navigation()
                }
            }
        }


        // A blank phone short-circuits before checkPhoneNum, and both failures show the same
        // toast.
        findViewById<CountdownButton>(R.id.tvVerificationCode).clickNoRepeat {
            val phone = findViewById<EditText>(R.id.etPwd).text.toString().trim()
            if (phone.isNotEmpty() && phone.checkPhoneNum()) {
                vm.sendSms(type, phone)
            } else {
                ToastUtil.showLong(getString(R.string.login_pwd_phone_empty))
            }
        }

        // The phone is checked before the code, so when both are blank only the phone message
        // appears. tag goes along so the ViewModel receives the mode.
        findViewById<TextView>(R.id.tvConfirm).clickNoRepeat {
            val phone = findViewById<EditText>(R.id.etPwd).text.toString().trim()
            val code = findViewById<EditText>(R.id.etPwdNew).text.toString().trim()
            if (phone.isNotEmpty() && phone.checkPhoneNum()) {
                if (code.isNotEmpty()) {
                    vm.checkSmsCode(tag, phone, code)
                } else {
                    ToastUtil.showLong(getString(R.string.login_pwd_sms_code_empty))
                }
            } else {
                ToastUtil.showLong(getString(R.string.login_pwd_phone_empty))
            }
        }

    }

}
