/*
 * Shows the signed-in user's profile screen: avatar, name, account, cache size, and rows that open
 * other screens through ARouter paths. On lazy load it first fills the views from locally stored
 * user info, then asks the view model for fresh data, which comes back through the observed
 * userinfo LiveData. Changing the avatar is a chain: the gallery picker returns in
 * onActivityResult, the files go to uploadAvatarFile, the first returned url is sent as "icon"
 * through updateShortUser, and a changeStatus of 100 triggers another getUserInfo. Clearing the
 * cache and logging out each show a dialog that is held in a variable so it can be dismissed
 * later.
 */
package com.garmelix.forestranger.module_person.view.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.hjq.bar.TitleBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.garmelix.forestranger.module_base.BindingAdapterUtil
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseFragment
import com.garmelix.forestranger.module_base.utils.GlideEngine
import com.garmelix.forestranger.module_base.utils.PictureUtils
import com.garmelix.forestranger.module_base.view.BoldTextView
import com.garmelix.forestranger.module_base.view.dialog.CommonIOSDialog
import com.garmelix.forestranger.module_dao.room.bean.UserInfo
import com.garmelix.forestranger.module_person.R
import com.garmelix.forestranger.module_person.viewmodel.PersonFragmentViewModel
import com.garmelix.forestranger.module_utils.CacheDataManager
import java.io.File

/**
 * Registers this fragment with ARouter under this path string, so other modules can build it by
 * path alone.
 */
@Route(path = "/MODULE_PERSON/MAIN")
class PersonFragment : BaseFragment<PersonFragmentViewModel>() {


