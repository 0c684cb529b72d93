/*
 * Runs the sign-in screen: it keeps a location fix, shows a clock ticking every second, lets the
 * user pick one image and enter a note, and sends all of these to SignViewModel. On a sign tap
 * with an address, a selected image is uploaded first. The filesList observer then stores the
 * first returned url in imagePath and calls submitSign. With no image, or no resolvable file,
 * submitSign runs directly. A true signStatus shows a popup whose callback sets RESULT_OK and
 * finishes. selectList is shared by the picker result, the delete callback and the upload.
 */
package com.garmelix.forestranger.module_sign.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.baidu.location.BDLocation
import com.hjq.bar.TitleBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.garmelix.forestranger.module_base.adapter.FileAdapter
import com.garmelix.forestranger.module_base.arcgis.maputil.CoordinateConvert
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.base.BaseApplication
import com.garmelix.forestranger.module_base.listener.LocalMediaDeleteListenerCallBack
import com.garmelix.forestranger.module_base.manage.FullyGridLayoutManager
import com.garmelix.forestranger.module_base.utils.GlideEngine
import com.garmelix.forestranger.module_base.utils.PictureUtils
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_libs.util.LocationUtils
import com.garmelix.forestranger.module_sign.R
import com.garmelix.forestranger.module_sign.viewmodel.SignViewModel
import com.garmelix.forestranger.module_sign.widget.SignSuccessPopup
import com.garmelix.forestranger.module_utils.DateUtil
import com.garmelix.forestranger.module_utils.StringUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

@Route(path = "/MODULE_SIGN/SIGN_INDEX")
class SignIndexActivity : BaseActivity<SignViewModel>(), LocalMediaDeleteListenerCallBack {
    /**
     * Created lazily on first use with AndroidViewModelFactory, so its observers and calls all go
     * to one activity-scoped instance.
     */
    private val vm by lazy { ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(
        SignViewModel::class.java) }
    var mLocationUtils: LocationUtils? = null
    /**
     * The 0.0 coordinates and the empty address mean no accepted fix yet; the sign button refuses
     * to submit while the address is empty.
     */
    var mCurrentLatitude: Double = 0.0
    var mCurrentLongitude: Double = 0.0
    var mCurrentAddress: String = ""
    private var mSubscribe: Disposable? = null
    private var selectList: MutableList<LocalMedia> = ArrayList()
    private var imagePath: String? = null
    /**
     * Passed to the picker as its limit, so at most one image is chosen; the filesList observer
     * also reads only the first url.
     */
    private var maxSelectNum = 1
    private var mFileAdpater: FileAdapter? = null

    override fun layoutId(): Int {
        return R.layout.activity_sign_index
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(getString(R.string.sign_in))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initListener()
        startLocation()
        initSystemTime()
        initRecyclePicture()
    }

    private fun initListener() {
        findViewById<LinearLayout>(R.id.layoutReFrush).clickNoRepeat {
            startLocation()
        }
        findViewById<LinearLayout>(R.id.layoutSign).clickNoRepeat {
            // Signing needs an address from the location callback; the coordinates alone are not
            // checked.
            if(StringUtils.isEmpty(mCurrentAddress)){
                ToastUtil.showShort(getString(R.string.sign_map_fail))
                return@clickNoRepeat
            }
            // With an image, submission waits for the upload result through the filesList observer
            // instead of happening here.
            if(selectList.isNotEmpty()) {
                uploadFile()
            }else{
                submitSign()
            }
        }
        // Any emission triggers submitSign, even a null or empty list; in that case imagePath
        // keeps its earlier value, which may be null.
        vm.filesList.observe(this, {
            if(it?.isNotEmpty() == true){
                imagePath = it[0].url
            }
            submitSign()
        })
        // Only true acts; a false status is ignored, so the screen stays open.
        vm.signStatus.observe(this, {
            if(it){
                // Touching outside and pressing back are both disabled, so the popup's callback is
                // the only way it leaves the screen.
                XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .asCustom(SignSuccessPopup(this){
                        setResult(Activity.RESULT_OK)
                        finish()
                    })
                    .show()
            }
        })
    }

