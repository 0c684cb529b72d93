/*
 * Drives a scan screen with three modes held in scanType: plant (0) and animal (1) recognition
 * take a still with CameraView or pick one from the album, show it in CropView and pass its path
 * to vm.scan, while QR mode (2) runs live decoding on CameraPreview and decodes album images on a
 * worker thread. A mode switch calls setViewVisiblity for the views and then restartCamera, which
 * compares the old and new modes before it updates scanType. Recognition results arrive through
 * the vm.scanInfo LiveData and fill a result panel. Decoded QR text is opened only if it is a web
 * link or one custom scheme. The lifecycle methods start and stop whichever camera the current
 * mode uses, and do not restart it while CropView is showing a picture.
 */
package com.garmelix.forestranger.module_home.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import cn.bertsir.zbar.CameraPreview
import cn.bertsir.zbar.Qr.ScanResult
import cn.bertsir.zbar.ScanCallback
import cn.bertsir.zbar.utils.GetPathFromUri
import cn.bertsir.zbar.utils.QRUtils
import cn.bertsir.zbar.view.ScanView
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.bumptech.glide.Glide
import com.hjq.bar.TitleBar
import com.orhanobut.logger.Logger
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.utils.DataTypeUtil
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_base.view.AlignTextView
import com.garmelix.forestranger.module_base.view.BoldTextView
import com.garmelix.forestranger.module_base.view.camera.CameraThreadPool
import com.garmelix.forestranger.module_base.view.camera.CameraView
import com.garmelix.forestranger.module_base.view.camera.CropView
import com.garmelix.forestranger.module_base.view.camera.FileUtil
import com.garmelix.forestranger.module_home.R
import com.garmelix.forestranger.module_home.viewmodel.HomeScanViewModel
import java.io.File

/**
 * The route annotation lets the router library open this page by its path string.
 */
@Route(path = "/MODULE_HOME/SCAN")
class HomeScanActivity : BaseActivity<HomeScanViewModel>() {
    companion object {
        /**
         * onActivityResult checks only this code, so results for any other request code are
         * ignored.
         */
        private const val REQUEST_CODE_PICK_IMAGE = 100  // 用于相册选择的通用请求码
    }

    /**
     * Built lazily with an AndroidViewModelFactory over the application the first time it is used,
     * which is in initView.
     */
    private val vm: HomeScanViewModel by lazy { ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(HomeScanViewModel::class.java) }

    /**
     * Set once in initView to the path from FileUtil.getSaveFile. Every capture is pointed at this
     * same path, and takePictureCallback dereferences it with !!, so it has to be set before the
     * shutter can fire.
     */
    private var outputFile: File? = null // 输出文件
    /**
     * Changes only at the end of restartCamera. It chooses the camera in the lifecycle methods,
     * the label in the result panel and the recognition type passed to vm.scan.
     */
    private var scanType = 2   //0 植物识别  1 动物识别  2 二维码扫描，默认为二维码扫描


    override fun layoutId(): Int {
        return R.layout.home_activity_scan
    }

    /**
     * Sets the output file before wiring the listeners, so a capture never sees a null path, and
     * then calls vm.getOauth.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        outputFile = File(FileUtil.getSaveFile(application).absolutePath)
        initView()
        initListener()
        vm.getOauth()
    }

    /**
     * Hides the result panel, shows the views for the default mode, and then configures the QR
     * overlay and CameraView. The numeric arguments are passed to the library as they stand.
     */
    private fun initView() {
        findViewById<LinearLayout>(R.id.viewScanResult).visibility = View.GONE
        findViewById<ImageView>(R.id.viewScanResultBg).visibility = View.GONE

        setViewVisiblity(scanType)


        findViewById<ScanView>(R.id.scanView).setType(1)
        findViewById<ScanView>(R.id.scanView).setCornerColor(resources.getColor(R.color.app_green))
        findViewById<ScanView>(R.id.scanView).setLineSpeed(2000)
        findViewById<ScanView>(R.id.scanView).setLineColor(resources.getColor(R.color.app_green))
        findViewById<ScanView>(R.id.scanView).setScanLineStyle(3)

        findViewById<CameraView>(R.id.cameraView).setEnableScan(true)
        findViewById<CameraView>(R.id.cameraView).setMaskType(0, this)

    }

