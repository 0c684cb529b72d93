/*
 * Builds the list of political-status options, each pairing a string code with a Chinese label, in
 * code order.
 */
package com.garmelix.forestranger.module_base.utils

import com.garmelix.forestranger.module_base.bean.PoliticalBean

object EnumListUtil {


    fun getPoliticalType(): MutableList<PoliticalBean> {
        // Each call makes a new mutable list, so a caller may edit or sort it without changing
        // what later calls get.
        val list = mutableListOf<PoliticalBean>()
        list.add(PoliticalBean("1", "中共党员"))
        list.add(PoliticalBean("2", "中共预备党员"))
        list.add(PoliticalBean("3", "共青团员"))
        list.add(PoliticalBean("4", "民革党员"))
        list.add(PoliticalBean("5", "民盟党员"))
        list.add(PoliticalBean("6", "民建会员"))
        list.add(PoliticalBean("7", "民进会员"))
        list.add(PoliticalBean("8", "农工党党员"))
        list.add(PoliticalBean("9", "致公党党员"))
        list.add(PoliticalBean("10", "九三学社社员"))
        list.add(PoliticalBean("11", "台盟盟员"))
        list.add(PoliticalBean("12", "无党派人士"))
        // Codes run "1" to "13" with no gaps, and insertion order is the order callers see.
        list.add(PoliticalBean("13", "群众"))
        return list
    }

}
