/*
 * Shows LocalMedia as grid cells, plus a trailing add cell while editing and below selectMax.
 * getItemCount and getItemViewType together decide whether that cell exists, and onBindViewHolder
 * wires each cell's taps to the two listener interfaces. setList keeps the given list itself, so
 * the delete button removes entries from the caller's list and then redraws the grid.
 */
package com.garmelix.forestranger.module_base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garmelix.forestranger.module_base.R;
import com.garmelix.forestranger.module_base.utils.PictureUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked media with a trailing "add" cell while fewer than selectMax are picked (none when only
 * showing). A tap on the add cell calls onAddPicClick, a tap on a media cell onItemClick, the corner
 * button removes the media.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_ADD = 1, TYPE_MEDIA = 2;
    private final Context context;
    private final onAddPicClickListener addListener;
    /**
     * Never null, because setList replaces null with an empty list.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Counts media only, so the add cell disappears once the list reaches this size.
     */
    private int selectMax = 9;
    private boolean onlyShow;
    private OnItemClickListener itemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        this.context = context;
        this.addListener = listener;
    }

    /**
     * Does not notify the adapter, so the grid shows the new list only after the caller does.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public void setOnlyShow(boolean onlyShow) {
        this.onlyShow = onlyShow;
    }

    public boolean isOnlyShow() {
        return onlyShow;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: 3 media, selectMax 9 and editing give 4 cells, the last being the add cell; 9
        // media, or onlyShow, give only media cells.
        return !onlyShow && list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the extra cell from getItemCount sits at list.size(), so that position is the add
        // cell.
        return position == list.size() ? TYPE_ADD : TYPE_MEDIA;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.base_item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.setImageResource(R.drawable.base_grid_add);
            holder.delete.setVisibility(View.GONE);
            holder.image.setOnClickListener(v -> {
                if (addListener != null) addListener.onAddPicClick();
            });
            return;
        }
        Glide.with(context).load(PictureUtils.INSTANCE.getLocalMediaPath(list.get(position))).into(holder.image);
        holder.delete.setVisibility(onlyShow ? View.GONE : View.VISIBLE);
        holder.delete.setOnClickListener(v -> {
            // The position is read at tap time, because earlier removals shift the cells after
            // them.
            int index = holder.getAdapterPosition();
            // Ignores a holder that is no longer in the adapter, or a position past the media.
            if (index == RecyclerView.NO_POSITION || index >= list.size()) return;
            list.remove(index);
            // A full refresh is needed because one removal can also bring back the add cell and
            // change the count.
            notifyDataSetChanged();
        });
        holder.image.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemClick(v, holder.getAdapterPosition());
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image, delete;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.ivGridImage);
            delete = view.findViewById(R.id.ivGridDelete);
        }
    }
}