    private fun initListener() {
        findViewById<ImageView>(R.id.imgBack).clickNoRepeat {
            finish()
        }

        // The shutter works only in plant or animal mode. In QR mode the button is invisible and a
        // tap does nothing.
        findViewById<ImageView>(R.id.imgTake).clickNoRepeat {
            if(scanType != 2)
                findViewById<CameraView>(R.id.cameraView).takePicture(outputFile, takePictureCallback)
        }
        // Each tab calls setViewVisiblity first and restartCamera second. restartCamera still sees
        // the old scanType, and it needs the old value to decide which camera to stop.
        findViewById<LinearLayout>(R.id.scanPlant).clickNoRepeat { setViewVisiblity(0)
            restartCamera(0)
        }
        findViewById<LinearLayout>(R.id.scanAnimal).clickNoRepeat {setViewVisiblity(1)
            restartCamera(1)
        }
        findViewById<LinearLayout>(R.id.scanQr).clickNoRepeat { setViewVisiblity(2)
            restartCamera(2)
        }

        findViewById<ImageView>(R.id.imgAlnum).clickNoRepeat {
            albumClick()
        }

        // Closing the preview that appears after an album QR decode resumes live decoding with the
        // same resultCallback.
        findViewById<ImageView>(R.id.cropViewClose).clickNoRepeat {
            findViewById<CropView>(R.id.cropView).visibility = View.GONE
            findViewById<ImageView>(R.id.cropViewClose).visibility = View.GONE

            if (findViewById<CameraPreview>(R.id.cameraPreview) != null) {
                findViewById<CameraPreview>(R.id.cameraPreview).setScanCallback(resultCallback)
                findViewById<CameraPreview>(R.id.cameraPreview).start()
            }
        }

        // Closing the result panel restarts CameraView, which takePictureCallback stopped after
        // the capture.
        findViewById<ImageView>(R.id.scanResultClose).clickNoRepeat {
            findViewById<LinearLayout>(R.id.viewScanResult).visibility = View.GONE
            findViewById<ImageView>(R.id.viewScanResultBg).visibility = View.GONE
            findViewById<CropView>(R.id.cropView).visibility = View.GONE
            findViewById<CameraView>(R.id.cameraView).start()
        }

        // The link is read from the tag that the scanInfo observer sets. A null or empty tag means
        // the last result had no encyclopedia link, and nothing opens.
        findViewById<TextView>(R.id.scanResultBaikeUrl).clickNoRepeat {
            if (findViewById<TextView>(R.id.scanResultBaikeUrl).getTag() != null
                && !findViewById<TextView>(R.id.scanResultBaikeUrl).getTag().equals("")
            ) {
                val uri: Uri = Uri.parse(findViewById<TextView>(R.id.scanResultBaikeUrl).getTag() as String)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }

        // Runs once for each result list. Only the first entry is read, so the list is expected to
        // hold at least one item.
        vm.scanInfo.observe(this){
            findViewById<LinearLayout>(R.id.viewScanResult).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.viewScanResultBg).visibility = View.VISIBLE
            // The label follows the current mode, so any value other than 1 shows the plant label.
            if(scanType == 1){
                findViewById<TextView>(R.id.scanResultTag).setText("动物识别")
            }else{
                findViewById<TextView>(R.id.scanResultTag).setText("植物识别")
            }

            // Shows the image at vm.scanUrl when it is non-empty. Within this class, only
            // recognitionLocation sets that field.
            if(!vm.scanUrl.isNullOrEmpty()){
                findViewById<QMUIRadiusImageView>(R.id.scanResultImage).visibility = View.VISIBLE
                Glide.with(this).load(vm.scanUrl).fitCenter().into(findViewById<QMUIRadiusImageView>(R.id.scanResultImage))
            }else{
                findViewById<QMUIRadiusImageView>(R.id.scanResultImage).visibility = View.GONE
            }

            findViewById<BoldTextView>(R.id.scanResultTitle).setText(it[0].name)

            // The similarity line is hidden when the score or name is empty, or when the name is
            // one of the two fixed non-plant or non-animal labels. INVISIBLE keeps its space in
            // the layout.
            if( it[0].score.isNullOrEmpty() || it[0].name.isNullOrEmpty() || it[0].name == "非植物" || it[0].name == "非动物"){
                findViewById<TextView>(R.id.scanResultPercent).visibility = View.INVISIBLE
            }else {
                findViewById<TextView>(R.id.scanResultPercent).visibility = View.VISIBLE
                // The score string is scaled to a percentage. For example, if percent comes out as
                // "87.65", the text reads "相似度:87.65%".
                val percent: String = DataTypeUtil.doubleFormat2(DataTypeUtil.doubleOfString(it[0].score) * 100)
                val percentStr: String = String.format("%s:%s%s", "相似度", percent, "%")
                findViewById<TextView>(R.id.scanResultPercent).setText(percentStr)
            }

            // The encyclopedia block needs a non-empty link. Without one the block is hidden and
            // the tag is set to empty, so a tap on the link does nothing.
            if(it[0].baike_info != null && !it[0].baike_info.baike_url.isNullOrEmpty()){
                findViewById<LinearLayout>(R.id.scanResultBaike).visibility = View.VISIBLE

                if(!it[0].baike_info.image_url.isNullOrEmpty()){
                    findViewById<QMUIRadiusImageView>(R.id.scanResultBaikeImage).visibility = View.VISIBLE
                    Glide.with(this).load(it[0].baike_info.image_url).fitCenter().into(findViewById<QMUIRadiusImageView>(R.id.scanResultBaikeImage))
                }else{
                    findViewById<QMUIRadiusImageView>(R.id.scanResultBaikeImage).visibility = View.GONE
                }

                findViewById<AlignTextView>(R.id.scanResultBaikeDescription).setText(it[0].baike_info.description)
                // The URL is kept in the view's tag for the click handler in initListener.
                findViewById<TextView>(R.id.scanResultBaikeUrl).tag = it[0].baike_info.baike_url
            }else{
                findViewById<LinearLayout>(R.id.scanResultBaike).visibility = View.GONE
                findViewById<TextView>(R.id.scanResultBaikeUrl).tag = ""
            }
        }

    }

