/*
 * Binds each selected contact as an avatar with a name label, drawing the avatar from the colour
 * stored in headBg, then the icon or, with no icon, the name.
 */
package com.garmelix.forestranger.module_contact.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.bean.UserListBean
import com.garmelix.forestranger.module_contact.R
import com.garmelix.forestranger.module_contact.widget.ImageTextView

class ContactSelectedListAdapter : BaseQuickAdapter<UserListBean, BaseViewHolder>(R.layout.item_contact_selected_layout) {

    override fun convert(holder: BaseViewHolder, item: UserListBean) {
        val imageTextView = holder.getView<ImageTextView>(R.id.sriv_image)
        // If headBg is null, the view keeps whatever background it already had.
        item.headBg?.let { imageTextView.setHeadBg(it) }
        // A relative icon is prefixed here (list rows arrive already prefixed); with no icon the name is shown instead.
        if (item.icon != null){
            // The online flag is passed with the image; a null flag counts as offline.
            imageTextView.setImage(if (item.icon!!.startsWith("http")) item.icon else Constants.BASE_URL_API_FILEPREVIEW+item.icon,item.online==true)
        }else{
            imageTextView.setText(item.name)
        }
        holder.setText(R.id.nameTv,item.name)
    }
}