    /**
     * Scoped to this fragment, not the activity; the first access must come after attach, because
     * requireActivity throws before that, and both initListener and loadLazyData read it.
     */
    private val vm: PersonFragmentViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(PersonFragmentViewModel::class.java)
    }
    /**
     * Holds the logout dialog so its own click callback can dismiss it; it is reset to null after
     * either button.
     */
    private var dialog: CommonIOSDialog? = null
    /**
     * Replaced wholesale by each picker result, so an upload only ever sends the latest selection.
     */
    private var selectList: MutableList<LocalMedia> = mutableListOf()
    /**
     * Passed to the picker as its selection limit; the avatar click sets it back to 1 before each
     * pick.
     */
    private var maxSelectNum = 1

    override fun layoutId(): Int {
        return R.layout.person_fragment_index
    }

    override fun initView(savedInstanceState: Bundle?) {
        view?.findViewById<TitleBar>(R.id.titleBar)?.setTitle(getString(R.string.person_my))
        view?.findViewById<TitleBar>(R.id.titleBar)?.leftView?.visibility = View.GONE
        initListener()
    }

    /**
     * Shows the stored user info at once, then vm.getUserInfo refreshes it later through the
     * userinfo observer.
     */
    override fun loadLazyData() {
        requireView().findViewById<TextView>(R.id.tvCache).text =
            CacheDataManager.getTotalCacheSize(activity)
        setViewData(ForestRanger.getUserInfo())
        vm.getUserInfo()
    }

    private fun initListener() {
        // Tapping the avatar image opens the picker, while tapping the surrounding layoutAvatar
        // row opens the user info screen instead.
        requireView().findViewById<View>(R.id.ivAvatar).clickNoRepeat {
            maxSelectNum = 1
            openImageSelector(PictureMimeType.ofImage())
        }
        requireView().findViewById<View>(R.id.layoutAvatar).clickNoRepeat {
            activity?.let {
                ARouterUtils.build(it, "/MODULE_PERSON/USER_INFO").navigation()
            }
        }
        requireView().findViewById<View>(R.id.layoutSafe).clickNoRepeat {
            activity?.let {
                ARouterUtils.build(it, "/MODULE_PERSON/ACCOUNT_SECURITY").navigation()
            }
        }
        // Opens the news screen with MyCollected set to true.
        requireView().findViewById<View>(R.id.layoutCellect).clickNoRepeat {
            activity?.let {
                ARouterUtils.build(it, "/MODULE_HOME/NEWS")
                    .withBoolean("MyCollected", true)
                    .navigation()
            }
        }
        requireView().findViewById<View>(R.id.layoutCircle).clickNoRepeat {
        }
        requireView().findViewById<View>(R.id.layoutHelp).clickNoRepeat {
            activity?.let {
                ARouterUtils.build(it, "/MODULE_PERSON/HELP_CENTER").navigation()
            }
        }
        requireView().findViewById<View>(R.id.layoutFeedback).clickNoRepeat {
            activity?.let {
                ARouterUtils.build(it, "/MODULE_PERSON/FEED_BACK").navigation()
            }
        }
        requireView().findViewById<View>(R.id.layoutSimple).clickNoRepeat {
            activity?.let {
                ARouterUtils.build(it, "/MODULE_PERSON/SIMPLE").navigation()
            }
        }
        requireView().findViewById<View>(R.id.layoutClear).clickNoRepeat {
            showCacheDialog()
        }
        requireView().findViewById<View>(R.id.layoutAbout).clickNoRepeat {
            activity?.let {
                ARouterUtils.build(it, "/MODULE_PERSON/ABOUT_US").navigation()
            }
        }
        requireView().findViewById<View>(R.id.layoutLogout).clickNoRepeat {
            exitLogin()
        }
        // Null values are ignored, so the screen keeps what it last showed.
        vm.userinfo.observe(this) {
            it?.run {
                setViewData(this)
            }
        }
        // Only the first file's url is saved as the icon; a null or empty list sends nothing.
        vm.filesList.observe(this) {
            if (!it.isNullOrEmpty()) {
                vm.updateShortUser(hashMapOf<String, Any?>().also { map ->
                    map["icon"] = it[0].url
                })
            }
        }
        vm.changeStatus.observe(this) {
            // Only a status of exactly 100 triggers a refresh; any other value is ignored.
            if (it == 100) {
                vm.getUserInfo()
            }
        }
    }

    private fun setViewData(userInfo: UserInfo) {
        // With an empty icon the avatar view is left as it is; otherwise the url is the preview
        // base plus the icon, with the default drawable passed alongside it.
        if (!userInfo.icon.isNullOrEmpty()) {
            context?.getDrawable(R.drawable.svg_user_avatar_default)?.let {
                BindingAdapterUtil.loadImage(
                    requireView().findViewById(R.id.ivAvatar),
                    Constants.BASE_URL_API_FILEPREVIEW + userInfo.icon, it
                )
            }
        }
        // Name and account text come from ForestRanger's stored data rather than the userInfo
        // argument, so an observer update can change the avatar without changing these texts.
        requireView().findViewById<BoldTextView>(R.id.tvNickName).text =
            ForestRanger.getUserInfo().realName ?: ""
        requireView().findViewById<TextView>(R.id.tvAccount).text = ForestRanger.getUserName()
    }

    /**
     * 清除缓存
     */
    private fun showCacheDialog() {
        // Kept as a nullable var because both the lifecycle observer and the delayed callback
        // dismiss it and null it; whichever runs first makes the other do nothing.
        var cacheDialog: QMUIDialog? = QMUIDialog.CustomDialogBuilder(activity)
            .setLayout(R.layout.dialog_password_setup)
            .setCanceledOnTouchOutside(false)
            .create()
        cacheDialog?.findViewById<TextView>(R.id.tvMessage)?.text =
            getString(R.string.person_cache_dialog_tip)
        val view = cacheDialog?.findViewById<ImageView>(R.id.iv)
        view?.setImageResource(R.mipmap.ic_cache_dialog_image)
        val rotate =
            AnimationUtils.loadAnimation(activity, R.anim.cache_image_animation) // 加载初始动画
        rotate.interpolator = LinearInterpolator()
        view?.startAnimation(rotate)
        cacheDialog?.show()
        // When the fragment's view is destroyed, the dialog is dismissed and nulled, so the
        // delayed callback returns early instead of showing the success dialog.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                cacheDialog?.dismiss()
                cacheDialog = null
            }
        })
        // Runs on the calling thread right after the dialog is shown; the 3000 ms wait below is
        // fixed and does not depend on how long clearing takes.
        CacheDataManager.clearAllCache(activity)
        // Posted on the dialog's image view; if that view is null, nothing is posted and the
        // dialog stays open until the view is destroyed.
        view?.postDelayed({
            if (cacheDialog == null) return@postDelayed
            cacheDialog?.dismiss()
            cacheDialog = null
            showCacheSuccess()
        }, 3000)
    }

    private fun showCacheSuccess() {
        // Unlike the progress dialog, this one closes when the user touches outside it, and it is
        // not stored anywhere.
        val cacheDialog = QMUIDialog.CustomDialogBuilder(activity)
            .setLayout(R.layout.dialog_password_setup)
            .setCanceledOnTouchOutside(true)
            .create()
        cacheDialog?.findViewById<TextView>(R.id.tvMessage)?.text =
            getString(R.string.person_cache_dialog_success)
        cacheDialog?.show()
        // Set directly to "0M" rather than recomputed through CacheDataManager.
        requireView().findViewById<TextView>(R.id.tvCache).text = "0M"
    }

    /**
     * 退出登录
     */
    private fun exitLogin() {
        // The callback receives the clicked view and branches on its id; clicks on any other id do
        // nothing.
        dialog = CommonIOSDialog.createDialog(activity) {
            when (it.id) {
                R.id.dialog_cancel -> {
                    dialog?.dismiss()
                    dialog = null
                }
                R.id.dialog_confirm -> {
                    dialog?.dismiss()
                    dialog = null
                    // The order is server logout request, then clearing local user and related
                    // info, then navigating to the account login route.
                    vm.loginOut()
                    ForestRanger.clearUserInfo()
                    ForestRanger.clearUserRelativeInfo()
                    activity?.let {
                        ARouterUtils.build(it, "/MODULE_LOGIN/ACCOUNT").finishNavigation()
                    }
                }
            }
        }
        dialog?.setMessage(getString(R.string.app_login_out_dialog_title))
        dialog?.show()
    }

    private fun openImageSelector(selectMode: Int) {
        // Media type comes from the caller, and the limit comes from maxSelectNum; images are
        // cropped to 500 by 500 and compressed, and the result returns to onActivityResult under
        // CHOOSE_REQUEST.
        PictureSelector.create(this).openGallery(selectMode)
            .theme(R.style.picture_WeChat_style)
            .isWithVideoImage(true)
            .maxSelectNum(maxSelectNum)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isEnablePreviewAudio(true)
            .imageSpanCount(4)
            .selectionMode(2)
            .videoMaxSecond(60)
            .isCompress(true)
            .minimumCompressSize(100)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .recordVideoSecond(30)
            .imageEngine(GlideEngine.createGlideEngine())
            .videoQuality(1)
            .isCamera(true)
            .isEnableCrop(true)
            .cropImageWideHigh(500, 500)
            .freeStyleCropMode(1)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or any other request code is ignored, so selectList keeps its
        // previous contents.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    selectList = PictureSelector.obtainMultipleResult(data)
                    uploadFile()
                }
            }
        }
    }

    private fun uploadFile() {
        val list = ArrayList<File>()
        selectList.forEach {
            // Each media item is turned into a path; items with no path are skipped, and nothing
            // is uploaded when none remain.
            val file = PictureUtils.getUriPath(
                activity,
                PictureUtils.getLocalMediaPath(it)
            )
            if (file != null) {
                list.add(File(file))
            }
        }
        if (list.isNotEmpty()) {
            vm.uploadAvatarFile(list)
        }
    }
}