    //截取图片回调
    private val takePictureCallback: CameraView.OnTakePictureCallback by lazy {
        // The bitmap argument is not used; the image is read back from outputFile. View changes
        // are posted with runOnUiThread, while vm.scan is called directly on the callback's
        // thread.
        CameraView.OnTakePictureCallback { bitmap ->
            runOnUiThread {
                findViewById<CropView>(R.id.cropView).setFilePath(outputFile!!.absolutePath)
                findViewById<CropView>(R.id.cropView).visibility = View.VISIBLE
                findViewById<CameraView>(R.id.cameraView).stop()
            }

            vm.scan(outputFile!!.absolutePath, scanType) //scaType为识别类型 0植物，1动物
        }
    }

    /**
     * Shows the tab underline and the camera views for the given mode, and hides CropView first.
     * It does not change scanType or start or stop any camera. Any type other than 0, 1 or 2 only
     * hides CropView.
     */
    private fun setViewVisiblity(type: Int) {
        findViewById<CropView>(R.id.cropView).visibility = View.GONE
        when (type) {
            0 -> {
                findViewById<View>(R.id.scanPlantLine).visibility = View.VISIBLE
                findViewById<View>(R.id.scanAnimalLine).visibility = View.INVISIBLE
                findViewById<View>(R.id.scanQrLine).visibility = View.INVISIBLE

                findViewById<CameraView>(R.id.cameraView).visibility = View.VISIBLE
                findViewById<CameraPreview>(R.id.cameraPreview).visibility = View.GONE
                findViewById<ScanView>(R.id.scanView).visibility = View.GONE

                findViewById<ImageView>(R.id.imgTake).visibility = View.VISIBLE
            }
            1 -> {
                findViewById<View>(R.id.scanPlantLine).visibility = View.INVISIBLE
                findViewById<View>(R.id.scanAnimalLine).visibility = View.VISIBLE
                findViewById<View>(R.id.scanQrLine).visibility = View.INVISIBLE

                findViewById<CameraView>(R.id.cameraView).visibility = View.VISIBLE
                findViewById<CameraPreview>(R.id.cameraPreview).visibility = View.GONE
                findViewById<ScanView>(R.id.scanView).visibility = View.GONE

                findViewById<ImageView>(R.id.imgTake).visibility = View.VISIBLE
            }
            2 -> {

                findViewById<View>(R.id.scanPlantLine).visibility = View.INVISIBLE
                findViewById<View>(R.id.scanAnimalLine).visibility = View.INVISIBLE
                findViewById<View>(R.id.scanQrLine).visibility = View.VISIBLE

                findViewById<CameraView>(R.id.cameraView).visibility = View.GONE
                findViewById<CameraPreview>(R.id.cameraPreview).visibility = View.VISIBLE
                findViewById<ScanView>(R.id.scanView).visibility = View.VISIBLE

                findViewById<ImageView>(R.id.imgTake).visibility = View.INVISIBLE
            }
        }
    }

