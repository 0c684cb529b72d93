/*
 * Builds a centered prompt with an optional image, a message and cancel/confirm buttons from a
 * fixed layout, forwarding button taps to a listener. createDialog makes the dialog and stores it
 * in the static slot. The chained setters all look up views in that slot and return it, so they
 * need createDialog to have run and dismiss not yet to have cleared it. setDialogWidth resizes the
 * slot's window in dp, replacing the 80% default. Each focus change binds the buttons of the
 * dialog that gained focus.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.garmelix.forestranger.module_base.R;
import com.garmelix.forestranger.module_utils.DensityUtil;

public class CommonIOSDialog extends Dialog implements View.OnClickListener {

    private Context context = null;
    /**
     * One slot for all instances. The latest createDialog result is what every setter targets; each
     * dialog binds its own buttons. A dismissed dialog leaves the slot.
     */
    private static CommonIOSDialog customProgressDialog = null;

    /**
     * Set only by the three-argument constructor; receives taps on both buttons.
     */
    private CommonDialogListener listener;

    public CommonIOSDialog(Context context) {
        super(context);
        this.context = context;
    }

    public CommonIOSDialog(Context context, int theme, CommonDialogListener listener) {
        super(context, theme);
        this.context = context;
        this.listener = listener;

    }


    /**
     * Default width is 80% of DensityUtil.getWidth cut to int: 720 gives 576. The new dialog
     * replaces whatever held the slot.
     */
    public static CommonIOSDialog createDialog(Context context, CommonDialogListener listener) {
        customProgressDialog = new CommonIOSDialog(context, R.style.CustomProgressLoad, listener);
        customProgressDialog.setContentView(R.layout.dialog_no_title_layout);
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

        // Views come from this dialog itself, so each shown instance binds its own buttons;
        // setOnClickListener replaces, so repeated focus changes add nothing.
        TextView cancelText = findViewById(R.id.dialog_cancel);
        TextView confirmText = findViewById(R.id.dialog_confirm);
        cancelText.setOnClickListener(this);
        confirmText.setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clears the slot only if this dialog owns it, so dismissing an older one keeps the newer
        // one reachable.
        if (customProgressDialog == this) {
            customProgressDialog = null;
        }
    }

    public void setDialogWidth(float dp) {
        // Does nothing when no dialog holds the slot. Otherwise the width is converted from dp to
        // px by DensityUtil.dp2px and applied to the slot's window, which may not be this one's.
        if (customProgressDialog == null) {
            return;
        }
        Window window = customProgressDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = DensityUtil.dp2px(dp);
        window.setAttributes(layoutParams);
    }

    /**
     * 设置图片
     *
     * @param resId
     */
    public CommonIOSDialog setImage(int resId) {
        ImageView ivTitle = customProgressDialog.findViewById(R.id.ivTitle);
        // Visibility is set explicitly, so the image appears whatever the layout's default for it
        // is.
        ivTitle.setVisibility(View.VISIBLE);
        ivTitle.setImageResource(resId);
        return customProgressDialog;
    }

    /**
     * 消息内容
     *
     * @param message
     */
    public CommonIOSDialog setMessage(String message) {
        TextView title = customProgressDialog.findViewById(R.id.dialog_title);
        // Routed through setText, so a null or empty message blanks the title.
        setText(message, title);
        return customProgressDialog;
    }

    public CommonIOSDialog setMessage(Spanned message) {
        TextView title = customProgressDialog.findViewById(R.id.dialog_title);
        // Writes the Spanned directly, bypassing setText's null-view check.
        title.setText(message);
        return customProgressDialog;
    }

    /**
     * 取消按钮内容
     *
     * @param message
     */
    public CommonIOSDialog setCancel(String message) {
        TextView cancel = customProgressDialog.findViewById(R.id.dialog_cancel);
        setText(message, cancel);
        return customProgressDialog;
    }

    /**
     * 取消按钮字体色
     *
     * @param color
     */
    public CommonIOSDialog setCancelColor(int color) {
        TextView cancel = customProgressDialog.findViewById(R.id.dialog_cancel);
        cancel.setTextColor(color);
        return customProgressDialog;
    }

    /**
     * 确定按钮内容
     *
     * @param message
     */
    public CommonIOSDialog setConfirm(String message) {
        TextView title = customProgressDialog.findViewById(R.id.dialog_confirm);
        setText(message, title);
        return customProgressDialog;
    }

    /**
     * 确定按钮字体色
     *
     * @param color
     */
    public CommonIOSDialog setConfirmColor(int color) {
        TextView title = customProgressDialog.findViewById(R.id.dialog_confirm);
        title.setTextColor(color);
        return customProgressDialog;
    }

    /**
     * 确定按钮
     *
     * @param message
     */
    public CommonIOSDialog setConfirmOk(String message) {
        TextView title = customProgressDialog.findViewById(R.id.dialog_confirm);
        TextView cancel = customProgressDialog.findViewById(R.id.dialog_cancel);
        // Dropping cancel and the divider line leaves confirm as the sole button.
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
    public CommonIOSDialog setConfirmCancel(String message) {
        TextView cancel = customProgressDialog.findViewById(R.id.dialog_cancel);
        TextView title = customProgressDialog.findViewById(R.id.dialog_confirm);
        // Mirror of setConfirmOk: confirm and the divider are hidden, and only cancel remains.
        title.setVisibility(View.GONE);
        View view = customProgressDialog.findViewById(R.id.line);
        view.setVisibility(View.GONE);
        setText(message, cancel);
        return customProgressDialog;
    }

    /**
     * 消息按钮
     */
    public CommonIOSDialog setMessageAndOK(String message) {
        TextView title = customProgressDialog.findViewById(R.id.dialog_title);
        TextView cancel = customProgressDialog.findViewById(R.id.dialog_cancel);
        // Sets the message and hides cancel and the divider; confirm keeps whatever text it
        // already had.
        cancel.setVisibility(View.GONE);
        View view = customProgressDialog.findViewById(R.id.line);
        view.setVisibility(View.GONE);
        setText(message, title);
        return customProgressDialog;
    }

    /**
     * Writes into a view only when it exists; TextUtils.isEmpty treats null and "" alike, so both
     * leave the view blank.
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
        // Both buttons land here; the listener tells them apart by id and decides whether to
        // dismiss.
        listener.onClick(v);
    }

    public interface CommonDialogListener {
        void onClick(View v);
    }
}
