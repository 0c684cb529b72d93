/*
 * Shows a dialog pinned to the bottom of the screen at full display width, listing a set of report
 * actions and a cancel entry. Each action row and its divider is shown or removed by one
 * permission flag of the given ExceptionInfoBean. Every tap, cancel included, goes to the caller's
 * listener before the dialog closes.
 */
package com.garmelix.forestranger.module_report.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.garmelix.forestranger.module_report.R;
import com.garmelix.forestranger.module_report.data.ExceptionInfoBean;

public class DialogOperate extends Dialog implements View.OnClickListener{

    Context context;
    private View.OnClickListener clickListener;
    private ExceptionInfoBean exceptionInfoBean;

    /**
     * The listener and the bean may be null: a null bean leaves every row at its layout
     * visibility, and a null listener makes each tap just dismiss the dialog.
     */
    public DialogOperate(Context context, View.OnClickListener clickListener, ExceptionInfoBean exceptionInfoBean) {
        super(context, R.style.CusDialog);
        this.context = context;
        this.clickListener = clickListener;
        this.exceptionInfoBean = exceptionInfoBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_report_operate);

        //dialog置于底部，宽度为屏幕宽度
        getWindow().setGravity(Gravity.BOTTOM);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Uses the display width in pixels so the dialog spans the screen whatever width the style
        // would give it.
        p.width = d.getWidth();
        getWindow().setAttributes(p);

        TextView tvCheck = findViewById(R.id.tvCheck);
        View lineCheck = findViewById(R.id.lineCheck);
        TextView tvMisReport = findViewById(R.id.tvMisReport);
        View lineMisReport = findViewById(R.id.lineMisReport);
        TextView tvRepeat = findViewById(R.id.tvRepeat);
        View lineRepeat = findViewById(R.id.lineRepeat);
        TextView tvDispose = findViewById(R.id.tvDispose);
        View lineDispose = findViewById(R.id.lineDispose);
        TextView tvReport = findViewById(R.id.tvReport);
        // Each permission drives a text row and its divider line together, so a hidden action
        // leaves no stray separator; the report row has no divider here.
        if (exceptionInfoBean != null) {
            tvCheck.setVisibility(exceptionInfoBean.getCanIssueTask() ? View.VISIBLE : View.GONE);
            lineCheck.setVisibility(exceptionInfoBean.getCanIssueTask() ? View.VISIBLE : View.GONE);
            tvMisReport.setVisibility(exceptionInfoBean.getCanMisreport() ? View.VISIBLE : View.GONE);
            lineMisReport.setVisibility(exceptionInfoBean.getCanMisreport() ? View.VISIBLE : View.GONE);
            tvRepeat.setVisibility(exceptionInfoBean.getCanRepeat() ? View.VISIBLE : View.GONE);
            lineRepeat.setVisibility(exceptionInfoBean.getCanRepeat() ? View.VISIBLE : View.GONE);
            tvDispose.setVisibility(exceptionInfoBean.getCanHandle() ? View.VISIBLE : View.GONE);
            lineDispose.setVisibility(exceptionInfoBean.getCanHandle() ? View.VISIBLE : View.GONE);
            tvReport.setVisibility(exceptionInfoBean.getCanUpEvent() ? View.VISIBLE : View.GONE);
        }
        tvCheck.setOnClickListener(this);
        tvMisReport.setOnClickListener(this);
        tvRepeat.setOnClickListener(this);
        tvDispose.setOnClickListener(this);
        tvReport.setOnClickListener(this);
        // Cancel goes through the same handler, so the listener hears it too and must tell it
        // apart by view id.
        findViewById(R.id.tvCancle).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The clicked view is passed on unchanged, so the listener picks the action from its id;
        // dismiss follows in every case.
        if (clickListener != null) {
            clickListener.onClick(v);
        }
        dismiss();
    }
}
