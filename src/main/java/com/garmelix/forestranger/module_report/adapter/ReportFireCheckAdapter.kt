/*
 * Binds each exception record and shows its attached images, videos and audio as a three-column
 * grid of remote media inside the row. Each stored file path gets the file-preview base URL as a
 * prefix and is wrapped in a LocalMedia tagged with a category word. Entries are collected in the
 * order images, then videos, then audio. FileNetAdapter receives both the full media list and a
 * separate image-only list, and rows with no media get no adapter at all.
 */
package com.garmelix.forestranger.module_report.adapter

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.luck.picture.lib.entity.LocalMedia
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.adapter.FileNetAdapter
import com.garmelix.forestranger.module_base.manage.FullyGridLayoutManager
import com.garmelix.forestranger.module_report.R
import com.garmelix.forestranger.module_report.data.ExceptionInfoBean
import com.garmelix.forestranger.module_report.databinding.ItemReportFireCheckRecycleviewBinding

class ReportFireCheckAdapter(var mActivity: Activity) : BaseQuickAdapter<ExceptionInfoBean, BaseDataBindingHolder<ItemReportFireCheckRecycleviewBinding>>(R.layout.item_report_fire_check_recycleview) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemReportFireCheckRecycleviewBinding>,
        item: ExceptionInfoBean
    ) {
        if (holder.dataBinding != null) {
            holder.dataBinding!!.infoBean = item
            // selectList feeds the grid with every media entry. imageSelectList holds only the
            // image entries, which are the same LocalMedia objects as in selectList.
            val selectList: MutableList<LocalMedia> = ArrayList()
            val imageSelectList: MutableList<LocalMedia> = ArrayList()
            if (!item.imgList.isNullOrEmpty()) {
              for (i in item.imgList!!) {
                  val media = LocalMedia()
                  // mimeType is set to a bare category word rather than a full type such as
                  // image/jpeg.
                  media.path = Constants.BASE_URL_API_FILEPREVIEW + i
                  media.mimeType = "image"
                  selectList.add(media)
                  imageSelectList.add(media)
              }
            }
            if (!item.videoList.isNullOrEmpty()) {
                for (i in item.videoList!!) {
                    val media = LocalMedia()
                    media.path = Constants.BASE_URL_API_FILEPREVIEW + i
                    media.mimeType = "video"
                    selectList.add(media)
                }
            }
            if (!item.audioList.isNullOrEmpty()) {
                for (i in item.audioList!!) {
                    val media = LocalMedia()
                    media.path = Constants.BASE_URL_API_FILEPREVIEW + i
                    media.mimeType = "audio"
                    selectList.add(media)
                }
            }
            if (selectList.isNotEmpty()){
                // Three spans, vertical, not reversed; for example, seven files fill rows of 3, 3
                // and 1.
                var manager = FullyGridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false )
                holder.dataBinding!!.recyclerView.layoutManager = manager
                holder.dataBinding!!.recyclerView.isNestedScrollingEnabled = false
                val fileNetAdapter = FileNetAdapter(mActivity)
                holder.dataBinding!!.recyclerView.adapter = fileNetAdapter
                fileNetAdapter.setSelectedImageList(imageSelectList)
                fileNetAdapter.setList(selectList)
            } else {
                // Holders are recycled, so clearing the adapter stops a row with no media from
                // still showing the grid of the record it displayed before.
                holder.dataBinding!!.recyclerView.adapter = null
            }
        }
    }
}
