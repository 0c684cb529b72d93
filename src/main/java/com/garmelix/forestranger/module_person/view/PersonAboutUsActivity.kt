/*
 * Shows the about screen: the current version, links to the user agreement and privacy pages, an
 * update check and a dialog to set a base IP by hand. A tap on the version label asks the view
 * model for update info. The answer comes back through its mAppVersion LiveData, which this screen
 * observes and passes to AppUpdateManager. initView wires the listeners before it fills in the
 * version text.
 */
package com.garmelix.forestranger.module_person.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.InputType
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.hjq.bar.TitleBar
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.dialog.AppUpdateManager
import com.garmelix.forestranger.module_base.utils.TDevice
import com.garmelix.forestranger.module_person.R
import com.garmelix.forestranger.module_person.viewmodel.PersonAboutUsViewModel
import com.garmelix.forestranger.module_utils.CacheUtil
import kotlinx.android.synthetic.main.person_activity_about_us.*

/**
 * 功能描述：关于我们界面
 */
@Route(path = "/MODULE_PERSON/ABOUT_US")
class PersonAboutUsActivity : BaseActivity<PersonAboutUsViewModel>() {
    // Built on first use with an AndroidViewModelFactory over the application, so the view model
    // gets the Application and outlives configuration changes.
    private val vm: PersonAboutUsViewModel by lazy { //拿到viewModel
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[PersonAboutUsViewModel::class.java]
    }

    override fun layoutId(): Int = R.layout.person_activity_about_us


    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.title = getString(R.string.person_about_us_title)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initListener()
        initData()
    }

    private fun initData() {
        tvAppVersion.text = "当前版本：" + TDevice.getVersionName()
    }

    private fun initListener() {
        tvAppVersion.clickNoRepeat {
            vm.getAppUpdateInfo()
        }

        tvUserManual.clickNoRepeat {
            ARouterUtils.build(this,"/MODULE_PERSON/USER_AGREEMENT").navigation()
        }

        tvPrivacy.clickNoRepeat {
            ARouterUtils.build(this,"/MODULE_PERSON/PRIVACY_CLAUSE").navigation()
        }

        // The observer is tied to this activity's lifecycle, so each update answer that arrives
        // while the screen is active opens the update flow with the flag set to true.
        vm.mAppVersion.observe(this, Observer { appVersion ->
            AppUpdateManager.appUpdate(this, appVersion, true)
        })

        //手动设置IP
        relaSettingIp.clickNoRepeat {

            // The builder is kept in a local because the "设置" action reads its edit text at the
            // moment it is tapped.
            val builder = QMUIDialog.EditTextDialogBuilder(this)
            builder.setTitle("手动设置IP")
                .setPlaceholder("请输入IP地址")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消") { dialog, index -> dialog.dismiss() }
                .addAction("设置") { dialog, index ->
                    val text = builder.editText.text
                    // The text is saved exactly as typed, and the dialog is dismissed only after
                    // the value has been stored.
                    CacheUtil.setBaseIp(text.toString())
                    dialog.dismiss()
                }
            builder.create(com.qmuiteam.qmui.R.style.QMUI_Dialog).show()
        }
    }
}
