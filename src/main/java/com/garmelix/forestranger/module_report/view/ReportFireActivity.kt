/*
 * Lets a user report a fire at their current or a chosen location, with optional image, video and
 * audio attachments. A location fix arrives as GCJ-02 coordinates. It is converted to BD-09 for
 * Baidu reverse geocoding, which fills the district fields, and to WGS-84 for the coordinates sent
 * to the server. The title bar's right button first runs a fire check with those coordinates. A
 * non-empty result opens a check screen; an empty result, or "continue" on that screen, starts the
 * upload chain. That chain uploads images, then videos, then audio, one stage per server round
 * trip, gathers the returned URLs and ends in reportEvents, whose success shows a dialog that
 * closes the screen.
 */
package com.garmelix.forestranger.module_report.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.baidu.location.BDLocation
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.orhanobut.logger.Logger
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.garmelix.forestranger.module_base.adapter.FileAdapter
import com.garmelix.forestranger.module_base.arcgis.maputil.CoordinateConvert
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.base.BaseApplication
import com.garmelix.forestranger.module_base.bean.PoiSearchResult
import com.garmelix.forestranger.module_base.listener.LocalMediaDeleteListenerCallBack
import com.garmelix.forestranger.module_base.manage.FullyGridLayoutManager
import com.garmelix.forestranger.module_base.utils.PictureUtils
import com.garmelix.forestranger.module_base.utils.QMUIUtil
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_libs.util.LocationUtils
import com.garmelix.forestranger.module_report.R
import com.garmelix.forestranger.module_report.data.ReportEventSameData
import com.garmelix.forestranger.module_report.viewmodel.ReportViewModel
import kotlinx.android.synthetic.main.report_activity_report_fire.*
import java.io.File

@Suppress("DEPRECATION")
@Route(path = "/MODULE_REPORT/REPORT_FIRE")
class ReportFireActivity : BaseActivity<ReportViewModel>(), LocalMediaDeleteListenerCallBack {

    private var mLocationUtils: LocationUtils? = null
    /**
     * WGS-84 latitude sent to the fire check and to the report; it stays 0.0 until a valid fix or
     * a picked location sets it.
     */
    private var mCurrentLatitude: Double = 0.0
    private var mCurrentLongitude: Double = 0.0
    private var mCoder: GeoCoder? = null
    /**
     * Request codes that route onActivityResult; any other code with RESULT_OK is treated as a
     * media picker or camera result.
     */
    private val REQUEST_LOCATION_CODE = 1002
    private val REQUEST_FIRE_CHECK_CODE = 1003

    /**
     * Current attachments by type. A gallery pick replaces one of these lists wholesale, while a
     * camera result appends to selectedImage.
     */
    var selectedImage: MutableList<LocalMedia> = ArrayList()
    var selectedVideo: MutableList<LocalMedia> = ArrayList()
    var selectedAudio: MutableList<LocalMedia> = ArrayList()
    /**
     * Server URLs gathered during the upload chain; they are cleared only when a chain starts with
     * uploadIndex at 0.
     */
    var imgList: MutableList<String> = ArrayList()
    var videoList: MutableList<String> = ArrayList()
    var audioList: MutableList<String> = ArrayList()

