/*
 * Shows one patch record as grouped attribute sections with a photo grid, and lets the user switch
 * into an editing mode and submit changes. On start it loads a key-to-label map from a bundled
 * JSON asset and cached dictionaries from MMKV. If no dictionaries are cached it fetches them
 * first and only then requests the detail, so dictionary codes can be turned into names when the
 * detail arrives. Edits arrive through attributeEdit and collect in editAttributes. The title-bar
 * submit uploads any picked photos first, writes the returned URLs into picUrl, then submits;
 * success posts event 6001 with objectId and closes the screen.
 */
package com.garmelix.forestranger.module_gather.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.google.gson.reflect.TypeToken
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.adapter.FileAdapter
import com.garmelix.forestranger.module_base.base.BaseDbActivity
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.event.TypeContentEvent
import com.garmelix.forestranger.module_base.listener.LocalMediaDeleteListenerCallBack
import com.garmelix.forestranger.module_base.manage.FullyGridLayoutManager
import com.garmelix.forestranger.module_base.utils.GsonUtils
import com.garmelix.forestranger.module_base.utils.PictureUtils
import com.garmelix.forestranger.module_base.utils.QMUIUtil
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_base.view.LinearItemDecoration
import com.garmelix.forestranger.module_gather.GatherAttributeEditListener
import com.garmelix.forestranger.module_gather.R
import com.garmelix.forestranger.module_gather.adapter.GatherAttributesListAdapter
import com.garmelix.forestranger.module_gather.bean.DictionaryBean
import com.garmelix.forestranger.module_gather.bean.GatherAttributeBean
import com.garmelix.forestranger.module_gather.bean.GatherAttributesListBean
import com.garmelix.forestranger.module_gather.bean.GatherDictionarys
import com.garmelix.forestranger.module_gather.bean.GatherFigureDetailObservable
import com.garmelix.forestranger.module_gather.databinding.GatherActivityFigureDetailBinding
import com.garmelix.forestranger.module_gather.viewmodel.GatherViewModel
import com.garmelix.forestranger.module_utils.CacheUtil
import com.garmelix.forestranger.module_utils.GsonUtil
import java.io.File

/**
 * objectId and editStatus are the two fields the companion injector class fills from the launching
 * intent's extras.
 */
