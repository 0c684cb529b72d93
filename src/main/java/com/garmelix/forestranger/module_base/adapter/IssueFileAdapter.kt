/*
 * Binds the attached-file rows of an issue, each showing a FileListBean with a delete icon and a
 * preview area. Deleting a row removes it from the adapter and then reports the position and item
 * to an optional FileDeleteListenerCallBack, set through the property or setMDeleteListener.
 * Tapping the preview routes by fileMimeType: picture-selector media goes to the QMUIUtil video or
 * audio player or to the PictureSelector image viewer, and any other file goes to
 * LocalFileUtil.openFile with the host activity.
 */
package com.garmelix.forestranger.module_base.adapter

import android.app.Activity
import android.content.pm.ActivityInfo
import android.text.TextUtils
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.garmelix.forestranger.module_base.R
import com.garmelix.forestranger.module_base.bean.FileListBean
import com.garmelix.forestranger.module_base.databinding.ItemIssueFileBinding
import com.garmelix.forestranger.module_base.listener.FileDeleteListenerCallBack
import com.garmelix.forestranger.module_base.utils.GlideEngine
import com.garmelix.forestranger.module_base.utils.LocalFileUtil
import com.garmelix.forestranger.module_base.utils.QMUIUtil

class IssueFileAdapter(val mActivity: Activity) : BaseQuickAdapter<FileListBean, BaseDataBindingHolder<ItemIssueFileBinding>>(R.layout.item_issue_file) {
    var mDeleteListener: FileDeleteListenerCallBack? = null

    /**
     * The JvmName keeps this function from clashing with the setter the compiler generates for
     * mDeleteListener, which has the same JVM name and signature.
     */
    @JvmName("mDeleteListenerTo") fun setMDeleteListener(listener: FileDeleteListenerCallBack?) { mDeleteListener = listener }
    override fun convert(holder: BaseDataBindingHolder<ItemIssueFileBinding>, item: FileListBean) {
        holder.dataBinding?.let { dataBinding ->
            dataBinding.bean = item
            dataBinding.imgDelete.clickNoRepeat {
                // The row is removed before the listener runs, so the callback sees the list
                // without this item.
                removeAt(holder.layoutPosition)
                mDeleteListener?.deleteCallBack(holder.layoutPosition, item)
            }

            dataBinding.imgPreview.clickNoRepeat {
                // 1: picture-selector media (image, video or audio)
                if (item.fileMimeType == 1) {
                    // getMimeType maps the media's MIME type string to a category number; video
                    // (2) and audio (3) play androidQToPath when it is non-empty and path
                    // otherwise, and every other category opens in the image viewer.
                    when (PictureMimeType.getMimeType(item.localMedia?.mimeType)) {
                        // video
                        2 -> QMUIUtil.previewVideo(
                            mActivity,
                            if (TextUtils.isEmpty(item.localMedia?.androidQToPath)) item.localMedia?.path else item.localMedia?.androidQToPath
                        )
                        // audio
                        3 -> QMUIUtil.previewAudio(
                            mActivity,
                            if (TextUtils.isEmpty(item.localMedia?.androidQToPath)) item.localMedia?.path else item.localMedia?.androidQToPath
                        )
                        else -> {
                            // Opens the viewer at index 0 of a one-element list holding only this
                            // media, with downloading from the preview turned off.
                            PictureSelector.create(mActivity)
                                .themeStyle(R.style.picture_WeChat_style)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(0, ArrayList<LocalMedia?>().apply {
                                    add(item.localMedia)
                                })
                        }
                    }
                } else {
                    LocalFileUtil.openFile(mActivity, item)
                }

            }
        }
    }
}
