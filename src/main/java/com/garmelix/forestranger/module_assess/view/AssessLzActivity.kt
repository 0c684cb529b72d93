/*
 * Shows one assessment zone's scores for a chosen year, with a year picker in the title bar and an
 * area picker over the zone header. Choosing a year calls getDataList, which asks the view model
 * for that year's zone list. The lzAssessList observer stores the result in datas, fills the area
 * adapter and selects the first zone through setAreaData. setAreaData then decides whether the
 * empty panel or the score list is shown. initView registers the observer in initListener before
 * it makes the first request.
 */
package com.garmelix.forestranger.module_assess.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_assess.R
import com.garmelix.forestranger.module_assess.adapter.AssessAreaAdapter
import com.garmelix.forestranger.module_assess.adapter.AssessLzListAdapter
import com.garmelix.forestranger.module_assess.bean.AssessAreaListBean
import com.garmelix.forestranger.module_assess.bean.AssessLzListBean
import com.garmelix.forestranger.module_assess.databinding.AssessActivityLzBinding
import com.garmelix.forestranger.module_assess.viewmodel.AssessViewModel
import com.garmelix.forestranger.module_base.adapter.YearAdapter
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseDbActivity
import com.garmelix.forestranger.module_base.utils.PopWindowUtil
import com.garmelix.forestranger.module_base.view.BoldTextView
import java.util.Calendar

/**
 * ARouter opens this screen by this path string, so any navigation call must use exactly this
 * value.
 */
@Route(path = "/MODULE_ASSESS/ASSESS_LZ")
class AssessLzActivity : BaseDbActivity<AssessViewModel, AssessActivityLzBinding>() {

    private var mItemAdapter: AssessLzListAdapter?=null

    override fun layoutId(): Int {
        return R.layout.assess_activity_lz
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(getString(R.string.assess_area_list))
    }