    private fun restartCamera(type: Int) {
        // Entering or leaving QR mode (2) swaps the cameras; between plant (0) and animal (1) the
        // CameraView is restarted, as a capture may have stopped it. Re-selecting the current mode
        // does nothing.
        if(type == scanType) return
        if (type == 2) {
            findViewById<CameraView>(R.id.cameraView).stop()

            if (findViewById<CameraPreview>(R.id.cameraPreview) != null) {
                findViewById<CameraPreview>(R.id.cameraPreview).setScanCallback(resultCallback)
                findViewById<CameraPreview>(R.id.cameraPreview).start()
            }

        } else if(scanType == 2){
            if (findViewById<CameraPreview>(R.id.cameraPreview) != null) {
                findViewById<CameraPreview>(R.id.cameraPreview).stop()
            }
            findViewById<CameraView>(R.id.cameraView).start()
        } else {
            findViewById<CameraView>(R.id.cameraView).stop()
            findViewById<CameraView>(R.id.cameraView).start()
        }
        // Updated last because the branches above compare against the previous mode.
        scanType = type
    }


    //扫描二维码回调
    private val resultCallback = ScanCallback { result ->
        if (findViewById<CameraPreview>(R.id.cameraPreview) != null) {
            // Turns the flash off on each live decode, before the content is checked and possibly
            // opened.
            findViewById<CameraPreview>(R.id.cameraPreview).setFlash(false)
        }

        parseQrResult(result)
    }

