/*
 * Static recursive helpers over TreeNode lists. One flattens the visible descendants of a node,
 * and the others set the expand flag across a whole tree or down to a level. Each one recurses
 * through getChildren and treats a null list as empty.
 */
package com.garmelix.forestranger.module_circle.widget.tree;

import java.util.ArrayList;
import java.util.List;

public class TreeNodeHelper {
    /**
     * 递归获取当前节点下所有可见（父节点已展开）的子节点
     *
     * @param treeNode 节点数据
     * @param <T>      泛型
     */
    public static <T> List<TreeNode<T>> getExpendedChildren(TreeNode<T> treeNode) {
        // Pre-order: each child is added before its own visible descendants, and a collapsed child
        // is listed but its subtree is skipped. For example, if A has children B (expanded, with
        // child C) and D (collapsed, with child E), calling this on A gives B, C, D.
        List<TreeNode<T>> list = new ArrayList<>();
        List<TreeNode<T>> children = treeNode.getChildren();
        if (children != null) {
            for (TreeNode<T> child : children) {
                list.add(child);
                if (child.isExpand()) {
                    list.addAll(getExpendedChildren(child));
                }
            }
        }
        return list;
    }

    /**
     * 展开所有节点
     *
     * @param nodes 整个树的节点数据
     * @param <T>   泛型
     */
    public static <T> void expandAll(List<TreeNode<T>> nodes) {
        if (nodes == null) {
            return;
        } else {
            for (TreeNode<T> node : nodes) {
                node.setExpand(true);
                expandAll(node.getChildren());
            }
        }

    }

    /**
     * 折叠所有节点
     *
     * @param nodes 整个树的节点数据
     * @param <T>    泛型
     */
    public static <T> void collapseAll(List<TreeNode<T>> nodes) {
        if (nodes == null) {
            return;
        } else {
            for (TreeNode<T> node : nodes) {
                node.setExpand(false);
                collapseAll(node.getChildren());
            }
        }
    }

    /**
     * 展开指定层级，levelNum代表level
     *
     * @param nodes 整个树的节点数据
     * @param <T>   泛型
     */
    public static <T> void expandLevel(List<TreeNode<T>> nodes, int levelNum) {
        if (nodes == null) {
            return;
        } else {
            for (TreeNode<T> node : nodes) {
                // Only nodes with a level below levelNum are expanded and descended into. Any
                // other node keeps its current flag, so a node already expanded stays expanded.
                if (node.getLevel() < levelNum) {
                    node.setExpand(true);
                    expandLevel(node.getChildren(), levelNum);
                }
            }
        }
    }

}
