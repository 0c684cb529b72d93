/*
 * Screen for issuing a patrol task: the user picks assignees, title, deadline, content, an
 * optional location and optional attachments, and the task is then sent through
 * PatrolTaskViewModel. Child screens opened with request codes return their results through
 * onActivityResult, which fills personList/personIdList, mAddress with its coordinates, and
 * issueFileList, the list shown by the file adapter. Publishing validates the form and shows a
 * loading dialog. If any attachment resolves to a local file, the upload goes first and the
 * filesList observer calls releaseTask afterwards; otherwise releaseTask is called at once. The
 * taskReleaseStatus observer hides the loading dialog and closes the screen on success.
 */
package com.garmelix.forestranger.module_patrol.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.hjq.bar.TitleBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.garmelix.forestranger.module_base.adapter.IssueFileAdapter
import com.garmelix.forestranger.module_base.arcgis.maputil.CoordinateConvert
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseDbActivity
import com.garmelix.forestranger.module_base.bean.FileListBean
import com.garmelix.forestranger.module_base.bean.PoiSearchResult
import com.garmelix.forestranger.module_base.bean.UserListBean
import com.garmelix.forestranger.module_base.listener.FileDeleteListenerCallBack
import com.garmelix.forestranger.module_base.utils.GsonUtils
import com.garmelix.forestranger.module_base.utils.LocalFileUtil
import com.garmelix.forestranger.module_base.utils.PictureUtils
import com.garmelix.forestranger.module_base.utils.QMUIUtil
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_patrol.R
import com.garmelix.forestranger.module_patrol.databinding.PatrolActivityTaskIssueBinding
import com.garmelix.forestranger.module_patrol.viewmodel.PatrolTaskViewModel
import com.garmelix.forestranger.module_utils.DensityUtil
import java.io.File
import java.text.SimpleDateFormat

/**
 * 巡护下发任务
 * */
