package com.garmelix.forestranger.module_sign.widget.sign;

/**
 * 定义选择模式
 */
public enum DPMode {
    SINGLE, //单选
    MULTIPLE,//多选
    NONE //无
}
