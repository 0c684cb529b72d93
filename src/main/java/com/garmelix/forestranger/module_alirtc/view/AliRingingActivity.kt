/*
 * Shows the incoming-call ringing screen. It plays a ring sound, lists the caller and up to four
 * recipients, and shows a local camera preview for video calls. The call bean injected from the
 * "VideoData" extra drives all of it. Hang-off reports a rejection through the view model, and
 * pick-up forwards the same bean to the talking route. A 50-second timer or a matching bus event
 * closes the screen. finish() is the one cleanup point: it stops the sound, cancels the timer,
 * drops the bus subscription and releases the RTC helper.
 */
package com.garmelix.forestranger.module_alirtc.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.alibaba.android.arouter.facade.annotation.Route
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.garmelix.forestranger.module_alirtc.R
import com.garmelix.forestranger.module_alirtc.utils.AliRtcManage
import com.garmelix.forestranger.module_alirtc.utils.MediaPlayerUtils
import com.garmelix.forestranger.module_alirtc.viewmodel.AliRingingViewModel
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.bean.AliVideoBean
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.event.MessageEvent
import com.garmelix.forestranger.module_base.utils.ToastUtil
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.webrtc.sdk.SophonSurfaceView
import java.util.concurrent.TimeUnit

@Route(path = "/MODULE_ALIRTC/RINGING")
class AliRingingActivity : BaseActivity<AliRingingViewModel>() {
    /**
     * Exposed as a plain field so the injector can set it from the "VideoData" extra. When it is
     * null, the name list, call type and preview are skipped, and hang-off sends nulls.
     */
    @JvmField
    var aliVideoBean: AliVideoBean? = null

    /**
     * Created on first access, which is the first hang-off click, and scoped to this activity.
     */
    private val vm by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[AliRingingViewModel::class.java]
    }

    private var dispose: Disposable? = null
    /**
     * Used here only for the video preview; it is released in finish().
     */
    private var aliRtcManage: AliRtcManage = AliRtcManage()


    /**
     * 布局文件ID
     */
    override fun layoutId(): Int {
        return R.layout.activity_module_alirtc_ali_ringing
    }

    /**
     * 视图初始化
     * @param savedInstanceState Bundle?
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        MediaPlayerUtils.getInstance(this).play(false)
        addCallItemToFloatLayout()
        initListener()
    }

    private fun addCallItemToFloatLayout() {
        if (aliVideoBean != null) {
            var view = layoutInflater.inflate(R.layout.item_ring_layout, null)
            view.findViewById<TextView>(R.id.tv_calling_name).text = aliVideoBean!!.userName

            findViewById<QMUIFloatLayout>(R.id.calling_group).apply {
                addView(view)
            }
            // The caller is always the first item, followed by at most four recipients (indices 0
            // to 3). With six recipients, names 0 to 3 appear; at index 4 a toast says only some
            // are shown, and the loop stops.
            if (aliVideoBean!!.protectorDataList != null) {
                for (index in aliVideoBean!!.protectorDataList!!.indices) {
                    if (index > 3) {
                        ToastUtil.showLong("接收通话人员较多，仅显示部分")
                        break
                    }
                    var view = layoutInflater.inflate(R.layout.item_ring_layout, null)
                    view.findViewById<TextView>(R.id.tv_calling_name).text = aliVideoBean!!.protectorDataList!![index]?.name
                    findViewById<QMUIFloatLayout>(R.id.calling_group).apply {
                        addView(view)
                    }
                }
            }
        }

    }

    /**
     * 监听初始化
     */
    private fun initListener() {
        if (aliVideoBean != null) {

            // Any flag other than "video" is treated as an audio call.
            if (aliVideoBean!!.flag == "video") {
                findViewById<SophonSurfaceView>(R.id.sf_local_view).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_calling_type).text = "视频通话"
                aliRtcManage.startPreview(this,findViewById<SophonSurfaceView>(R.id.sf_local_view),true)
            } else {
                findViewById<TextView>(R.id.tv_calling_type).text = "音频通话"
            }

        }


        findViewById<ImageView>(R.id.ring_hangoff).clickNoRepeat {
            vm.ringHandOff(
                aliVideoBean?.fromUserId,
                aliVideoBean?.userName,
                aliVideoBean?.channelId,
                aliVideoBean?.resource
            )

            // The sound is stopped here and again in finish(), so both calls run on every
            // hang-off.
            MediaPlayerUtils.getInstance(this@AliRingingActivity).stop()
            finish()
        }


        findViewById<ImageView>(R.id.ring_pickup).clickNoRepeat {
            MediaPlayerUtils.getInstance(this@AliRingingActivity).stop()
            // Passes the same bean under "VideoData", which is the key the talking screen's
            // injector reads.
            ARouterUtils.build(this, "/MODULE_ALIRTC/TALKING")
                .withSerializable("VideoData", aliVideoBean)
                .finishNavigation()
        }


        // Closes the screen after 50 seconds if nothing else has. The result is observed on the
        // main thread, so finish() runs there, and the subscription is disposed in finish() so it
        // cannot fire later.
        dispose = Flowable.timer(50, TimeUnit.SECONDS).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                finish()
            }

        // Registered with this activity as the key, so unSubscribe(this) in finish() removes it.
        RxBus.getDefault().addSubscription(
            this,
            RxBus.getDefault().toDefaultFlowable(MessageEvent::class.java) {
                if (it?.type == 1041) {
                    // Only an event for this call's channel closes the screen. A null channelId
                    // never matches, because content must be non-null.
                    if (it?.content != null && it?.content == aliVideoBean?.channelId) {
                        ToastUtil.showShort("通话结束")
                        MediaPlayerUtils.getInstance(this@AliRingingActivity).stop()
                        finish()
                    }
                }
            })

    }

    /**
     * Every path in this screen that calls finish() passes through here, so the handlers do not
     * repeat the cleanup.
     */
    override fun finish() {
        MediaPlayerUtils.getInstance(this).stop()
        dispose?.dispose()
        RxBus.getDefault().unSubscribe(this)
        aliRtcManage.release()
        super.finish()
    }
}