@Route(path = "/MODULE_GATHER/GATHER_FIGURE_DETAIL")
class GatherFigureDetailActivity : BaseDbActivity<GatherViewModel, GatherActivityFigureDetailBinding>(), GatherAttributeEditListener,
    LocalMediaDeleteListenerCallBack {
    /**
     * Shows the grouped attribute sections built in the detailBean observer; this activity is
     * passed in as both constructor arguments.
     */
    private var mAdpater: GatherAttributesListAdapter? = null
    private var mFileAdpater: FileAdapter? = null
    /**
     * Dictionaries grouped by typeId, each holding code/name entries; parseDictionarys searches
     * them. Stays null until read from the cache or delivered by the view model.
     */
    var gatherDictionarys: ArrayList<GatherDictionarys>? = null
    /**
     * Maps an attribute key to its display label, parsed from the asset JSON. Every row built in
     * the detail observer reads it with !!, so it must be loaded before detailBean emits.
     */
    var attributeKeys: HashMap<String, String>? = null
    /**
     * 0 means view-only and 1 means editing. The tvSurvey tap or the intent extra sets it, and it
     * is copied into detailObservable for the layout.
     */
    @JvmField
    var editStatus = 0

    @JvmField
    var objectId: String? = null
    /**
     * Every call and observer in this screen goes through this one instance, which is created on
     * first use.
     */
    private val vm by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
            .get(GatherViewModel::class.java)
    }
    /**
     * Changed fields keyed by attribute key. The detail observer always puts panNoTb here, so a
     * map holding only that key counts as unedited in the submit check.
     */
    var editAttributes = HashMap<String, String>()
    /**
     * Photos picked on the device and not yet uploaded. A picker result replaces the whole list,
     * and the list is handed back to the selector as the preselection.
     */
    var selectedImage: MutableList<LocalMedia> = mutableListOf()
    companion object {
        // A single instance shared through the companion object. It is recreated on every initView
        // and bound to the layout to expose editStatus.
        var detailObservable: GatherFigureDetailObservable? = null
    }
    override fun layoutId() = R.layout.gather_activity_figure_detail

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(getString(R.string.gather_figure_detail))
    }

    /**
     * The observers are registered in initListener before any request is made below, so the
     * dictionary and detail replies are never missed.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initRecyclerView()
        initListener()
        detailObservable = GatherFigureDetailObservable()
        // Starts in view mode. updateUIToSurvey later copies the activity's editStatus into this
        // object.
        detailObservable!!.editStatus = 0
        var json = GsonUtil.loadJsonFileToString(this, "gather_figure_structure_table_map.json")
        if(!json.isNullOrEmpty())
            attributeKeys = GsonUtils.fromJson<HashMap<String, String>>(
                json,
                object : TypeToken<HashMap<String, String>>() {}.type
            )
        // Dictionaries are cached as a JSON array under the key "array_figure".
        var gatherDictionarysStr = CacheUtil.getMMKV().decodeString("array_figure")
        if(!gatherDictionarysStr.isNullOrEmpty())
            gatherDictionarys = GsonUtils.fromJson<ArrayList<GatherDictionarys>>(
                gatherDictionarysStr,
                object : TypeToken<ArrayList<GatherDictionarys>>() {}.type
            )
        var sDesc = getString(R.string.base_httping)
        showLoading(sDesc)
        // With no dictionaries, the gatherDictionarys observer requests the detail once the fetch
        // returns. Either path ends in the detailBean observer, which dismisses the loading
        // dialog.
        if(gatherDictionarys.isNullOrEmpty())
            vm.getGatherDictionarys(true)
        else
            vm.getFigureDetail(objectId)
    }

    private fun initRecyclerView() {
        mAdpater = GatherAttributesListAdapter(this, this)
        findViewById<RecyclerView>(R.id.rlv).setLayoutManager(LinearLayoutManager(this))
        val linearItemDecoration: LinearItemDecoration = LinearItemDecoration.Builder(this)
            .setSpan(R.dimen.d_dp_1)
            .setColorResource(R.color.white)
            .setShowLastLine(true)
            .build()
        findViewById<RecyclerView>(R.id.rlv).addItemDecoration(linearItemDecoration)
        findViewById<RecyclerView>(R.id.rlv).setAdapter(mAdpater)
        mAdpater?.setEmptyView(R.layout.view_error_layout)

        // picExpandStatus toggles between 0 and 1 on each tap of the photo header, collapsing and
        // expanding the photo section through data binding.
        mDatabind.picExpandStatus = 0
        mDatabind.layoutPic.layoutParent.clickNoRepeat {
            mDatabind.apply {
                picExpandStatus = if(picExpandStatus == 0) 1 else 0
            }
        }
        // Four-column grid. Nested scrolling is disabled so the grid scrolls with the page instead
        // of on its own.
        val layoutManager = FullyGridLayoutManager(
            this@GatherFigureDetailActivity, 4,
            GridLayoutManager.VERTICAL, false
        )
        findViewById<RecyclerView>(R.id.picRlv).setLayoutManager(layoutManager)
        findViewById<RecyclerView>(R.id.picRlv).setNestedScrollingEnabled(false)
        mFileAdpater = FileAdapter(this@GatherFigureDetailActivity, object: FileAdapter.ChooseFileListener{
            // Tapping the add slot opens the image selector with selectedImage preselected. The
            // picked list comes back in onActivityResult.
            override fun chooseFileCallBack() {
                QMUIUtil.openImageSelector(this@GatherFigureDetailActivity, PictureMimeType.ofImage(), selectedImage)
            }
        })
        mFileAdpater?.setDeleteFileListener(this@GatherFigureDetailActivity)
        mFileAdpater?.apply {
            findViewById<RecyclerView>(R.id.picRlv).adapter = this
        }
    }

    fun initListener(){
        findViewById<TextView>(R.id.tvSurvey).clickNoRepeat {
            // Only switches from view mode to editing; later taps while already editing do
            // nothing.
            if(editStatus == 0){
                editStatus = 1
                updateUIToSurvey()
            }
        }
        // Receives the result of the photo upload. The URLs are joined with commas, so two files
        // a.jpg and b.jpg give "a.jpg,b.jpg". An empty result only hides the loading dialog and
        // nothing is submitted.
        vm.filesList.observe(this) {
            if(!it.isNullOrEmpty()){
                var picUrl: String? = null
                it.forEach { file ->
                    picUrl = if(picUrl.isNullOrEmpty()) file.url else "$picUrl,${file.url}"
                }
                (editAttributes as MutableMap<String?, String?>).put("picUrl", picUrl)
                submit()
            }else{
                dismissLoading()
            }
        }
        // On failure the dialog is hidden and the screen stays open, keeping the entered edits for
        // another try.
        vm.submitStatus.observe(this){
            dismissLoading()
            if(it){
                RxBus.getDefault().post(TypeContentEvent(6001, objectId))
                finish()
            }
        }
        // Runs only after the dictionary fetch started in initView; the detail request waits here
        // so parseDictionarys can find the codes.
        vm.gatherDictionarys.observe(this) {
            gatherDictionarys = it
            vm.getFigureDetail(objectId)
        }
        vm.detailBean.observe(this) {
            dismissLoading()
            it?.apply {
                (editAttributes as MutableMap<String?, String?>).put("panNoTb", panNoTb)
                mDatabind.detailBean = it
                var list = ArrayList<GatherAttributesListBean>()

                // Arguments are label, key, code, value, options and editable flag. Plain rows
                // pass null code and options. Rows from parseDictionarys carry the dictionary code
                // plus its options for selection.
                var basicAttributes = ArrayList<GatherAttributeBean>().apply {
                    add(GatherAttributeBean(attributeKeys!!["panNoTb"], "panNoTb", null, panNoTb, null, false))
                    add(GatherAttributeBean(attributeKeys!!["bctbNo"], "bctbNo", null, bctbNo, null, false))
                    add(GatherAttributeBean(attributeKeys!!["sheng"], "sheng", sheng, shengName, null, false))
                    add(GatherAttributeBean(attributeKeys!!["xian"], "xian", xian, xianName, null, false))
                    add(GatherAttributeBean(attributeKeys!!["xiang"], "xiang", xiang, xiangName, null, false))
                    add(GatherAttributeBean(attributeKeys!!["cun"], "cun", cun, cunName, null, false))
                    add(GatherAttributeBean(attributeKeys!!["linYeJu"], "linYeJu", null, linYeJu, null, false))
                    add(GatherAttributeBean(attributeKeys!!["linChang"], "linChang", null, linChang, null, false))
                    add(GatherAttributeBean(attributeKeys!!["linBan"], "linBan", null, linBan, null, false))
                    add(GatherAttributeBean(attributeKeys!!["gpsX"], "gpsX", null, gpsX, null, false))
                    add(GatherAttributeBean(attributeKeys!!["gpsY"], "gpsY", null, gpsY, null, false))
                    add(GatherAttributeBean(attributeKeys!!["mianJi"], "mianJi", null, mianJi, null, false))
                    add(parseDictionarys("BHYY", "panBhyy", panBhyy, true))
                }
                list.add(GatherAttributesListBean("基本信息", basicAttributes, 0))
                var gatherAttributes = ArrayList<GatherAttributeBean>().apply {
                    add(GatherAttributeBean(attributeKeys!!["xiaoban"], "xiaoban", null, xiaoban, null, false))
                    add(parseDictionarys("DI_LEI", "gtDl", gtDl, true))
                    add(parseDictionarys("BHYY","hsBhyy", hsBhyy, true))
                    add(GatherAttributeBean(attributeKeys!!["hsxbh"], "hsxbh", null, hsxbh, null, false))
                    add(GatherAttributeBean(attributeKeys!!["ldgldw"], "ldgldw", null, ldgldw, null,
                        true
                    ))
                    add(parseDictionarys("BHSD", "bhsd", bhsd, true))
                    add(GatherAttributeBean(attributeKeys!!["gtMj"], "gtMj", null, gtMj, null, true))
                    add(parseDictionarys("DI_LEI", "xzDiLei", xzDiLei, true))
                }
                list.add(GatherAttributesListBean("核实情况", gatherAttributes, 0))
                var project = ArrayList<GatherAttributeBean>().apply {
                    add(GatherAttributeBean(attributeKeys!!["xmmc"], "xmmc", null, xmmc, null, true))
                }
                list.add(GatherAttributesListBean("项目名称", project, 0))
                var usedForest = ArrayList<GatherAttributeBean>().apply {
                    add(parseDictionarys("XMYT", "xmyt", xmyt, true))
                    add(GatherAttributeBean(attributeKeys!!["shWh"], "shWh", null, shWh, null, false))
                    add(GatherAttributeBean(attributeKeys!!["shNd"], "shNd", null, shNd, null, false))
                    add(GatherAttributeBean(attributeKeys!!["shMj"], "shMj", null, shMj, null, false))
                    add(GatherAttributeBean(attributeKeys!!["sjMj"], "sjMj", null, sjMj, null, true))
                    add(GatherAttributeBean(attributeKeys!!["zrbhdMj"], "zrbhdMj", null, zrbhdMj, null, true))
                    add(GatherAttributeBean(attributeKeys!!["zrbhdMc"], "zrbhdMc", null, zrbhdMc, null, true))
                    add(parseDictionarys("BH_DJ", "zrbhdJb", zrbhdJb, true))
                    add(parseDictionarys("SYLDXZ", "syldxz", syldxz, true))
                }
                list.add(GatherAttributesListBean("建设项目使用林地", usedForest, 0))
                var onePicFactor = ArrayList<GatherAttributeBean>().apply {
                    // These rows leave canEdit at its default false, so this whole section stays
                    // read-only even in editing mode.
                    add(parseDictionarys("DI_LEI", "qdiLei", qdiLei))
                    add(parseDictionarys("DI_LEI", "rdDiLei", rdDiLei))
                    add(parseDictionarys("SEN_LIN_LB", "qsenLLb", qsenLLb))
                    add(parseDictionarys("BH_DJ", "qgjgylDj", qgjgylDj))
                    add(parseDictionarys("SHI_QUAN_D", "qshiQuD", qshiQuD))
                    add(parseDictionarys("QI_YUAN", "qqiYuan", qqiYuan))
                }
                list.add(GatherAttributesListBean("前期“一张图”因子", onePicFactor, 0))
                var tmpInfo = ArrayList<GatherAttributeBean>().apply {
                    add(parseDictionarys("FZQK", "fzqk", fzqk))
                    add(GatherAttributeBean(attributeKeys!!["cfzh"], "cfzh", null, cfzh, null, false))
                    add(GatherAttributeBean(attributeKeys!!["sjMj"], "sjMj", null, sjMj, null, false))
                    add(GatherAttributeBean(attributeKeys!!["sjxj"], "sjxj", null, sjxj, null, false))
                    add(GatherAttributeBean(attributeKeys!!["sjzs"], "sjzs", null, sjzs, null, false))
                    add(GatherAttributeBean(attributeKeys!!["czmj"], "czmj", null, czmj, null, false))
                    add(GatherAttributeBean(attributeKeys!!["czxj"], "czxj", null, czxj, null, false))
                    add(GatherAttributeBean(attributeKeys!!["czzs"], "czzs", null, czzs, null, false))
                    add(GatherAttributeBean(attributeKeys!!["wzmj"], "wzmj", null, wzmj, null, false))
                    add(GatherAttributeBean(attributeKeys!!["wzxj"], "wzxj", null, wzxj, null, false))
                    add(GatherAttributeBean(attributeKeys!!["wzzs"], "wzzs", null, wzzs, null, false))
                }
                list.add(GatherAttributesListBean("林木采伐", tmpInfo, 0))
                var survey = ArrayList<GatherAttributeBean>().apply {
                    add(GatherAttributeBean(attributeKeys!!["beizhu"], "beizhu", null, beizhu, null, true))
                    add(GatherAttributeBean(attributeKeys!!["dcry"], "dcry", null, dcry, null, true))
                    add(GatherAttributeBean(attributeKeys!!["dcdw"], "dcdw", null, dcdw, null, true))
                    add(GatherAttributeBean(attributeKeys!!["dcrq"], "dcrq", null, dcrq, null, true))
                }
                list.add(GatherAttributesListBean("调查信息", survey, 0))
                mAdpater?.setList(list)
                // Existing photos are stored as one comma-separated picUrl. Each part becomes a
                // LocalMedia whose path is the preview base URL plus the part and whose realPath
                // is the raw part. Server photos are marked as not deletable.
                var files = mutableListOf<LocalMedia>()
                if(!picUrl.isNullOrEmpty()){
                    val strArr: List<String> = picUrl!!.split(",")
                    if(strArr.isNotEmpty()){
                        strArr.forEach {
                            var li = LocalMedia()
                            li.setPath(Constants.BASE_URL_API_FILEPREVIEW+it)
                            li.setRealPath(it)
                            li.setMimeType("image")
                            files.add(li)
                        }
                        mFileAdpater?.setCanDelete(false)
                    }
                }
                // When picUrl is empty the grid gets an empty list; updateUIToSurvey later adds an
                // add slot if editing starts.
                mFileAdpater?.setSelectedImageList(files)
                mFileAdpater?.setList(files)
                // Editing requested through the intent takes effect only when the record reports
                // canSubmit true; otherwise the screen stays view-only until tvSurvey is tapped.
                if(editStatus == 1 && canSubmit != null && canSubmit == true){
                    updateUIToSurvey()
                }
                mDatabind.detailObservable = detailObservable
            }
        }
    }

    // Looks up the dictionary of the given type and resolves the code to its display name.
    private fun parseDictionarys(typeId: String, attributeKey: String, code: String?, canEdit: Boolean = false): GatherAttributeBean {
        // Takes the first dictionary whose typeId matches and scans its entries for one equal to
        // code. options is that dictionary's whole list even when no entry matches. value stays
        // null when there are no dictionaries, no matching typeId or no matching code. For
        // example, typeId "DI_LEI" with a code present in that list yields the matching entry's
        // name as value.
        var options: ArrayList<DictionaryBean>? = null
        var value: String? = null
        if(!gatherDictionarys.isNullOrEmpty()){
            for (i in gatherDictionarys!!) {
                if(i.typeId == typeId){
                    options = i.sysXbDicList
                    if(!options.isNullOrEmpty())
                        for (lb in options!!) {
                            if(lb.code == code){
                                value = lb.name
                                break
                            }
                        }
                    // Stops at the first dictionary with this typeId, whether or not the code was
                    // found in it.
                    break
                }
            }
        }
        // The label still comes from attributeKeys, so a key missing there gives a null label.
        return GatherAttributeBean(attributeKeys!![attributeKey], attributeKey, code, value, options, canEdit)
    }

    private fun updateUIToSurvey() {
        // Copies the activity's editing flag to the shared observable the layout is bound to.
        detailObservable!!.editStatus = editStatus
        titleBarView?.apply {
            setRightTitle(getString(R.string.gather_submit))
            setRightColor(Color.WHITE)
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(view: View?) {
                    finish()
                }

                override fun onTitleClick(view: View?) {
                }

                override fun onRightClick(view: View?) {
                    // With nothing changed, editAttributes holds only panNoTb. If no photo is
                    // picked either, a toast is shown and nothing is sent.
                    if(editAttributes.keys.all { it == "panNoTb" } && selectedImage.isEmpty()){
                        ToastUtil.showShort(getString(R.string.gather_edit_input))
                        return
                    }
                    var msg = getString(R.string.base_submit)
                    showLoading(msg)
                    // Picked photos are resolved to local file paths, and any with no resolvable
                    // path are skipped. If at least one file remains, the upload runs and the
                    // filesList observer calls submit afterwards. If none remain, the edits are
                    // submitted with no new pictures.
                    if(selectedImage.isNotEmpty()){
                        var list = ArrayList<File>()
                        selectedImage.forEach {
                            var realPath = PictureUtils.getLocalMediaPath(it)
                            var path = PictureUtils.getUriPath(this@GatherFigureDetailActivity, realPath)
                            if (path != null) {
                                list.add(File(path))
                            }
                        }
                        if(list.isNotEmpty()){
                            vm.uploadFile("polygon", list)
                            return
                        }
                    }
                    submit()
                }
            })
        }
        // With no photos yet, a single blank LocalMedia acts as the add slot and deletion is
        // enabled. Existing server photos are left as they are and stay non-deletable.
        var files = mFileAdpater?.data
        if(files.isNullOrEmpty()){
            mFileAdpater?.setCanDelete(true)
            var li = LocalMedia()
            var list = mutableListOf<LocalMedia>()
            list.add(li)
            mFileAdpater?.setList(list)
        }
    }

    private fun submit(){
        // Sends the patch id and the collected edits. The outcome arrives through the submitStatus
        // observer.
        vm.submitGather(objectId, editAttributes as HashMap<String, String?>)
    }

    override fun attributeEdit(key: String?, value: String?) {
        (editAttributes as MutableMap<String?, String?>).put(key, value)
    }

    override fun deleteCallBack(position: Int, media: LocalMedia) {
        // Only the local pick list is changed; a position at or past its size is ignored. The
        // FileAdapter is expected to update its own displayed rows.
        if(selectedImage.isNotEmpty() && position < selectedImage.size){
            selectedImage.removeAt(position)
            mFileAdpater?.setSelectedImageList(selectedImage)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful picker results are handled. The whole list is accepted or rejected based
        // on the first item: it is kept only when PictureMimeType.getMimeType of that item's mime
        // type returns 1.
        if (resultCode == Activity.RESULT_OK && data != null) {
            var isSelectedImage = false
            when (requestCode) {
                // image picker result
                PictureConfig.CHOOSE_REQUEST -> {
                    var list = PictureSelector.obtainMultipleResult(data)
                    if (!list.isNullOrEmpty() && list[0] != null) {
                        if(!list[0].mimeType.isNullOrEmpty()){
                            if(PictureMimeType.getMimeType(list[0].mimeType) == 1){
                                isSelectedImage = true
                                selectedImage = list
                            }
                        }
                    }
                }
            }
            if(isSelectedImage){
                // The grid is rebuilt as the picked photos followed by one blank trailing
                // LocalMedia that serves as the add slot.
                var files = mutableListOf<LocalMedia>()
                if(!selectedImage.isNullOrEmpty())
                    files.addAll(selectedImage)
                var li = LocalMedia()
                files.add(li)
                mFileAdpater?.apply {
                    setSelectedImageList(this@GatherFigureDetailActivity.selectedImage)
                    setList(files)
                    notifyDataSetChanged()
                }
            }
        }
    }

}
