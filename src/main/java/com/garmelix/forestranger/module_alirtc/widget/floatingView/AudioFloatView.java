/*
 * Draggable floating call window that shows a running call timer and moves by writing x and y into
 * WindowManager.LayoutParams and passing them to updateViewLayout. A press records where the
 * finger sits inside the view and on screen, and each move drags the window so that point stays
 * under the finger. A release either counts as a tap, which dismisses the window and routes to a
 * call screen, or starts anchorToSide. The snap runs in AnchorAnimRunnable, which reposts itself
 * every 16 ms while isAnchoring makes onTouchEvent swallow touches. setParams must be called
 * before the first drag or release, since both dereference mParams.
 */
package com.garmelix.forestranger.module_alirtc.widget.floatingView;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Chronometer;
import android.widget.FrameLayout;

import com.garmelix.forestranger.module_alirtc.R;
import com.garmelix.forestranger.module_base.arouter.ARouterUtils;
import com.garmelix.forestranger.module_base.manage.AppManager;

public class AudioFloatView extends FrameLayout {
    private final static String TAG = "AVCallFloatView";
    /**
     * 记录是否正在执行边框动画，如果正在执行动画，则不再接受触屏事件
     */
    private boolean isAnchoring=false;
    /**
     * Read only by the animation: when false, a frame still moves the fields but neither updates
     * the window nor posts the next frame.
     */
    private boolean isShowing=false;
    /**
     * 用于更新小悬浮窗的位置
     */
    private WindowManager windowManager = null;
    /**
     * The same object is changed in place and handed back to updateViewLayout on every drag step
     * and animation frame.
     */
    private WindowManager.LayoutParams mParams=null;


    /**
     * 记录当前手指位置在屏幕上的横坐标值
     */
    private float xInScreen;
    /**
     * 记录当前手指位置在屏幕上的纵坐标值
     */
    private float yInScreen;
    /**
     * 记录手指按下时在屏幕上的横坐标的值
     */
    private float xDownInScreen;
    /**
     * 记录手指按下时在屏幕上的纵坐标的值
     */
    private float yDownInScreen;
    /**
     * 记录手指按下时在小悬浮窗的View上的横坐标的值
     */
    private float xInView;
    /**
     * 记录手指按下时在小悬浮窗的View上的纵坐标的值
     */
    private float yInView;

    /**
     * Chooses the route opened on a tap: CALLING when true, TALKING when false.
     */
    private boolean isCall;
    private Context context;

    public AudioFloatView(Context context, long baseTime, boolean isCall) {
        super(context);
        this.context=context;
        initView(baseTime);
        this.isCall=isCall;
    }

