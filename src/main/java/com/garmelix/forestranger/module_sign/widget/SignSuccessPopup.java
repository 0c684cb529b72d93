/*
 * Shows a centered XPopup dialog inflated from dialog_sign_success. Its confirm text and close
 * icon both report to the supplied listener and then dismiss the popup. The views are looked up in
 * onCreate, after the library has inflated the layout, so their click handlers are attached only
 * once the popup is shown.
 */
package com.garmelix.forestranger.module_sign.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.garmelix.forestranger.module_sign.R;

public class SignSuccessPopup extends CenterPopupView implements View.OnClickListener {

    private Context mContext;
    private SignSuccessPopup.OnOKClickListener onOKClickListener;
    TextView tvSure;
    ImageView ivClose;

    /**
     * The listener is called without a null check on either click, so a non-null one must be
     * passed.
     */
    public SignSuccessPopup(Context context, SignSuccessPopup.OnOKClickListener onOKClickListener) {
        super(context);
        mContext = context;
        this.onOKClickListener = onOKClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_sign_success;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        tvSure = (TextView) findViewById(R.id.tvSure);
        ivClose = (ImageView) findViewById(R.id.ivClose);
        tvSure.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    /**
     * Confirm and close behave the same way: the callback fires first, then dismiss.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvSure) {
            onOKClickListener.onOKClickListener();
            dismiss();
        } else if (id == R.id.ivClose) {
            onOKClickListener.onOKClickListener();
            dismiss();
        }
    }

    public interface OnOKClickListener {
        void onOKClickListener();
    }
}
