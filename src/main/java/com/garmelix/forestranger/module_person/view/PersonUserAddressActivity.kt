/*
 * Edits the user's address in two parts: a region picked as province-city-county and a free-text
 * detail line. The stored address arrives as the injected address field, formatted as "region
 * detail" with one space. initView splits it back into the two views. The title bar's right button
 * calls saveUserInfo, which joins the two parts with a space. When both parts are non-empty, it
 * posts the joined string as a PersonChangeSuccessEvent on RxBus, and it then closes the screen
 * either way. The AddressPicker is created on the first tap of the place row and reused on later
 * taps.
 */
package com.garmelix.forestranger.module_person.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.hjq.bar.OnTitleBarListener
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_person.R
import com.garmelix.forestranger.module_person.event.PersonChangeSuccessEvent
import com.garmelix.forestranger.module_person.viewmodel.PersonUserInfoViewModel
import com.garmelix.forestranger.module_person.widget.address.AddressPicker
import com.garmelix.forestranger.module_utils.StringUtils

/**
 * 住址
 */
@Route(path = "/MODULE_PERSON/USER_ADDRESS")
class PersonUserAddressActivity : BaseActivity<PersonUserInfoViewModel>(){
    @JvmField
    var address: String? = null

    /**
     * Created lazily on first access, through an AndroidViewModelFactory built from the
     * application.
     */
    private val vm: PersonUserInfoViewModel by lazy { ViewModelProvider(this,
        ViewModelProvider.AndroidViewModelFactory(application))
        .get(PersonUserInfoViewModel::class.java) }

    override fun layoutId(): Int = R.layout.person_activity_user_address

    /**
     * Stays null until the place row is first tapped.
     */
    private var addressPicker: AddressPicker? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        titleBarView?.setTitle(getString(R.string.base_address))
        titleBarView?.setRightTitle(getString(R.string.res_sure))
        titleBarView?.setRightColor(Color.WHITE)
        titleBarView?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: View?) {
                finish()
            }

            override fun onTitleClick(titleBar: View?) {
            }

            override fun onRightClick(titleBar: View?) {
                saveUserInfo()
            }
        })

        initListener()

        // The address is split on single spaces and used only when it has exactly two parts. For
        // example, "P-C-D No.1" gives region "P-C-D" and detail "No.1". "P-C-D Main Rd 1" gives
        // four parts and leaves both fields empty.
        if(StringUtils.isNotEmpty(address)){
            val str = address?.split(" ")
            str?.let {
                if(it.size ==2){
                    findViewById<TextView>(R.id.tvUserId).text = it[0]
                    findViewById<EditText>(R.id.etAddress).setText(it[1])
                }
            }
        }
    }

    private fun saveUserInfo() {
        if(StringUtils.isNotEmpty(findViewById<TextView>(R.id.tvUserId).text.toString()) && StringUtils.isNotEmpty(findViewById<EditText>(R.id.etAddress).text.toString()) ){
            // The posted string uses the same "region detail" form that initView parses.
            RxBus.default.post(PersonChangeSuccessEvent(findViewById<TextView>(R.id.tvUserId).text.toString()+" "+findViewById<EditText>(R.id.etAddress).text))
        }
        // The screen closes even when either field is empty and nothing was posted.
        finish()
    }

    private fun initListener() {

        findViewById<LinearLayout>(R.id.layoutPlace).clickNoRepeat {
            if (addressPicker == null) {
                addressPicker = AddressPicker(this@PersonUserAddressActivity)
                addressPicker!!.setBackgroundResource(R.drawable.bg_btn_8r_white_top)
                addressPicker!!.setAddressMode(0)
                // Writes the region as "province-city-county". A null name is concatenated as the
                // text "null".
                addressPicker!!.setOnAddressPickedListener { province, city, county ->

                        findViewById<TextView>(R.id.tvUserId).text =province?.name + "-" + city?.name + "-" + county?.name
                    }
                // The preselection runs only inside the first-creation branch. Later taps reuse
                // the picker as it is and never reapply the current text.
                if(StringUtils.isNotEmpty(findViewById<TextView>(R.id.tvUserId).text.toString())){
                    val str = findViewById<TextView>(R.id.tvUserId).text.toString().split("-")
                    // It presets the picker only when the text splits into exactly three
                    // "-"-separated parts, such as "P-C-D"; a name that itself contains "-" gives
                    // a different count, and then no preset is made.
                    if(str.size==3){
                        addressPicker?.setDefaultValue(str[0],str[1],str[2])
                    }

                }


            }
            addressPicker?.show()

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases any RxBus subscriptions registered under this activity.
        RxBus.default.unSubscribe(this)
    }
}
