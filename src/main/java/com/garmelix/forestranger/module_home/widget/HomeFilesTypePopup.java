/*
 * Shows an attached popup listing the given strings and reports which row was tapped. The
 * constructor only stores the context, list and listener. onCreate then calls initView, which
 * finds the views, builds the adapter on the stored list and wires the clicks. Tapping a row
 * passes its position, not its text, to the listener and closes the popup; the close icon only
 * dismisses.
 */
package com.garmelix.forestranger.module_home.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.AttachPopupView;
import com.garmelix.forestranger.module_home.R;
import com.garmelix.forestranger.module_home.adapter.HomeFilesYearAdapter;

import java.util.List;

public class HomeFilesTypePopup extends AttachPopupView implements View.OnClickListener {

    private Context mContext;
    RecyclerView rlv;
    ImageView tvCancel;

    private OnOKClickListener onOKClickListener;
    private HomeFilesYearAdapter mAdapter;
    private List<String> dataBeanList;

    public HomeFilesTypePopup(Context context, List<String> dataBeanList, OnOKClickListener onOKClickListener) {
        super(context);
        this.mContext = context;
        this.dataBeanList = dataBeanList;
        this.onOKClickListener = onOKClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_home_files_type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * Runs from onCreate, so the views of dialog_home_files_type are looked up after the popup has
     * built its layout.
     */
    private void initView() {
        rlv = findViewById(R.id.rlv);
        tvCancel = findViewById(R.id.ivClose);
        tvCancel.setOnClickListener(this);
        mAdapter = new HomeFilesYearAdapter(dataBeanList);
        rlv.setLayoutManager(new LinearLayoutManager(mContext));
        rlv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The listener is called before dismiss and must not be null; a null listener
                // throws here, and the popup stays open.
                onOKClickListener.onOKClickListener(position);
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivClose) {
            dismiss();
        }
    }

    public interface OnOKClickListener {
        void onOKClickListener(int position);
    }

}
