/*
 * Shows a single announcement and handles the reader's receipt for it. At start it asks the view
 * model for the detail by announceId and sends replyAnnounce with status 1 for receiptNoticeId,
 * which this screen only logs as read. The dataDetail observer fills the title, the time, the
 * receipt views and the HTML body. The reply button opens a confirm dialog that sends status 2,
 * and when mReplayStatus reports 2 the screen finishes with RESULT_OK. announceId and
 * receiptNoticeId must be set before initView, because both requests read them.
 */
package com.garmelix.forestranger.module_home.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.pelrilia.afmvvmlibrary.ext.view.visibleOrGone
import com.blankj.utilcode.util.LogUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_base.utils.X5WebViewUtil
import com.garmelix.forestranger.module_base.view.dialog.CommonIOSDialog
import com.garmelix.forestranger.module_home.R
import com.garmelix.forestranger.module_home.viewmodel.HomeAnnounceDetailViewModel
import kotlinx.android.synthetic.main.home_activity_announce_detail.*

@Route(path = "/MODULE_HOME/ANNOUNCE_DETAIL")
class HomeAnnounceDetailActivity : BaseActivity<HomeAnnounceDetailViewModel>() {
    private val vm by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
            .get(HomeAnnounceDetailViewModel::class.java)
    }
    // Kept so the dialog's own click handler can dismiss it. It is cleared after either button.
    private var dialog: CommonIOSDialog? = null

    @JvmField
    var announceId: String? = ""
    @JvmField
    var receiptNoticeId: String? = ""
    override fun layoutId(): Int = R.layout.home_activity_announce_detail

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.title = getString(R.string.home_announce_detail)
        titleBarView?.setOnTitleBarListener(object :OnTitleBarListener {
            // Back always returns RESULT_OK, so the list reloads even when nothing changed.
            override fun onLeftClick(v: View?) {
                setResult(Activity.RESULT_OK)
                finish()
            }
            override fun onRightClick(v: View?) {}
            override fun onTitleClick(v: View?) {}
        })

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        X5WebViewUtil.initWebView(this, x5WebView)
        initListener()
        vm.getAnnounceDetail(announceId)
        // Status 1 marks the notice as read. The status observer only logs this case.
        vm.replyAnnounce(receiptNoticeId, 1)
    }



    private fun initListener() {
        layoutReplyBtn.clickNoRepeat {
            // Compares against the label the detail observer sets at 206. Before the detail
            // arrives, the text is whatever the layout holds.
            if (tvReplay.text == "不需要回执") {
                ToastUtil.showLong("当前公告不需要回执")
                return@clickNoRepeat
            }
            showDialog()
        }

        vm.dataDetail.observe(this) { item ->
            item?.let {
                tvTitle.text = it.title
                tvTime.text = it.releaseTime
                // Hidden when no receipt is needed or receiptState is 2, meaning already replied.
                // For example, needReceipt 1 with receiptState 0 shows the button.
                layoutReplyBtn.visibility = if (it.needReceipt == 0 || it.receiptState == 2) View.GONE else View.VISIBLE
                tvReplay.text = if (it.needReceipt == 1) "需要回执" else "不需要回执"
                layoutReplyStatus.visibleOrGone(it.needReceipt == 1)
                // States 0 and 1 both count as not replied. Any other value leaves the previous
                // status text in place.
                when(it.receiptState) {
                    0, 1 -> {
                        tvReplayStatus.text = "未回执"
                        llReplayDate.visibility = View.GONE
                    }
                    2 -> {
                        tvReplayStatus.text = "已回执"
                        llReplayDate.visibility = View.VISIBLE
                        tvReplayTime.text = it.receiptTime
                    }
                }
                // Loads the content string as HTML with no base URL.
                x5WebView.loadDataWithBaseURL(null, it.content, "text/html", "UTF-8", null)
            }
        }

        vm.mReplayStatus.observe(this) { status  ->
            status?.let {
                if (it == 1) {
                    LogUtils.d("通知已读")
                } else if (it == 2) {
                    // Status 2 means the confirmed reply went through. Finishing with OK makes the
                    // list reload.
                    ToastUtil.showLong("回执成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    private fun showDialog() {
        // A new dialog is built on each tap. Only confirm sends receipt status 2.
        dialog = CommonIOSDialog.createDialog(this) { v ->
            when (v.id) {
                R.id.dialog_cancel -> {
                    dialog?.dismiss()
                    dialog = null
                }
                R.id.dialog_confirm -> {
                    dialog?.dismiss()
                    dialog = null
                    vm.replyAnnounce(receiptNoticeId, 2)
                }
            }
        }?.apply {
            // Runs only when createDialog returns a dialog. Otherwise nothing is shown.
            setMessage(getString(R.string.home_announce_reply_dialog_content))
            setCancel("否")
            setConfirm("是")
            setConfirmColor(getColor(R.color.app_green_title))
            show()
        }
    }
}
