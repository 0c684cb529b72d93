/*
 * Shows each tree node as an item_book_node row, binding only the label of the node's BookLevel
 * value to tvTitle, so the row shows nothing of the node's depth or children.
 */
package com.garmelix.forestranger.module_circle.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmelix.forestranger.module_circle.R
import com.garmelix.forestranger.module_circle.bean.BookLevel
import com.garmelix.forestranger.module_circle.widget.tree.TreeNode

class NodeAdapter(data: List<TreeNode<BookLevel>>) :
    BaseQuickAdapter<TreeNode<BookLevel>, BaseViewHolder>(R.layout.item_book_node, data as MutableList<TreeNode<BookLevel>>) {
    override fun convert(helper: BaseViewHolder, item: TreeNode<BookLevel>) {
        helper.setText(R.id.tvTitle,item.value.label)
    }
}
