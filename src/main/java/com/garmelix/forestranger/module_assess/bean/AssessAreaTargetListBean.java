/*
 * Holds one node of the area assessment score tree: an id and parent id marked with the tree
 * annotations, a display name, a type code, the target and earned scores as strings, and optional
 * nested children. The adapter reads name, score and getScore, and treats a null or empty getScore
 * as not yet scored.
 */
package com.garmelix.forestranger.module_assess.bean;

import com.garmelix.forestranger.module_assess.tree.TreeNodeId;
import com.garmelix.forestranger.module_assess.tree.TreeNodePid;

import java.io.Serializable;
import java.util.List;

/**
 * 区县评估详情列表（树状结构）
 */
public class AssessAreaTargetListBean implements Serializable {
    @TreeNodeId
    private int id;
    /**
     * A parentId of 0 is what the adapter treats as a top-level row.
     */
    @TreeNodePid
    private int parentId;
    private String name;
    private int detailType;
    private String score;
    private String getScore;
    /**
     * Java serialization of this bean also writes this list, so the list assigned here must itself
     * be serializable or null.
     */
    private List<AssessAreaTargetListBean> children;

    public AssessAreaTargetListBean(int id, int parentId, String name, int detailType, String score, String getScore, List<AssessAreaTargetListBean> children) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.detailType = detailType;
        this.score = score;
        this.getScore = getScore;
        this.children = children;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDetailType() {
        return detailType;
    }

    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getGetScore() {
        return getScore;
    }

    public void setGetScore(String getScore) {
        this.getScore = getScore;
    }

    public List<AssessAreaTargetListBean> getChildren() {
        return children;
    }

    public void setChildren(List<AssessAreaTargetListBean> children) {
        this.children = children;
    }
}
