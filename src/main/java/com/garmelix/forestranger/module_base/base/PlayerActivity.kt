/*
 * Plays one video whose URL arrives through the playUrl extra, in a screen that ARouter opens at
 * /MODULE_BASE/PLAYER. initView stacks preparation, completion, error, title, on-demand control
 * and gesture components on a StandardVideoController. It binds that controller and the URL to the
 * layout's VideoView and starts playback. After that, the activity lifecycle drives the shared
 * mVideoView: onResume resumes it, onPause pauses it, and onDestroy releases it. A play-state
 * listener logs the video size.
 */
package com.garmelix.forestranger.module_base.base

import android.os.Bundle
import android.widget.ImageView

import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.garmelix.forestranger.module_base.R

import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager
import xyz.doikki.videoplayer.util.L

@Route(path = "/MODULE_BASE/PLAYER")
class PlayerActivity:BaseActivity<BaseViewModel>(){
    /**
     * Filled from the "playUrl" extra; whatever it holds when initView runs is passed unchanged to
     * setUrl.
     */
    @JvmField var playUrl:String? =null
    private val THUMB = "https://cms-bucket.nosdn.127.net/eb411c2810f04ffa8aaafc42052b233820180418095416.jpeg"

    override fun layoutId(): Int =R.layout.activity_player

    /**
     * VideoView被定义成了全局变量，以达到Activity全局通用的目的
     */
    private var mVideoView:VideoView? =null

    protected fun getVideoViewManager(): VideoViewManager? {
        return VideoViewManager.instance()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mVideoView =findViewById<VideoView>(R.id.player)

        val controller = StandardVideoController(this)
        controller.setEnableOrientation(true)//根据屏幕方向自动进入/退出全屏
        val prepareView = PrepareView(this)//准备播放界面
        prepareView.setClickStart()//点击开始播放
        val thumb = prepareView.findViewById<ImageView>(R.id.thumb) //封面图
        controller.addControlComponent(prepareView)
        controller.addControlComponent(CompleteView(this))//自动完成播放界面
        controller.addControlComponent(ErrorView(this))//错误界面
        controller.addControlComponent(TitleView(this))//标题栏
        controller.addControlComponent(VodControlView(this))//点播控制条
        controller.addControlComponent(GestureView(this))//手势控制
        controller.setCanChangePosition(true)//是否可以拖动进度条
        // The controller and the URL are set before start, which plays the URL set at that moment.
        mVideoView?.setVideoController(controller)
        mVideoView?.setUrl(playUrl)//设置视频地址
        mVideoView?.addOnStateChangeListener(mOnStateChangeListener)//监听播放状态
        mVideoView?.start()//开始播放，不调用则不自动播放
    }

    /**[播放状态监听，播放状态主要是指播放暂停和播发中的状态切换]*/
    private val mOnStateChangeListener: BaseVideoView.OnStateChangeListener = object : BaseVideoView.SimpleOnStateChangeListener() {
        // Only the state value 3 is handled: the width and height at indices 0 and 1 of
        // getVideoSize are logged. The !! relies on initView having set mVideoView before it
        // registered this listener.
        override fun onPlayStateChanged(playState: Int) {
            if (playState == 3) {
                val videoSize: IntArray = mVideoView!!.getVideoSize()
                L.d("视频宽：" + videoSize[0])
                L.d("视频高：" + videoSize[1])
            }
        }

        override fun onPlayerStateChanged(playerState: Int) {
        }
    }

    override fun onResume() {
        super.onResume()
        mVideoView?.resume() //恢复暂停状态
    }

    /**
     * After pausing, a player whose state equals 1 is also released; in any other state it keeps
     * its resources for onResume.
     */
    override fun onPause() {
        super.onPause()
        mVideoView?.pause()//暂停
        if (mVideoView!!.currentPlayState == 1) {
            mVideoView!!.release() //仍处于状态1时释放掉资源
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoView?.release() //释放掉资源，最好在destroy的时候调用，主动释放资源。
    }

    /**
     * The video view handles the press first and consumes it when it returns true; only otherwise
     * does the default handling finish the activity.
     */
    override fun onBackPressed() {
        if (mVideoView != null && mVideoView!!.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }
}
