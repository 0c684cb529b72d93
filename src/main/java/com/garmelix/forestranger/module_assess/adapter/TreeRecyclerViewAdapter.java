package com.garmelix.forestranger.module_assess.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garmelix.forestranger.module_assess.R;
import com.garmelix.forestranger.module_assess.tree.Node;
import com.garmelix.forestranger.module_assess.tree.TreeNodeId;
import com.garmelix.forestranger.module_assess.tree.TreeNodePid;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A RecyclerView adapter that shows a flat list of beans as a tree. Each bean's id and parent id
 * are read from its @TreeNodeId and @TreeNodePid fields; a bean whose parent is not in the list is
 * a root. Rows come in tree order (each node followed by its children), nodes above
 * defaultExpandLevel start open, and tapping a row with children opens or closes it.
 */
public abstract class TreeRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final RecyclerView mTree;
    protected final Context mContext;
    /** Every node in tree order. */
    protected final List<Node> mAllNodes = new ArrayList<>();
    /** The nodes shown now: those whose parents are all open. */
    protected final List<Node> mVisibleNodes = new ArrayList<>();

    public TreeRecyclerViewAdapter(RecyclerView mTree, Context context, List<T> datas, int defaultExpandLevel)
            throws IllegalArgumentException, IllegalAccessException {
        this.mTree = mTree;
        this.mContext = context;
        Map<Integer, Node> byId = new LinkedHashMap<>();
        for (T data : datas) {
            Node node = toNode(data);
            byId.put(node.getId(), node);
        }
        List<Node> roots = new ArrayList<>();
        for (Node node : byId.values()) {
            Node parent = node.getpId() == node.getId() ? null : byId.get(node.getpId());
            if (parent == null) {
                roots.add(node);
            } else {
                node.setParent(parent);
                parent.getChildren().add(node);
            }
        }
        for (Node root : roots) {
            addInTreeOrder(root, defaultExpandLevel);
        }
        refreshVisible();
    }

    private Node toNode(T data) throws IllegalAccessException {
        Integer id = null, pId = null;
        for (Class<?> c = data.getClass(); c != null && (id == null || pId == null); c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getAnnotation(TreeNodeId.class) != null) {
                    f.setAccessible(true);
                    id = f.getInt(data);
                } else if (f.getAnnotation(TreeNodePid.class) != null) {
                    f.setAccessible(true);
                    pId = f.getInt(data);
                }
            }
        }
        if (id == null || pId == null) {
            throw new IllegalArgumentException(data.getClass().getName() + " has no @TreeNodeId/@TreeNodePid field");
        }
        return new Node(id, pId, data);
    }

    private void addInTreeOrder(Node node, int defaultExpandLevel) {
        mAllNodes.add(node);
        node.setExpand(node.getLevel() < defaultExpandLevel);
        for (Node child : node.getChildren()) {
            addInTreeOrder(child, defaultExpandLevel);
        }
    }

    private void refreshVisible() {
        mVisibleNodes.clear();
        for (Node node : mAllNodes) {
            if (node.isLeaf()) {
                node.setIcon(-1);
            } else {
                node.setIcon(node.isExpand() ? R.drawable.icon_triangle_down : R.drawable.icon_triangle_right);
            }
            if (node.isVisible()) {
                mVisibleNodes.add(node);
            }
        }
    }

    /** Opens a closed node or closes an open one; a leaf stays as it is. */
    private void expandOrCollapse(int position) {
        if (position < 0 || mVisibleNodes.get(position).isLeaf()) {
            return;
        }
        Node node = mVisibleNodes.get(position);
        node.setExpand(!node.isExpand());
        refreshVisible();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mVisibleNodes.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> expandOrCollapse(holder.getAdapterPosition()));
        getBindViewHolder(mVisibleNodes.get(position), position, holder);
    }

    public abstract RecyclerView.ViewHolder getCreateViewHolder(ViewGroup viewGroup, int viewType);

    public abstract void getBindViewHolder(Node node, int position, RecyclerView.ViewHolder holder);
}
