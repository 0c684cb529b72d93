/*
 * Shows a centered confirmation popup. Its confirm button notifies the listener and closes the
 * popup, and its cancel icon only closes it. The views are found and wired in initView, which
 * onCreate calls after the layout is built.
 */
package com.garmelix.forestranger.module_home.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.garmelix.forestranger.module_home.R;

public class HomeReplayPopup extends CenterPopupView implements View.OnClickListener {

    private Context mContext;
    TextView tvSure;
    ImageView tvCancel;

    private OnOKClickListener onOKClickListener;

    /**
     * The listener is only stored here; it is first used on a confirm tap.
     */
    public HomeReplayPopup(Context context, OnOKClickListener onOKClickListener) {
        super(context);
        this.mContext = context;
        this.onOKClickListener = onOKClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_home_reply;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * Both buttons share this popup as their click handler, and onClick tells them apart by view
     * id.
     */
    private void initView() {
        tvSure = findViewById(R.id.tvSure);
        tvCancel = findViewById(R.id.tvCancel);
        tvSure.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // tvCancel only closes the popup. The listener fires only from tvSure, before dismiss, and
        // must be non-null by then.
        if (id == R.id.tvSure) {
            onOKClickListener.onOKClickListener();
            dismiss();
        } else if (id == R.id.tvCancel) {
            dismiss();
        }
    }

    public interface OnOKClickListener {
        void onOKClickListener();
    }
}
