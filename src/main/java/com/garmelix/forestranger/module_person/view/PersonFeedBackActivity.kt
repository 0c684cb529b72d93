/*
 * Collects feedback text and up to three pictures, uploads the pictures first and then submits the
 * text together with the returned picture URLs. Tapping confirm checks the text and clears the
 * three URL fields. If pictures are selected, it resolves them to files and asks the view model to
 * upload them. The filesList observer copies the results into the URL fields and calls
 * submitFeedback. With no pictures, submitFeedback is called at once. The picture grid always
 * lists the current selection followed by one blank LocalMedia, and each picker result replaces
 * selectList as a whole.
 */
package com.garmelix.forestranger.module_person.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.garmelix.forestranger.module_base.adapter.FileAdapter
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.listener.LocalMediaDeleteListenerCallBack
import com.garmelix.forestranger.module_base.manage.FullyGridLayoutManager
import com.garmelix.forestranger.module_base.utils.GlideEngine
import com.garmelix.forestranger.module_base.utils.PictureUtils
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_person.R
import com.garmelix.forestranger.module_person.viewmodel.PersonFeedBackViewModel
import kotlinx.android.synthetic.main.person_activity_feed_back.*
import java.io.File

@Route(path = "/MODULE_PERSON/FEED_BACK")
class PersonFeedBackActivity : BaseActivity<PersonFeedBackViewModel>(), LocalMediaDeleteListenerCallBack {

