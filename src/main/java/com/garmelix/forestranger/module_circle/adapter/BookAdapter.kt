/*
 * Binds each Book to an item_book_all row: an avatar that Glide loads or a default drawable, the
 * phone and unit text, and the real name. When updateSearchContent sets a search term, the name
 * goes through matcherSearchTitle with red and all rows are redrawn, so every row gets the
 * highlight.
 */
package com.garmelix.forestranger.module_circle.adapter

import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmelix.forestranger.module_base.view.CircleImageView
import com.garmelix.forestranger.module_circle.R
import com.garmelix.forestranger.module_circle.bean.Book
import com.garmelix.forestranger.module_utils.StringUtils
import com.garmelix.forestranger.module_utils.matcherSearchTitle

class BookAdapter(data: List<Book>?) :
    BaseQuickAdapter<Book, BaseViewHolder>(R.layout.item_book_all, data as MutableList<Book>?) {
    private var searchContent: String? = null
    override fun convert(helper: BaseViewHolder, item: Book) {
        if (!StringUtils.isEmpty(item.picPath)) {
            // A picPath of one to four characters gets the default avatar, the same as an empty
            // one. Only paths of five or more characters go to Glide.
            if (item.picPath?.length!! >= 5) {
                Glide.with(context).load(item.picPath).into(helper.getView<ImageView>(R.id.ivAvatar))
            } else {
                val ivAvatar = helper.getView<CircleImageView>(R.id.ivAvatar)
                ivAvatar.setImageResource(R.drawable.ic_book_default_avatar)
            }
        } else {
            val ivAvatar = helper.getView<CircleImageView>(R.id.ivAvatar)
            ivAvatar.setImageResource(R.drawable.ic_book_default_avatar)
        }
        helper.setText(R.id.rvAccount, item.phone)
            .setText(R.id.rvUnit, item.unit)
        if (StringUtils.isEmpty(searchContent)) {
            helper.setText(R.id.tvNickName, item.realname)
        } else {
            val spannableStringBuilder = matcherSearchTitle(Color.parseColor("#F71F1F"), item.realname, searchContent)
            helper.setText(R.id.tvNickName, spannableStringBuilder)
        }
    }

    fun updateSearchContent(searchContent: String?) {
        this.searchContent = searchContent
        // This rebinds every row, because the name of any row may now match the new term.
        notifyDataSetChanged()
    }
}
