package com.garmelix.forestranger.module_circle.widget.tree;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a tree as a list: each root, followed by the children of every expanded node, depth first.
 * A row is drawn by the first delegate whose isItemType accepts its node. The roots list is read
 * again on each refresh, so nodes added to it or below later show after refreshTreeNode.
 */
public class TreeNodeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private final Activity activity;
    private final List<TreeNode<T>> roots;
    private final List<TreeNode<T>> visible = new ArrayList<>();
    private final List<TreeNodeDelegate<T>> delegates = new ArrayList<>();

    public TreeNodeAdapter(Activity activity, List<TreeNode<T>> roots) {
        this.activity = activity;
        this.roots = roots;
        refreshTreeNode();
    }

    public void addItemViewDelegate(TreeNodeDelegate<T> delegate) {
        delegate.adapter = this;
        delegates.add(delegate);
    }

    /** Shows the node's children if they were hidden, hides them otherwise. */
    public void expandOrCollapseTreeNode(TreeNode<T> node) {
        node.setExpand(!node.isExpand());
        refreshTreeNode();
    }

    /** The node and its ancestors, from the node up to its root; empty for null. */
    public List<TreeNode<T>> getTreeNodeList(TreeNode<T> node) {
        List<TreeNode<T>> path = new ArrayList<>();
        for (TreeNode<T> n = node; n != null; n = n.getParent()) {
            path.add(n);
        }
        return path;
    }

    public void refreshTreeNode() {
        visible.clear();
        for (TreeNode<T> root : roots) {
            visible.add(root);
            if (root.isExpand()) {
                visible.addAll(TreeNodeHelper.getExpendedChildren(root));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        TreeNode<T> node = visible.get(position);
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isItemType(node)) {
                return i;
            }
        }
        throw new IllegalStateException("no delegate for the node at " + position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity != null ? activity : parent.getContext());
        return new ViewHolder(inflater.inflate(delegates.get(viewType).getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        delegates.get(getItemViewType(position)).convert(holder, visible.get(position));
    }

    @Override
    public int getItemCount() {
        return visible.size();
    }
}