    /**
     * Created lazily on first access through an AndroidViewModelFactory scoped to this activity;
     * the observers registered in initListener are the first to touch it.
     */
    private val vm: PersonFeedBackViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(PersonFeedBackViewModel::class.java)
    }
    /**
     * Read from the input only when confirm is tapped, so text typed while an upload is running is
     * not part of that submission.
     */
    private var suggestContent: String? = null
    /**
     * Pictures in picker order; passed back to the picker as the preselection, replaced by each
     * picker result and shrunk by deleteCallBack.
     */
    private var selectList: MutableList<LocalMedia> = mutableListOf()
    /**
     * Cap handed to the picker; it equals the number of URL fields that the upload observer can
     * fill.
     */
    private var maxSelectNum: Int = 3
    private var mFileAdpater: FileAdapter? = null
    /**
     * Filled from the upload result by index; a field left null is sent as null.
     */
    private var filePath: String? = null // 反馈图片第一张
    private var filePathTwo: String? = null // 反馈图片第二张
    private var filePathThree: String? = null // 反馈图片第三张

    override fun layoutId(): Int {
        return R.layout.person_activity_feed_back
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.apply {
            setTitle(getString(R.string.person_feed_back))
            setRightTitle(getString(R.string.person_feed_back_right_title))
            setRightColor(getColor(R.color.white))
            setRightSize(1, 14f)
            // Left closes this screen, right opens the records list, and a click on the title does
            // nothing.
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(view: View?) {
                    finish()
                }

                override fun onTitleClick(view: View?) {

                }

                override fun onRightClick(view: View?) {
                    // Opens the route declared by PersonFeedBackRecordsActivity.
                    ARouterUtils.build(this@PersonFeedBackActivity, "/MODULE_PERSON/FEED_BACK_RECORDS").navigation()
                }

            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Listeners are registered before the grid is built, which also creates the view model
        // through the observers.
        initListener()
        initRecyclePicture()
    }

    private fun initListener() {
        edContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.toString().isNotEmpty()) {
                        // Counter of typed characters, e.g. 12 characters show "12/500"; this
                        // watcher only displays the count and does not cut the text.
                        tvNum.text = "${it.toString().length}/500"
                    } else {
                        tvNum.text = "0/500"
                    }
                }
            }

        })
        tvConfirm.clickNoRepeat {
            suggestContent = edContent.text.toString()
            // An empty text stops here before any upload, so pictures cannot be sent without text.
            if (suggestContent.isNullOrEmpty()) {
                ToastUtil.showShort("请输入反馈内容")
                return@clickNoRepeat
            }
            // Picture fields of an earlier attempt are cleared, so a removed picture is not sent.
            filePath = null
            filePathTwo = null
            filePathThree = null
            // With pictures, the submission waits for the upload result that reaches the filesList
            // observer below.
            if (selectList.isNotEmpty()) {
                uploadFile()
                return@clickNoRepeat
            }
            submitFeedback() // 调用提交接口
        }
        // The first three uploaded results fill the three picture fields by index, and any further
        // entries are ignored. Submission runs on every emission, so an empty or null result still
        // sends the text on its own.
        vm.filesList.observe(this) {
            if (!it.isNullOrEmpty()) {
                it.forEachIndexed { index, bean ->
                    run {
                        when (index) {
                            // Example: two URLs returned fill filePath and filePathTwo, while
                            // filePathThree keeps the null set on the click.
                            0 -> filePath = bean.url
                            1 -> filePathTwo = bean.url
                            2 -> filePathThree = bean.url
                        }
                    }
                }
            }
            submitFeedback()
        }
        vm.mUpdateStatus.observe(this) {
            // Only status 100 shows the toast and closes the screen; any other value leaves the
            // screen open without a message.
            if (it == 100) {
                ToastUtil.showShort("反馈成功")
                finish()
            }
        }
    }

    /**
     * 初始化图片选择列表
     */
    private fun initRecyclePicture() {
        rv.let {
            // Three columns; nested scrolling is turned off so the grid does not scroll on its
            // own.
            it.layoutManager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
            it.isNestedScrollingEnabled = false
            mFileAdpater = FileAdapter(this, object : FileAdapter.ChooseFileListener {
                override fun chooseFileCallBack() {
                    // Images only, with the current selection preselected and at most maxSelectNum
                    // picks; the result comes back through onActivityResult.
                    PictureSelector.create(this@PersonFeedBackActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(com.garmelix.forestranger.module_base.R.style.picture_WeChat_style) // 设置相册Theme样式
                        .selectionMedia(selectList)
                        .maxSelectNum(maxSelectNum) //选择图片数
                        .imageSpanCount(4) //每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)
                        .videoMaxSecond(60)
                        .compress(true)
                        .minimumCompressSize(100) //小于多少kb的图片不压缩
                        .recordVideoSecond(30) //30秒
                        .previewImage(true)
                        .videoQuality(1)
                        .isCamera(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                }

            })
            mFileAdpater?.layoutWidth = 1
            mFileAdpater?.deleteFileListener = this
            it.adapter = mFileAdpater
            // Starts with one blank entry and no pictures, the same trailing blank that
            // onActivityResult appends after every pick.
            mFileAdpater?.setList(ArrayList<LocalMedia>().apply {
                add(LocalMedia())
            })
            mFileAdpater?.notifyDataSetChanged()
        }
    }

    private fun openImageSelector() {
        PictureSelector
            .create(this)
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.picture_WeChat_style) // 设置相册Theme样式
            .selectionData(selectList)
            .isWithVideoImage(true)
            .maxSelectNum(maxSelectNum) //选择图片数
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isEnablePreviewAudio(true)
            .imageSpanCount(4) //每行显示个数
            .selectionMode(PictureConfig.MULTIPLE)
            .videoMaxSecond(60)
            .isCompress(true)
            .minimumCompressSize(100) //小于多少kb的图片不压缩
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .recordVideoSecond(30) //30秒
            .imageEngine(GlideEngine.createGlideEngine())
            .videoQuality(1)
            .isCamera(true)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns another result code and leaves the selection and grid
        // unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectListPic: MutableList<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                    // The picker received selectList as its preselection, so its result replaces
                    // the list instead of adding to it. Example: two pictures give the grid list
                    // [a, b, blank].
                    selectList = selectListPic
                    val dataListPic = mutableListOf<LocalMedia>()
                    if (!selectList.isNullOrEmpty()) {
                        dataListPic.addAll(selectList)
                    }
                    dataListPic.add(LocalMedia())
                    mFileAdpater?.setSelectedImageList(selectListPic)
                    mFileAdpater?.setList(dataListPic)
                    mFileAdpater?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * 文件上传
     */
    private fun uploadFile() {
        val fileList: MutableList<File> = mutableListOf()
        if (!selectList.isNullOrEmpty()) {
            selectList.forEach { localMedia ->
                run {
                    // Each picture is resolved to a file path, and a picture whose path resolves
                    // to null is dropped. The file list can then be shorter than the selection,
                    // and the later pictures move up to the lower URL fields.
                    val contentUrl: String? = PictureUtils.getUriPath(this, PictureUtils.getLocalMediaPath(localMedia))
                    contentUrl?.let { fileList.add(File(it)) }
                }
            }
        }
        // 上传文件
        if (fileList.isNotEmpty()) {
            vm.uploadFile(fileList)
        } else {
            // If no picture resolved to a path, the text is submitted on its own.
            submitFeedback()
        }
    }

    /**
     * 提交反馈
     */
    private fun submitFeedback() {
        // Sends the text and the three URL fields; the fields are null wherever no upload result
        // filled them.
        vm.submitFeedback(suggestContent, filePath, filePathTwo, filePathThree)
    }

    override fun deleteCallBack(position: Int, media: LocalMedia) {
        // Indexes selectList by the adapter position; a position at or past its size, such as the
        // trailing blank's, is ignored.
        if (!selectList.isNullOrEmpty() && position < selectList.size) {
            selectList.removeAt(position)
        }
    }

}