    //相册选择
    private fun albumClick() {
        // Only checks the storage permission and never requests it. Without the permission, a
        // toast is shown and no picker opens.
        if (ActivityCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ToastUtil.showShort("本功能需要读取权限！")
            return
        }
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Anything other than a successful pick that carries a URI is dropped. In QR mode the
        // image is decoded locally. In the other modes it is resolved to a file path, shown and
        // sent to vm.scan, and if the path does not resolve, nothing happens.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.data != null) {
            val uri = data.data
            uri?.let {
                if(scanType == 2){  //识别二维码
                    recognitionLocation(it)
                }else{  //识别动物和植物
                    val imagePath = GetPathFromUri.getPath(this, it)
                    imagePath ?.let {
                        findViewById<CropView>(R.id.cropView).setFilePath(it)
                        findViewById<CropView>(R.id.cropView).visibility = View.VISIBLE
                        vm.scan(it, scanType)
                    }
                }
            }
        }
    }

    //二维码解析
    private fun recognitionLocation(uri: Uri) {
        // The path is stored in vm.scanUrl and shown before it is checked. The worker thread below
        // reports an empty or null path after the loading dialog has appeared.
        val path = GetPathFromUri.getPath(this, uri)
        vm.scanUrl = path
        findViewById<CropView>(R.id.cropView).setFilePath(path)
        findViewById<CropView>(R.id.cropView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.cropViewClose).visibility = View.VISIBLE
        showLoading("请稍后...")
        //耗时的操作，为了防止阻塞主线程，需要放到子线程中执行
        Thread {
            try {
                if (TextUtils.isEmpty(path)) {
                    runOnUiThread {
                        ToastUtil.showShort("获取图片失败！")
                        dismissLoading()
                    }
                    return@Thread
                }
                //解析二维码/条码
                val qrContent = QRUtils.getInstance().decodeQRcode(path)
                // The decoders are tried in order, each only when the one before returned empty
                // text: decodeQRcode, then decodeQRcodeByZxing, then decodeBarcode. The first
                // non-empty text is parsed on the UI thread.
                if (!TextUtils.isEmpty(qrContent)) {
                    runOnUiThread { recognitionLocationParse(qrContent) }
                } else {
                    //继续解析
                    val analyseWithZxing = QRUtils.getInstance().decodeQRcodeByZxing(path)
                    if (!TextUtils.isEmpty(analyseWithZxing)) {
                        runOnUiThread { recognitionLocationParse(analyseWithZxing) }
                    } else {
                        try {
                            val anylyseBar = QRUtils.getInstance().decodeBarcode(path)
                            if (!TextUtils.isEmpty(anylyseBar)) {
                                runOnUiThread { recognitionLocationParse(anylyseBar) }
                            } else {
                                runOnUiThread {
                                    ToastUtil.showShort("识别失败！")
                                    dismissLoading()
                                }
                            }
                        } catch (e: Exception) {
                            runOnUiThread {
                                ToastUtil.showShort("识别异常！")
                                dismissLoading()
                            }
                            e.printStackTrace()
                        }
                    }
                }
            } catch (ex: Exception) {
                // An exception from the first two decoders ends here. The barcode decoder has its
                // own catch, so every failure path dismisses the loading dialog.
                runOnUiThread {
                    ToastUtil.showShort("识别异常！")
                    dismissLoading()
                }
            }
        }.start()
    }

    /**
     * Wraps decoded album text in a ScanResult so that it takes the same path as a live scan. The
     * dialog is dismissed here because the worker thread leaves it open on success.
     */
    private fun recognitionLocationParse(qrcontent: String) {
        val result = ScanResult()
        dismissLoading()
        result.content = qrcontent
        result.type = 1
        parseQrResult(result)
    }

    /**
     * Content is logged first. Only text starting with http:, https: or the one custom scheme is
     * opened with ACTION_VIEW; anything else, or null content, is dropped without a message. For
     * example, a plain code such as "ABC123" is only logged.
     */
    private fun parseQrResult(result: ScanResult) {
        Logger.e("扫描结果：${result.content}")
        result.content ?.let {
            if (!it.startsWith("http:") && !it.startsWith("https:") && !it.startsWith("snssdk1128://")) return
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(result.content))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }
    }

    /**
     * Restarts the current mode's camera unless CropView is visible, so the camera stays stopped
     * while a captured or picked image is on screen.
     */
    override fun onResume() {
        super.onResume()
        if (scanType != 2 && findViewById<CropView>(R.id.cropView).visibility != View.VISIBLE) {
            findViewById<CameraView>(R.id.cameraView).start()
        }
        if (scanType == 2 && findViewById<CropView>(R.id.cropView).visibility != View.VISIBLE && findViewById<CameraPreview>(R.id.cameraPreview) != null) {
            findViewById<CameraPreview>(R.id.cameraPreview).setScanCallback(resultCallback)
            findViewById<CameraPreview>(R.id.cameraPreview).start()
        }
    }

    /**
     * Stops only the camera of the current mode. restartCamera stops the other camera on each mode
     * change.
     */
    override fun onPause() {
        super.onPause()
        if (scanType != 2) {
            findViewById<CameraView>(R.id.cameraView).stop()
        }
        if (scanType == 2 && findViewById<CameraPreview>(R.id.cameraPreview) != null) {
            findViewById<CameraPreview>(R.id.cameraPreview).stop()
        }
    }

    /**
     * Cancels the autofocus timer, then turns off the flash before stopping the live preview.
     * CameraView is not stopped here; in plant or animal mode, onPause stops it.
     */
    override fun onDestroy() {
        super.onDestroy()
        CameraThreadPool.cancelAutoFocusTimer()
        if (findViewById<CameraPreview>(R.id.cameraPreview) != null) {
            findViewById<CameraPreview>(R.id.cameraPreview).setFlash(false)
            findViewById<CameraPreview>(R.id.cameraPreview).stop()
        }
    }

    /**
     * Holds the last spacing between two fingers. Each move compares the new spacing with it and
     * then replaces it, so each move zooms one step in the direction of the pinch, whatever the
     * pinch's size.
     */
    private var oldDist = 1f
    /**
     * Pinch zoom runs only in QR mode. The event is always passed on to the superclass.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 二维码扫描时双指缩放
        if(scanType == 2){
            val action = event.action
            when (action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_POINTER_DOWN -> oldDist = QRUtils.getInstance().getFingerSpacing(event)
                MotionEvent.ACTION_MOVE -> if (event.pointerCount == 2) {
                    val newDist = QRUtils.getInstance().getFingerSpacing(event)
                    if (newDist > oldDist) {
                        findViewById<CameraPreview>(R.id.cameraPreview).handleZoom(true)
                    } else if (newDist < oldDist) {
                        findViewById<CameraPreview>(R.id.cameraPreview).handleZoom(false)
                    }
                    oldDist = newDist
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * This override is empty and does not call the superclass.
     */
    override fun setupTitleBar(titleBarView: TitleBar?) {
    }
}
