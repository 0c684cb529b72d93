package com.garmelix.forestranger.module_sign.widget.sign;

/**
 * 日期选择器颜色和样式
 */
public abstract class DPTheme {

    //标题
    public abstract int colorTitle();

    //标题背景
    public abstract int colorTitleBG();

    //选择器的背景
    public abstract int colorBG();

    //E 圆形背景色
    public abstract int colorBGCircle();

    //F 非选择年月颜色
    public abstract int colorF();

    //G 选择年月颜色
    public abstract int colorG();

    //今天颜色
    public abstract int colorToday();

    //假期颜色
    public abstract int colorHoliday();

    //周六日颜色
    public abstract int colorWeekend();

}
