/*
 * Callback pair that reports a contact being added to or removed from a selection.
 */
package com.garmelix.forestranger.module_contact.listener

import com.garmelix.forestranger.module_base.bean.UserListBean

interface ContactChooseListener {
    fun add(item: UserListBean)
    fun remove(item: UserListBean)
}
