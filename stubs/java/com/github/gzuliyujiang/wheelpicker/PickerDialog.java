// Stand-in for the AndroidPicker library (com.github.gzuliyujiang.wheelpicker), which the Maven
// registry does not serve: the dialog the pickers share, their content above a confirm button
// ("确定") that hands the choice on and closes the dialog.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

abstract class PickerDialog extends Dialog {
    private final LinearLayout root;

    PickerDialog(Activity activity) {
        super(activity);
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        setContentView(root);
    }

    public void setBackgroundResource(int resId) {
        root.setBackgroundResource(resId);
    }

    /** The picker's content. */
    abstract View createBody();

    abstract void onOk();

    @Override
    public void show() {
        root.removeAllViews();
        root.addView(createBody());
        TextView ok = new TextView(getContext());
        ok.setText("确定");
        ok.setGravity(Gravity.CENTER);
        ok.setPadding(0, 24, 0, 24);
        ok.setTextColor(0xFF26BD70);
        ok.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
        root.addView(ok);
        super.show();
    }
}
