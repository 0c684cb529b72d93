/*
 * Bottom popup that lets the user start a video or audio call to the person in a BookLevel record,
 * or cancel. initView makes the three rows of circle_dialog_video click targets. Each call row
 * closes the popup and then routes to /MODULE_ALIRTC/CALLING, with RTC_FLAG set to video or audio.
 * Both paths send the same user extras, and any null field is replaced by a default.
 */
package com.garmelix.forestranger.module_circle.widget;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.lxj.xpopup.core.BottomPopupView;
import com.garmelix.forestranger.module_base.arouter.ARouterUtils;
import com.garmelix.forestranger.module_circle.R;
import com.garmelix.forestranger.module_circle.bean.BookLevel;

public class BookVideoPopup extends BottomPopupView implements View.OnClickListener {
    LinearLayout layoutVideo, layoutAudeo, layoutCancel;
    private Activity mContext;
    /**
     * Supplies the id, name, phone and picture path sent to the calling screen; it must be
     * non-null when a call row is tapped.
     */
    private BookLevel dateBean;

    public BookVideoPopup(Activity context, BookLevel dateBean) {
        super(context);
        mContext = context;
        this.dateBean = dateBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.circle_dialog_video;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        layoutVideo = (LinearLayout) findViewById(R.id.layoutVideo);
        layoutAudeo = (LinearLayout) findViewById(R.id.layoutAudeo);
        layoutCancel = (LinearLayout) findViewById(R.id.layoutCancel);
        layoutVideo.setOnClickListener(this);
        layoutAudeo.setOnClickListener(this);
        layoutCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layoutVideo) {//视频
            dismiss();
            // A null id becomes "0" and a null name, phone or picture path becomes an empty
            // string, so every extra is a non-null string; for example, id 42 is sent as "42".
            ARouterUtils.Companion
                    .build(mContext, "/MODULE_ALIRTC/CALLING")
                    .withString("RTC_FLAG", "video")//audio语音  video视频
                    .withString("RTC_USERID", dateBean.getId() != null ? String.valueOf(dateBean.getId()) : "0")
                    .withString("RTC_NAME", dateBean.getRealname() == null ? "" : dateBean.getRealname())
                    .withString("RTC_PHONE", dateBean.getPhone() == null ? "" : dateBean.getPhone())
                    .withString("RTC_HEAD_URL", dateBean.getPicPath() != null ? dateBean.getPicPath() : "")
                    .navigation();
        } else if (v.getId() == R.id.layoutAudeo) {//语音
            dismiss();
            // Sends the same extras as the video path, and only RTC_FLAG differs.
            ARouterUtils.Companion
                    .build(mContext, "/MODULE_ALIRTC/CALLING")
                    .withString("RTC_FLAG", "audio")//audio语音  video视频
                    .withString("RTC_USERID", dateBean.getId() != null ? String.valueOf(dateBean.getId()) : "0")
                    .withString("RTC_NAME", dateBean.getRealname() == null ? "" : dateBean.getRealname())
                    .withString("RTC_PHONE", dateBean.getPhone() == null ? "" : dateBean.getPhone())
                    .withString("RTC_HEAD_URL", dateBean.getPicPath() != null ? dateBean.getPicPath() : "")
                    .navigation();
        } else if (v.getId() == R.id.layoutCancel) {
            dismiss();
        }
    }

}
