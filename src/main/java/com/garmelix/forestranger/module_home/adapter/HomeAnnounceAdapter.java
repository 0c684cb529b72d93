/*
 * Feeds a list of NoticeBean items to the banner library as rotating announcement pages, each
 * inflated from item_home_announce and showing only that notice's title.
 */
package com.garmelix.forestranger.module_home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garmelix.forestranger.module_base.bean.NoticeBean;
import com.garmelix.forestranger.module_home.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class HomeAnnounceAdapter extends BannerAdapter<NoticeBean, HomeAnnounceAdapter.AnnounceHolder> {

    public HomeAnnounceAdapter(List<NoticeBean> datas) {
        super(datas);
    }

    @Override
    public AnnounceHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Runs only when a new holder is needed; later pages reuse holders and only pass through
        // onBindView.
        return new AnnounceHolder(BannerUtils.getView(parent, R.layout.item_home_announce));
    }

    @Override
    public void onBindView(AnnounceHolder holder, NoticeBean data, int position, int size) {
        // Only the title is bound, and position and size go unused, so pages differ only in their
        // text.
        holder.title.setText(data.getTitle());
    }

    class AnnounceHolder extends RecyclerView.ViewHolder {
        TextView title;

        AnnounceHolder(@NonNull View itemView) {
            super(itemView);
            // Looks up the title view once per holder, so binding a page skips findViewById.
            title = itemView.findViewById(R.id.title);
        }
    }

}
