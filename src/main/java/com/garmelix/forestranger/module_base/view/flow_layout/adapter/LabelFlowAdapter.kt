package com.garmelix.forestranger.module_base.view.flow_layout.adapter

import android.view.View
import android.widget.TextView
import com.garmelix.forestranger.module_base.view.flow_layout.LabelFlowLayout

/**
 * The labels of a LabelFlowLayout: one view of [layoutRes] per item of [datas], filled by
 * [bindView]; a tap on a label calls [onItemClick]. Call [notifyDataChanged] after changing [datas].
 */
abstract class LabelFlowAdapter<T>(val layoutRes: Int, val datas: MutableList<T>) {
    internal var layout: LabelFlowLayout? = null

    abstract fun bindView(view: View?, data: T, position: Int)

    open fun onItemClick(view: View?, data: T, position: Int) {}

    fun setText(view: View?, id: Int, text: String?) {
        view?.findViewById<TextView>(id)?.text = text
    }

    fun notifyDataChanged() {
        layout?.refresh()
    }
}
