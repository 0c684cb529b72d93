/*
 * Shows one contact's details from a Book taken from the launching intent. It fills the avatar,
 * name, role, phone numbers, unit, QQ, email and address views, and offers video and phone popups.
 * initView reads dateBean and unitStr, so the injector class must set them before it runs.
 */
package com.garmelix.forestranger.module_circle.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.bumptech.glide.Glide
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.view.CircleImageView
import com.garmelix.forestranger.module_circle.R
import com.garmelix.forestranger.module_circle.bean.Book
import com.garmelix.forestranger.module_circle.widget.BookPhonePopup
import com.garmelix.forestranger.module_circle.widget.BookVideoPopup
import com.garmelix.forestranger.module_utils.StringUtils

@Route(path = "/MODULE_CIRCLE/BOOK_DETAIL")
class BookDetailActivity : BaseActivity<BaseViewModel>() {

    /**
     * The contact being shown. If it is null, every `?.` read gives null and each text view is
     * given null text, which Android shows as empty.
     */
    @JvmField var dateBean: Book? = null

    @JvmField var unitStr: String? = null

    override fun layoutId(): Int = R.layout.circle_activity_book_detail

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(getString(R.string.circle_contact))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initListener()

        // The avatar falls back to the default drawable when picPath is null or empty, or shorter
        // than 5 characters. For example, "a.jp" (4 characters) gets the default image, while a
        // 20-character URL is loaded by Glide.
        val imgHead = dateBean?.picPath
        if (!StringUtils.isEmpty(imgHead)) {
            // Paths shorter than 5 characters are treated as invalid
            if (imgHead!!.length < 5) {
                findViewById<CircleImageView>(R.id.ivAvatar).setImageResource(R.drawable.ic_book_default_avatar)
            } else {
                Glide.with(this).load(imgHead).into(findViewById<CircleImageView>(R.id.ivAvatar))
            }
        } else {
            findViewById<CircleImageView>(R.id.ivAvatar).setImageResource(R.drawable.ic_book_default_avatar)
        }

        findViewById<TextView>(R.id.tvNickName).text = dateBean?.realname
        findViewById<TextView>(R.id.tvLevel).text = dateBean?.roleNameStr
        // The role row is hidden only when roleNameStr is empty or null. Nothing here makes it
        // visible again.
        if (StringUtils.isEmpty(dateBean?.roleNameStr)) {
            findViewById<LinearLayout>(R.id.llLevel).visibility = View.GONE
        }
        // rvAccount and tvUserName both show phone, while tvUserAccount shows telphone.
        findViewById<TextView>(R.id.rvAccount).text = dateBean?.phone

        findViewById<TextView>(R.id.tvUserId).text = unitStr
        findViewById<TextView>(R.id.tvUserAccount).text = dateBean?.telphone
        findViewById<TextView>(R.id.tvUserName).text = dateBean?.phone
        findViewById<TextView>(R.id.tvQQ).text = dateBean?.qqNumber
        findViewById<TextView>(R.id.tvEmail).text = dateBean?.email
        findViewById<TextView>(R.id.tvAddress).text = dateBean?.address
    }

    /**
     * The lambdas read dateBean when the user clicks, not when they are attached. The video popup
     * receives the whole Book, and the phone popup receives both numbers, either of which may be
     * null.
     */
    private fun initListener() {
        findViewById<LinearLayout>(R.id.layoutVideo).clickNoRepeat {
            XPopup.Builder(this).asCustom(BookVideoPopup(this, dateBean)).show()
        }
        findViewById<LinearLayout>(R.id.layoutPhone).clickNoRepeat {
            XPopup.Builder(this).asCustom(BookPhonePopup(this, dateBean?.phone, dateBean?.telphone)).show()
        }
    }

}
