package com.garmelix.forestranger.module_alirtc.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garmelix.forestranger.module_alirtc.R
import com.garmelix.forestranger.module_alirtc.data.ChartUserBean

/**
 * The remote users of a call, one item each: the surface of their camera (or screen) and their name.
 */
class ChartUserAdapter : BaseRecyclerViewAdapter<ChartUserBean, ChartUserAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val video: FrameLayout = view.findViewById(R.id.chart_user_video)
        val name: TextView = view.findViewById(R.id.chart_user_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.chart_content_userlist_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = mData[position]
        holder.name.text = bean.mUserName ?: bean.mUserId
        holder.video.removeAllViews()
        val surface = bean.mCameraSurface ?: bean.mScreenSurface ?: return
        (surface.parent as? ViewGroup)?.removeView(surface)
        holder.video.addView(surface, FrameLayout.LayoutParams(-1, -1))
    }

    /** The user's item, or a new one that updateData adds. */
    fun createDataIfNull(uid: String?): ChartUserBean =
        mData.firstOrNull { it.mUserId == uid } ?: ChartUserBean().apply { mUserId = uid }

    /** Puts the user in the list (in place when there), and redraws it if notify. */
    fun updateData(bean: ChartUserBean?, notify: Boolean) {
        if (bean == null) return
        val index = mData.indexOfFirst { it.mUserId == bean.mUserId }
        if (index < 0) mData.add(bean) else mData[index] = bean
        if (notify) {
            if (index < 0) notifyItemInserted(mData.size - 1) else notifyItemChanged(index)
        }
    }

    fun removeData(uid: String?, notify: Boolean) {
        val index = mData.indexOfFirst { it.mUserId == uid }
        if (index < 0) return
        mData.removeAt(index)
        if (notify) notifyItemRemoved(index)
    }
}
