/*
 * Two map modes: no operation, or choosing a figure feature.
 */
package com.garmelix.forestranger.module_gather.bean;

public enum GatherMapOperateStatus {
    None,
    FigureFeatureChoose;//选中小班要素
}
