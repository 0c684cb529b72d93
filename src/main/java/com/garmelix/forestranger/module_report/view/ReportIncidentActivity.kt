/*
 * Runs the incident report screen, and also edits an existing report when mExceptionInfo holds a
 * record to prefill. The address comes from the device's location or a location picker, the type
 * from a loaded list, and the user can attach images, video and audio. Attachments already stored
 * on the server sit in the upload* lists and newly picked ones in the selected* lists, and both
 * feed one FileAdapter grid. Submitting uploads the new files one kind at a time, using
 * uploadIndex as a step counter that the filesList observer advances. It gathers the returned URLs
 * into imgList, videoList and audioList, then reportInfo sends everything through ReportViewModel.
 */
package com.garmelix.forestranger.module_report.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.baidu.location.BDLocation
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.orhanobut.logger.Logger
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.adapter.FileAdapter
import com.garmelix.forestranger.module_base.arcgis.maputil.CoordinateConvert
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.base.BaseApplication
import com.garmelix.forestranger.module_base.bean.PoiSearchResult
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.event.TypeContentEvent
import com.garmelix.forestranger.module_base.listener.LocalMediaDeleteListenerCallBack
import com.garmelix.forestranger.module_base.manage.FullyGridLayoutManager
import com.garmelix.forestranger.module_base.utils.PictureUtils
import com.garmelix.forestranger.module_base.utils.QMUIUtil
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_libs.util.LocationUtils
import com.garmelix.forestranger.module_report.R
import com.garmelix.forestranger.module_report.data.ExceptionInfoBean
import com.garmelix.forestranger.module_report.util.ReportInfoUtil
import com.garmelix.forestranger.module_report.viewmodel.ReportViewModel
import com.garmelix.forestranger.module_utils.GsonUtil
import java.io.File

/**
 *description: 上报事件
 */
