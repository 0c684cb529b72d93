/*
 * Renders a two-level score tree in a RecyclerView, where each row is a tree Node whose data is an
 * AssessAreaTargetListBean. Rows with parent id 0 use the top-level section of the shared item
 * layout, and all other rows use the child section. The class supplies only the view-holder
 * creation and binding hooks of TreeRecyclerViewAdapter. Both sections are inflated in every row,
 * and each bind hides one of them.
 */
package com.garmelix.forestranger.module_assess.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmelix.forestranger.module_assess.R;
import com.garmelix.forestranger.module_assess.bean.AssessAreaTargetListBean;
import com.garmelix.forestranger.module_assess.tree.Node;

import java.util.List;

/**
 * 区县评估详情列表的树状图adapter
 */
public class AssessAreaDetailAdapter<T> extends TreeRecyclerViewAdapter<T> {

    /**
     * All four arguments go unchanged to the superclass constructor; this class keeps no state of
     * its own.
     */
    public AssessAreaDetailAdapter(RecyclerView mTree, Context context, List<T> datas, int defaultExpandLevel)
            throws IllegalArgumentException, IllegalAccessException {
        super(mTree, context, datas, defaultExpandLevel);
    }

    @Override
    public RecyclerView.ViewHolder getCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with attachToRoot false so the RecyclerView attaches the row itself; every row
        // gets this one layout whatever the viewType.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_assess_area_detail_list, viewGroup, false);
        return new mViewHolder(view);
    }

    @Override
    public void getBindViewHolder(Node node, int position, RecyclerView.ViewHolder holder) {
        mViewHolder viewHolder = (mViewHolder) holder;
        // A parent id of 0 marks a top-level row. Both branches set the visibility of both
        // sections and of the triangle and score views, because holders are recycled and a row
        // last bound at the other level would otherwise keep stale visibility.
        if (node.getpId() == 0) {
            viewHolder.firstView.setVisibility(View.VISIBLE);
            viewHolder.childView.setVisibility(View.GONE);
            // An icon of -1 means no expand indicator; INVISIBLE rather than GONE keeps the
            // image's space in the layout.
            if (node.getIcon() == -1) {
                viewHolder.firstTriangleImg.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.firstTriangleImg.setVisibility(View.VISIBLE);
                viewHolder.firstTriangleImg.setImageResource(node.getIcon());
            }
            // Requires every node's data to be an AssessAreaTargetListBean; any other type makes
            // this cast throw ClassCastException.
            AssessAreaTargetListBean bean = (AssessAreaTargetListBean) node.getmData();
            viewHolder.firstNameTv.setText(bean.getName());
            // With no earned score (null or empty) the target score is shown bare and the
            // earned-score view hidden; otherwise the target is wrapped in parentheses, e.g. score
            // "10" with getScore "8" shows "(10)" beside "8", while getScore "" shows just "10".
            if (bean.getGetScore() == null || bean.getGetScore().isEmpty()) {
                viewHolder.firstTargetScoreTv.setText(bean.getScore());
                viewHolder.firstGetScoreTv.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.firstTargetScoreTv.setText("(" + bean.getScore() + ")");
                viewHolder.firstGetScoreTv.setText(bean.getGetScore());
                viewHolder.firstGetScoreTv.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.firstView.setVisibility(View.GONE);
            viewHolder.childView.setVisibility(View.VISIBLE);
            if (node.getIcon() == -1) {
                viewHolder.triangleImg.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.triangleImg.setVisibility(View.VISIBLE);
                viewHolder.triangleImg.setImageResource(node.getIcon());
            }
            // Same rules as the top-level branch, applied to the child section's views.
            AssessAreaTargetListBean bean = (AssessAreaTargetListBean) node.getmData();
            viewHolder.nameTv.setText(bean.getName());
            if (bean.getGetScore() == null || bean.getGetScore().isEmpty()) {
                viewHolder.targetScoreTv.setText(bean.getScore());
                viewHolder.getScoreTv.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.targetScoreTv.setText("(" + bean.getScore() + ")");
                viewHolder.getScoreTv.setText(bean.getGetScore());
                viewHolder.getScoreTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Holds the top-level (first*) and child views of one row together, so either section can be
     * shown without inflating again.
     */
    class mViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout firstView;
        TextView firstNameTv;
        TextView firstTargetScoreTv;
        TextView firstGetScoreTv;
        ImageView firstTriangleImg;
        RelativeLayout childView;
        TextView nameTv;
        TextView targetScoreTv;
        TextView getScoreTv;
        ImageView triangleImg;

        public mViewHolder(View itemView) {
            super(itemView);
            firstView = (RelativeLayout) itemView.findViewById(R.id.layout_target);
            firstNameTv = (TextView) itemView.findViewById(R.id.tv_target_name);
            firstTargetScoreTv = (TextView) itemView.findViewById(R.id.tv_target_targetScore);
            firstGetScoreTv = (TextView) itemView.findViewById(R.id.tv_target_totalScore);
            firstTriangleImg = (ImageView) itemView.findViewById(R.id.img_target_triangle);
            childView = (RelativeLayout) itemView.findViewById(R.id.layout_child);
            nameTv = (TextView) itemView.findViewById(R.id.tv_content);
            targetScoreTv = (TextView) itemView.findViewById(R.id.tv_targetScore);
            getScoreTv = (TextView) itemView.findViewById(R.id.tv_totalScore);
            triangleImg = (ImageView) itemView.findViewById(R.id.img_triangle);
        }
    }
}
