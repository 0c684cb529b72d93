/*
 * Shows the detail screen for one contact. The title comes from roleType, and the binding gets the
 * role and the logged-in user id. The contact is then loaded by id through ContactViewModel. Each
 * observed UserInfo gets its icon path fixed, is kept in userInfo for the click handlers, and is
 * pushed into the binding. The video button opens a call popup only for an online contact, and the
 * phone button shows that contact's numbers.
 */
package com.garmelix.forestranger.module_contact.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.base.BaseDbActivity
import com.garmelix.forestranger.module_base.bean.UserListBean
import com.garmelix.forestranger.module_contact.R
import com.garmelix.forestranger.module_contact.databinding.ContactActivityDetailBinding
import com.garmelix.forestranger.module_contact.viewmodel.ContactViewModel
import com.garmelix.forestranger.module_contact.widget.ContactPhonePopup
import com.garmelix.forestranger.module_contact.widget.ContactVideoPopup
import com.garmelix.forestranger.module_dao.room.bean.UserInfo
import kotlinx.android.synthetic.main.contact_activity_detail.*

@Route(path = "/MODULE_CONTACT/CONTACT_DETAIL")
class ContactDetailActivity:BaseDbActivity<ContactViewModel,ContactActivityDetailBinding>(){
    private val vm : ContactViewModel  by lazy { ViewModelProvider(this,ViewModelProvider.AndroidViewModelFactory(this.application)).get(ContactViewModel::class.java) }

    @JvmField
    @Autowired(name="roleType")
    var roleType: Int = 1

    @JvmField
    @Autowired(name="id")
    var id: String? = null

    // Stays null until the first observed result. Until then the video click does nothing, and the
    // phone click passes null numbers.
    var userInfo : UserInfo?=null

    override fun layoutId(): Int {
        return R.layout.contact_activity_detail
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.apply {
            // Roles 4, 1 and 3 have their own title strings; any other value, such as 2, uses the
            // generic detail title.
            title = when {
                roleType== 4-> getString(R.string.contact_hly_detail)
                roleType== 1 -> getString(R.string.contact_lz_detail)
                roleType== 3 -> getString(R.string.contact_police_detail)
                else-> getString(R.string.contact_detail)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.apply {
            roleType = this@ContactDetailActivity.roleType
            loginId = ForestRanger.userId
        }
        initListener()
        // Listeners and the observer are registered first, then the load is requested. id may be
        // null if the route carried none.
        vm.getUserInfoById(id)
    }

    private fun initListener() {
        btnVideoaudio.clickNoRepeat{
            userInfo?.apply {
                // A null status is ignored. Only the exact string "1" counts as online, and any
                // other value also leaves the popup closed.
                if (onlineStatus==null) return@clickNoRepeat
                if (onlineStatus=="1"){
                    XPopup.Builder(this@ContactDetailActivity)
                        .asCustom(ContactVideoPopup(this@ContactDetailActivity,
                            UserListBean(
                                null, this.id, this.mobile, this.realName,
                                this.icon, "", this.officePhone,
                                this.gender?.toIntOrNull(),
                                "", this.userType,
                                this.responsibleZoneName,
                                this.onlineStatus == "1"
                            )
                        )).show()
                }
            }

        }

        btnPhone.clickNoRepeat{
            XPopup.Builder(this@ContactDetailActivity)
                .asCustom(ContactPhonePopup(this@ContactDetailActivity,userInfo?.mobile,userInfo?.officePhone)).show()
        }

        vm.userInfo.observe(this, Observer {
            it?.apply {
                // The icon path is made absolute once: "a.png" becomes BASE_URL_API_FILEPREVIEW +
                // "a.png", while a value that already has that prefix is left as is.
                if (this.icon?.startsWith(Constants.BASE_URL_API_FILEPREVIEW) != true)
                    this.icon = Constants.BASE_URL_API_FILEPREVIEW+this.icon
                this@ContactDetailActivity.userInfo = this
                mDatabind.userInfo = this
                val zones = this.zones
                // Zone names are joined with no separator, so zones A and B show as "AB". A null
                // or empty zone list leaves zoneNames unset.
                if (!zones.isNullOrEmpty()){
                    var zoneName = ""
                    zones.forEach { zone->
                        zoneName += zone.name
                    }
                    mDatabind.zoneNames = zoneName
                }
            }

        })
    }

}