    /**
     * 定位相关方法
     */
    private fun startLocation() {
        // Runs at start and on each refresh tap; every call sets the listener again and starts the
        // client.
        mLocationUtils = LocationUtils.getInstance(BaseApplication.getInstance())
        mLocationUtils?.setListener(object : LocationUtils.GetLocListener {
            override fun handleLocData(bdLocation: BDLocation) {
                // A fix is ignored if either coordinate is 0.0 or both are equal, so the last
                // accepted values stay in place.
                if (bdLocation.latitude != 0.0 && bdLocation.longitude != 0.0 && bdLocation.latitude != bdLocation.longitude
                ) {
                    //赋值全局变量
                    val centerPoint = CoordinateConvert.gcj2WGSExactly(bdLocation.latitude, bdLocation.longitude)
                    // The converted pair is indexed as latitude at 0 and longitude at 1, the same
                    // order as the arguments passed in.
                    mCurrentLatitude = centerPoint[0]
                    mCurrentLongitude = centerPoint[1]
                    // The coordinates update even when the address is null, so the sent latitude
                    // and longitude can be newer than the shown address.
                    if (bdLocation.address.address != null) {
                        mCurrentAddress = bdLocation.address.address
                        findViewById<TextView>(R.id.tvSignAddress).text = mCurrentAddress
                    }
                }
            }
        })
        mLocationUtils?.startClient(true)
    }

    private fun initSystemTime(){
        // interval first emits after one second, so the time view stays unset for about that long;
        // observeOn moves each update to the main thread before it touches the view.
        mSubscribe = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            findViewById<TextView>(R.id.tvSystemTime).text = DateUtil.getStringByFormat(System.currentTimeMillis(), "HH:mm:ss")
        }
    }

    override fun onDestroy() {
        // Disposing stops the timer from writing to views after the activity is destroyed.
        mSubscribe?.dispose()
        mSubscribe = null
        super.onDestroy()
    }

    private fun initRecyclePicture() {
        // Four columns, the same as the picker's imageSpanCount of 4.
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv).layoutManager = manager
        findViewById<RecyclerView>(R.id.rv).isNestedScrollingEnabled = false
        mFileAdpater = FileAdapter(this, object : FileAdapter.ChooseFileListener{
            override fun chooseFileCallBack() {
                PictureSelector.create(this@SignIndexActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(com.garmelix.forestranger.module_base.R.style.picture_WeChat_style)
                    .selectionMedia(selectList)
                    .maxSelectNum(maxSelectNum)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .videoMaxSecond(60)
                    .compress(true)
                    .minimumCompressSize(100)
                    .recordVideoSecond(30)
                    .previewImage(true)
                    .videoQuality(1)
                    .isCamera(true)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            }
        })
        mFileAdpater?.setDeleteFileListener(this)
        findViewById<RecyclerView>(R.id.rv).adapter = mFileAdpater
        // The adapter starts with one blank LocalMedia. onActivityResult rebuilds the list as the
        // selected items plus one trailing blank entry.
        val listTempadd: MutableList<LocalMedia> =
            ArrayList()
        listTempadd.add(LocalMedia())
        mFileAdpater?.setList(listTempadd)
        mFileAdpater?.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // Replaces selectList with the picker's result. The picker was opened with the
                    // old selectList as its pre-selection, so selections carry over.
                    selectList = PictureSelector.obtainMultipleResult(data)
                    val listdata: MutableList<LocalMedia> = ArrayList()
                    if (selectList.isNotEmpty()) {
                        listdata.addAll(selectList)
                    }
                    listdata.add(LocalMedia())
                    mFileAdpater?.setSelectedImageList(selectList)
                    mFileAdpater?.setList(listdata)
                    mFileAdpater?.notifyDataSetChanged()
                }
                else -> {}
            }
        }
    }

    private fun uploadFile() {
        val files = ArrayList<File>()
        if (selectList.isNotEmpty()) {
            for (se in selectList) {
                // Items whose path getUriPath resolves to null are skipped without notice.
                val path: String? = PictureUtils.getLocalMediaPath(se)
                PictureUtils.getUriPath(this, path)?.let {
                    files.add(File(it))
                }
            }
        }
        // If no selected item resolves to a file, the sign-in goes ahead without an image instead
        // of uploading nothing.
        if (!files.isEmpty()) {
            vm.uploadFile(files)
        }else{
            submitSign()
        }
    }

    private fun submitSign(){
        val content = findViewById<EditText>(R.id.etContent).text.toString()
        // The note is read at submit time; imagePath is null unless an upload has returned at
        // least one url.
        vm.signIn(mCurrentAddress, mCurrentLatitude, mCurrentLongitude, content, imagePath)
    }

    override fun deleteCallBack(position: Int, media: LocalMedia) {
        // Positions at or past selectList's size are ignored. For example, with one image,
        // position 0 removes it and position 1 changes nothing.
        if (selectList.isNotEmpty() && position < selectList.size) {
            selectList.removeAt(position)
        }
    }
}
