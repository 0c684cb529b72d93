/*
 * Per-row-type strategy for a tree adapter that matches nodes, supplies a layout and binds
 * holders.
 */
package com.garmelix.forestranger.module_circle.widget.tree;

public abstract class TreeNodeDelegate<T> {
    public abstract void convert(ViewHolder holder, TreeNode<T> node);

    public abstract boolean isItemType(TreeNode<T> node);
    public abstract int getLayoutId();

    public TreeNodeAdapter<T> adapter;

}
