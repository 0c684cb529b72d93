/*
 * A bottom sheet offers two phone numbers to dial. After the sheet is created, it looks up its
 * three rows and shows each number after its label. Tapping the first row opens the dialer with
 * `phone`, and tapping the second opens it with `telPhone`. After dialing, the sheet closes. The
 * cancel row only closes the sheet.
 */
package com.garmelix.forestranger.module_contact.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.garmelix.forestranger.module_contact.R;
import com.garmelix.forestranger.module_utils.StringUtils;

public class ContactPhonePopup extends BottomPopupView implements View.OnClickListener {

    LinearLayout layoutVideo;
    LinearLayout layoutAudeo;
    LinearLayout layoutCancel;
    private Context mContext;
    TextView tvPhone;
    TextView tvTelphone;
    private String phone;
    private String telPhone;

    public ContactPhonePopup(Context context, String phone, String telPhone) {
        super(context);
        this.mContext = context;
        this.phone = phone;
        this.telPhone = telPhone;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.contact_dialog_phone;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    @SuppressLint("StringFormatMatches")
    private void initView() {
        layoutVideo = findViewById(R.id.layoutVideo);
        layoutAudeo = findViewById(R.id.layoutAudeo);
        layoutCancel = findViewById(R.id.layoutCancel);
        layoutVideo.setOnClickListener(this);
        layoutAudeo.setOnClickListener(this);
        layoutCancel.setOnClickListener(this);

        tvPhone = findViewById(R.id.tvPhone);
        tvTelphone = findViewById(R.id.tvTelphone);
        // The label comes from a string resource and the number is appended to it. A null or empty
        // number shows the label alone, for example the label followed by nothing rather than
        // "null".
        tvPhone.setText(mContext.getString(R.string.circle_phone2) + (StringUtils.isEmpty(phone) ? "" : phone));
        tvTelphone.setText(mContext.getString(R.string.circle_telphone) + (StringUtils.isEmpty(telPhone) ? "" : telPhone));

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layoutVideo) {
            // An empty or null number makes this tap do nothing, and the sheet stays open. The
            // same holds for `telPhone` in the next branch.
            if (StringUtils.isNotEmpty(phone)){
                call(phone);
                dismiss();
            }
        } else if (id == R.id.layoutAudeo) {
            if (StringUtils.isNotEmpty(telPhone)){
                call(telPhone);
                dismiss();
            }
        } else if (id == R.id.layoutCancel) {
            dismiss();
        }
    }

    /**
     * `ACTION_DIAL` only opens the dialer with the number filled in. The user still has to press
     * call, so no call-placing permission is involved.
     */
    private void call(String phone){
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));//直接播打电话界面，编写的号码
        // `mContext` may not be an Activity, and starting an activity from a non-Activity context
        // needs `FLAG_ACTIVITY_NEW_TASK`.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
