/*
 * Shows a centered confirm dialog whose heading comes from the constructor and whose two buttons
 * both close it; only the determine button then calls the callback. Layout, width and handlers are
 * set up in onCreate, which runs when the dialog is first shown.
 */
package com.garmelix.forestranger.module_base.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.garmelix.forestranger.module_base.R;
import com.garmelix.forestranger.module_base.listener.TipsListenerCallBack;

public class DialogTips extends Dialog{

    Context context;
    /**
     * A default only; the constructor always overwrites it, even with null.
     */
    String title = "温馨提示";
    private TipsListenerCallBack callBack;

    public DialogTips(Context context,String title, TipsListenerCallBack callBack) {
        super(context,R.style.CusDialog);
        this.context = context;
        this.title = title;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips);

        getWindow().setGravity(Gravity.CENTER);
        //设置Dialog的宽度
        Display d = getWindow().getWindowManager().getDefaultDisplay();  // 获取屏幕宽、高度
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Multiplying before dividing keeps integer precision: 1080*8/10 is 864, while 1080*(8/10)
        // would be 0.
        p.width = d.getWidth()*8/10;
        getWindow().setAttributes(p);//设置生效

        ((TextView)findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.tv_cancle).setOnClickListener(view -> {
            dismiss();
        });
        findViewById(R.id.tv_determine).setOnClickListener(view -> {
            // Dismiss runs before the callback, so determine sees the dialog already closing.
            dismiss();
            callBack.determine();
        });
    }
}