    private void initView(long baseTime) {
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.call_float_view, null);
        Log.i("AudioFloatView", "baseTime:"+baseTime);
        Chronometer chronometer=view.findViewById(R.id.call_time_ch);
        // Chronometer counts from its base on the SystemClock.elapsedRealtime clock, so baseTime
        // must come from that clock for the shown time to be the elapsed call length.
        chronometer.setBase(baseTime);
        chronometer.start();
        addView(view);
    }

    public void setParams(WindowManager.LayoutParams mParams) {
        this.mParams =mParams;
    }
    public void setIsShowing(boolean isShowing){
        this.isShowing=isShowing;
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
       // Returning true also consumes the event, so nothing behind the window receives touches
       // during the snap.
       if(isAnchoring){
           //如果正在执行还边框动画，则不接受触屏事件。
           return true;
       }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 手指按下时记录必要数据
                xInView = event.getX();
                yInView = event.getY();
                xDownInScreen = event.getRawX();
                yDownInScreen = event.getRawY();
                // The current position starts equal to the down position, so a release with no
                // move in between measures zero distance and counts as a tap.
                xInScreen = event.getRawX();
                yInScreen = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                xInScreen = event.getRawX();
                yInScreen = event.getRawY();
                // 手指移动的时候更新小悬浮窗的位置
                updateViewPosition();
                break;
            case MotionEvent.ACTION_UP:
                // 如果手指离开屏幕时，移动距离在触摸阈值之内，则视为触发了单击事件。
                if (Math.abs(xDownInScreen - xInScreen) <= ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        && Math.abs(yDownInScreen - yInScreen) <= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    // Both axes must stay within the system touch slop; with a slop of 24 px,
                    // moving 10 px right and 30 px down is a drag, not a tap.
                    FloatWindowManager.getInstance().dismissWindow();
                    // Without a top Activity the window is still dismissed, but no screen is
                    // opened.
                    if(AppManager.INSTANCE.getTopActivity()!=null){
                        if(isCall){
                            ARouterUtils.Companion.build(AppManager.INSTANCE.getTopActivity(),
                                    "/MODULE_ALIRTC/CALLING").navigation();
                        }else{
                            ARouterUtils.Companion.build(AppManager.INSTANCE.getTopActivity(),
                                    "/MODULE_ALIRTC/TALKING").navigation();
                        }
                    }
                } else {
                    anchorToSide();
                }
                break;
        }
        return true;
    }


    /**
     * Works out how far the window must move to sit edge pixels from the left or right border and
     * inside the top and bottom borders, then starts the animation. E.g. screen 1080x1920, view
     * 200 wide, edge 45, x 700: the centre at 800 is past 540, so xMoveDistance = 1080-700-200-45
     * = 135; y 20 is under 45, so yMoveDistance = 25.
     */
    private void anchorToSide() {
        isAnchoring=true;
        Point screenSize=new Point();
        windowManager.getDefaultDisplay().getSize(screenSize);
        int screenWidth=screenSize.x;
        int screenHeight=screenSize.y;

        int currentCentryX=mParams.x+getWidth()/2;
        int edge =dp2px(15);
        int xMoveDistance=0,yMoveDistance=0;

        //如果中心点的横坐标不大于屏幕宽度的一半，则靠左边，否则靠右边
        if(currentCentryX<=edge+getWidth()/2){
            xMoveDistance=edge-mParams.x;
        }else if(currentCentryX>screenWidth/2){
            if (currentCentryX>=screenWidth-getWidth()/2-edge){
                xMoveDistance=screenWidth-mParams.x-getWidth()-edge;
            }else{
                xMoveDistance=screenWidth-mParams.x-getWidth()-edge;
            }
        }else{
            xMoveDistance=edge-mParams.x;
        }

        //纵坐标超出上下边缘时移回屏幕内
        if(mParams.y<edge){
            yMoveDistance=edge-mParams.y;
        }else if((mParams.y+getHeight()+edge)>=screenHeight){
            yMoveDistance=screenHeight-edge-mParams.y-getHeight();
        }
        Log.e(TAG,"xDistance  "+xMoveDistance+"   yDistance"+yMoveDistance);
        int runTime;
        // Duration scales with the larger move: 600 ms for a full-width move, 900 ms for a
        // full-height one. In the example above this is 135/1080*600 = 75 ms; a left snap from x
        // 300 gives -255/1080*600, cast to -141 and made positive by Math.abs below.
        if(Math.abs(xMoveDistance)>Math.abs(yMoveDistance)){
            //根据水平移动距离占屏幕宽度的比例来计算动画时长。
            runTime=(int)((((float)xMoveDistance)/screenWidth)*600f);
        }else{
            //根据垂直移动距离占屏幕高度的比例来计算动画时长。
            runTime=(int)(((float)yMoveDistance/screenHeight)*900f);
        }
        // With both distances 0, runTime is 0 and the first run only clears isAnchoring.
        post(new AnchorAnimRunnable(Math.abs(runTime),xMoveDistance,yMoveDistance,System.currentTimeMillis()));
        return;
    }

    /**
     * 边缘吸附动画
     * 内部使用了加减速插值器。
     */
    private class AnchorAnimRunnable implements Runnable {
        private int xDistance;
        private int yDistance;
        private int animTime;
        private int startX;
        private int startY;
        private long currentStartTime;
        private Interpolator interpolator;

        public AnchorAnimRunnable(int animTime, int xDistance, int yDistance, long currentTime) {
            this.animTime=animTime;
            this.currentStartTime=currentTime;
            this.interpolator=new AccelerateDecelerateInterpolator();
            this.xDistance=xDistance;
            this.yDistance=yDistance;
            // Start coordinates are captured once, so each frame is computed from the start point
            // rather than added onto the last frame.
            this.startX=mParams.x;
            this.startY=mParams.y;
        }

        @Override
        public void run() {
            // This test comes before the division by animTime, so a zero duration never reaches
            // it.
            if (System.currentTimeMillis() >= currentStartTime+animTime) {
                //执行时间结束，直接将位置移动到目标位置
                if (mParams.x != startX + xDistance || mParams.y != startY+yDistance) {
                    mParams.x = startX + xDistance;
                    mParams.y = startY + yDistance;
                    windowManager.updateViewLayout(AudioFloatView.this, mParams);
                }
                //标识已经不再执行动画，然后返回
                isAnchoring=false;
            } else {
                //模拟插值器的加速完成度
                float delta=interpolator.getInterpolation(
                        ((float)((System.currentTimeMillis()-currentStartTime)))/animTime);
                //计算移动距离
                int xMoveDistance= (int) (xDistance*delta);
                int yMoveDistance= (int) (yDistance*delta);
                Log.e(TAG,"delta:  "+delta+"  xMoveDistance  "+xMoveDistance+"   yMoveDistance  "+yMoveDistance);

                mParams.x=startX+ xMoveDistance;
                mParams.y=startY+ yMoveDistance;

                //如果悬浮窗未显示，则不再更新位置。
                if(!isShowing){
                    return;
                }
                // The next frame is posted only after a layout update, so a hidden window ends the
                // loop.
                windowManager.updateViewLayout(AudioFloatView.this,mParams);
                //每16毫秒执行一次
                postDelayed(this,16);
            }
        }
    }

    /**
     * Rounds to the nearest pixel for positive dp: 15 dp at density 2.75 is 41.25 + 0.5 = 41.75,
     * cast to 41.
     */
    public int dp2px(float dp){
        final float scall=getContext().getResources().getDisplayMetrics().density;
        return (int) (dp*scall+0.5f);
    }

    /**
     * 更新小悬浮窗在屏幕中的位置。
     */
    private void updateViewPosition() {
        // E.g. pressed 30 px into the view at screen x 500, then moved to 600: x = 600 - 30 = 570,
        // so the same point stays under the finger.
        mParams.x = (int) (xInScreen - xInView);
        mParams.y = (int) (yInScreen- yInView);
        Log.e(TAG,"x  "+mParams.x+"   y  "+mParams.y);
        windowManager.updateViewLayout(this, mParams);
    }

    public interface StopSelfListener{
        void stopSelfListener();
    }
}
