/*
 * Binds each feedback record to a data-binding row and, when the record has attachments, shows
 * them in a nested image grid. convert gathers up to three paths (filePath, filePathTwo,
 * filePathThree, in that order), prefixes each with the file-preview base URL and marks it as an
 * image. It then hands the list to a new FileNetAdapter on the row's inner RecyclerView. Rows with
 * no attachments have the inner adapter cleared, so a recycled holder does not keep another
 * record's images.
 */
package com.garmelix.forestranger.module_person.adapter

import android.app.Activity

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.luck.picture.lib.entity.LocalMedia
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.adapter.FileNetAdapter
import com.garmelix.forestranger.module_base.manage.FullyGridLayoutManager
import com.garmelix.forestranger.module_person.R
import com.garmelix.forestranger.module_person.data.FeedBackBean
import com.garmelix.forestranger.module_person.databinding.ItemPersonFeedBackRecordsBinding

class FeedBackRecordsAdapter(activity: Activity) :
    BaseQuickAdapter<FeedBackBean, BaseDataBindingHolder<ItemPersonFeedBackRecordsBinding>>(
        R.layout.item_person_feed_back_records,
        null
    ), LoadMoreModule {
    /**
     * Kept so that convert can build the layout manager and inner adapter for each row.
     */
    private val mActivity: Activity = activity

    override fun convert(
        holder: BaseDataBindingHolder<ItemPersonFeedBackRecordsBinding>,
        item: FeedBackBean
    ) {
        // Stops early when the row has no binding, so the later safe calls skip nothing halfway
        // through.
        if (null == holder.dataBinding) return
        holder.dataBinding?.bean = item
        // Rebuilt on each bind; a record with only filePath and filePathThree set yields two
        // entries, first then third.
        val selectList: MutableList<LocalMedia> = mutableListOf()
        if (!item.filePath.isNullOrEmpty()) {
            val localMedia = LocalMedia().apply {
                path = Constants.BASE_URL_API_FILEPREVIEW + item.filePath
                mimeType = "image"
            }
            selectList.add(localMedia)
        }
        if (!item.filePathTwo.isNullOrEmpty()) {
            val localMedia = LocalMedia().apply {
                path = Constants.BASE_URL_API_FILEPREVIEW + item.filePathTwo
                mimeType = "image"
            }
            selectList.add(localMedia)
        }
        if (!item.filePathThree.isNullOrEmpty()) {
            val localMedia = LocalMedia().apply {
                path = Constants.BASE_URL_API_FILEPREVIEW + item.filePathThree
                mimeType = "image"
            }
            selectList.add(localMedia)
        }
        if (selectList.isNotEmpty()) {
            // Three columns, laid out vertically.
            val manager = FullyGridLayoutManager(mActivity, 3, RecyclerView.VERTICAL, false)
            holder.dataBinding?.recyclerView?.layoutManager = manager
            // Stops the inner grid from taking part in nested scrolling with the outer list.
            holder.dataBinding?.recyclerView?.isNestedScrollingEnabled = false
            val mAdapter = FileNetAdapter(mActivity)
            mAdapter.layoutWidth = 1
            holder.dataBinding?.recyclerView?.adapter = mAdapter
            mAdapter.setSelectedImageList(selectList)
            mAdapter.setList(selectList)
        } else {
            // Clears the inner adapter so images bound earlier to this recycled holder disappear.
            holder.dataBinding?.recyclerView?.adapter = null
        }
    }
}
