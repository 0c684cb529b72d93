/*
 * A bottom sheet starts a call screen for one user by routing to "/MODULE_ALIRTC/CALLING" through
 * `ARouterUtils`. The video row sends "video" as `RTC_FLAG` and the audio row sends "audio". Both
 * routes carry the same user extras, and null fields are replaced with defaults. Each branch
 * closes the sheet before it navigates. The cancel row only closes the sheet.
 */
package com.garmelix.forestranger.module_contact.widget;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.lxj.xpopup.core.BottomPopupView;
import com.garmelix.forestranger.module_base.arouter.ARouterUtils;
import com.garmelix.forestranger.module_base.bean.UserListBean;
import com.garmelix.forestranger.module_contact.R;

public class ContactVideoPopup extends BottomPopupView implements View.OnClickListener {

    LinearLayout layoutVideo;
    LinearLayout layoutAudeo;
    LinearLayout layoutCancel;
    private Activity mContext;
    /**
     * Every video or audio tap dereferences this bean, so it must be non-null. Only its fields may
     * be null.
     */
    private UserListBean dateBean;

    public ContactVideoPopup(Activity context, UserListBean dataBean) {
        super(context);
        this.mContext = context;
        this.dateBean = dataBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.contact_dialog_video;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        layoutVideo = findViewById(R.id.layoutVideo);
        layoutAudeo = findViewById(R.id.layoutAudeo);
        layoutCancel = findViewById(R.id.layoutCancel);
        layoutVideo.setOnClickListener(this);
        layoutAudeo.setOnClickListener(this);
        layoutCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layoutVideo) {
            // The sheet is dismissed first, so it is already closing when the call screen is
            // pushed.
            dismiss();
            // A null id becomes "0", and a null name, mobile or icon becomes "". For example, a
            // user with id null and name "Li" is sent as `RTC_USERID` "0" and `RTC_NAME` "Li".
            ARouterUtils.Companion.build(mContext, "/MODULE_ALIRTC/CALLING")
                    .withString("RTC_FLAG", "video")
                    .withString("RTC_USERID", dateBean.getId() != null ? dateBean.getId() : "0")
                    .withString("RTC_NAME", dateBean.getName() == null ? "" : dateBean.getName())
                    .withString("RTC_PHONE", dateBean.getMobile() == null ? "" : dateBean.getMobile())
                    .withString("RTC_HEAD_URL", dateBean.getIcon() != null ? dateBean.getIcon() : "")
                    .navigation();
        } else if (id == R.id.layoutAudeo) {
            dismiss();
            // The extras are identical to the video branch except that `RTC_FLAG` is "audio".
            ARouterUtils.Companion.build(mContext, "/MODULE_ALIRTC/CALLING")
                    .withString("RTC_FLAG", "audio")
                    .withString("RTC_USERID", dateBean.getId() != null ? dateBean.getId() : "0")
                    .withString("RTC_NAME", dateBean.getName() == null ? "" : dateBean.getName())
                    .withString("RTC_PHONE", dateBean.getMobile() == null ? "" : dateBean.getMobile())
                    .withString("RTC_HEAD_URL", dateBean.getIcon() != null ? dateBean.getIcon() : "")
                    .navigation();
        } else if (id == R.id.layoutCancel) {
            dismiss();
        }
    }
}
