/*
 * Runs the outgoing audio or video call screen: at creation it sets up the participant list, plays
 * a ringtone, starts a local preview and asks the view model to place the call on a newly
 * generated channel. When the view model publishes credentials, it fills them into the call bean
 * and joins the channel. A 50-second timer, the hang-up button or a bus event naming this channel
 * ends the ringing phase. The first remote user to come online switches the layout to the talking
 * view and cancels that timer. isTalking then decides whether Back minimizes to a floating window
 * and what onDestroy still has to stop.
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
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.orhanobut.logger.Logger
import com.garmelix.forestranger.module_alirtc.R
import com.garmelix.forestranger.module_alirtc.adapter.BaseRecyclerViewAdapter
import com.garmelix.forestranger.module_alirtc.adapter.ChartUserAdapter
import com.garmelix.forestranger.module_alirtc.service.FloatingViewService
import com.garmelix.forestranger.module_alirtc.utils.AliRtcManage
import com.garmelix.forestranger.module_alirtc.utils.MediaPlayerUtils
import com.garmelix.forestranger.module_alirtc.viewmodel.AliCallingViewModel
import com.garmelix.forestranger.module_alirtc.widget.floatingView.FloatWindowManager
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.bean.AliVideoBean
import com.garmelix.forestranger.module_base.bean.ProtectorData
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.event.MessageEvent
import com.garmelix.forestranger.module_base.utils.ToastUtil
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.webrtc.sdk.SophonSurfaceView
import java.util.concurrent.TimeUnit

/**
 * @description 通话
 */
@Route(path = "/MODULE_ALIRTC/CALLING")
class AliCallingActivity : BaseActivity<AliCallingViewModel>() {

    /**Ali取消定时*/
    private var dispose: Disposable? = null

