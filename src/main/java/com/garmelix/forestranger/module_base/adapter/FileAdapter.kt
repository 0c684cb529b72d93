/*
 * Binds LocalMedia items into a grid of file thumbnails. An item with a non-empty path is a chosen
 * file, and an item with an empty path acts as an add tile. Binding picks a display source for
 * each file, either a remote URL string or a local path, sometimes wrapped in a Uri, and shows the
 * delete button according to canDelete. Tapping a file previews it: video and audio go to
 * QMUIUtil, and any other type opens PictureSelector's external preview over a list built from
 * uploadImageList and selectedImageList, offset by uploadSize. Tapping the add tile calls
 * ChooseFileListener, and deleting removes the row and then notifies deleteFileListener.
 */
package com.garmelix.forestranger.module_base.adapter

import android.app.Activity
import android.content.pm.ActivityInfo
import android.net.Uri
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.text.TextUtils
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.garmelix.forestranger.module_base.R
import com.garmelix.forestranger.module_base.databinding.ItemFileBinding
import com.garmelix.forestranger.module_base.listener.LocalMediaDeleteListenerCallBack
import com.garmelix.forestranger.module_base.utils.GlideEngine
import com.garmelix.forestranger.module_base.utils.PictureUtils
import com.garmelix.forestranger.module_base.utils.QMUIUtil
import com.garmelix.forestranger.module_base.view.camera.DimensionUtil

/**
 * mActivity is the context for every preview launch, and mChooseFileListener is called only when
 * the add tile is tapped.
 */
class FileAdapter(val mActivity: Activity, val mChooseFileListener: ChooseFileListener) :
    BaseQuickAdapter<LocalMedia, BaseDataBindingHolder<ItemFileBinding>>(
        R.layout.item_file,
        null
    ) {
    /**
     * A value of 1 makes each cell fill the parent width at 103dp high; any other value keeps the
     * inflated layout.
     */
    var layoutWidth = 0
    /**
     * The property setter is renamed on the JVM so it does not clash with the explicit
     * setCanDelete below, which Java callers can use.
     */
    @set:JvmName("assignCanDelete")
    var canDelete = true
    fun setCanDelete(can: Boolean) { canDelete = can }
    /**
     * Images placed ahead of selectedImageList in the preview; adapter positions below its size
     * index straight into the preview list.
     */
    @set:JvmName("assignUploadImageList")
    var uploadImageList:MutableList<LocalMedia>? = null
    fun setUploadImageList(list: MutableList<LocalMedia>?) { uploadImageList = list }
    /**
     * Images appended after uploadImageList in the preview list.
     */
    @set:JvmName("assignSelectedImageList")
    var selectedImageList:List<LocalMedia>? = null
    fun setSelectedImageList(list: List<LocalMedia>?) { selectedImageList = list }
    @set:JvmName("deleteFileListenerTo") var deleteFileListener: LocalMediaDeleteListenerCallBack? = null
    fun setDeleteFileListener(listener: LocalMediaDeleteListenerCallBack?) { deleteFileListener = listener }
    /**
     * Offset subtracted from the adapter position when a tapped image lies past uploadImageList,
     * so the position lines up with the preview list.
     */
    var uploadSize = 0
    override fun convert(holder: BaseDataBindingHolder<ItemFileBinding>, item: LocalMedia) {
        holder.dataBinding?.let {
            if (layoutWidth ==1) {
                val params = RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimensionUtil.dpToPx(103))
                it.layoutContent.layoutParams = params
            }
            if(!item.path.isNullOrEmpty()){
                it.showDelete = canDelete
                it.imgDelete.clickNoRepeat {
                    // The row is removed before the callback runs, so the listener sees the
                    // adapter data without this item.
                    removeAt(holder.layoutPosition)
                    deleteFileListener?.deleteCallBack(holder.layoutPosition, item)
                }
                it.fileType = PictureMimeType.getMimeType(item.mimeType)
                val path:Any?
                if (item.path != null && item.path.startsWith("http")) {
                    path= item.path
                }else {
                    val localMediaPath = PictureUtils.getLocalMediaPath(item)
                    path= if (PictureUtils.checkPath(item, localMediaPath)) Uri.parse(localMediaPath) else localMediaPath
                }
                it.fileUrl = path
            }else{
                // With an empty path there is no delete button and fileType is -1, so the cell
                // acts as the add tile.
                it.showDelete = false
                it.fileType = -1
            }
            it.layoutThumb.clickNoRepeat {
                if (!item.path.isNullOrEmpty()) {
                    var list= ArrayList<LocalMedia>()
                    var position = holder.layoutPosition
                    // The type is derived again from mimeType at tap time, so it matches the type
                    // the binding shows.
                    when(PictureMimeType.getMimeType(item.mimeType)){
                        PictureMimeType.ofVideo() -> {
                            // Video and audio follow the same rule: a remote URL is used as is,
                            // otherwise androidQToPath when it is non-empty, falling back to path.
                            val path: String? = if (item.path != null && item.path.startsWith("http")) {
                                item.path
                            } else {
                                if (TextUtils.isEmpty(item.androidQToPath)) item.path else item.androidQToPath
                            }
                            QMUIUtil.previewVideo(mActivity, path)
                        }
                        PictureMimeType.ofAudio() -> {
                            val path: String? = if (item.path != null && item.path.startsWith("http")) {
                                item.path
                            } else {
                                if (TextUtils.isEmpty(item.androidQToPath)) item.path else item.androidQToPath
                            }
                            QMUIUtil.previewAudio(mActivity, path)
                        }
                        else -> {
                            // The tapped row lies within uploadImageList, so the preview holds
                            // upload then selected images and the position is unchanged. For
                            // example, with 2 uploads and 3 selected, row 1 opens index 1 of 5.
                            if(!uploadImageList.isNullOrEmpty()&& position<uploadImageList!!.size){
                                list.addAll(uploadImageList!!)
                                if(!selectedImageList.isNullOrEmpty()){
                                    list.addAll(selectedImageList!!)
                                }
                            }else{
                                // There are no selected images and the tap is past the uploads, or
                                // there are no uploads, so only this item is previewed, at index
                                // 0.
                                if(selectedImageList.isNullOrEmpty()){
                                    list= arrayListOf(item)
                                    position = 0
                                }else {
                                    if(uploadImageList.isNullOrEmpty()){
                                        // Only selected images exist, so the position shifts back
                                        // by uploadSize. For example, with uploadSize 2, row 3
                                        // opens selected index 1.
                                        position-=uploadSize
                                        list.addAll(selectedImageList!!)
                                    }else{
                                        // Both lists are set but the row is past the uploads, so
                                        // the position shifts by uploadSize minus the upload
                                        // count. For example, with uploadSize 3 and 2 uploads, row
                                        // 4 opens index 3 of the combined list.
                                        position-=(uploadSize-uploadImageList!!.size)
                                        list.addAll(uploadImageList!!)
                                        list.addAll(selectedImageList!!)
                                    }
                                }
                            }
                            // Opens PictureSelector's external preview of list, starting at
                            // position.
                            PictureSelector.create(mActivity)
                                .themeStyle(R.style.picture_WeChat_style)// xml设置主题
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                                .openExternalPreview(position, list)
                        }
                    }
                }else{
                    // The add tile was tapped, so the host handles choosing new files.
                    mChooseFileListener.chooseFileCallBack()
                }
            }
        }
    }

    /**
     * Implemented by the host to start file selection when the add tile is tapped.
     */
    interface ChooseFileListener{
        fun chooseFileCallBack()
    }
}
