/*
 * Maps the integer menu type codes 1 to 13 to a drawable icon and to a target screen.
 * menuDefaultRes and menuClick use the same codes but decide independently: an unknown code gets
 * the generic menu_all icon from the first and does nothing in the second. Each handled code in
 * menuClick builds an ARouterUtils route from the given activity, adds any extras and then calls
 * navigation.
 */
package com.garmelix.forestranger.module_home.utils

import android.app.Activity
import android.os.Build

import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_home.R

object ClickUtil {

    /**
     * Starts from menu_all and overwrites it only for codes 1 to 13, so 0, negative or other codes
     * such as 42 return menu_all. Codes 1 and 9 share one icon, as do 6 and 12, although menuClick
     * sends each of them to a different screen.
     */
    fun menuDefaultRes(menuType: Int): Int {
        var menu_all = R.drawable.menu_all
        when (menuType) {
            1 -> menu_all = R.drawable.icon_home_forestry_resources
            2 -> menu_all = R.drawable.icon_home_five
            3 -> menu_all = R.drawable.icon_home_supervise
            4 -> menu_all = R.drawable.icon_home_forestry_event
            5 -> menu_all = R.drawable.icon_home_assess
            6 -> menu_all = R.drawable.icon_home_task
            7 -> menu_all = R.drawable.icon_home_patrol_lz
            8 -> menu_all = R.drawable.icon_home_patrol_hly
            9 -> menu_all = R.drawable.icon_home_forestry_resources
            10 -> menu_all = R.drawable.icon_home_patrol
            11 -> menu_all = R.drawable.icon_home_report_pink
            12 -> menu_all = R.drawable.icon_home_task
            13 -> menu_all = R.drawable.icon_home_technology
        }
        return menu_all
    }

    @JvmStatic
    fun menuClick(activity: Activity?, menuType: Int) {
        // Because && binds tighter than ||, the version check guards only the isDestroyed call,
        // which is checked only on API 17 and above; a null or finishing activity returns on any
        // version.
        if (null == activity || activity.isFinishing || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed) return
        // Codes that are not listed match no branch and start no navigation.
        when (menuType) {
            // Opens the web view with a link that includes the current region code, on the H5 host of the
            // server address setting.
            1 -> {
                ARouterUtils.build(activity,"/MODULE_BASE/WEBVIEW")
                    .withString("title", "\u6797\u4e1a\u8d44\u6e90")
                    .withString(
                        "link",
                        Constants.BASE_URL_PORT_H5 + "/mobile1/#/scanCode?district=" + ForestRanger.getRegionCode() + "&loginType=0"
                    )
                    .navigation()
            }
            6 -> ARouterUtils.build(activity , "/MODULE_TASK/LIST").navigation()
            12 ->  ARouterUtils.build(activity , "/MODULE_HOME/HOME_STATISTICS").navigation()
            // Passes personType 1, as code 11 also does for its report screen.
            10 -> ARouterUtils.build(activity , "/MODULE_PATROL/PATROL_PATROL_HOME")
                .withInt("personType" , 1)
                .navigation()
            // Codes 7 and 8 open the same responsibility-area screen and differ only in
            // patrolType, which is 2 here and 1 for code 8.
            7 -> ARouterUtils.build(activity , "/MODULE_PATROL/PATROL_RESPONSIBILITYAREA")
                .withInt("patrolType", 2)
                .navigation()
            8 ->ARouterUtils.build(activity , "/MODULE_PATROL/PATROL_RESPONSIBILITYAREA")
                .withInt("patrolType", 1)
                .navigation()
            3 ->
                ARouterUtils.build(activity,"/MODULE_GATHER/GATHER_MAIN").navigation()
            //五长制
            2 -> ARouterUtils.build(activity,"/MODULE_CONTACT/FIVE_MAIN").navigation()
            11 -> ARouterUtils.build(activity,"/MODULE_REPORT/REPORT_MAIN")
                .withInt("personType" , 1)
                .navigation()
            4 -> ARouterUtils.build(activity,"/MODULE_REPORT/REPORT_LIST").navigation()
            5 -> ARouterUtils.build(activity,"/MODULE_ASSESS/ASSESS_LZ").navigation()
            13 -> ARouterUtils.build(activity,"/MODULE_WEEKSKILL/WEEKSKILL_LIST").navigation()
            9 -> ARouterUtils.build(activity,"/MODULE_SIGN/SIGN_MAIN").navigation()

        }
    }
}