    private val vm: ReportViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
            .get(ReportViewModel::class.java)
    }
    private var mFileAdpater: FileAdapter? = null
    /**
     * Current upload stage; 3 means every stage is done. A new selection or a deletion resets it
     * to 0. A chain that stops part way leaves it at the failed stage, so a retry resumes there
     * and keeps the URLs already gathered.
     */
    var uploadIndex = 0 //0:图片 1:视频 2:音频
    private var dialog: QMUIDialog? = null
    /**
     * Must be non-empty before either the fire check or the report is sent; it is filled by a
     * location fix that carries an address or by the location picker.
     */
    private var mAddress = ""
    /**
     * Town code from reverse geocoding, or the adcode when the town code is null or empty.
     */
    private var districtCode = ""
    private var districtName = ""

    override fun layoutId(): Int {
        return R.layout.report_activity_report_fire
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.apply {
            setTitle(getString(R.string.report_fire))
            setRightTitle(getString(R.string.report_title))
            setRightColor(getColor(R.color.white))
            setRightSize(1, 14f)
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: View?) {
                    finish()
                }

                override fun onTitleClick(titleBar: View?) {
                }

                override fun onRightClick(titleBar: View?) {
                    // The right title does not report directly; it starts the duplicate-fire
                    // check, which decides whether to upload.
                    queryFire()
                }
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Creates the geocoder before location starts, because a fix calls getDistrictCode and
        // that call does nothing while mCoder is null.
        initDistrictCode()
        initListener()
        initAdapter()
    }

    private fun initListener() {
        startLocation()

        // The icon and the address text both open the location selector; its result comes back
        // under REQUEST_LOCATION_CODE.
        ivLocation.clickNoRepeat {
            ARouterUtils
                .build(this, "/MODULE_REPORT/REPORT_SELECTOR_LOCATION")
                .navigation(REQUEST_LOCATION_CODE)
        }

        tvFireValue.clickNoRepeat {
            ARouterUtils
                .build(this, "/MODULE_REPORT/REPORT_SELECTOR_LOCATION")
                .navigation(REQUEST_LOCATION_CODE)
        }

        // A non-empty check result means matching fire events already exist. The user goes to the
        // check screen, and the upload and report run here when that result list is empty, or after
        // "continue" there.
        vm.mFireCheckResult.observe(this) {
            if (!it.isNullOrEmpty()) {
                vm.mFireSameData?.value = ReportEventSameData(it)
                ARouterUtils
                    .build(this, "/MODULE_REPORT/REPORT_FIRE_CHECK")
                    .navigation(REQUEST_FIRE_CHECK_CODE)
            } else {
                uploadAndReport()
            }
        }

        vm.filesList.observe(this) {
            if (!it.isNullOrEmpty()) {
                // Appends each returned non-null URL to the list for the stage that was just
                // uploaded.
                when (uploadIndex) {
                    0 -> {
                        it.forEach { fileBean ->
                            fileBean.url?.let { url ->
                                imgList.add(url)
                            }
                        }
                    }
                    1 -> {
                        it.forEach { fileBean ->
                            fileBean.url?.let { url ->
                                videoList.add(url)
                            }
                        }
                    }
                    2 -> {
                        it.forEach { fileBean ->
                            fileBean.url?.let { url ->
                                audioList.add(url)
                            }
                        }
                    }
                }

                // Moves on to the next stage. For example, after audio (stage 2) the index becomes
                // 3, and uploadFile finds nothing to upload and calls reportInfo.
                uploadIndex++
                uploadFile()
            } else {
                // A null or empty upload response ends the chain with no report, leaving
                // uploadIndex at this stage.
                dismissLoading()
            }
        }

        vm.reportStatus.observe(this) {
            // The loading view is dismissed whatever the outcome; the success dialog appears only
            // for true.
            dismissLoading()
            if (it == true) {
                showDialog()
            }
        }
    }

    private fun startLocation() {
        mLocationUtils = LocationUtils.getInstance(BaseApplication.getInstance())
        mLocationUtils?.apply {
            this.setListener(object : LocationUtils.GetLocListener {
                override fun handleLocData(bdLocation: BDLocation) {
                    // A fix with a zero coordinate, or with equal latitude and longitude, is
                    // ignored as invalid.
                    if (bdLocation.latitude != 0.0 && bdLocation.longitude != 0.0 && bdLocation.latitude != bdLocation.longitude) {
                        val bdLlPoint = CoordinateConvert.gcj2BD09(bdLocation.latitude, bdLocation.longitude)
                        getDistrictCode(LatLng(bdLlPoint[0], bdLlPoint[1]))
                        val wsLlPoint = CoordinateConvert.gcj2WGSExactly(bdLocation.latitude, bdLocation.longitude)
                        mCurrentLatitude = wsLlPoint[0]
                        mCurrentLongitude = wsLlPoint[1]
                        // When the fix has no address text, the earlier mAddress and label are
                        // kept.
                        if (bdLocation.address.address != null) {
                            mAddress = bdLocation.address.address
                            tvFireValue.text = mAddress
                        }
                    }
                }

            })
            this.startClient(true)
        }
    }

    private fun initAdapter() {
        // Attachments are shown in a four-column grid.
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        rvPictureSelect.layoutManager = manager
        rvPictureSelect.isNestedScrollingEnabled = false

        // 初始化适配器
        mFileAdpater = FileAdapter(this, object : FileAdapter.ChooseFileListener {
            override fun chooseFileCallBack() {
                QMUIUtil.showBottomChooseFileSheet(this@ReportFireActivity, selectedImage, selectedVideo,
                    selectedAudio)
            }
        })
        mFileAdpater?.setDeleteFileListener(this)
        rvPictureSelect.adapter = mFileAdpater
        // Starts with one blank LocalMedia, the same trailing entry that setAdapterData appends
        // after the real media.
        val list: MutableList<LocalMedia> = ArrayList()
        list.add(LocalMedia())
        mFileAdpater?.setList(list)
    }

    /** Uploads the selected media, then reports; after a clean check or "continue" on the check screen. */
    private fun uploadAndReport() {
        showLoading(getString(R.string.base_uploading))
        // Clears the URL lists only for a fresh chain, so a retry that resumes at a later stage
        // keeps the earlier uploads.
        if (uploadIndex == 0) {
            imgList.clear()
            videoList.clear()
            audioList.clear()
        }
        // With no attachments the upload stages are skipped and the report is sent at once.
        if (selectedImage.isNullOrEmpty() && selectedVideo.isNullOrEmpty() && selectedAudio.isNullOrEmpty()) {
            reportInfo()
        } else {
            uploadFile()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results with no data are ignored.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == REQUEST_FIRE_CHECK_CODE) {
                    val isContinue = data.getBooleanExtra("isContinue", false)
                    if (isContinue) {
                        uploadAndReport()
                    }
                } else if (requestCode == REQUEST_LOCATION_CODE) {
                    val mPoiSearchResult = data.getParcelableExtra<PoiSearchResult>("addressResult")
                    // A picked place without an address empties mAddress, which blocks the fire
                    // check until another address is set.
                    mAddress = mPoiSearchResult?.address ?: ""
                    val latLng = mPoiSearchResult?.location
                    // The picked location is BD-09. It feeds the geocoder as it is and is
                    // converted to WGS-84 for the stored coordinates. If it is null, the previous
                    // coordinates stay while the address text changes.
                    latLng?.let {
                        getDistrictCode(it)
                    }
                    latLng?.let {
                        val wsLlPoint =
                            CoordinateConvert.bd092WGS(latLng.latitude, latLng.longitude)
                        mCurrentLatitude = wsLlPoint[0]
                        mCurrentLongitude = wsLlPoint[1]
                    }
                    tvFireValue.text = mPoiSearchResult?.address
                } else {
                    var isSuccessChooseFile = true
                    val allList: MutableList<LocalMedia>?
                    when (requestCode) {
                        // 图片选择结果回调
                        PictureConfig.CHOOSE_REQUEST -> {
                            // The type of the whole gallery result is judged by its first item. If
                            // that item is a video, for example, the entire list becomes
                            // selectedVideo and replaces the earlier videos.
                            allList = PictureSelector.obtainMultipleResult(data)
                            if (!allList.isNullOrEmpty()) {
                                if (allList[0] == null || allList[0].mimeType.isNullOrEmpty()) {
                                    isSuccessChooseFile = false
                                } else {
                                    //图片:1,视频:2,音频:3
                                    val mimeType = PictureMimeType.getMimeType(allList[0].mimeType)
                                    when (mimeType) {
                                        1 -> {
                                            selectedImage = allList
                                        }
                                        2 -> {
                                            selectedVideo = allList
                                        }
                                        3 -> {
                                            selectedAudio = allList
                                        }
                                        else -> {
                                            isSuccessChooseFile = false
                                        }
                                    }
                                }
                            } else {
                                isSuccessChooseFile = false
                            }
                        }
                        PictureConfig.REQUEST_CAMERA -> {
                            allList = PictureSelector.obtainMultipleResult(data)
                            if (!allList.isNullOrEmpty()) {
                                // Camera captures are always added to the image list.
                                selectedImage.addAll(allList)
                            } else {
                                isSuccessChooseFile = false
                            }
                        }
                        else -> {
                            isSuccessChooseFile = false
                        }
                    }
                    if (isSuccessChooseFile) {
                        // Any change to the selection restarts the upload chain from images and
                        // refreshes the grid.
                        uploadIndex = 0
                        setAdapterData()
                    }
                }
            }
        }
    }

    private fun setAdapterData() {
        // Builds the grid as images, then videos, then audio, then the blank entry;
        // deleteCallBack's position arithmetic depends on this order.
        val list = ArrayList<LocalMedia>()
        if (!selectedImage.isNullOrEmpty()) {
            list.addAll(selectedImage)
        }
        if (!selectedVideo.isNullOrEmpty()) {
            list.addAll(selectedVideo)
        }
        if (!selectedAudio.isNullOrEmpty()) {
            list.addAll(selectedAudio)
        }
        list.add(LocalMedia())
        mFileAdpater?.apply {
            setSelectedImageList(selectedImage)
            setList(list)
            notifyDataSetChanged()
        }

    }

    // 删除照片
    override fun deleteCallBack(position: Int, media: LocalMedia) {
        // Maps the adapter position to a type list using the image and video counts taken before
        // removal. For example, with 2 images, 1 video and 2 audio, position 2 gives videoIndex 0,
        // and position 3 gives audioIndex 3 - 2 - 1 = 0.
        uploadIndex = 0
        val imageNum = if (!selectedImage.isNullOrEmpty()) selectedImage.size else 0
        val videoNum = if (!selectedVideo.isNullOrEmpty()) selectedVideo.size else 0
        // Only an image removal passes the updated image list back to the adapter.
        if (!selectedImage.isNullOrEmpty()) {
            if (position < selectedImage.size) {
                selectedImage.removeAt(position)
                mFileAdpater?.setSelectedImageList(selectedImage)
                return
            }
        }

        if (!selectedVideo.isNullOrEmpty()) {
            if (position < videoNum + imageNum) {
                val videoIndex = position - imageNum
                if (videoIndex in selectedVideo.indices) {
                    selectedVideo.removeAt(videoIndex)
                    return
                }
            }
        }

        if (!selectedAudio.isNullOrEmpty()) {
            if (position < videoNum + imageNum + selectedAudio.size) {
                val audioIndex = position - imageNum - videoNum
                if (audioIndex in selectedAudio.indices) {
                    selectedAudio.removeAt(audioIndex)
                }
            }
        }
    }

    private fun initDistrictCode() {
        mCoder = GeoCoder.newInstance()
        mCoder?.apply {
            setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
                override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) {}

                override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                    if (result != null) {
                        // A failed lookup returns early, so districtCode and districtName keep
                        // their earlier values.
                        if (result.error != SearchResult.ERRORNO.NO_ERROR) {
                            return
                        }
                        val address = result.address
                        val adcode = result.adcode.toString()
                        val addressDetail = result.addressDetail
                        val districtNo = addressDetail.townCode
                        val pro = addressDetail.countryName ?: ""
                        val province = addressDetail.province ?: ""
                        val city = addressDetail.city ?: ""
                        val district = addressDetail.district ?: ""
                        val town = addressDetail.town ?: ""
                        val street = addressDetail.street ?: ""
                        districtCode = if(districtNo.isNullOrEmpty()) adcode else districtNo
                        // Joins the name parts with no separator; missing parts add nothing.
                        districtName = pro+province+city+district+town+street
                        Logger.e("address:$address,townCode:$districtNo,adcode:${adcode}")
                    }

                }
            })
        }

    }

    private fun getDistrictCode(poi: LatLng) {
        // The lookup is asynchronous; its result arrives in the listener set in initDistrictCode,
        // and it searches within a 500 radius of the point.
        mCoder?.reverseGeoCode(
            ReverseGeoCodeOption().apply {
                location(poi)
                newVersion(1)
                radius(500)
            }
        )
    }

    private fun queryFire() {
        // Stops with a toast when no address is known; otherwise it sends the WGS-84 coordinates
        // as strings, and the answer arrives through mFireCheckResult.
        if (mAddress.isEmpty()) {
            ToastUtil.showLong(getString(R.string.report_fire_address_tip))
            return
        }
        vm.fireCheckInfo(mCurrentLatitude.toString(), mCurrentLongitude.toString())
    }

    private fun uploadFile() {
        // Collects files for the current stage only; media whose path cannot be resolved are
        // skipped.
        val list = arrayListOf<File>()
        when (uploadIndex) {
            0 -> {
                selectedImage.forEach {
                    val localPath = PictureUtils.getLocalMediaPath(it)
                    val path = PictureUtils.getUriPath(this, localPath)
                    path?.let { path1 ->
                        list.add(File(path1))
                    }
                }
            }
            1 -> {
                selectedVideo.forEach {
                    val localPath = PictureUtils.getLocalMediaPath(it)
                    val path = PictureUtils.getUriPath(this, localPath)
                    path?.let { path1 ->
                        list.add(File(path1))
                    }
                }
            }
            2 -> {
                selectedAudio.forEach {
                    val localPath = PictureUtils.getLocalMediaPath(it)
                    val path = PictureUtils.getUriPath(this, localPath)
                    path?.let { path1 ->
                        list.add(File(path1))
                    }
                }
            }
        }

        // A non-empty stage is uploaded, and filesList continues the chain. An empty stage is
        // skipped. For example, with only audio selected, stages 0 and 1 are skipped, stage 2
        // uploads, and the observer then moves to 3, where the report is sent.
        if (list.isNotEmpty()) {
            vm.uploadFile("event", list)
        } else {
            if (uploadIndex >= 2) {
                reportInfo()
            } else {
                uploadIndex++
                uploadFile()
            }
        }
    }

    private fun reportInfo() {
        val desc = tvContent.text.toString()
        // Repeats the address check, since reportInfo can be reached directly from
        // uploadAndReport.
        if (mAddress.isEmpty()) {
            ToastUtil.showLong(getString(R.string.report_incident_address_tip))
            return
        }
        vm.reportEvents(null, mAddress, mCurrentLatitude,
            mCurrentLongitude, 1, desc, imgList, videoList, audioList)
    }

    private fun showDialog() {
        // The dialog cannot be dismissed by tapping outside it; its confirm button clears the
        // dialog reference and finishes the activity.
        dialog = QMUIDialog.CustomDialogBuilder(this@ReportFireActivity)
            .setLayout(R.layout.dialog_password_setup)
            .setCanceledOnTouchOutside(false)
            .create()
            .apply {
                findViewById<TextView>(R.id.tvMessage)?.text =
                    getString(R.string.report_incident_success)
                findViewById<TextView>(R.id.tvConfirm)?.setTextColor(getColor(R.color.c_FF7C00))
                findViewById<ImageView>(R.id.iv)?.setImageResource(R.mipmap.ic_report_fire_success)
                findViewById<RelativeLayout>(R.id.relaConfirm)?.visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.relaConfirm)?.clickNoRepeat {
                    dialog?.dismiss()
                    dialog = null
                    finish()
                }

                show()
            }
    }

    override fun onDestroy() {
        // Releases the geocoder before the activity is torn down.
        mCoder?.destroy()
        super.onDestroy()
    }
}
