/*
 * Compares a server-supplied VersionBean with the installed version code and picks which dialog to
 * show. When the server version is newer, either the tip dialog (if requested) or, for a forced
 * update only, a non-cancelable update dialog appears. When it is not newer, a "latest version"
 * dialog appears only if requested. Confirming either update dialog starts downLoadApk, which
 * shows a progress dialog, replaces any earlier APK under ForestRanger.APK_PATH and then offers to
 * install it. Cancelling a forced update exits the app through AppManager.appExit.
 */
package com.garmelix.forestranger.module_base.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.orhanobut.logger.Logger
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.R
import com.garmelix.forestranger.module_base.bean.VersionBean
import com.garmelix.forestranger.module_base.manage.AppManager
import com.garmelix.forestranger.module_base.utils.TDevice
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_base.view.NumberProgressBar
import com.garmelix.forestranger.module_base.view.dialog.AppUpdateTipDialog
import com.garmelix.forestranger.module_base.view.dialog.CommonIOSDialog
import com.garmelix.forestranger.module_http.download.DownloadProgressHandler
import com.garmelix.forestranger.module_http.download.FileDownloader
import java.io.File

/**
 * 描述:     版本更新
 */
object AppUpdateManager {

    /**
     * 版本更新
     */
    fun appUpdate(context: Context, versionBean: VersionBean?, isShowTipDialog: Boolean = false) {

        // A null bean shows nothing.
        if (versionBean == null) return
        // For example, appVersion 12 with installed code 11 takes the update branch, while equal
        // codes fall to the else branch.
        if (versionBean.appVersion.toInt() > TDevice.getVersionCode()) {
            if (isShowTipDialog) {
                //显示更新版本提示弹窗
                showTipDialog(context,versionBean)
            } else {
                // Without the tip flag, only hasEnforceUpdate == 1 shows a dialog; null or any
                // other value shows nothing.
                versionBean.hasEnforceUpdate?.let {
                    //后台强制版本更新
                    if (versionBean.hasEnforceUpdate == 1) {
                        showUpdateDialog(context,versionBean)
                    }
                }
            }
        } else {
            if (isShowTipDialog) {
                showTipDialogLast(context)
            }
        }
    }
    private fun showTipDialog(context: Context,versionBean: VersionBean){

        // Declared before creation so the click lambda can capture it and clear it after
        // dismissing.
        var dialog: CommonIOSDialog? = null
        dialog = CommonIOSDialog.createDialog(context) { v ->
            when (v.id) {
                R.id.dialog_cancel -> {
                    dialog?.dismiss()
                    context?.let { dialog = null }
                }
                R.id.dialog_confirm -> {
                    dialog?.dismiss()
                    context?.let {
                        dialog = null
                        // With a null linkurl the dialog closes but no download starts.
                        versionBean.linkurl?.let {
                            downLoadApk(it,context)
                        }

                    }
                }
            }
        }
        dialog?.setImage(R.mipmap.ic_app_update_tip_dialog_title)
        dialog?.setMessage(context.getString(R.string.dialog_app_update_find_last_version))
        dialog?.setConfirm("确定")
        dialog?.show()

    }

    private fun showUpdateDialog(context: Context, versionBean: VersionBean) {
        var dialog: AppUpdateTipDialog? = null
        dialog = AppUpdateTipDialog.createDialog(context) { v ->
            when (v.id) {
                R.id.dialog_cancel -> {
                    dialog?.dismiss()
                    context?.let { dialog = null }
                    // Cancelling a forced update exits the app; otherwise cancel only closes the
                    // dialog.
                    versionBean.hasEnforceUpdate?.let {
                        //后台强制版本更新
                        if (versionBean.hasEnforceUpdate == 1) {
                            //走出程序
                            AppManager.appExit()
                        }
                    }
                }
                R.id.dialog_confirm -> {
                    dialog?.dismiss()
                    context?.let {
                        dialog = null
                        versionBean.linkurl?.let {
                            downLoadApk(it,context)
                        }
                    }
                }
            }
        }
        dialog?.setMessage(versionBean.simpleDesc ?: "")
        versionBean.hasEnforceUpdate?.let {
            if (versionBean.hasEnforceUpdate == 1) {
                //后台强制版本更新
                dialog?.setConfirm("立即更新")
            }
        }

        // An empty or null name hides the version row, and an empty string is still set below.
        if (versionBean.versionName.isNullOrEmpty()) {
            //没有版本名字
            dialog?.setVersionVisible(false)
        }
        dialog?.setVersionMessage(versionBean.versionName ?: "")
        // Not cancelable, so the back key can't close it and the user must pick one of its
        // buttons.
        dialog?.setCancelable(false)
        dialog?.show()

    }


    private fun showTipDialogLast(context: Context) {
        //显示最后一个版本了弹窗

        var dialog: QMUIDialog? = QMUIDialog.CustomDialogBuilder(context).setLayout(R.layout.dialog_password_setup)
            .setCanceledOnTouchOutside(false)
            .create()
        dialog?.findViewById<TextView>(R.id.tvMessage)?.text = context.getString(R.string.dialog_app_update_last_version)
        dialog?.findViewById<TextView>(R.id.tvConfirm)?.text = "确定"
        dialog?.findViewById<RelativeLayout>(R.id.relaConfirm)?.visibility = View.VISIBLE
        dialog?.findViewById<RelativeLayout>(R.id.relaConfirm)?.clickNoRepeat {
            dialog?.dismiss()
            dialog = null

        }
        dialog?.show()

    }

    private fun downLoadApk(apkUrl: String,context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.update_progress_layout, null)
        val numberProgressBar: NumberProgressBar = view.findViewById<NumberProgressBar>(R.id.number_progress)

        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setView(view)
        val progressDialog = builder.create()
        // The progress dialog stays up until onCompleted or onError dismisses it.
        progressDialog.setCancelable(false)//设置是否可以通过点击Back键取消
        progressDialog.show()
        // A fixed file name is used, so an existing file from an earlier download is deleted
        // first.
        val file = File(ForestRanger.APK_PATH, "林掌.apk")
        if (file.exists()) {//如果文件存在，先删除旧文件
            file.delete()
        }
        // The download URL is BASE_URL_API_FILEPREVIEW with linkurl appended.
        FileDownloader.downloadFile(Constants.BASE_URL_API_FILEPREVIEW + apkUrl, ForestRanger.APK_PATH, "林掌.apk", object : DownloadProgressHandler {
            override fun onCompleted(file: File?) {
                progressDialog.dismiss()
                QMUIDialog.MessageDialogBuilder(context)
                        .setTitle("下载完成")
                        .setMessage("新版本下载完成，是否安装")
                        .addAction("取消") { qmuiDialog, i ->
                            qmuiDialog.dismiss()
                        }
                        .addAction("安装") { qmuiDialog, i ->
                            qmuiDialog.dismiss()
                            TDevice.installAPK(context, file);
                        }
                        .create(com.qmuiteam.qmui.R.style.QMUI_Dialog).apply {
                            setCanceledOnTouchOutside(false)

                        }.show()
            }

            override fun onProgress(progress: Int, total: Long, speed: Long) {
                // Only progress drives the bar; total and speed are not shown.
                numberProgressBar.setProgress(progress)
                Logger.e("${progress}")
            }

            override fun onError(e: Throwable?) {
                // On failure the user sees a toast and the progress dialog closes; no retry
                // follows.
                ToastUtil.showShort("下载失败")
                progressDialog.dismiss()
            }
        })

    }

}
