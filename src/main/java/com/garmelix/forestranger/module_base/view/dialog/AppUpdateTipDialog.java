/*
 * Builds a centered update prompt from a fixed layout and lets callers fill its message, version
 * line and two buttons through chained setters, with button taps forwarded to a listener. A static
 * slot holds the dialog made by createDialog. Every setter looks up views in that slot rather than
 * in the receiver and returns the slot, so setters must run after createDialog and before dismiss
 * clears it. show claims the slot when it is empty, and dismiss releases it only when this dialog
 * owns it. Button listeners are attached each time window focus changes, not at creation.
 */
package com.garmelix.forestranger.module_base.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.garmelix.forestranger.module_base.R;
import com.garmelix.forestranger.module_utils.DensityUtil;

public class AppUpdateTipDialog extends Dialog implements View.OnClickListener {

    private Context context = null;
    /**
     * Shared by every instance as the dialog that setters and focus handling act on; null before
     * createDialog and after its owner is dismissed.
     */
    private static AppUpdateTipDialog customProgressDialog = null;

    /**
     * Receives taps on both buttons; only the three-argument constructor sets it.
     */
    private CommonDialogListener listener;

    public AppUpdateTipDialog(Context context) {
        super(context);
        this.context = context;
    }

    public AppUpdateTipDialog(Context context, int theme, CommonDialogListener listener) {
        super(context, theme);
        this.context = context;
        this.listener = listener;

    }


    /**
     * Width is 80% of DensityUtil.getWidth, truncated by the int cast: 1080 gives 864, and 1081
     * gives 864.8, so also 864. Each call overwrites the static slot, so setters called on any
     * instance afterwards act on the newest dialog.
     */
    public static AppUpdateTipDialog createDialog(Context context, CommonDialogListener listener) {
        customProgressDialog = new AppUpdateTipDialog(context, R.style.CustomProgressLoad, listener);
        customProgressDialog.setContentView(R.layout.dialog_app_update_layout);
        Window window = customProgressDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = (int) (DensityUtil.getWidth(context) * 0.8);
        window.setAttributes(layoutParams);
        customProgressDialog.setCanceledOnTouchOutside(false);
        return customProgressDialog;
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        // Buttons are looked up on the slot's dialog, not necessarily on this one, and nothing is
        // bound while the slot is empty.
        if (customProgressDialog == null) {
            return;
        }
        TextView cancelText = customProgressDialog.findViewById(R.id.dialog_cancel);
        TextView confirmText = customProgressDialog.findViewById(R.id.dialog_confirm);
        // Rebinding on every focus change adds nothing, since setOnClickListener replaces the
        // previous listener.
        cancelText.setOnClickListener(this);
        confirmText.setOnClickListener(this);
    }

    @Override
    public void show() {
        // A dialog built by a constructor rather than createDialog claims the empty slot here, so
        // the setters and focus handler can reach it.
        if (customProgressDialog == null) {
            customProgressDialog = this;
        }
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Only the owner clears the slot, so dismissing an older dialog does not drop the newer
        // one that createDialog stored.
        if (customProgressDialog == this) {
            customProgressDialog = null;
        }
    }


    /**
     * 消息内容
     *
     * @param message
     */
    public AppUpdateTipDialog setMessage(String message) {
        // Goes through setText, so a null or empty message blanks the title instead of leaving
        // earlier text.
        TextView title = customProgressDialog.findViewById(R.id.dialog_title);
        setText(message, title);
        return customProgressDialog;
    }

    public AppUpdateTipDialog setMessage(Spanned message) {
        TextView title = customProgressDialog.findViewById(R.id.dialog_title);
        // Writes the Spanned directly, without setText's null-view check.
        title.setText(message);
        return customProgressDialog;
    }

