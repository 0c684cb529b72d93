/*
 * Shows the dialog_home_share layout as a centered popup and registers itself as the click handler
 * for the confirm and cancel views. onClick reads the tapped view's id and takes no further action
 * for either view.
 */
package com.garmelix.forestranger.module_home.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.garmelix.forestranger.module_home.R;

public class HomeSharePopup extends CenterPopupView implements View.OnClickListener {

    private Context mContext;
    TextView tv_popup_title, tv_confirm, tv_popup_amount, tv_popup_num, tv_popup_price, tv_popup_type;
    ImageView tv_cancel;


    public HomeSharePopup(Context context) {
        super(context);
        this.mContext = context;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_home_share;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * Only tv_confirm and tv_cancel are looked up here; initView runs from onCreate, after the
     * layout is built.
     */
    private void initView() {
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        view.getId();
    }
}