@Route(path = "/MODULE_REPORT/REPORT_INCIDENT")
class ReportIncidentActivity : BaseActivity<ReportViewModel>(),
    LocalMediaDeleteListenerCallBack {

    /**
     * The record being edited, set from the intent's "exceptionInfo" extra by the ARouter injector
     * and null for a new report. When it is present it prefills the form, its id goes into the
     * report call, and a successful report posts an RxBus event carrying that id.
     */
    @JvmField
    var mExceptionInfo: ExceptionInfoBean? = null


    /**
     * Built on first use, which is in initListener, with an AndroidViewModelFactory bound to the
     * application.
     */
    private val vm: ReportViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[ReportViewModel::class.java]
    }

    /**
     * Request code for the location picker, checked in onActivityResult to tell its result apart
     * from the picture selector's.
     */
    private val REQUEST_LOCATION_CODE = 1001
    /**
     * eventTypeValue[i] is the display name of the type whose code is eventTypeCode[i], so the two
     * lists must always be filled together and in the same order.
     */
    private var eventTypeValue = mutableListOf<String>()
    private var eventTypeCode = mutableListOf<Int>()
    /**
     * Index into both type lists; it stays -1 until the type list arrives, and also when an edited
     * record's type name matches no entry.
     */
    private var eventTypeIndex = -1

    private var dialog: QMUIDialog? = null
    private var mFileAdpater: FileAdapter? = null

    /**
     * Attachments already stored on the server, which come only from an edited record. Their
     * realPath holds the stored reference and their path holds the preview URL, and uploadFile
     * never re-sends them.
     */
    var uploadImage = mutableListOf<LocalMedia>()
    var uploadVideo = mutableListOf<LocalMedia>()
    var uploadAudio = mutableListOf<LocalMedia>()

    /**
     * Files newly picked on this device, which are the only ones uploadFile sends. These list
     * objects are handed to the bottom sheet, so reassigning a field also changes what the next
     * sheet receives.
     */
    var selectedImage = mutableListOf<LocalMedia>()
    var selectedVideo = mutableListOf<LocalMedia>()
    var selectedAudio = mutableListOf<LocalMedia>()

    /**
     * References sent with the report, filled per kind by the filesList observer and given the
     * upload* references at the front in reportInfo.
     */
    var imgList = mutableListOf<String>()
    var videoList = mutableListOf<String>()
    var audioList = mutableListOf<String>()

    /**
     * Upload step: 0 is images, 1 is videos and 2 is audio, while 3 means the chain has finished.
     * It is reset to 0 whenever the set of attachments changes.
     */
    var uploadIndex = 0

    private var mAddress = ""
    /**
     * Coordinates are stored as WGS84, converted from GCJ-02 for device fixes and from BD-09 for
     * picker results.
     */
    private var mCurrentLongitude = 0.0
    private var mCurrentLatitude = 0.0
    /**
     * Set only by the reverse-geocode listener; it holds the town code when there is one and the
     * adcode otherwise.
     */
    private var districtCode = ""

    private var mCoder: GeoCoder? = null

    override fun layoutId(): Int {
        return R.layout.report_activity_report_incident
    }

    private var mLocationUtils: LocationUtils? = null

    /**
     * The left button closes the screen and the right button submits the report.
     */
    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.let {
            it.setTitle(getString(R.string.report_incident))
            it.setRightTitle(getString(R.string.report_title))
            it.setRightColor(getColor(R.color.white))
            it.setRightSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            it.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(view: View) {
                    finish()
                }

                override fun onRightClick(view: View) {
                    // Every path that ends the submit without showing the dialog calls
                    // dismissLoading, whether it is an empty upload result, a missing address or
                    // type, or a reportStatus update.
                    showLoading(getString(R.string.base_uploading))
                    // The collected URLs are cleared only when the upload starts from step 0.
                    // After an earlier attempt got past step 0, for example when it stopped at 3
                    // because the address was missing, the URLs it gathered are kept and
                    // uploadFile carries on from uploadIndex.
                    if (uploadIndex == 0) {
                        imgList.clear()
                        videoList.clear()
                        audioList.clear()
                    }
                    // With no new files there is nothing to upload, so the report is sent directly
                    // with only the stored references.
                    if (selectedImage.isEmpty() && selectedVideo.isEmpty() && selectedAudio.isEmpty()) {
                        reportInfo()
                    } else {
                        uploadFile()
                    }
                }

                override fun onTitleClick(view: View) {

                }
            })
        }
    }

    /**
     * The geocoder must exist before initListener starts location, because the first fix calls
     * getDistrictCode. The adapter must exist before setExceptionInfo inserts the stored files
     * into it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initDistrictCode()
        initListener()
        initAdapter()
        initData()
        setExceptionInfo()
    }

    /**
     * Prefills the form from an edited record. Its type label is set here and then rechecked
     * against the loaded list in the eventTypeList observer.
     */
    private fun setExceptionInfo() {
        if (mExceptionInfo != null) {
            findViewById<TextView>(R.id.tvIncidentLocationValue).text = mExceptionInfo!!.address
            findViewById<TextView>(R.id.tvContent).text = mExceptionInfo!!.exceptionContent
            findViewById<TextView>(R.id.tvTypeValue).text = mExceptionInfo!!.exceptionTypeName
            var allFile = mutableListOf<LocalMedia>()
            if (!mExceptionInfo!!.imgList.isNullOrEmpty()) {
                for (bean in mExceptionInfo!!.imgList!!) {
                    val media = LocalMedia()
                    // path is used for preview, and realPath keeps the bare stored reference that
                    // reportInfo sends back unchanged.
                    media.path = Constants.BASE_URL_API_FILEPREVIEW + bean
                    media.realPath = bean
                    media.mimeType = "image"
                    uploadImage.add(media)
                }
                allFile.addAll(uploadImage)
            }

            if (!mExceptionInfo!!.videoList.isNullOrEmpty()) {
                for (bean in mExceptionInfo!!.videoList!!) {
                    val media = LocalMedia()
                    media.path = Constants.BASE_URL_API_FILEPREVIEW + bean
                    media.realPath = bean
                    media.mimeType = "video"
                    uploadVideo.add(media)
                }
                allFile.addAll(uploadVideo)
            }

            if (!mExceptionInfo!!.audioList.isNullOrEmpty()) {
                for (bean in mExceptionInfo!!.audioList!!) {
                    val media = LocalMedia()
                    media.path = Constants.BASE_URL_API_FILEPREVIEW + bean
                    media.realPath = bean
                    media.mimeType = "audio"
                    uploadAudio.add(media)
                }
                allFile.addAll(uploadAudio)
            }

            mFileAdpater?.setUploadImageList(uploadImage)
            // uploadSize is the count of stored files across all three kinds, and deleteCallBack
            // lowers it by one for each stored file removed.
            mFileAdpater?.uploadSize = allFile.size
            // The stored files are inserted ahead of the single empty item from initAdapter. For
            // example, 2 images and 1 video give the grid [image, image, video, empty].
            mFileAdpater?.addData(0, allFile)
        }
    }

    private fun initListener() {
        startLocation()

        findViewById<ImageView>(R.id.ivLocation).clickNoRepeat {
            // The picker's result comes back through onActivityResult under REQUEST_LOCATION_CODE.
            ARouterUtils.build(this@ReportIncidentActivity, "/MODULE_REPORT/REPORT_SELECTOR_LOCATION")
                .navigation(REQUEST_LOCATION_CODE)
        }
        findViewById<TextView>(R.id.tvIncidentLocationValue).clickNoRepeat {
            ARouterUtils.build(this@ReportIncidentActivity, "/MODULE_REPORT/REPORT_SELECTOR_LOCATION")
                .navigation(REQUEST_LOCATION_CODE)
        }

        findViewById<TextView>(R.id.tvTypeValue).clickNoRepeat {
            showTypeSelect()
        }

        // Rebuilds both type lists on every emission. When the server list is null or empty it
        // falls back to ReportInfoUtil's defaults, so eventTypeValue[0] is never read from an
        // empty list.
        vm.eventTypeList.observe(this) {
            eventTypeValue = mutableListOf()
            eventTypeCode = mutableListOf()
            it?.let {
                for (bean in it) {
                    eventTypeValue.add(bean.name)
                    eventTypeCode.add(bean.no)
                }
            }
            if (eventTypeValue.isEmpty()) {
                eventTypeValue.addAll(ReportInfoUtil.eventType)
                eventTypeCode.addAll(ReportInfoUtil.eventTypeCode)
            }
            // For an edit, selects the entry whose name equals the record's type name, with the
            // last match winning. When no entry matches, eventTypeIndex keeps its previous value
            // and reportInfo falls back to the record's exceptionType.
            if (mExceptionInfo != null) {
                for (index in eventTypeValue.indices) {
                    if (eventTypeValue[index] == mExceptionInfo!!.exceptionTypeName) {
                        findViewById<TextView>(R.id.tvTypeValue).text = eventTypeValue[index]
                        eventTypeIndex = index
                    }
                }
            } else {
                findViewById<TextView>(R.id.tvTypeValue).text = eventTypeValue[0]
                eventTypeIndex = 0
            }
        }

        // Result of one upload step. Non-null URLs go into the list for the current uploadIndex,
        // and the chain then moves on to the next kind. A null or empty result stops the chain
        // with uploadIndex unchanged, so the next submit retries that step.
        vm.filesList.observe(this) {
            if (!it.isNullOrEmpty()) {
                if (uploadIndex == 0) {
                    for (bean in it) {
                        if (bean.url == null) continue
                        imgList.add(bean.url!!)
                    }
                } else if (uploadIndex == 1) {
                    for (bean in it) {
                        if (bean.url == null) continue
                        videoList.add(bean.url!!)
                    }
                } else if (uploadIndex == 2) {
                    for (bean in it) {
                        if (bean.url == null) continue
                        audioList.add(bean.url!!)
                    }
                }

                uploadIndex += 1
                uploadFile()
            } else {
                dismissLoading()
            }
        }

        // An edit posts event 4002 with the record's id before the success dialog is shown.
        vm.reportStatus.observe(this) {
            dismissLoading()
            if (it == true) {
                if (mExceptionInfo != null) {
                    RxBus.default.post(TypeContentEvent(4002, mExceptionInfo?.id))
                }
                showDialog()
            }
        }

    }

    private fun startLocation() {
        mLocationUtils = LocationUtils.getInstance(BaseApplication.instance)
        mLocationUtils?.let {
            // Every fix that passes the check below moves the report location, which can overwrite
            // a location chosen earlier in the picker.
            it.setListener(object : LocationUtils.GetLocListener {
                override fun handleLocData(bdLocation: BDLocation) {
                    val value = GsonUtil.gson.toJson(bdLocation)
                    Logger.e("location:$value")
                    // Ignores fixes with a zero coordinate, or whose latitude equals its
                    // longitude.
                    if (bdLocation.latitude != 0.0 && bdLocation.longitude != 0.0 && bdLocation.latitude != bdLocation.longitude) {
                        // The geocoder is given BD-09 coordinates while the report stores WGS84,
                        // and both are converted from the fix treated as GCJ-02.
                        val bd09LatLng = CoordinateConvert.gcj2BD09(bdLocation.latitude, bdLocation.longitude)
                        getDistrictCode(LatLng(bd09LatLng[0], bd09LatLng[1]))
                        val wgs84LatLng = CoordinateConvert.gcj2WGSExactly(bdLocation.latitude, bdLocation.longitude)
                        mCurrentLatitude = wgs84LatLng[0]
                        mCurrentLongitude = wgs84LatLng[1]
                        // Without an address string the coordinates still change, but mAddress and
                        // the label keep their earlier text.
                        if (bdLocation.address.address != null) {
                            mAddress = bdLocation.address.address
                            findViewById<TextView>(R.id.tvIncidentLocationValue).text =
                                mAddress

                        }

                    }
                }
            })
            it.startClient(true)
        }
    }

    /**
     * 初始化图片选择的adapter
     */
    private fun initAdapter() {
        val manager = FullyGridLayoutManager(
            this@ReportIncidentActivity,
            4, 1, false
        )
        findViewById<RecyclerView>(R.id.rvPictureSelect).layoutManager = manager
        findViewById<RecyclerView>(R.id.rvPictureSelect).isNestedScrollingEnabled = false
        // The add callback opens the bottom sheet with the current selected lists, and its picks
        // return through onActivityResult.
        mFileAdpater =
            FileAdapter(this@ReportIncidentActivity, object : FileAdapter.ChooseFileListener {
                override fun chooseFileCallBack() {
                    QMUIUtil.showBottomChooseFileSheet(
                        this@ReportIncidentActivity,
                        selectedImage,
                        selectedVideo,
                        selectedAudio
                    )
                }
            })
        mFileAdpater!!.setDeleteFileListener(this)
        findViewById<RecyclerView>(R.id.rvPictureSelect).adapter = mFileAdpater
        val list = mutableListOf<LocalMedia>()
        // The grid starts with one empty LocalMedia, and setAdapterData always keeps such an item
        // last.
        list.add(LocalMedia())
        mFileAdpater!!.setList(list)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_LOCATION_CODE) {
                // A missing address leaves mAddress empty, and reportInfo then refuses to submit.
                val addressInfo = data.getParcelableExtra<PoiSearchResult>("addressResult")
                mAddress = addressInfo?.address ?: ""
                // The picker's location is BD-09, so it goes to the geocoder unchanged and is
                // converted only for the stored WGS84 coordinates. A null location keeps the
                // previous coordinates.
                addressInfo?.location?.let {
                    getDistrictCode(it)
                    val wgs84LatLng = CoordinateConvert.bd092WGS(it.latitude, it.longitude)
                    mCurrentLatitude = wgs84LatLng[0]
                    mCurrentLongitude = wgs84LatLng[1]
                }
                findViewById<TextView>(R.id.tvIncidentLocationValue).text = addressInfo?.address
            } else {
                // Becomes false when nothing usable came back, which leaves the grid and
                // uploadIndex untouched.
                var canReturn = true
                // A camera shot appends new images to the current selection.
                if (requestCode == PictureConfig.REQUEST_CAMERA) {
                    val list = PictureSelector.obtainMultipleResult(data)
                    if (!list.isNullOrEmpty()) {
                        if (selectedImage == null) {
                            selectedImage = mutableListOf()
                        }
                        selectedImage.addAll(list)
                    } else {
                        canReturn = false
                    }
                } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    // Only the first item's mime type is checked, and the whole list replaces the
                    // selection of that kind. For example, picking 3 videos sets selectedVideo to
                    // those 3 and leaves selectedImage as it was.
                    val list = PictureSelector.obtainMultipleResult(data)
                    if (!list.isNullOrEmpty() && list[0] != null && !list[0].mimeType.isNullOrEmpty()) {
                        // 1: image, 2: video, 3: audio
                        val type = PictureMimeType.getMimeType(list[0].mimeType)
                        if (type == 1) {
                            // Assigns the selector's returned list object itself rather than
                            // copying it.
                            selectedImage = list
                        } else if (type == 2) {
                            selectedVideo = list
                        } else if (type == 3) {
                            selectedAudio = list
                        } else {
                            canReturn = false
                        }
                    } else {
                        canReturn = false
                    }
                } else {
                    canReturn = false
                }
                if (canReturn) {
                    // A changed selection makes the next submit start again from images and clear
                    // the URLs gathered before.
                    uploadIndex = 0
                    setAdapterData()
                }
            }
        }
    }

    /**
     * Builds the grid in a fixed order: stored images, videos and audio, then selected images,
     * videos and audio, then the empty item. deleteCallBack decodes positions with this same
     * order.
     */
    private fun setAdapterData() {
        val list = mutableListOf<LocalMedia>()
        if (uploadImage.isNotEmpty()) {
            list.addAll(uploadImage)
        }
        if (uploadVideo.isNotEmpty()) {
            list.addAll(uploadVideo)
        }
        if (uploadAudio.isNotEmpty()) {
            list.addAll(uploadAudio)
        }
        if (selectedImage.isNotEmpty()) {
            list.addAll(selectedImage)
        }
        if (selectedVideo.isNotEmpty()) {
            list.addAll(selectedVideo)
        }
        if (selectedAudio.isNotEmpty()) {
            list.addAll(selectedAudio)
        }
        list.add(LocalMedia())

        mFileAdpater?.let {
            it.setSelectedImageList(selectedImage)
            it.setList(list)
            it.notifyDataSetChanged()
        }
    }

    /**
     * Maps a grid position back to a list by walking the segments in setAdapterData's order. For
     * example, with 2 stored images, 1 stored video and 3 selected images, position 4 gives an
     * offset of 3 and a selectedIndex of 1, so selectedImage[1] is removed.
     */
    override fun deleteCallBack(position: Int, media: LocalMedia) {
        uploadIndex = 0
        var allFileFirstIndex = 0
        if (uploadImage.isEmpty() && uploadVideo.isEmpty() && uploadAudio.isEmpty()) {

        } else {
            // Stored images occupy positions 0 to size-1. Removing one also updates the adapter's
            // stored-image list and lowers uploadSize.
            if (uploadImage.isNotEmpty() && position < uploadImage.size) {
                uploadImage.removeAt(position)
                mFileAdpater?.setUploadImageList(uploadImage)
                mFileAdpater?.let { it.uploadSize -= 1 }
                return
            } else {
                if (uploadImage.isNotEmpty()) {
                    allFileFirstIndex = uploadImage.size
                } else {
                    allFileFirstIndex = 0
                }
            }

            // The video segment starts right after the stored images, so the position minus that
            // offset is the index within uploadVideo.
            if (uploadVideo.isNotEmpty() && position < uploadVideo.size + allFileFirstIndex) {
                val index = position - allFileFirstIndex
                if (index in uploadVideo.indices) {
                    uploadVideo.removeAt(index)
                    mFileAdpater?.let { it.uploadSize -= 1 }
                    return
                }
            } else {
                if (uploadVideo.isNotEmpty()) {
                    allFileFirstIndex += uploadVideo.size
                } else {
                    allFileFirstIndex += 0
                }
            }

            if (uploadAudio.isNotEmpty() && position < uploadAudio.size + allFileFirstIndex) {
                val index = position - allFileFirstIndex
                if (index in uploadAudio.indices) {
                    uploadAudio.removeAt(index)
                    mFileAdpater?.let { it.uploadSize -= 1 }
                    return
                }
            } else {
                if (uploadAudio.isNotEmpty()) {
                    allFileFirstIndex += uploadAudio.size
                } else {
                    allFileFirstIndex += 0
                }
            }
        }

        // Here the position is relative to the first selected item, because every stored file
        // before it has been counted in allFileFirstIndex.
        val selectedIndex = position - allFileFirstIndex
        var selectedFirstIndex = 0
        // Removing a selected image also updates the adapter's selected-image list, which
        // setAdapterData passes to it as well.
        if (selectedImage.isNotEmpty() && selectedIndex < selectedImage.size) {
            selectedImage.removeAt(selectedIndex)
            mFileAdpater?.setSelectedImageList(selectedImage)
            return
        } else {
            if (selectedImage.isNotEmpty()) {
                selectedFirstIndex += selectedImage.size
            } else {
                selectedFirstIndex += 0
            }
        }

        if (selectedVideo.isNotEmpty() && selectedIndex < selectedVideo.size + selectedFirstIndex) {
            val index = selectedIndex - selectedFirstIndex
            if (index in selectedVideo.indices) {
                selectedVideo.removeAt(index)
                return
            }
        } else {
            if (selectedVideo.isNotEmpty()) {
                selectedFirstIndex += selectedVideo.size
            } else {
                selectedFirstIndex += 0
            }
        }

        if (selectedAudio.isNotEmpty() && selectedIndex < selectedAudio.size + selectedFirstIndex) {
            val index = selectedIndex - selectedFirstIndex
            if (index in selectedAudio.indices) {
                selectedAudio.removeAt(index)
                return
            }
        }
    }

    private fun initData() {
        // The result arrives through the eventTypeList observer registered in initListener.
        vm.getEventTypeList_2()
    }

    override fun onDestroy() {
        // Releases the geocoder before super.onDestroy; getDistrictCode does nothing once mCoder
        // is null.
        mCoder?.destroy()
        mCoder = null
        super.onDestroy()
    }


    private fun initDistrictCode() {
        mCoder = GeoCoder.newInstance()
        if (mCoder != null) {
            mCoder!!.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
                override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) {
                }

                override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult?) {
                    reverseGeoCodeResult?.let {
                        // Only a NO_ERROR result changes districtCode, so a failed lookup leaves
                        // the previous value in place.
                        if (it.error == SearchResult.ERRORNO.NO_ERROR) {
                            val address = it.address
                            val adCode = it.adcode.toString()
                            val townCode = it.addressDetail.townCode
                            val countryName = it.addressDetail.countryName
                            val province = it.addressDetail.province
                            val city = it.addressDetail.city
                            val district = it.addressDetail.district
                            val town = it.addressDetail.town
                            val street = it.addressDetail.street
                            // Prefers the town-level code and falls back to the adcode when the
                            // town code is null or empty.
                            if (townCode.isNullOrEmpty()) {
                                districtCode = adCode
                            } else {
                                districtCode = townCode
                            }
                            Logger.e("address:$address,townCode:$townCode,adcode:$adCode")
                        }
                    }
                }

            })
        }
    }

    /**
     * Asynchronous: it returns at once, and districtCode changes later in the listener set up by
     * initDistrictCode. The lookup uses a radius of 500.
     */
    private fun getDistrictCode(latLng: LatLng) {
        if (mCoder != null) {
            mCoder!!.reverseGeoCode(
                ReverseGeoCodeOption()
                    .location(latLng)
                    .newVersion(1)
                    .radius(500)
            )
        }
    }

    /**
     * Runs one step of the upload chain. When the current kind has files, it uploads them and
     * waits for the filesList observer to advance and call back here. When the kind has none, it
     * moves straight on. For example, with only audio selected, steps 0 and 1 are skipped, step 2
     * uploads, the observer sets 3, and this call then reaches reportInfo.
     */
    private fun uploadFile() {
        val files = arrayListOf<File>()
        if (uploadIndex == 0) {//选择图片
            if (selectedImage.isNotEmpty()) {
                for (bean in selectedImage) {
                    val path =
                        PictureUtils.getUriPath(this, PictureUtils.getLocalMediaPath(bean))
                    if (path != null) {
                        files.add(File(path))
                    }
                }
            }
        } else if (uploadIndex == 1) {//选择视频
            if (selectedVideo.isNotEmpty()) {
                for (bean in selectedVideo) {
                    val path =
                        PictureUtils.getUriPath(this, PictureUtils.getLocalMediaPath(bean))
                    if (path != null) {
                        files.add(File(path))
                    }
                }
            }
        } else if (uploadIndex == 2) {//选择音频
            if (selectedAudio.isNotEmpty()) {
                for (bean in selectedAudio) {
                    val path =
                        PictureUtils.getUriPath(this, PictureUtils.getLocalMediaPath(bean))
                    if (path != null) {
                        files.add(File(path))
                    }
                }
            }
        }
        if (files.isNotEmpty()) {
            vm.uploadFile("event", files)
        } else {
            // At step 2 and beyond, which includes 3 after the last upload, nothing is left to
            // send, so the chain ends by submitting the report.
            if (uploadIndex >= 2) {
                reportInfo()
            } else {
                uploadIndex += 1
                uploadFile()
            }
        }
    }

    /**
     * Merges the stored references into the lists, then checks the address and type before
     * submitting.
     */
    private fun reportInfo() {
        if (uploadImage.isNotEmpty()) {
            val tempImage = mutableListOf<String>()
            for (media in uploadImage) {
                tempImage.add(media.realPath)
            }
            // Adds the stored references to the front only when the list does not already begin
            // with them, so a retried submit does not add them twice. For example, stored [a] and
            // uploaded [x] give [a, x], and on a second call take(1) is [a], so nothing is added.
            if (imgList.take(tempImage.size) != tempImage) imgList.addAll(0, tempImage)
        }
        if (uploadVideo.isNotEmpty()) {
            val tempVideo = mutableListOf<String>()
            for (media in uploadVideo) {
                tempVideo.add(media.realPath)
            }
            if (videoList.take(tempVideo.size) != tempVideo) videoList.addAll(0, tempVideo)
        }
        if (uploadAudio.isNotEmpty()) {
            val tempAudio = mutableListOf<String>()
            for (media in uploadAudio) {
                tempAudio.add(media.realPath)
            }
            if (audioList.take(tempAudio.size) != tempAudio) audioList.addAll(0, tempAudio)
        }

        val content = findViewById<EditText>(R.id.tvContent).text.toString()
        val type = findViewById<TextView>(R.id.tvTypeValue).text.toString()
        if (mAddress.isEmpty()) {
            dismissLoading()
            ToastUtil.showLong(getString(R.string.report_incident_address_tip))
            return
        }
        // An edit whose type is not in the loaded list keeps the record's own type code.
        val typeCode = eventTypeCode.getOrNull(eventTypeIndex) ?: mExceptionInfo?.exceptionType
        // Both the label and a code are required. For example, an eventTypeIndex of -1 makes
        // getOrNull return null, so only an edited record's own type can stand in.
        if (type.isEmpty() || typeCode == null) {
            dismissLoading()
            ToastUtil.showLong(getString(R.string.report_incident_type_tip))
            return
        }


        // The id is null for a new report, and reportStatus reports the outcome.
        vm.reportEvents(
            mExceptionInfo?.id,
            mAddress,
            mCurrentLatitude,
            mCurrentLongitude,
            typeCode,
            content,
            imgList,
            videoList,
            audioList
        )
    }

    private fun showTypeSelect() {
        val optionPicker = OptionPicker(this)
        // Starts on the current choice, and a pick updates both the index and the label that
        // reportInfo reads.
        optionPicker.setDefaultPosition(eventTypeIndex)
        optionPicker.setBackgroundResource(R.drawable.bg_btn_8r_white_top)
        optionPicker.setData(eventTypeValue)
        optionPicker.setOnOptionPickedListener { position, item ->
            eventTypeIndex = position
            findViewById<TextView>(R.id.tvTypeValue).text = item.toString()
        }
        optionPicker.show()
    }


    /**
     * The dialog cannot be closed by touching outside it, so its confirm button is the way out,
     * and that button also finishes the activity.
     */
    private fun showDialog() {
        dialog = QMUIDialog.CustomDialogBuilder(this)
            .setLayout(R.layout.dialog_password_setup)
            .setCanceledOnTouchOutside(false)
            .create()
        dialog?.let {
            it.findViewById<TextView>(R.id.tvMessage)
                ?.setText(getString(R.string.report_incident_success))
            it.findViewById<ImageView>(R.id.iv)
                ?.setImageResource(R.mipmap.ic_report_incident_success)
            it.findViewById<RelativeLayout>(R.id.relaConfirm)?.visibility = View.VISIBLE
            it.findViewById<RelativeLayout>(R.id.relaConfirm)?.clickNoRepeat {
                dialog?.dismiss()
                dialog = null
                finish()
            }
            it.show()
        }
    }
}
