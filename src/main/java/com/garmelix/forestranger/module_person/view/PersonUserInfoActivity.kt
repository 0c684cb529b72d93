/*
 * Shows the user's profile and lets it be edited in place. The title bar's right button switches
 * between view and edit mode, and the binding's isEdit mirrors the local isEdit flag. In edit mode
 * each row opens a wheel picker, or for the address routes to another screen whose result returns
 * as an RxBus event. The view model delivers user info, political options and the save status
 * through LiveData observed in initListener. saveUserInfo gathers the non-empty values into a map
 * for the view model.
 */
package com.garmelix.forestranger.module_person.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.SexPicker
import com.github.gzuliyujiang.wheelpicker.entity.SexEntity
import com.hjq.bar.OnTitleBarListener
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseDbActivity
import com.garmelix.forestranger.module_base.bean.PoliticalBean
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.utils.EnumListUtil
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_dao.room.bean.UserInfo
import com.garmelix.forestranger.module_person.R
import com.garmelix.forestranger.module_person.databinding.PersonActivityUserInfoBinding
import com.garmelix.forestranger.module_person.event.PersonChangeSuccessEvent
import com.garmelix.forestranger.module_person.viewmodel.PersonUserInfoViewModel
import com.garmelix.forestranger.module_person.widget.address.AddressPicker
import com.garmelix.forestranger.module_person.widget.address.CityEntity
import com.garmelix.forestranger.module_person.widget.address.CountyEntity
import com.garmelix.forestranger.module_person.widget.address.OnAddressPickedListener
import com.garmelix.forestranger.module_person.widget.address.ProvinceEntity
import com.garmelix.forestranger.module_utils.StringUtils
import kotlinx.android.synthetic.main.person_activity_user_info.*

@Route(path = "/MODULE_PERSON/USER_INFO")
class PersonUserInfoActivity : BaseDbActivity<PersonUserInfoViewModel, PersonActivityUserInfoBinding>() {

    // Edit-mode flag. Every row click handler does nothing while it is false, and the same value
    // is pushed to the binding through setIsEdit.
    private var isEdit = false

    private var userInfo: UserInfo? = null
    // Options for the political picker. It is filled by the politicalList observer, which falls
    // back to EnumListUtil.getPoliticalType() when the view model delivers a null or empty list.
    private var politicalList : List<PoliticalBean>? = null
    //"0" 男 "1" 女
    private var gender : String ? =null
    //人员政治面貌
    private var political : String ? =null

