/*
 * Shows a sign-in calendar for one month, today's sign-in state and the image attached to the
 * selected day's sign-in. initView builds the image grid and sets the calendar to the current
 * month, registers listeners and then requests the day detail and the month summary from the view
 * model. The observers push results into data binding, the image adapter and the DPCManager decor
 * cache, which drives the icons drawn on signed days. The shared fields month and date track the
 * month and day on screen, so picking a day, changing month or returning from a successful sign-in
 * all refetch that month and day.
 */
package com.garmelix.forestranger.module_sign.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.hjq.bar.TitleBar
import com.luck.picture.lib.entity.LocalMedia
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.adapter.FileNetAdapter
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseDbActivity
import com.garmelix.forestranger.module_base.manage.FullyGridLayoutManager
import com.garmelix.forestranger.module_sign.R
import com.garmelix.forestranger.module_sign.databinding.ActivitySignBinding
import com.garmelix.forestranger.module_sign.viewmodel.SignViewModel
import com.garmelix.forestranger.module_sign.widget.sign.DPCManager
import com.garmelix.forestranger.module_sign.widget.sign.DPDecor
import com.garmelix.forestranger.module_sign.widget.sign.DPMode
import com.garmelix.forestranger.module_utils.DateUtil
import kotlinx.android.synthetic.main.activity_sign.*
import java.util.ArrayList
import java.util.Calendar

@Route(path = "/MODULE_SIGN/SIGN_MAIN")
class SignActivity : BaseDbActivity<SignViewModel, ActivitySignBinding>() {


    override fun layoutId(): Int {
        return R.layout.activity_sign
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(getString(R.string.sign_in))
    }

