/*
 * Supplies pages to a banner from the youth banner library. Each page is a full-size ImageView
 * built in code and stretched with FIT_XY. Its picture is loaded from the file-preview base URL
 * plus the item's picUrl, with a large default drawable as the placeholder. The adapter starts
 * with an empty list and receives its items through the BannerAdapter base class.
 */
package com.garmelix.forestranger.module_home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garmelix.forestranger.module_base.BindingAdapterUtil
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_home.R
import com.garmelix.forestranger.module_home.bean.HomeBannerBean
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(context: Context) :
    BannerAdapter<HomeBannerBean, HomeBannerAdapter.BannerViewHolder>(ArrayList()) {

    val mContext = context

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val view = ImageView(mContext)
        // MATCH_PARENT on both axes makes the image fill the whole banner page, and no layout is
        // inflated.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.scaleType = ImageView.ScaleType.FIT_XY
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder?, data: HomeBannerBean?, position: Int, size: Int) {
        if (holder != null) {
            // Nothing is loaded when the holder is null or when the default drawable cannot be
            // resolved.
            mContext.getDrawable(R.drawable.default_picture_large)?.let {
                BindingAdapterUtil.loadImage(
                    holder.imageView,
                    Constants.BASE_URL_API_FILEPREVIEW + data?.picUrl, it
                )
            }
        }
    }

    /**
     * Holds the ImageView created in onCreateHolder so that onBindView can reach it directly.
     */
    class BannerViewHolder(view: ImageView) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view
    }

}