    /**
     * Positions in this adapter match indexes in datas, because the observer passes both the same
     * list. A click selects that zone, redraws the rows so the chooseName highlight moves, and
     * closes the picker.
     */
    private val mAreaAdapter: AssessAreaAdapter by lazy {
        AssessAreaAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                setAreaData(position)
                notifyDataSetChanged()
                areaPopWindow?.dismiss()
            }
        }
    }
    /**
     * Built on the first call to changeAreaData and reused for later openings.
     */
    private var areaPopWindow: PopupWindow? = null

    /**
     * Gets the view model from a ViewModelProvider scoped to this activity, using the
     * application-backed factory.
     */
    private val vm : AssessViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(this.application)
        )[AssessViewModel::class.java]
    }

    /**
     * Every case that shows no scores comes here, both when no data arrived and for zone states
     * where scores are not shown. Only the icon and the message change between cases.
     */
    private fun emptyList(resource:Int,tip:String){
        findViewById<ImageView>(R.id.img_error_layout).setImageResource(resource)
        findViewById<TextView>(R.id.tv_error_layout).setText(tip)
        findViewById<LinearLayout>(R.id.layoutList).visibility=View.GONE
        findViewById<LinearLayout>(R.id.layoutEmpty).visibility=View.VISIBLE
    }

    /**
     * Replaced by reference with each new list from the observer. setAreaData reads zones from it
     * by index.
     */
    private var datas:ArrayList<AssessLzListBean> = arrayListOf()
    private var currentAreaBean:AssessLzListBean?=null

    /**
     * Starts with the empty panel visible, so nothing shows as a list until setAreaData picks a
     * state that shows scores.
     */
    private fun initRecyclerView() {
        mItemAdapter= AssessLzListAdapter()
        findViewById<RecyclerView>(R.id.rlv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rlv).adapter = mItemAdapter
        findViewById<LinearLayout>(R.id.layoutList).visibility=View.GONE
        findViewById<LinearLayout>(R.id.layoutEmpty).visibility=View.VISIBLE

        // Opens the area detail page, passing the id of the tapped row.
        mItemAdapter?.setOnItemClickListener { adapter, view, position ->
            val assessAreaListBean=adapter.data[position] as AssessAreaListBean
            ARouterUtils.build(this, "/MODULE_ASSESS/ASSESS_AREA_DETAIL")
                .withString("id", assessAreaListBean.id)
                .navigation()
        }

        // The zone name and the arrow icon both open the same area picker.
        findViewById<BoldTextView>(R.id.tvAreaName).clickNoRepeat {
            changeAreaData(it)
        }
        findViewById<ImageView>(R.id.imgAreaChange).clickNoRepeat {
            changeAreaData(it)
        }
    }

    private fun openDetail() {
        // state -1: the area has no assessment to show
        if(currentAreaBean?.state==-1){
            return
        }
        // A zone with a null or empty id opens nothing.
        currentAreaBean?.run {
            if(id.isNullOrEmpty()){
                return
            }
            ARouterUtils.build(this@AssessLzActivity, "/MODULE_ASSESS/ASSESS_AREA_DETAIL")
                .withString("id", currentAreaBean?.id)
                .navigation()
        }
    }

    fun initListener() {
        findViewById<RelativeLayout>(R.id.layout_assess).clickNoRepeat {
            openDetail()
        }
        findViewById<ConstraintLayout>(R.id.layout_info).clickNoRepeat {
            openDetail()
        }

        // For an empty or null result, areaDataSize becomes 0 or null, no zone stays selected and
        // the empty panel appears. For a list of three zones, the area picker gets all three and
        // zone 0 is shown. The old rows are cleared before either case.
        vm.lzAssessList.observe(this){
            mDatabind.areaDataSize = it?.size
            datas.clear()
            mItemAdapter?.setList(null)
            if (it.isNullOrEmpty()){
                currentAreaBean=null
                emptyList(R.drawable.icon_empty_tree,getString(R.string.assess_empty))
                return@observe
            }
            mAreaAdapter?.setList(it)
            datas=it
            setAreaData(0)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Picking a year updates the title text and the highlighted year, closes the popup and
        // requests that year's data again.
        mYearAdapter.setOnItemClickListener { adapter, view, position ->
            year = mYearAdapter.data[position]
            getTitleBarView()?.setRightTitle("$year ")
            mYearAdapter.setChooseYear(year)
            mYearAdapter.notifyDataSetChanged()
            yearPopWindow?.dismiss()
            getDataList(true)
        }
        // The picker lists every year from 2021 up to the current year, oldest first. The current
        // year is selected at the start.
        year = Calendar.getInstance().get(Calendar.YEAR)
        for (i in 2021..year) {
            years.add(i)
        }

        mYearAdapter.setChooseYear(year)
        mYearAdapter.setList(years)
        getTitleBarView()?.run {
            setRightTitle("$year ")
            setRightIcon(resources.getDrawable(R.drawable.icon_triangle_down_white))
            setRightColor(Color.WHITE)
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(view: View) {
                    onBackPressed()
                }

                override fun onTitleClick(view: View) {

                }

                // The year popup is created once from mYearAdapter and reused on later clicks.
                override fun onRightClick(view: View) {
                    if (yearPopWindow==null){
                        yearPopWindow= PopWindowUtil.showChooseYear(view,mYearAdapter)
                    }
                    yearPopWindow?.showAsDropDown(view)
                }

            })
        }

        // The list views and the observer are set up before the first request, so the first result
        // finds its views ready.
        initRecyclerView()
        initListener()
        getDataList(true)
    }

    /**
     * Stays 0 until initView sets it to the current calendar year.
     */
    private var year = 0
    var years = ArrayList<Int>()
    private var yearPopWindow: PopupWindow? = null
    private val mYearAdapter : YearAdapter by lazy {
        YearAdapter()
    }

    /**
     * The result does not come back from this call. It arrives later through the lzAssessList
     * observer.
     */
    fun getDataList(isShow:Boolean){
        vm.getLzGetZoneScoreList(year,isShow)
    }

    private fun changeAreaData(view: View) {
        // The picker opens only when there are at least two zones. With zero or one zone, a tap
        // does nothing.
        if(datas.isNullOrEmpty()||datas.size<=1){
            return
        }

        // Uses the same popup helper as the year picker, here with the area adapter.
        if (areaPopWindow == null) {
            areaPopWindow = PopWindowUtil.showChooseYear(view, mAreaAdapter)
        }
        areaPopWindow?.showAsDropDown(view)
    }

    /**
     * currentAreaIndex must be a valid index into datas. The chosen zone's name is also given to
     * the area adapter for highlighting and to the item adapter.
     */
    private fun setAreaData(currentAreaIndex: Int) {
        currentAreaBean = datas[currentAreaIndex]
        mAreaAdapter.chooseName = currentAreaBean?.zoneName
        mDatabind.infoBean = currentAreaBean
        mItemAdapter?.mCuurentZoneName=currentAreaBean?.zoneName

        // States -1 to 3 each show the empty panel with their own message. State 4 shows the score
        // list only when scorePublishState is not 0. Any other value shows the list directly.
        when (currentAreaBean?.state) {
            -1 -> {
                emptyList(R.drawable.icon_empty_tree,getString(R.string.assess_empty))
            }
            0 -> {
                emptyList(R.drawable.icon_empty_assess,getString(R.string.assess_notStart))
            }
            1 -> {
                emptyList(R.drawable.icon_empty_assess,getString(R.string.assess_assess))
            }
            2 -> {
                emptyList(R.drawable.icon_empty_assess,getString(R.string.assess_waitScore))
            }
            3 -> {
                emptyList(R.drawable.icon_empty_assess,getString(R.string.assess_score))
            }
            4 -> {
                // scores not yet published
                if(currentAreaBean?.scorePublishState == 0){
                    emptyList(R.drawable.icon_empty_assess,getString(R.string.assess_complete))
                }else{
                    findViewById<LinearLayout>(R.id.layoutList).visibility=View.VISIBLE
                    findViewById<LinearLayout>(R.id.layoutEmpty).visibility=View.GONE

                    mItemAdapter?.setList(currentAreaBean?.zoneScoreList)
                }
            }
            else->{
                findViewById<LinearLayout>(R.id.layoutList).visibility=View.VISIBLE
                findViewById<LinearLayout>(R.id.layoutEmpty).visibility=View.GONE

                mItemAdapter?.setList(currentAreaBean?.zoneScoreList)
            }
        }
    }
}