    /**
     * Every request and observer in this activity goes through this lazily created instance.
     */
    private val vm by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(SignViewModel::class.java)
    }

    var mFileAdpater: FileNetAdapter? = null
    var date: String? = null
    var month: String? = null
    var currentYearMonth: String? = null
    var today: Int? = null
    private var todayYear = 0
    private var todayMonth = 0
    var todaySign: Boolean = false
    /**
     * Counts the signed days of the real current month only. It is recomputed only while that
     * month is shown, and it is raised locally after a sign-in returns.
     */
    var currentYearMonthSignNum: Int? = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val mLayoutManager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        rlv.layoutManager = mLayoutManager
        rlv.isNestedScrollingEnabled = false
        mFileAdpater = FileNetAdapter(this)
        mFileAdpater?.run {
            setEmptyView(R.layout.view_error_layout)
        }
        rlv.adapter = mFileAdpater

        val instance = Calendar.getInstance()
        val y = instance.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12. For example, January becomes 1,
        // which matches the numbers parsed from picked dates.
        val m = instance.get(Calendar.MONTH) + 1
        today = instance.get(Calendar.DAY_OF_MONTH)
        todayYear = y
        todayMonth = m
        mDatabind.isToday = true

        datePicker.setDate(y, m)
        datePicker.setMode(DPMode.SINGLE) //设置单选

        // Observers are registered here, before the first two requests below are issued.
        initListener()

        currentYearMonth = DateUtil.getCurrentYearMonth()
        // Starting month equal to currentYearMonth lets the first month response set the sign
        // count.
        month = currentYearMonth
        date = DateUtil.getCurrentYearMonthDate()
        vm.getSignDayDetail(date!!)
        vm.getSignByMonth(month!!)
    }

    private fun initListener() {
        tvSign.clickNoRepeat {
            // Once today is signed, the button does nothing.
            if (todaySign) return@clickNoRepeat
            ARouterUtils.build(this, "/MODULE_SIGN/SIGN_INDEX")
                .navigation(REQUEST_CODE)
        }

        vm.signMonthBean.observe(this) {
            if (it != null) {
                // A null curDayVo or a null hasSignIn both count as not signed.
                todaySign = it.curDayVo?.hasSignIn == true
                mDatabind.todaySign = todaySign

                if (month == currentYearMonth){
                    currentYearMonthSignNum = if (it.daysList.isNullOrEmpty()) 0 else it.daysList!!.size
                    mDatabind.monthSignNum = currentYearMonthSignNum
                }

                // Only a non-empty list clears and refills the decor cache; a null or empty list
                // leaves the cache as it was.
                it.daysList?.takeIf { list -> list.isNotEmpty() }?.apply {

                    var s = DateUtil.parseYMMToYM(month)

                    DPCManager.getInstance().clearnDATE_CACHE()

                    val datas = ArrayList<String>()
                    forEach {
                        // Each entry of daysList is appended to the parsed year-month of the month
                        // on screen, giving the date strings that are stored for decoration.
                        datas.add("$s-$it")
                    }

                    DPCManager.getInstance().setDecorBG(datas)

                }
            }

        }

        vm.signDayDetail.observe(this@SignActivity) {
            mDatabind.signDayDetail = it


            if (it != null) {
                val listFile = arrayListOf<LocalMedia>()
                // Only a non-empty imagePath yields an item. Otherwise the list stays empty and
                // the adapter shows the empty view set in initView.
                if (!it.imagePath.isNullOrEmpty()){
                    listFile.add(LocalMedia().apply {
                        path = Constants.BASE_URL_API_FILEPREVIEW + it.imagePath
                        mimeType = "image"
                    })
                }
                // The same list serves as both the selection and the displayed data.
                mFileAdpater?.run { selectedImageList = listFile }
                mFileAdpater?.setList(listFile)



            }


        }

        datePicker.setOnLastClickListener {
            // month is updated before the request, so the observer's current-month check and date
            // prefix use the newly shown month.
            month = it
            vm.getSignByMonth(it)

        }


        var md = 0
        datePicker.setOnDatePickedListener {
            // The picked value is split on "-" as year, month and day, so parts[2] is the day of
            // month.
            val parts = it.split("-")
            md = parts[2].toInt()

            // The year, month and day of month are all compared with today.
            mDatabind.isToday = if (today == null) false else md == today &&
                parts[0].toInt() == todayYear && parts[1].toInt() == todayMonth

            // Kept so that onActivityResult reloads the day the user is viewing.
            date = it
            vm.getSignDayDetail(date!!)


        }

        // 绘制背景
        datePicker.setDPDecor(object : DPDecor() {
            override fun drawDecorBG(
                canvas: Canvas,
                rect: Rect,
                paint: Paint?,
                date: String?,
                type: Int
            ) {
                super.drawDecorBG(canvas, rect, paint, date, type)

                getBitmapFromDrawable(this@SignActivity, R.drawable.sign_type1)?.run {
                    // The icon is centred horizontally, and its top sits one bitmap height above
                    // the cell centre, plus 66. For example, with centerY 100 and height 40, the
                    // top lands at 100 - 40 + 66 = 126.
                    canvas.drawBitmap(this, rect.centerX() - width / 2.0f, rect.centerY() - height / 1.0f + 66, paint)
                }

            }
        })


    }

    private fun getBitmapFromDrawable(context: Context, drawableId: Int): Bitmap {
        // A BitmapDrawable returns its own bitmap. A vector is rasterised at its intrinsic size
        // onto a new ARGB_8888 bitmap. Any other result, including a null drawable, throws.
        return when (val drawable: Drawable? = ContextCompat.getDrawable(context, drawableId)) {
            is BitmapDrawable ->                 // 如果是 BitmapDrawable 类型，直接获取其中的 Bitmap 对象
                drawable.bitmap
            is VectorDrawable, is VectorDrawableCompat -> {
                // 如果是 VectorDrawable 类型，将其转换为 Bitmap 对象
                val bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                bitmap
            }
            else -> throw IllegalArgumentException("unsupported drawable type")
        }
    }

    /**
     * Matched in onActivityResult to pick out the result of the sign-in screen opened by tvSign.
     */
    private val REQUEST_CODE = 110


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the sign-in screen counts. The local count is raised
        // first, and then the month and day requests rerun so the calendar marks and day detail
        // refresh.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            currentYearMonthSignNum = currentYearMonthSignNum?.plus(1)
            mDatabind.monthSignNum = currentYearMonthSignNum

            month?.apply { vm.getSignByMonth(this) }
            date?.apply { vm.getSignDayDetail(this) }
        }
    }

    private fun setCalendar(lists: ArrayList<Int>) {
    }
}
