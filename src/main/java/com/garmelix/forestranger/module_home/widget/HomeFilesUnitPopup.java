/*
 * Shows an attached popup with the year-list layout and reports only taps on its close icon.
 * initView, called from onCreate, finds the list and the close icon and listens for taps on the
 * icon.
 */
package com.garmelix.forestranger.module_home.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.garmelix.forestranger.module_home.R;

public class HomeFilesUnitPopup extends AttachPopupView implements View.OnClickListener {

    private Context mContext;
    RecyclerView rlv;
    ImageView tvCancel;

    private OnOKClickListener onOKClickListener;

    public HomeFilesUnitPopup(Context context, OnOKClickListener onOKClickListener) {
        super(context);
        this.mContext = context;
        this.onOKClickListener = onOKClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_home_files_year;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        rlv = findViewById(R.id.rlv);
        tvCancel = findViewById(R.id.ivClose);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Unlike the type and year popups, closing here notifies the listener first and then
        // dismisses, so the listener must be non-null. Its callback carries no data.
        if (view.getId() == R.id.ivClose) {
            onOKClickListener.onOKClickListener();
            dismiss();
        }
    }

    public interface OnOKClickListener {
        void onOKClickListener();
    }

}