@Route(path = "/MODULE_PATROL/PATROL_TASK_ISSUE")
class PatrolTaskIssueActivity : BaseDbActivity<PatrolTaskViewModel, PatrolActivityTaskIssueBinding>(),
    FileDeleteListenerCallBack {
    /**
     * Value 1 selects the ranger wording in the missing-assignee toast; it is also sent as
     * contactType to the contact picker and as the first argument of releaseTask.
     */
    @Autowired(name = "patrolType")
    @JvmField var patrolType = 1 // 巡护类型
    /**
     * Created through ViewModelProvider with an AndroidViewModelFactory, so the publish handler
     * and both observers share one instance that survives configuration changes.
     */
    private val vm: PatrolTaskViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[PatrolTaskViewModel::class.java]
    }
    /**
     * Null until initView creates it.
     */
    private var mFileAdpater: IssueFileAdapter? = null
    override fun layoutId(): Int {
        return R.layout.patrol_activity_task_issue;
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(getString(R.string.patrol_task_issue))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        // Passes the task type to the layout's binding variable issueTaskType.
        mDatabind.issueTaskType = patrolType
        //文件列表
        mFileAdpater = IssueFileAdapter(this);
        // Registers this activity so that deleteCallBack removes the matching entry from
        // issueFileList.
        mFileAdpater?.setMDeleteListener(this)
        mDatabind.issueFileRlv.layoutManager = LinearLayoutManager(this)
        mDatabind.issueFileRlv.adapter = mFileAdpater
    }

    private fun initListener() {
        //选择地点
        findViewById<TextView>(R.id.issue_address).clickNoRepeat {
            // REQUEST_LOCATION_CODE routes the picked place to the location branch of
            // onActivityResult.
            ARouterUtils.build(this, "/MODULE_REPORT/REPORT_SELECTOR_LOCATION").navigation(REQUEST_LOCATION_CODE)
        }
        //选择地点
        findViewById<ImageView>(R.id.issue_address_arrow).clickNoRepeat {
            ARouterUtils.build(this, "/MODULE_REPORT/REPORT_SELECTOR_LOCATION").navigation(REQUEST_LOCATION_CODE)
        }
        //选人
        findViewById<TextView>(R.id.issue_person).clickNoRepeat {
            choosePerson()
        }
        //选人
        findViewById<ImageView>(R.id.issue_person_arrow).clickNoRepeat {
            choosePerson()
        }
        findViewById<TextView>(R.id.issue_addFile).clickNoRepeat {
            QMUIUtil.showBottomChooseFile(this)
        }
        //设置任务截止时间
        findViewById<TextView>(R.id.issue_endTime).clickNoRepeat {
            onYearMonthDayTime()
        }
        //设置任务截止时间
        findViewById<ImageView>(R.id.img_issue_endTime).clickNoRepeat {
            onYearMonthDayTime()
        }
        // Only updates the counter: typing "abc" shows "3/500", and clearing the text shows
        // "0/500". The 500 is not enforced here.
        mDatabind.issueContent.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable != null){
                    if (editable.toString().isNotEmpty()) {
                        mDatabind.issueContentTotal.text = "${editable.toString().length}/500"
                    }else{
                        mDatabind.issueContentTotal.text = "0/500"
                    }
                }

            }
        })
        //发布任务
        mDatabind.issueBtn.clickNoRepeat {
            // The checks run in a fixed order: assignees, title, deadline present, deadline in the
            // future, content. The first failure shows a toast and stops before any loading dialog
            // appears.
            if (personIdList.isEmpty()) {
                ToastUtil.showShort(if (patrolType == 1) "请选择护林员" else "请选择林长")
                return@clickNoRepeat
            }
            taskTitle = mDatabind.issueTitle.text.toString()
            if (TextUtils.isEmpty(taskTitle)) {
                ToastUtil.showShort("请输入任务标题")
                return@clickNoRepeat
            }
            if (TextUtils.isEmpty(cutOffTime)) {
                ToastUtil.showShort("请选择截止时间")
                return@clickNoRepeat
            }
            // The deadline is checked again here because a time that was in the future when picked
            // can pass while the form is still being filled.
            if (format.parse(cutOffTime).time <= System.currentTimeMillis()){
                ToastUtil.showShort("截止时间不能小于当前时间")
                return@clickNoRepeat
            }
            taskContent = mDatabind.issueContent.text.toString()
            if (TextUtils.isEmpty(taskContent)) {
                ToastUtil.showShort("请输入任务内容")
                return@clickNoRepeat
            }
            // Both the filesList observer and the taskReleaseStatus observer dismiss this dialog.
            showLoading(getString(R.string.base_issuing))
            // Attachments whose path cannot be resolved are skipped. If none resolve, execution
            // falls through and the task is released without an upload.
            if (issueFileList.isNotEmpty()){
                val uploadFiles = ArrayList<File>()
                for(fileBean in issueFileList) {
                    val path = PictureUtils.getUriPath(this, fileBean.fileUrl)
                    if (path != null) {
                        uploadFiles.add(File(path))
                    }
                }
                if (uploadFiles.isNotEmpty()){
                    // Returning here defers the release to the filesList observer once the upload
                    // finishes.
                    vm.uploadFile("patrol",uploadFiles)
                    return@clickNoRepeat
                }
            }
            // If no place was chosen, mAddress is null and both coordinates are 0.0.
            vm.releaseTask(patrolType, 2,personIdList,taskTitle,taskContent,cutOffTime, mAddress,mCurrentLatitude,mCurrentLongitude)
        }
        //文件上传列表
        vm.filesList.observe(this) {
            if (it == null || it.isEmpty()){
                dismissLoading()
                return@observe
            }
            vm.releaseTask(patrolType, 2,personIdList,taskTitle,taskContent,cutOffTime, mAddress,mCurrentLatitude,mCurrentLongitude)
        }
        // On false the screen stays open with the form unchanged, so the user can retry.
        vm.taskReleaseStatus.observe(this) {
            dismissLoading()
            if (it)
                finish()
        }
    }

    /**
     * 选人
     * */
    private fun choosePerson() {
        // The current selection is sent as JSON under "selectedContacts". The result comes back
        // under request code 8001.
        ARouterUtils.build(this, "/MODULE_CONTACT/CONTACT_LIST")
            .withInt("contactType", patrolType)
            .withInt("contactLimitNum", -1)
            .withString(
                "selectedContacts", GsonUtils.toJson(
                    personList
                )
            )
            .navigation(8001)
    }

    /**** 回调  ****/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled results, and results that carry no Intent, are ignored for every request code.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_LOCATION_CODE) {
                //选择地点回调
                val mPoiResult  = data.getParcelableExtra<PoiSearchResult>("addressResult")
                // A missing address becomes an empty string. The coordinates change only when a
                // location is present, so otherwise the previous values remain.
                mAddress = mPoiResult?.address?: ""//地点名称
                val lng = mPoiResult?.location
                if (lng != null) {
                    // Element 0 of the converted array is stored as the latitude and element 1 as
                    // the longitude.
                    val wgs84 = CoordinateConvert.bd092WGS(lng.latitude,lng.longitude)
                    mCurrentLatitude  = wgs84[0]
                    mCurrentLongitude = wgs84[1]
                }
                // A null address clears the label, even though mAddress holds "".
                findViewById<TextView>(R.id.issue_address).text = mPoiResult?.address
            } else if (requestCode == 8001) {
                //选人
                @Suppress("UNCHECKED_CAST") val chooseUser = data.getSerializableExtra("ContactsChoose") as ArrayList<UserListBean>?
                personList.clear()
                // Both lists are cleared first, so a new selection replaces the old one. An empty
                // or missing result leaves no assignees and clears the label.
                personIdList.clear()
                var chooseName = ""
                if (chooseUser != null && chooseUser.isNotEmpty()) {
                    // personList now refers to the returned list object itself.
                    personList = chooseUser
                    for (userBean in chooseUser) {
                        val name = userBean.name
                        // Blank names are skipped when building the label; users named "A", null
                        // and "B" give "A,B". Ids are collected separately, so a user without an
                        // id appears in the label but is not sent.
                        if (!name.isNullOrEmpty()){
                            if (chooseName.isEmpty()) {
                                chooseName = name
                            } else {
                                chooseName += "," + name
                            }
                        }
                        userBean.id?.let { personIdList.add(it) }

                    }
                    findViewById<TextView>(R.id.issue_person).text = chooseName
                }else{
                    findViewById<TextView>(R.id.issue_person).text = null
                }
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST){
                // Only the first item is checked for null and for a non-empty mimeType before the
                // whole batch is accepted.
                val selectList = PictureSelector.obtainMultipleResult(data)
                if (!selectList.isNullOrEmpty() && selectList[0] != null){
                    val mimeType = selectList[0].mimeType
                    if (!mimeType.isNullOrEmpty()){
                        for (localMedia in selectList) {
                            val path = PictureUtils.getLocalMediaPath(localMedia)
                            // Duplicates are detected by path. Items whose path is null skip this
                            // check and are always added.
                            if (path != null && issueFileList.any { it.fileUrl == path }) {
                                ToastUtil.showShort(localMedia.fileName + "文件已选择")
                                continue
                            }
                            // Media entries get 1 in the second position and the LocalMedia as the
                            // last argument. Document entries below use 0 there and carry the Uri
                            // instead.
                            val file = FileListBean(
                                true,
                                1,
                                null,
                                localMedia.fileName,
                                path,
                                null,
                                localMedia
                            )
                            issueFileList.add(file)
                        }
                        // Refreshes the adapter once per batch.
                        mFileAdpater?.setList(issueFileList)
                    }
                }
            } else if (requestCode == LocalFileUtil.CHOOSE_FILE_REQUEST){
                //文件选择
                val fileUrl: Uri? = data.data
                // An unresolved path or a missing file is ignored without any message.
                val path: String? = LocalFileUtil.getPath(this, fileUrl)
                if (path != null) {
                    val file = File(path)
                    if (file.exists()) {
                        if (issueFileList.isNotEmpty()){
                            for (cardDocument in issueFileList) {
                                if (cardDocument.fileUrl == path) {
                                    ToastUtil.showShort("文件已选择")
                                    // Returning here exits onActivityResult entirely, so the
                                    // duplicate is not added.
                                    return
                                }
                            }
                        }
                        val documentBean = FileListBean(
                            true,
                            0,
                            fileUrl,
                            file.name,
                            path,
                            path,
                            null
                        )
                        issueFileList.add(documentBean)
                        mFileAdpater?.setList(issueFileList)
                    }
                }

            }
        }
    }
    /**
     * Stored in fields so the filesList observer can release the task with the values captured at
     * click time.
     */
    var cutOffTime: String? = null
    var taskTitle: String? = null
    var taskContent: String? = null
    /**
     * Stays 0.0 unless a location result includes coordinates.
     */
    private var mCurrentLatitude = 0.0
    private var mCurrentLongitude = 0.0
    private var mAddress: String? = null
    /**
     * This code and the codes 8001, PictureConfig.CHOOSE_REQUEST and
     * LocalFileUtil.CHOOSE_FILE_REQUEST must stay distinct, or results reach the wrong branch.
     */
    private val REQUEST_LOCATION_CODE = 1001
    var personList =  ArrayList<UserListBean>()// 下发护林员
    /**
     * This list can be shorter than personList, because users without an id are left out.
     */
    var personIdList = ArrayList<String>()// 下发护林员
    /**
     * Holds the attachments: the adapter displays this list, and the publish handler and
     * deleteCallBack read and change it.
     */
    private var issueFileList: MutableList<FileListBean> = ArrayList()
    @SuppressLint("SimpleDateFormat")
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * Builds a new picker on every call and shows it as a dialog.
     */
    fun onYearMonthDayTime() {
        val picker = DatimePicker(this)
        val wheelLayout = picker.wheelLayout
        picker.setOnDatimePickedListener(OnDatimePickedListener { year, month, day, hour, minute, second ->
            val sYear = String.format("%04d-%02d-%02d", year, month, day)
            val sTime = String.format("%02d:%02d:%02d", hour, minute, second)
            val sDate = "$sYear $sTime"
            // A past pick is rejected with a toast, leaving cutOffTime and the label unchanged.
            if (format.parse(sDate).time <= System.currentTimeMillis()){
                ToastUtil.showShort("截止时间不能小于当前时间")
                return@OnDatimePickedListener
            }
            // The pick is remembered so that reopening the picker preselects it.
            dateTimeEntity = DatimeEntity()
            dateTimeEntity?.setDate(DateEntity.target(year, month, day))
            dateTimeEntity?.setTime(TimeEntity.target(hour, minute, second))
            cutOffTime = sDate
            findViewById<TextView>(R.id.issue_endTime).text = sDate
        })
        wheelLayout.setDateMode(0)
        wheelLayout.setTimeMode(1)
        // The range starts at the moment the picker opens, so time that passes before confirming
        // is caught by the check in the listener.
        wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10))
        wheelLayout.setDateLabel("年", "月", "日")
        wheelLayout.setTimeLabel("时", "分", "秒")
        wheelLayout.setTextSize(DensityUtil.sp2px(13))
        wheelLayout.setSelectedTextSize(DensityUtil.sp2px(14))
        // Reopening starts from the previous pick if there is one, otherwise from now.
        if (dateTimeEntity != null) {
            wheelLayout.setDefaultValue(dateTimeEntity!!)
        } else {
            wheelLayout.setDefaultValue(DatimeEntity.now())
        }
        picker.setBackgroundResource(R.drawable.bg_btn_8r_white_top)
        picker.show()
    }

    var dateTimeEntity: DatimeEntity? = null //任务截止时间

    /**** 删除附件 回调 ****/
    override fun deleteCallBack(position: Int, item: FileListBean) {
        // Positions outside the list are ignored. Only issueFileList is changed here.
        if (issueFileList.isNotEmpty() && position >= 0 && position < issueFileList.size) {
            issueFileList.removeAt(position)
        }
    }
}
