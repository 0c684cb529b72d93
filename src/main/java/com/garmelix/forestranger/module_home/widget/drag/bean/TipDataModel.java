/*
 * Builds the two tip lists for the drag grid from one menu list, using each menu's home-page flag
 * to sort them. Each match becomes a SimpleTitleTip holding the menu's name, image URL and numeric
 * id.
 */
package com.garmelix.forestranger.module_home.widget.drag.bean;

import com.garmelix.forestranger.module_home.bean.HomeMenu;

import java.util.ArrayList;
import java.util.List;

public class TipDataModel {


    private static String[] dragTips = new String[]{
            "签到",
            "巡护",
            "上报",
            "数据统计",
            "巡查日志",
            "任务督察",
            "扫一扫"};

    private static String[] addTips = new String[]{

    };

    /**
     * Keeps only menus whose isHomePage() equals 1, in input order. A null list throws.
     */
    public static List<Tip> getDragTips(List<HomeMenu> list) {
        List<Tip> tips = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            HomeMenu homeMenu = list.get(i);
            if (homeMenu.isHomePage()==1) {
                SimpleTitleTip t = new SimpleTitleTip();
                t.setTip(homeMenu.getApplicationName());
                t.setUrl(homeMenu.getImageUrl());
                // The menu id is converted to an int here, because Tip ids are ints.
                t.setId(Integer.valueOf(homeMenu.getId()));
                tips.add(t);
            }
        }
        return tips;
    }

    /**
     * The counterpart of getDragTips: it keeps only menus flagged 0. A flag value such as 2 puts a
     * menu in neither list.
     */
    public static List<Tip> getAddTips(List<HomeMenu> list) {
        List<Tip> tips = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            HomeMenu homeMenu = list.get(i);
            if (homeMenu.isHomePage()==0) {
                SimpleTitleTip t = new SimpleTitleTip();
                t.setTip(homeMenu.getApplicationName());
                t.setUrl(homeMenu.getImageUrl());
                t.setId(Integer.valueOf(homeMenu.getId()));
                tips.add(t);
            }
        }
        return tips;
    }

}