    /**
     * Created on first use, which is callHandUp in initData, and scoped to this activity through
     * an application-backed factory.
     */
    private val vm: AliCallingViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        )
            .get(AliCallingViewModel::class.java)
    }

    private var mUserListAdapter: ChartUserAdapter? = null

    /**
     * Stays null until credentials arrive; onUserOffLine compares departing users against its
     * fromUserId.
     */
    private var mAliVideoBean :AliVideoBean?=null

    override fun layoutId(): Int {
        return R.layout.activity_module_alirtc_ali_calling
    }

    /**
     * One instance per activity, released in onDestroy.
     */
    private var aliRtcManage: AliRtcManage = AliRtcManage()

    /**
     * 通话状态
     */
    private var isTalking: Boolean = false

    /**频道ID*/
    private var channelId:String?=null

    /**
     * initVoip must run before initData, which hands mUserListAdapter to aliRtcManage only when it
     * is non-null; channelId is set in initData before any timer or bus callback can read it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initVoip()
        initData()
        initListenerCall()
        initListenerTalk()
    }

    /**音视频类型*/
    @JvmField
    var flag: String? = null

    /**用户  userId*/
    @JvmField
    var userId: String? = "0"

    /**用户  name*/
    @JvmField
    var realName: String? = null

    /**用户  phone*/
    @JvmField
    var phone: String? = null

    /**用户  头像路径*/
    @JvmField
    var headUrl: String? = null


    private fun initData() {
        // Always true at creation, so the ringtone starts and the callee's name and avatar are
        // shown, with a default drawable if the image fails to load.
        if (!isTalking) {
            MediaPlayerUtils.getInstance(this@AliCallingActivity).play(false)
            findViewById<TextView>(R.id.tvUserName).text = realName ?: ""
            Glide.with(this).load(headUrl)
                .error(R.drawable.ic_book_default_avatar)
                .into(findViewById(R.id.head_img))

        }
        // Only "video" shows the local view; any other or null flag is treated as audio, hides the
        // camera switch and still starts the preview with false.
        if (flag == "video") {
            findViewById<SophonSurfaceView>(R.id.sf_local_view).visibility = View.VISIBLE
            aliRtcManage.startPreview(
                this,
                findViewById(R.id.sf_local_view),
                true
            )
        } else {
            findViewById<SophonSurfaceView>(R.id.sf_local_view).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.relaSwitchCamera).visibility=View.GONE
            aliRtcManage.startPreview(
                this,
                findViewById(R.id.sf_local_view),
                false
            )
        }
        mUserListAdapter?.let { aliRtcManage.setChartUserAdapter(it) }

        // userList2 describes the callee and goes into the invitation; userList describes the
        // current user and replaces that list once tokens arrive.
        val userList2= ProtectorData("",userId,phone,realName,"app")
        val userList= ProtectorData("",ForestRanger.userId.toString(),"",ForestRanger.realName,"app")
        // Current millis prefixed with "app", e.g. 1234 gives "app1234"; the bus listener and both
        // hand-off calls match on this value.
        channelId="app"+System.currentTimeMillis()
        val aliVideoBean = AliVideoBean(
            null, null,channelId,
            null,mutableListOf(userList2), null, null,
            ForestRanger.realName, ForestRanger.userId.toString(), "app", flag,null,null
        )
        // Sends the invitation; the reply comes back through mProtectorData.
        vm.callHandUp(aliVideoBean)


        // Each non-null emission copies the nonce and token into the caller entry and the server
        // fields into the bean, then joins; a null emission is ignored.
        vm.mProtectorData.observe(this){protect->
            protect?.let {
                userList.nonce=it.nonce
                userList.token=it.token

                aliVideoBean.appId=it.appId
                aliVideoBean.appKey=it.appKey

                aliVideoBean.gslb=it.gslb
                aliVideoBean.protectorDataList=mutableListOf(userList)
                aliVideoBean.timestamp=it.timestamp
                aliVideoBean.pushDate=it.pushDate
                mAliVideoBean=aliVideoBean
                aliRtcManage.joinChannel(aliVideoBean)
            }
        }

    }

    private fun initVoip() {
        mUserListAdapter = ChartUserAdapter()
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.calling_group)
            .layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.calling_group)
            .addItemDecoration(
                BaseRecyclerViewAdapter.DividerGridItemDecoration(
                    resources.getDrawable(R.drawable.chart_content_userlist_item_divider)
                )
            )
        val itemAnimator = DefaultItemAnimator()
        // With change animations off, updating an item redraws it in place instead of
        // cross-fading.
        itemAnimator.supportsChangeAnimations = false
        findViewById<RecyclerView>(R.id.calling_group)
            .itemAnimator = itemAnimator
        findViewById<RecyclerView>(R.id.calling_group).adapter = mUserListAdapter

    }

    private fun initListenerCall() {
        findViewById<Chronometer>(R.id.timer).base =
            SystemClock.elapsedRealtime()
        findViewById<Chronometer>(R.id.timer).start()
        // If no one answers within 50 seconds, reports the ring hand-off and closes; cancelled
        // when a remote user comes online, or in onDestroy while still ringing.
        dispose=Flowable.timer(50, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{
                vm.ringHandOff(userId.toString(),realName,channelId,"app")
                finish()
            }
        // Cancels while ringing: same hand-off report as the timeout, plus stopping the ringtone.
        findViewById<ImageView>(R.id.hangup).clickNoRepeat {
            vm.ringHandOff(userId.toString(),realName,channelId,"app")
            MediaPlayerUtils.getInstance(this).stop()
            finish()
        }

        // Tied to this activity and removed in onDestroy; events of type 1041 for other channels
        // are ignored.
        RxBus.default.addSubscription(this, RxBus.default.toDefaultFlowable(
            MessageEvent::class.java) {
            //结束通话
            if(it.type==1041&&it.content!=null&&it.content==channelId) {
                ToastUtil.showShort("通话结束")
                MediaPlayerUtils.getInstance(this).stop()
                finish()
            }
        })
    }

    /**
     * Makes only the first online callback switch the layout.
     */
    private var isOnLine:Boolean=false

    private fun initListenerTalk() {
        // Hang-up while talking leaves through aliRtcManage.handoff rather than the ring hand-off
        // report.
        findViewById<ImageView>(R.id.talking_hangup).clickNoRepeat {
            aliRtcManage.handoff()
            finish()
        }

        findViewById<ImageView>(R.id.switch_camera).clickNoRepeat {
            aliRtcManage.switchCamera()
        }

        findViewById<ImageView>(R.id.talking_speaker).clickNoRepeat {
            // While the speaker is on, the tap shows the focus icon and closes audio; otherwise it
            // shows the normal icon and opens it.
            if (aliRtcManage.isSpeakerOn()) {
                findViewById<ImageView>(R.id.talking_speaker)
                    .setImageResource(R.drawable.icon_speak_focus)
                aliRtcManage.closeAudio()
            } else {
                findViewById<ImageView>(R.id.talking_speaker)
                    .setImageResource(R.drawable.icon_speak_normal)
                aliRtcManage.openAudio()
            }
        }
        // The base is set here and the timer only started on connect, so the talk time counts from
        // when the screen opened.
        findViewById<Chronometer>(R.id.timerTalk).base = SystemClock.elapsedRealtime()

        findViewById<ImageView>(R.id.minimize_imageView).clickNoRepeat {
            showFloatingView()
        }

        aliRtcManage.setOnAliRtcRemoteUserListener(object :
            AliRtcManage.OnAliRtcRemoteUserListener {
            override fun onUserOnLine(user: String) {
                // The listener can fire off the main thread, so view changes are posted to it.
                runOnUiThread {
                    if (!isOnLine) {
                        isTalking = true
                        findViewById<RelativeLayout>(R.id.relaCalling).visibility = View.GONE
                        findViewById<FrameLayout>(R.id.frameTalk).visibility = View.VISIBLE
                        findViewById<Chronometer>(R.id.timerTalk).start()
                        MediaPlayerUtils.getInstance(this@AliCallingActivity).stop()
                        dispose?.dispose()
                        isOnLine=true
                    }
                }
            }

            override fun onUserOffLine(user: String,isOut:Boolean) {
               // When isOut is false, only the departure of the bean's fromUserId ends the call;
               // other users leaving are ignored. When isOut is true, any departure ends it.
               if (!isOut){
                   if (user != mAliVideoBean?.fromUserId?:""){
                       return
                   }
               }
                runOnUiThread {
                    // Closes the floating window in case the call was minimized.
                    FloatWindowManager.getInstance().dismissWindow()
                    aliRtcManage.handoff()
                    finish()
                }
            }

        })
    }

    private fun showFloatingView() {
        if (!checkOverlayPermission()) {
            return
        }
        val serviceIntent = Intent(this, FloatingViewService::class.java)
        // Passing the base lets the floating window keep counting from the same start as
        // timerTalk.
        serviceIntent.putExtra("baseTime", findViewById<Chronometer>(R.id.timerTalk).base)
        serviceIntent.putExtra("isCall", true)
        startService(serviceIntent)
        // Sends the task to the background without finishing, so the call keeps running.
        moveTaskToBack(false)
    }

    /**
     * 校验浮窗权限
     *
     */
    private fun checkOverlayPermission(): Boolean {
        // 校验浮窗权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without permission the user is sent to settings and nothing is minimized; they must
            // tap again after granting it.
            if (!Settings.canDrawOverlays(this)) {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")
                )
                // If no settings screen handles the request, this returns false and no floating
                // window is started.
                if (packageManager.queryIntentActivities(
                        intent,
                        PackageManager.MATCH_DEFAULT_ONLY
                    ).isEmpty()
                ) {
                    return false
                }
                startActivity(intent)
                return false
            }
        }
        // Below Android M no runtime overlay permission exists, so this always passes.
        return true
    }


    override fun onBackPressed() {
        // While talking, Back minimizes instead of closing; while ringing it closes normally.
        if (isTalking) {
            showFloatingView()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Connecting has already stopped the ringtone and the timer, so both are only stopped here
        // while still ringing.
        if (!isTalking) {
            MediaPlayerUtils.getInstance(this@AliCallingActivity).stop()
            dispose?.dispose()
        }
        // Runs in both states: the floating service, the RTC session and the bus subscriptions are
        // always torn down.
        stopService(Intent(this@AliCallingActivity, FloatingViewService::class.java))
        aliRtcManage.release()
        RxBus.default.unSubscribe(this)
        Logger.e("AliCallingActivity onDestroy")
        super.onDestroy()
    }
}
