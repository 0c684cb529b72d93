/*
 * Shows remote files as read-only thumbnails: the delete button is always hidden, and relative
 * paths are turned into preview URLs. Tapping a file previews video and audio through QMUIUtil.
 * Any other type goes through PictureSelector, over selectedImageList when it is set, or over just
 * the tapped item otherwise.
 */
package com.garmelix.forestranger.module_base.adapter

import android.app.Activity
import android.content.pm.ActivityInfo
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.R
import com.garmelix.forestranger.module_base.databinding.ItemFileBinding
import com.garmelix.forestranger.module_base.utils.GlideEngine
import com.garmelix.forestranger.module_base.utils.QMUIUtil
import com.garmelix.forestranger.module_base.view.camera.DimensionUtil

/**
 * There is no choose or delete listener, so every item is treated as an existing file to view.
 */
class FileNetAdapter(val mActivity: Activity) :
    BaseQuickAdapter<LocalMedia, BaseDataBindingHolder<ItemFileBinding>>(
        R.layout.item_file,
        null
    ) {
    /**
     * A value of 1 stretches each cell to the parent width at 103dp high; other values keep the
     * inflated layout.
     */
    var layoutWidth = 0
    /**
     * The renamed setter avoids a JVM signature clash with setSelectedImageList below.
     */
    @set:JvmName("assignSelectedImageList")
    var selectedImageList:MutableList<LocalMedia>? = null
    fun setSelectedImageList(list: MutableList<LocalMedia>?) { selectedImageList = list }
    override fun convert(holder: BaseDataBindingHolder<ItemFileBinding>, item: LocalMedia) {
        holder.dataBinding?.let {
            if (layoutWidth ==1) {
                val params = RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimensionUtil.dpToPx(103))
                it.layoutContent.layoutParams = params
            }
            it.showDelete = false
            it.fileType = PictureMimeType.getMimeType(item.mimeType)
            // Non-http paths get the file-preview base URL prepended and written back into the
            // item, so the preview launches below use the same URL. A null path stays null and is
            // bound as null.
            if(item.path!=null&&!item.path.startsWith("http")){
                item.path = Constants.BASE_URL_API_FILEPREVIEW+item.path
            }
            it.fileUrl = item.path
            it.layoutThumb.clickNoRepeat {
                // The media type decides the viewer and is read again from mimeType at tap time.
                when(PictureMimeType.getMimeType(item.mimeType)){
                    PictureMimeType.ofVideo() -> {
                        QMUIUtil.previewVideo(mActivity, item.path)
                    }
                    PictureMimeType.ofAudio() -> {
                        QMUIUtil.previewAudio(mActivity, item.path)
                    }
                    else -> {
                        // Index 0 is the default for the single-item case.
                        var position = 0
                        var previewList = selectedImageList
                        // With no list set, a one-item list is used for this preview and opened at
                        // index 0. Otherwise the adapter position indexes into selectedImageList.
                        if(previewList.isNullOrEmpty()){
                            previewList= arrayListOf(item)
                        }else{
                            // The adapter position is used unchanged as the index, so row 2 opens
                            // the third entry of selectedImageList.
                            position = holder.layoutPosition
                        }
                        // Launches the external preview of previewList, starting at position.
                        PictureSelector.create(mActivity)
                            .themeStyle(R.style.picture_WeChat_style)// xml设置主题
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                            .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                            .openExternalPreview(position, previewList)
                    }
                }
            }
        }
    }
}
