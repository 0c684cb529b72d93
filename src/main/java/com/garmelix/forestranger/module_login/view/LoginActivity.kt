/*
 * Runs the account and password login screen. It prefills the fields from the MMKV keys
 * "login_name" and "login_pwd" and wires links to the agreement, privacy, register and
 * forgot-password routes. Login is a chain of two steps. loginToken feeds loginStatus, which
 * caches the tokens in CacheUtil and calls getUserInfoById. That call feeds userInfo, which checks
 * the roles, saves the user, remembers the typed credentials and moves on with finishNavigation.
 * The loading dialog shown on tap is dismissed when the token is empty or when the user info
 * arrives.
 */
package com.garmelix.forestranger.module_login.view

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.pelrilia.afmvvmlibrary.weight.AFEditText
import com.luck.picture.lib.tools.ToastUtils
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.RoleManager
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.utils.StatusBarUtil
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_login.R
import com.garmelix.forestranger.module_login.viewmodel.LoginViewModel
import com.garmelix.forestranger.module_utils.CacheUtil
import com.garmelix.forestranger.module_utils.DateUtil

@Route(path = "/MODULE_LOGIN/ACCOUNT")
class LoginActivity : BaseActivity<LoginViewModel>() {
    private val vm: LoginViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[LoginViewModel::class.java]
    }



    override fun layoutId(): Int = R.layout.activity_login


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setTranslucent(this, 0)
        StatusBarUtil.setLightMode(this)
        initListener()


        // Both fields are filled only when a saved name exists. A missing or empty name leaves
        // them untouched, even if a password was stored.
        val userName = CacheUtil.getMMKV().decodeString("login_name","")
        if(!userName.isNullOrEmpty()){
            findViewById<AFEditText>(R.id.etAccount).setText(CacheUtil.getMMKV().decodeString("login_name",""))
            findViewById<AFEditText>(R.id.etPwd).setText(CacheUtil.getMMKV().decodeString("login_pwd",""))
        }


    }

    private fun initListener() {

        findViewById<TextView>(R.id.tvUserManual).clickNoRepeat {
            ARouterUtils.build(this, "/MODULE_LOGIN/USER_AGREEMENT").navigation()
        }
        findViewById<TextView>(R.id.tvPrivacy).clickNoRepeat {
            ARouterUtils.build(this, "/MODULE_LOGIN/PRIVACY_CLAUSE").navigation()
        }

        findViewById<TextView>(R.id.tvRegister).clickNoRepeat {
            ARouterUtils.build(this, "/MODULE_LOGIN/REGISTER").navigation()
        }

        findViewById<TextView>(R.id.tvForgetPwd).clickNoRepeat {
            ARouterUtils.build(this, "/MODULE_LOGIN/FORGET_PASSWORD").navigation()
        }
        findViewById<TextView>(R.id.tvLogin).clickNoRepeat {
            // checkAccountPwd shows a toast and blocks the request when either field is empty. The
            // untrimmed text is what gets sent.
            if (checkAccountPwd()) {
                showLoading(getString(R.string.base_network))
                vm.loginToken(
                    findViewById<AFEditText>(R.id.etAccount).text.toString(),
                    findViewById<AFEditText>(R.id.etPwd).text.toString()
                )
            }
        }
        vm.loginStatus.observe(this) {
            // A null result or an empty access token only hides the loading. No message is shown
            // here.
            if (it?.accessToken.isNullOrEmpty()) {
                dismissLoading()
            }else{
                // The tokens and today's date are cached before getUserInfoById is called.
                CacheUtil.tokenDate = DateUtil.getCurrentYearMonthDate()
                CacheUtil.requestToken = it?.accessToken
                CacheUtil.refreshToken = it?.refreshToken
                vm.getUserInfoById()
            }
        }
        vm.userInfo.observe(this){ user ->
            dismissLoading()
            // A null user or an empty id stops the flow with a "user not found" toast.
            if(user?.id.isNullOrEmpty()){
                ToastUtil.showShort("用户信息不存在，请联系管理员")
            }else{
                // When RoleManager.loginRoleControl rejects the roles, nothing is saved, the
                // credentials are not remembered and no navigation happens.
                if (!RoleManager.loginRoleControl(user?.roles)) {
                    ToastUtil.showShort("请输入正确的角色账号\n（林长、护林员、管理部门、职能部门）")
                    return@observe
                }else{
                    vm.userInfo.value?.let { it1 -> ForestRanger.saveUserInfo(it1) }
                }
                // The credentials are stored only after the role check passes, so the next launch
                // prefills only accounts that got this far.
                CacheUtil.getMMKV().encode("login_name",findViewById<AFEditText>(R.id.etAccount).text.toString())
                CacheUtil.getMMKV().encode("login_pwd",findViewById<AFEditText>(R.id.etPwd).text.toString())
                // firstLogin equal to 1 goes to the set-password route. Null or any other value
                // goes to the main route.
                if (user?.firstLogin != null && user.firstLogin == 1) {
                    ARouterUtils.build(this, "/MODULE_LOGIN/SETUP_PASSWORD")
                        .finishNavigation()
                }else{
                    ARouterUtils.build(this, "/MODULE_MAIN/MAIN")
                        .finishNavigation()

                }
            }

        }


    }


    /**
     * The account is checked first, so when both fields are empty only the account message shows.
     * Text made only of spaces counts as filled.
     */
    private fun checkAccountPwd(): Boolean {
        if (findViewById<AFEditText>(R.id.etAccount).text.toString().isEmpty()) {
            ToastUtils.s(this, getString(R.string.login_account_empty))
            return false
        }
        if (findViewById<AFEditText>(R.id.etPwd).text.toString().isEmpty()) {
            ToastUtils.s(this, getString(R.string.login_pwd_empty))
            return false
        }
        return true
    }
}