    public AppUpdateTipDialog setVersionMessage(String message) {
        TextView title = customProgressDialog.findViewById(R.id.tvAppVersion);
        title.setText(message);
        return customProgressDialog;
    }
    public AppUpdateTipDialog setVersionVisible(boolean isVisible) {
        TextView title = customProgressDialog.findViewById(R.id.tvAppVersion);
        // GONE removes the version line from the layout instead of leaving an empty gap.
        title.setVisibility(isVisible?View.VISIBLE:View.GONE);
        return customProgressDialog;
    }

    /**
     * 取消按钮内容
     *
     * @param message
     */
    public AppUpdateTipDialog setCancel(String message) {
        TextView cancel = customProgressDialog.findViewById(R.id.dialog_cancel);
        setText(message, cancel);
        return customProgressDialog;
    }

    /**
     * 取消按钮字体色
     *
     * @param color
     */
    public AppUpdateTipDialog setCancelColor(int color) {
        TextView cancel = customProgressDialog.findViewById(R.id.dialog_cancel);
        cancel.setTextColor(color);
        return customProgressDialog;
    }

    /**
     * 确定按钮内容
     *
     * @param message
     */
    public AppUpdateTipDialog setConfirm(String message) {
        TextView title = customProgressDialog.findViewById(R.id.dialog_confirm);
        setText(message, title);
        return customProgressDialog;
    }

    /**
     * 确定按钮字体色
     *
     * @param color
     */
    public AppUpdateTipDialog setConfirmColor(int color) {
        TextView title = customProgressDialog.findViewById(R.id.dialog_confirm);
        title.setTextColor(color);
        return customProgressDialog;
    }

    /**
     * 确定按钮
     *
     * @param message
     */
    public AppUpdateTipDialog setConfirmOk(String message) {
        TextView title = customProgressDialog.findViewById(R.id.dialog_confirm);
        TextView cancel = customProgressDialog.findViewById(R.id.dialog_cancel);
        // Hiding cancel and the divider leaves confirm as the only button.
        cancel.setVisibility(View.GONE);
        View view = customProgressDialog.findViewById(R.id.line);
        view.setVisibility(View.GONE);
        setText(message, title);
        return customProgressDialog;
    }

    /**
     * 取消按钮
     *
     * @param message
     */
    public AppUpdateTipDialog setConfirmCancel(String message) {
        TextView cancel = customProgressDialog.findViewById(R.id.dialog_cancel);
        TextView title = customProgressDialog.findViewById(R.id.dialog_confirm);
        // Mirror of setConfirmOk: confirm and the divider go, leaving cancel as the single button.
        title.setVisibility(View.GONE);
        View view = customProgressDialog.findViewById(R.id.line);
        view.setVisibility(View.GONE);
        setText(message, cancel);
        return customProgressDialog;
    }

    /**
     * 消息按钮
     */
    public AppUpdateTipDialog setMessageAndOK(String message) {
        TextView title = customProgressDialog.findViewById(R.id.dialog_title);
        TextView cancel = customProgressDialog.findViewById(R.id.dialog_cancel);
        // Puts the message in the title view and drops cancel and the divider, but leaves the
        // confirm text as the layout or setConfirm set it.
        cancel.setVisibility(View.GONE);
        View view = customProgressDialog.findViewById(R.id.line);
        view.setVisibility(View.GONE);
        setText(message, title);
        return customProgressDialog;
    }

    /**
     * Skips a missing view and turns a null or empty message into an empty string, because
     * TextUtils.isEmpty treats null and "" alike.
     */
    private void setText(String message, TextView text) {
        if (null != text) {
            if (TextUtils.isEmpty(message)) {
                text.setText("");
            } else {
                text.setText(message);
            }
        }
    }

    private void setText(Spanned message, TextView text) {
        if (null != text) {
            if (TextUtils.isEmpty(message.toString())) {
                text.setText("");
            } else {
                text.setText(message);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The caller tells the buttons apart by v.getId(), dialog_cancel or dialog_confirm; this
        // method does not dismiss, so closing is up to the listener.
        listener.onClick(v);
    }

    /**
     * One callback for both buttons of this dialog.
     */
    public interface CommonDialogListener {
        void onClick(View v);
    }
}