    // Built lazily on first use, which is in initView, through an AndroidViewModelFactory on the
    // activity's application.
    private val vm: PersonUserInfoViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(
                application
            )
        ).get(PersonUserInfoViewModel::class.java)
    }

    override fun layoutId(): Int {
        return R.layout.person_activity_user_info
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        getTitleBarView()?.setTitle(getString(R.string.person_user_info))
        getTitleBarView()?.setRightTitle(getString(R.string.res_edit))
        getTitleBarView()?.setRightColor(Color.WHITE)

        getTitleBarView()?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                onBackPressed()
            }
            override fun onTitleClick(view: View?) {

            }

            override fun onRightClick(view: View?) {
                // The mode is chosen from the current right-title text. The edit label enters edit
                // mode, and any other label saves and returns to view mode. saveUserInfo runs
                // while isEdit is still true.
                isEdit = if(getTitleBarView()?.rightTitle == getString(R.string.res_edit)){
                    getTitleBarView()?.setRightTitle(getString(R.string.res_save))
                    true
                }else{
                    getTitleBarView()?.setRightTitle(getString(R.string.res_edit))
                    saveUserInfo()
                    false
                }
                mDatabind.setIsEdit(isEdit)
            }

        })
        // The observers are attached in initListener before the political list and the user info
        // are requested.
        initListener()
        vm.getPoliticalList_2()
        initData()
        subscribeEvent()
    }

    private fun saveUserInfo() {
        // A save happens only if at least one of ID card, office phone, QQ or email is non-empty.
        // If all four are blank, values set only through the pickers or the address screen are not
        // sent.
        if (StringUtils.isNotEmpty(etCardNo.text.toString())
            || StringUtils.isNotEmpty(etOfficePhone.text.toString())
            || StringUtils.isNotEmpty(etQQ.text.toString())
            || StringUtils.isNotEmpty(etEmail.text.toString())
        ){

            // Only non-empty values are put, so a blank field leaves its key out of the map. For
            // example, with only email typed and a sex picked, the map holds "email" and "gender".
            val map = HashMap<String, Any?>()
            if(!gender.isNullOrEmpty()){
                map["gender"] = gender!!
            }
            if (StringUtils.isNotEmpty(tvUserBirthday.text.toString())){
                map["birthday"] = tvUserBirthday.text.toString()
            }
            if (StringUtils.isNotEmpty(etCardNo.text.toString())){
                map["idcard"] = etCardNo.text.toString()
            }
            if(!political.isNullOrEmpty()){
                map["policitalStatus"] = political!!
            }
            if (StringUtils.isNotEmpty(tvUserPlace.text.toString())){
                map["nativePlace"] = tvUserPlace.text.toString()
            }
            if (StringUtils.isNotEmpty(etOfficePhone.text.toString())){
                map["officePhone"] = etOfficePhone.text.toString()
            }
            if (StringUtils.isNotEmpty(etQQ.text.toString())){
                map["qq"] = etQQ.text.toString()
            }
            if (StringUtils.isNotEmpty(etEmail.text.toString())){
                map["email"] = etEmail.text.toString()
            }
            if (StringUtils.isNotEmpty(tvAddress.text.toString())){
                map["address"] = tvAddress.text.toString()
            }
            vm.saveUserInfo(map)
        }
    }

    // Each picker is created on its first tap and then reused. Defaults read from the text views
    // are therefore taken only at creation.
    private var sexPicker: SexPicker? =null
    private var politicalPicker: OptionPicker? =null
    private var addressPicker: AddressPicker? =null
    private var birthdayPicker: BirthdayPicker? =null

    private fun initListener() {
        layoutSex.clickNoRepeat {
            if (isEdit) {//编辑状态
                if (sexPicker == null) {
                    sexPicker = SexPicker(this).apply {
                        setBackgroundResource(R.drawable.bg_btn_8r_white_top)
                        if (StringUtils.isNotEmpty(tvUserSex.text.toString())) {
                            setDefaultValueByName(tvUserSex.text.toString())
                        }
                        setOnOptionPickedListener { position, item ->
                            val it = item as SexEntity
                            // The displayed name is mapped to a code: "男" gives "0" and "女" gives
                            // "1". Any other name leaves gender unchanged but still updates the
                            // text.
                            if (it.name == "男") {
                                gender = "0"
                            } else if(it.name == "女"){
                                gender = "1"
                            }
                            tvUserSex.text = it.name
                        }
                    }
                }
                sexPicker!!.show()
            }
        }

        layoutBirthday.clickNoRepeat {
            if (isEdit) {//编辑状态
                if (birthdayPicker == null) {
                    birthdayPicker = BirthdayPicker(this).apply {
                        setBackgroundResource(R.drawable.bg_btn_8r_white_top)
                        // The date is written zero-padded, so 1990, 3, 7 becomes "1990-03-07".
                        // This is the same shape the default-value code below splits back.
                        setOnDatePickedListener { year, month, day ->
                            tvUserBirthday.text = String.format("%04d-%02d-%02d", year, month, day)
                        }
                        if (StringUtils.isNotEmpty(tvUserBirthday.text.toString())) {
                            // The default is restored only when the text splits into exactly three
                            // parts. Integer.parseInt throws on any non-numeric part.
                            val split = tvUserBirthday.text.toString().split("-")
                            if(split.size==3){
                                setDefaultValue(Integer.parseInt(split[0]),Integer.parseInt(split[1]),Integer.parseInt(split[2]))
                            }
                        }
                    }
                }
                birthdayPicker!!.show()
            }
        }

        layoutDY.clickNoRepeat {
            if (isEdit) {
                if (politicalPicker == null) {
                    politicalPicker = OptionPicker(this).apply {
                        setBackgroundResource(R.drawable.bg_btn_8r_white_top)
                        // The list is taken as it stands when the picker is first created. Later
                        // observer updates to politicalList do not reach an existing picker.
                        setData(politicalList)
                        setOnOptionPickedListener { position, item ->
                            val entity = item as PoliticalBean
                            // The code is kept for saving and the name is shown to the user.
                            political = entity.code
                            tvPolicital.text = entity.name
                        }
                    }
                }
                politicalPicker!!.show()
            }
        }

        layoutPlace.clickNoRepeat {
            if (isEdit) {
                if (addressPicker == null) {
                    addressPicker = AddressPicker(this).apply {
                        setBackgroundResource(R.drawable.bg_btn_8r_white_top)
                        setAddressMode(1)
                        setOnAddressPickedListener(object : OnAddressPickedListener{
                            override fun onAddressPicked(
                                province: ProvinceEntity?,
                                city: CityEntity?,
                                county: CountyEntity?
                            ) {
                                // The native place is stored as "province-city", and the county is
                                // ignored. A null province or city name becomes the text "null".
                                tvUserPlace.text = "${province?.name}-${city?.name}"
                            }

                        })
                        if (StringUtils.isNotEmpty(tvUserPlace.text.toString())) {
                            val split = tvUserPlace.text.toString().split("-")
                            // At least two parts are needed to restore the province and city. The
                            // county default is always passed empty.
                            if(split.size>=2){
                                setDefaultValue(split[0],split[1],"")
                            }
                        }
                    }
                }
                addressPicker!!.show()
            }
        }


        layoutAddress.clickNoRepeat {
            if (isEdit) {
                // The current address is passed to the address screen. The edited value comes back
                // as a PersonChangeSuccessEvent handled in subscribeEvent.
                ARouterUtils.build(this@PersonUserInfoActivity, "/MODULE_PERSON/USER_ADDRESS")
                    .withString("address",tvAddress.text.toString())
                    .navigation()
            }
        }

        vm.politicalList.observe(this, Observer {
            politicalList = it
            if(politicalList.isNullOrEmpty()){
                politicalList = EnumListUtil.getPoliticalType()
            }
        })


        vm.changeStatus.observe(this, Observer {
            // Only status 100 shows the success toast. Any other value is ignored here.
            if (it == 100){
                ToastUtil.showShort("保存成功")
            }
        })


        // Each emission rebinds the whole profile. Note that userInfo!! throws if the LiveData
        // emits null.
        vm.userinfo.observe(this, Observer {
            userInfo = it
            mDatabind.userInfo = userInfo
            var zone : String? = null
            // The zone names are joined with commas: the first name starts the string and each
            // later one is appended, so zones A and B give "A,B". If zones is null or empty, zone
            // stays null and that null is set on tvZone.
            userInfo!!.zones?.apply {
                if(isNotEmpty()){
                    for (zoneBean in this) {
                        if (zone.isNullOrEmpty()){
                            zone = zoneBean.name
                        }else{
                            zone += "," + zoneBean.name
                        }
                    }
                }
            }
            tvZone.text=zone
        })
    }

    private fun initData() {

        vm.getUserInfo()
    }

    private fun subscribeEvent() {
        // The subscription is registered under this activity, and onDestroy releases it through
        // unSubscribe(this).
        RxBus.getDefault().addSubscription(
            this,
            RxBus.getDefault()
                .toDefaultFlowable(PersonChangeSuccessEvent::class.java) { event ->
                    tvAddress.text = event.address
                }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.getDefault().unSubscribe(this)
    }

    override fun onBackPressed() {
        // Back in edit mode leaves edit mode without saving and rebinds the last loaded userInfo,
        // so bound fields revert. A second back then closes the screen.
        if(isEdit){
            isEdit=false
            getTitleBarView()?.setRightTitle(getString(R.string.res_edit))
            mDatabind.userInfo=userInfo
            mDatabind.setIsEdit(isEdit)
        }else{
            super.onBackPressed()
        }
    }
}
