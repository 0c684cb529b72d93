/*
 * Runs an active audio or video call. It joins the RTC channel described by the injected bean,
 * shows participants in a horizontal list fed through the RTC helper, and keeps a running timer.
 * Hang-up ends the call, as does the caller or a user flagged as out going offline. Minimize and
 * back instead pass the timer base to a floating-window service and move the task to the
 * background. onDestroy stops that service and releases the RTC helper.
 */
package com.garmelix.forestranger.module_alirtc.view

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.alibaba.android.arouter.facade.annotation.Route
import com.garmelix.forestranger.module_alirtc.R
import com.garmelix.forestranger.module_alirtc.adapter.BaseRecyclerViewAdapter
import com.garmelix.forestranger.module_alirtc.adapter.ChartUserAdapter
import com.garmelix.forestranger.module_alirtc.service.FloatingViewService
import com.garmelix.forestranger.module_alirtc.utils.AliRtcManage
import com.garmelix.forestranger.module_alirtc.viewmodel.AliTalkingViewModel
import com.garmelix.forestranger.module_alirtc.widget.floatingView.FloatWindowManager
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.bean.AliVideoBean
import org.webrtc.sdk.SophonSurfaceView

@Route(path = "/MODULE_ALIRTC/TALKING")
class AliTalkingActivity : BaseActivity<AliTalkingViewModel>() {

    @JvmField
    var aliVideoBean: AliVideoBean? = null


    /**
     * 布局文件ID
     */
    override fun layoutId(): Int {
        return R.layout.activity_module_alirtc_ali_talking
    }

    /**
     * 视图初始化
     * @param savedInstanceState Bundle?
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Order matters here. initVoip creates the adapter that is handed to the RTC helper, and
        // initListener registers the remote-user listener before joinChannel runs.
        super.initView(savedInstanceState)
        initVoip()
        initListener()
        // The preview always starts. The last argument is true only for "video", and the
        // switch-camera row is shown only in that case.
        aliRtcManage.startPreview(
            this, findViewById<SophonSurfaceView>(R.id.sf_local_view),
            aliVideoBean?.flag == "video"
        )
        findViewById<RelativeLayout>(R.id.relaSwitchCamera).visibility =
            if (aliVideoBean?.flag == "video") View.VISIBLE else View.GONE


        // Copied into a local val so the mutable property can be smart-cast after the null check.
        val mUserListAdapter = mUserListAdapter
        if (mUserListAdapter != null) {
            aliRtcManage.setChartUserAdapter(mUserListAdapter)
        }
        // Called even when the bean is null.
        aliRtcManage.joinChannel(aliVideoBean)
    }

    private var mUserListAdapter: ChartUserAdapter? = null

    private fun initVoip() {
        mUserListAdapter = ChartUserAdapter()
        val horizontalLayoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        findViewById<RecyclerView>(R.id.calling_group).apply {
            layoutManager = horizontalLayoutManager
        }
        findViewById<RecyclerView>(R.id.calling_group).apply {
            addItemDecoration(
                BaseRecyclerViewAdapter.DividerGridItemDecoration(
                    resources
                        .getDrawable(R.drawable.chart_content_userlist_item_divider)
                )
            )
        }

        findViewById<RecyclerView>(R.id.calling_group).apply {
            val defaultItemAnimator = DefaultItemAnimator()
            // Change animations are turned off so updated items redraw in place instead of
            // cross-fading.
            defaultItemAnimator.supportsChangeAnimations = false
            itemAnimator = defaultItemAnimator
        }
        findViewById<RecyclerView>(R.id.calling_group).apply {
            adapter =
                mUserListAdapter
        }
    }

    /**
     * Initialised with the instance, before initView uses it, even though it is declared further
     * down.
     */
    private var aliRtcManage = AliRtcManage()

    /**
     * 监听初始化
     */
    private fun initListener() {

        findViewById<ImageView>(R.id.talking_hangup).clickNoRepeat {
            // Hangs up through the helper before finishing; the helper itself is released later in
            // onDestroy.
            aliRtcManage.handoff()
            finish()
        }
        findViewById<ImageView>(R.id.switch_camera).clickNoRepeat {
            aliRtcManage.switchCamera()
        }

        // The base is set to now, so the timer counts from listener setup; the same base is passed
        // to the floating service.
        findViewById<Chronometer>(R.id.timer).base = SystemClock.elapsedRealtime()
        findViewById<Chronometer>(R.id.timer).start()

        findViewById<ImageView>(R.id.talking_speaker).clickNoRepeat {
            // The icon and action are chosen from the speaker state before the tap, so each tap
            // flips the state.
            if (aliRtcManage.isSpeakerOn()) {
                findViewById<ImageView>(R.id.talking_speaker).setImageResource(R.drawable.icon_speak_focus)
                aliRtcManage.closeAudio()
            } else {
                findViewById<ImageView>(R.id.talking_speaker).setImageResource(R.drawable.icon_speak_normal)
                aliRtcManage.openAudio()
            }
        }
        findViewById<ImageView>(R.id.minimize_imageView).clickNoRepeat {
            showFloatingView()
        }

        aliRtcManage.setOnAliRtcRemoteUserListener(object :
            AliRtcManage.OnAliRtcRemoteUserListener {
            override fun onUserOnLine(userId: String) {
            }

            override fun onUserOffLine(userId: String, isOut: Boolean) {
                // The call ends only if isOut is true or the user who left is the caller; other
                // users leaving are ignored. When fromUserId is null, the comparison is against
                // "", so only isOut can end the call unless a user id is empty.
                if (!isOut && userId != (aliVideoBean?.fromUserId?:"")) {
                    return
                }
                // Posted to the main thread, so the window and the activity are changed there no
                // matter which thread delivers the callback.
                runOnUiThread {
                    FloatWindowManager.getInstance().dismissWindow()
                    aliRtcManage.handoff()
                    finish()
                }

            }

        })

    }


    /**
     * 显示悬浮窗
     */
    private fun showFloatingView() {
        // Without overlay permission nothing happens, and the call stays in front.
        if (!checkOverlayPermission()) {
            return
        }
        val intent = Intent(this@AliTalkingActivity, FloatingViewService::class.java)
        intent.putExtra("baseTime", findViewById<Chronometer>(R.id.timer).base);
        startService(intent)
        // Moves the task to the back without finishing, so the call keeps running behind the
        // floating window.
        moveTaskToBack(false)
    }

    /**
     * 检测权限
     */
    private fun checkOverlayPermission(): Boolean {
        // Below API 23, overlays need no runtime grant, so true is returned. On newer versions
        // without the grant, the settings screen opens if some activity can handle it. False is
        // returned either way, so the user must tap again after granting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")
                )
                val list = packageManager.queryIntentActivities(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
                if (list.size > 0) {
                    startActivity(intent)
                } else {
                    return false
                }
                return false
            }
        }
        return true
    }

    /**
     * Does not call super: back minimizes to the floating window, or does nothing if overlay
     * permission is missing.
     */
    override fun onBackPressed() {
        showFloatingView()
    }


    override fun onDestroy() {
        // 销毁时停止服务
        stopService(Intent(this@AliTalkingActivity, FloatingViewService::class.java))
        // Released here rather than in finish(), so release also happens when the activity is
        // destroyed without a hang-up.
        aliRtcManage.release()
        super.onDestroy()
    }
}
