package com.garmelix.forestranger.module_assess.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a tree list: the bean it shows (mData), its id and parent id as read from the
 * bean's @TreeNodeId/@TreeNodePid fields, its depth, whether it is open, and the triangle icon
 * (-1 for a leaf, which has none).
 */
public class Node {
    private final int id;
    private final int pId;
    private final Object mData;
    private Node parent;
    private final List<Node> children = new ArrayList<>();
    private boolean expand;
    private int icon = -1;

    public Node(int id, int pId, Object data) {
        this.id = id;
        this.pId = pId;
        this.mData = data;
    }

    public int getId() {
        return id;
    }

    public int getpId() {
        return pId;
    }

    public Object getmData() {
        return mData;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public List<Node> getChildren() {
        return children;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /** 0 for a root, one more for each parent above. */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    /** Shown when every node above it is open. */
    public boolean isVisible() {
        return parent == null || (parent.isExpand() && parent.isVisible());
    }
}
