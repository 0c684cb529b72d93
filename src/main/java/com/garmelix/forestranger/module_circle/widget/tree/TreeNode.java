package com.garmelix.forestranger.module_circle.widget.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a tree shown by TreeNodeAdapter: its value, its parent and children, whether its
 * children are shown (expand), and whether it is a unit (a department) or a member, which is a
 * leaf.
 */
public class TreeNode<T> {
    private final T value;
    private TreeNode<T> parent;
    private final List<TreeNode<T>> children = new ArrayList<>();
    private boolean expand;
    private boolean unit = true;

    public TreeNode(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public TreeNode<T> getParent() {
        return parent;
    }

    public void addChild(TreeNode<T> child) {
        child.parent = this;
        children.add(child);
    }

    public List<TreeNode<T>> getChildren() {
        return children;
    }

    public int getChildCount() {
        return children.size();
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return !unit;
    }

    /** 0 for a root, one more for each level below. */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isUnit() {
        return unit;
    }

    public void setUnit(boolean unit) {
        this.unit = unit;
    }
}
