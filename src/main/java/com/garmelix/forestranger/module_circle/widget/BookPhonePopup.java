/*
 * Bottom popup, built from the circle_dialog_phone layout, that offers two numbers to dial. The
 * constructor stores the context and both numbers. Once the base class creates the view, initView
 * makes the three rows click targets and shows each number after its label. Tapping the first row
 * dials phone and tapping the second dials telPhone; either one closes the popup only when its
 * number is non-empty. The cancel row always closes it.
 */
package com.garmelix.forestranger.module_circle.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.garmelix.forestranger.module_circle.R;
import com.garmelix.forestranger.module_utils.StringUtils;

public class BookPhonePopup extends BottomPopupView implements View.OnClickListener {
    LinearLayout layoutVideo, layoutAudeo, layoutCancel;
    TextView tvPhone, tvTelphone;
    private Context mContext;
    private String phone, telPhone;

    public BookPhonePopup(Context context, String phone, String telPhone) {
        super(context);
        mContext = context;
        this.phone = phone;
        this.telPhone = telPhone;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.circle_dialog_phone;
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
        tvPhone = (TextView) findViewById(R.id.tvPhone);
        tvTelphone = (TextView) findViewById(R.id.tvTelphone);
        // An empty number shows the label on its own, with nothing appended.
        tvPhone.setText(mContext.getString(R.string.circle_phone2) + (StringUtils.isEmpty(phone) ? "" : phone));
        tvTelphone.setText(mContext.getString(R.string.circle_telphone) + (StringUtils.isEmpty(telPhone) ? "" : telPhone));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layoutVideo) {
            // With no number the tap does nothing and the popup stays open.
            if (StringUtils.isNotEmpty(phone)) {
                call(phone);
                dismiss();
            }
        } else if (id == R.id.layoutAudeo) {
            if (StringUtils.isNotEmpty(telPhone)) {
                call(telPhone);
                dismiss();
            }
        } else if (id == R.id.layoutCancel) {
            dismiss();
        }
    }

    private void call(String telPhone) {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call, and
        // NEW_TASK lets a context that is not an Activity start it.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telPhone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

}
