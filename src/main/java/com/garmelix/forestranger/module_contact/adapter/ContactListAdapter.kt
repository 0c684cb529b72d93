/*
 * Binds each contact row to a `UserListBean` and, in choose mode, keeps a shared selection that
 * every row reads. Each bind rewrites a relative icon path, sets the binding variables and shows
 * either a checkbox or phone and video buttons. A checkbox tap updates `chooseMap` and reports the
 * change to `chooseListener`. Because all rows draw their checkbox from the one map, each tap
 * refreshes the whole list.
 */
package com.garmelix.forestranger.module_contact.adapter

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lxj.xpopup.XPopup
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.bean.UserListBean
import com.garmelix.forestranger.module_base.utils.FileUtil
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_contact.R
import com.garmelix.forestranger.module_contact.databinding.ItemContactListBinding
import com.garmelix.forestranger.module_contact.listener.ContactChooseListener
import com.garmelix.forestranger.module_contact.widget.ContactPhonePopup
import com.garmelix.forestranger.module_contact.widget.ContactVideoPopup

class ContactListAdapter(val mRoleType: Int, private val activity: Activity) : BaseQuickAdapter<UserListBean, BaseDataBindingHolder<ItemContactListBinding>>(R.layout.item_contact_list), LoadMoreModule {

    /**
     * When true, each row shows a checkbox and hides the phone and video buttons; it is copied
     * into the binding on every bind.
     */
    var supportChoose = false
    /**
     * 1 means single choice (a new pick replaces the old one), a value above 1 caps the selection
     * size, and the default -1 means no cap.
     */
    var maxChooseNum: Int = -1
    /**
     * Selected contacts keyed by id; if null, the first pick creates it, so a caller can also pass
     * in a prefilled map.
     */
    var chooseMap: MutableMap<String, UserListBean>? = null
    var chooseListener: ContactChooseListener? = null

    override fun convert(holder: BaseDataBindingHolder<ItemContactListBinding>, item: UserListBean) {
        if (holder.dataBinding == null) return
        // The item is changed in place, so the adapter's data holds the prefixed URL after this
        // bind, e.g. "a/b.png" becomes BASE_URL_API_FILEPREVIEW + "a/b.png".
        if (!item.icon.isNullOrEmpty() && !item.icon!!.startsWith("http")) {
            item.icon = Constants.BASE_URL_API_FILEPREVIEW + item.icon
        }
        holder.dataBinding?.run {
            roleType = mRoleType
            supportChoose = this@ContactListAdapter.supportChoose
            bean = item
            if (supportChoose) {
                if (!chooseMap.isNullOrEmpty() && chooseMap!!.containsKey(item.id)) {
                    holder.dataBinding?.imgChoose?.setImageResource(R.drawable.check_box_on)
                } else {
                    holder.dataBinding?.imgChoose?.setImageResource(R.drawable.check_box_off)
                }
                // A new listener is set on every bind, so a recycled view always acts on the item
                // it currently shows.
                holder.dataBinding?.imgChoose?.setOnClickListener {
                    // Single choice: other entries are removed first, so a tap leaves at most one entry.
                    if (maxChooseNum == 1) chooseMap?.keys?.filter { it != item.id }?.forEach { key -> chooseMap?.remove(key)?.let { chooseListener?.remove(it) } }
                    // Limit check: with a cap of 3 and 3 already chosen, tapping an unchosen row
                    // shows a toast and stops, while tapping a chosen row goes on and removes it.
                    if (maxChooseNum > 1 && (chooseMap?.size ?: 0) >= maxChooseNum && chooseMap?.containsKey(item.id) != true) {
                        ToastUtil.showShort("最多支持选择${maxChooseNum}个人员")
                        return@setOnClickListener
                    }
                    // A tap toggles the row: if it is already in the map it is removed, otherwise
                    // it is added, and the listener hears each change.
                    if (!chooseMap.isNullOrEmpty() && chooseMap!!.containsKey(item.id)) {
                        chooseMap?.remove(item.id)
                        chooseListener?.remove(item)
                    } else {
                        // LinkedHashMap keeps the order in which contacts were picked.
                        if (chooseMap == null) chooseMap = LinkedHashMap()
                        item.id?.let { it1 -> chooseMap?.put(it1, item) }
                        chooseListener?.add(item)
                    }
                    // Refreshes every row, since a single-choice pick can clear the checkbox of
                    // some other row.
                    notifyDataSetChanged()
                }
            }
            holder.dataBinding?.imgPhone?.setOnClickListener {
                XPopup.Builder(context)
                    .asCustom(ContactPhonePopup(context, item.mobile, item.officePhone))
                    .show()
            }
            holder.dataBinding?.imgVideo?.setOnClickListener {
                XPopup.Builder(context)
                    .asCustom(ContactVideoPopup(activity, item))
                    .show()
            }
            // The video button shows only outside choose mode, for anyone other than the signed-in
            // user, and only when online is exactly true (null counts as offline).
            if (!supportChoose && item.id != ForestRanger.userId && item.online == true){
                holder.dataBinding?.imgVideo?.setVisibility(View.VISIBLE)
            }else{
                holder.dataBinding?.imgVideo?.setVisibility(View.GONE)
            }
            if (!supportChoose && item.id != ForestRanger.userId){
                holder.dataBinding?.imgPhone?.setVisibility(View.VISIBLE)
            }else{
                holder.dataBinding?.imgPhone?.setVisibility(View.GONE)
            }
            // Applies the binding at once, so a recycled view does not briefly show the previous
            // contact.
            executePendingBindings()
            try {
                // Derive the avatar background from the last character of the id
                if (item.headBg==null && !item.id.isNullOrEmpty()){
                    item.id!!.lastOrNull()?.let { item.headBg = FileUtil.getRandomRes(it) }
                }
            }catch (e:Exception){

            }
        }
    }
}
