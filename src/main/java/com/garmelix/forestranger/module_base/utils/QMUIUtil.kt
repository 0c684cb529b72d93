/*
 * Offers media sources in QMUI bottom grid sheets and launches the matching PictureSelector camera
 * or gallery screen, or the file chooser, from the calling activity. Each sheet gives its four
 * items the Int tags 0 to 3 and maps the tapped tag to an action in its click listener. Gallery
 * screens return their picks to that activity under PictureConfig.CHOOSE_REQUEST. The overload
 * that takes a selected list allows multi-picking with earlier picks pre-checked, and the
 * two-argument overload caps picking at one item. The preview helpers send a video URL to the
 * player route and open audio in PictureSelector's own player.
 */
package com.garmelix.forestranger.module_base.utils

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.garmelix.forestranger.module_base.R
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import android.app.Activity

object QMUIUtil {

    //显示底部选择框
    fun showBottomChooseFileSheet(
        activity: Activity,
        selectedImage: List<LocalMedia>,
        selectedVideo: List<LocalMedia>,
        selectedAudio: List<LocalMedia>
    ) {
        // The third addItem argument becomes the view tag that the listener reads back with "as
        // Int", so each tag must stay an Int from 0 to 3 and match a branch of the when.
        QMUIBottomSheet.BottomGridSheetBuilder(activity)
            .addItem(R.drawable.icon_sheet_takephoto, "拍照", 0, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
            .addItem(R.drawable.icon_sheet_chooseimage, "图片", 1, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
            .addItem(R.drawable.icon_sheet_choosevideo, "视频", 2, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
            .addItem(R.drawable.icon_sheet_chooseaudio, "音频", 3, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
            .setAddCancelBtn(true)
            .setSkinManager(QMUISkinManager.defaultInstance(activity))
            .setOnSheetItemClickListener { dialog, itemView ->
                dialog.dismiss()
                when (itemView.tag as Int) {
                    // Camera shots come back under PictureConfig.REQUEST_CAMERA, not
                    // PictureConfig.CHOOSE_REQUEST, so the activity's result handler tells them
                    // apart from gallery picks by that code.
                    0 -> PictureSelector.create(activity)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.REQUEST_CAMERA)
                    // Each media type passes its own earlier picks through selectionData, so those
                    // items show as already selected and count toward the limits.
                    1 -> openImageSelector(activity, PictureMimeType.ofImage(), selectedImage)
                    2 -> openImageSelector(activity, PictureMimeType.ofVideo(), selectedVideo)
                    3 -> openImageSelector(activity, PictureMimeType.ofAudio(), selectedAudio)
                }
            }
            .build()
            .show()
    }

    /**
     * Allows up to 12 images or 3 videos, lists only videos of at most 60 seconds, and caps
     * in-gallery recording at 30 seconds; isCamera(true) adds a shoot tile to the grid.
     */
    fun openImageSelector(activity: Activity, selectMode: Int, selected: List<LocalMedia>) {
        PictureSelector.create(activity)
            .openGallery(selectMode)
            .theme(R.style.picture_WeChat_style)
            .selectionData(selected)
            .maxSelectNum(12)
            .maxVideoSelectNum(3)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.MULTIPLE)
            .videoMaxSecond(60)
            .isCompress(true)
            .minimumCompressSize(100)
            .recordVideoSecond(30)
            .isPreviewImage(true)
            .videoQuality(1) // 视频录制质量 0 or 1
            .isCamera(true)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    //显示底部选择框
    fun showBottomChooseFile(activity: Activity) {
        QMUIBottomSheet.BottomGridSheetBuilder(activity)
            .addItem(R.drawable.icon_sheet_choosefile, "文件", 0, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
            .addItem(R.drawable.icon_sheet_chooseimage, "图片", 1, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
            .addItem(R.drawable.icon_sheet_choosevideo, "视频", 2, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
            .addItem(R.drawable.icon_sheet_chooseaudio, "音频", 3, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
            .setAddCancelBtn(true)
            .setSkinManager(QMUISkinManager.defaultInstance(activity))
            .setOnSheetItemClickListener { dialog, itemView ->
                dialog.dismiss()
                when (itemView.tag as Int) {
                    // The file entry takes the place of the other sheet's camera entry and hands
                    // off to LocalFileUtil.chooseFile; only tags 1 to 3 open the gallery.
                    0 -> LocalFileUtil.chooseFile(activity)
                    1 -> openImageSelector(activity, PictureMimeType.ofImage())
                    2 -> openImageSelector(activity, PictureMimeType.ofVideo())
                    3 -> openImageSelector(activity, PictureMimeType.ofAudio())
                }
            }
            .build()
            .show()
    }

    /**
     * Multiple mode is kept, but maxSelectNum(1) and maxVideoSelectNum(1) still cap the pick at
     * one item, and nothing is pre-selected. Results use CHOOSE_REQUEST, as the other overload
     * does, so the result code alone does not show which overload opened the gallery.
     */
    fun openImageSelector(activity: Activity, selectMode: Int) {
        PictureSelector.create(activity)
            .openGallery(selectMode)
            .theme(R.style.picture_WeChat_style)
            .maxSelectNum(1)
            .maxVideoSelectNum(1) // 视频最大选择数量
            .imageSpanCount(4)
            .selectionMode(PictureConfig.MULTIPLE)
            .videoMaxSecond(60)
            .isCompress(true)
            .minimumCompressSize(100)
            .recordVideoSecond(30)
            .isPreviewImage(true)
            .videoQuality(1) // 视频录制质量 0 or 1
            .isCamera(true)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    //预览视频
    fun previewVideo(mActivity: Activity, videoUrl: String?) {
        // The route path and the "playUrl" extra key must match what the player screen registers
        // and reads; a null URL is passed through as is.
        ARouterUtils.build(mActivity, "/MODULE_BASE/PLAYER")
            .withString("playUrl", videoUrl)
            .navigation()
    }

    //预览音频
    fun previewAudio(mActivity: Activity, audioUrl: String?) {
        // Audio skips the player route and plays in PictureSelector's built-in audio preview.
        PictureSelector.create(mActivity).externalPictureAudio(audioUrl)
    }

}
