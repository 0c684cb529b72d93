/*
 * Shows a centered dialog that cannot be cancelled, for managing map layers. It lists the layers
 * handed in, offers a button that makes every hidden layer visible again, and has two buttons that
 * record the chosen basemap on the shared LayerManagerBean before closing. The bean and the list
 * are kept from construction, the layout is inflated and wired in onCreate, and the dialog
 * registers with BusUtils there and unregisters in dismiss. The list holds the caller's own
 * objects, so the show-all button changes their layers and flags in place.
 */
package com.garmelix.forestranger.module_base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BusUtils;
import com.garmelix.forestranger.module_base.R;
import com.garmelix.forestranger.module_base.adapter.LayerManagerLayerAdapter;
import com.garmelix.forestranger.module_base.bean.LayerManagerBean;
import com.garmelix.forestranger.module_base.bean.LayerManagerLayerBean;
import com.garmelix.forestranger.module_base.databinding.DialogLayermanagerBinding;

import java.util.List;

/**
 * 图层管理
 */
public class DialogLayerManager extends Dialog {
    Context context;
    DialogLayermanagerBinding binding;
    LayerManagerBean managerBean;
    List<LayerManagerLayerBean> lists;

    LayerManagerLayerAdapter adapter;

    public DialogLayerManager(@NonNull Context context, LayerManagerBean bean,
                              List<LayerManagerLayerBean> lists) {
        super(context, R.style.CusDialog);
        this.context = context;
        this.managerBean = bean;
        this.lists = lists;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_layermanager, null, false);
        setContentView(binding.getRoot());

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        // The width is 90% of the screen, e.g. 1080 px gives 972 px; the scroll area below is
        // capped at 80% of the screen height.
        p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        window.setAttributes(p);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding.setManagerBean(managerBean);
        //最大高度赋值
        binding.scrollview.setmMaxHeight((int) (d.getHeight() * 0.8));

        BusUtils.register(this);

        initEvent();
    }

    private void initEvent() {

        binding.imgClose.setOnClickListener(v -> {
            dismiss();
        });

        //一键显示图层
        binding.layerAllshow.setOnClickListener(v -> {
            // A layerShow of 1 is treated as hidden: the layer is made visible and the flag is
            // reset to 0. Entries of type 2 drive their graphics overlay, and every other type
            // drives its layer.
            if (lists != null && lists.size() > 0) {
                for (LayerManagerLayerBean bean : lists) {
                    //临时数据图层
                    if(bean.getLayerType()==2){
                        if (bean.getLayerShow() == 1) {
                            bean.getGraphicsOverlay().setVisible(true);
                            bean.setLayerShow(0);
                        }
                    }else{
                        if (bean.getLayerShow() == 1) {
                            bean.getLayer().setVisible(true);
                            bean.setLayerShow(0);
                        }
                    }

                }
            }
        });

        //矢量底图
        binding.basemapVector.setOnClickListener(v -> {
            // 0 selects the vector basemap and 1 the image basemap; the value is only stored on
            // managerBean.
            managerBean.setCurrentBaseType(0);
            dismiss();
        });

        //影像底图
        binding.basemapImage.setOnClickListener(v -> {
            managerBean.setCurrentBaseType(1);
            dismiss();
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new LayerManagerLayerAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The adapter is given the same list instance, so changes made by the show-all button land
        // in the very objects it displays.
        adapter.setList(lists);
    }

    @Override
    public void dismiss() {
        // Clearing context and binding drops this dialog's references to the inflated view tree
        // once it closes.
        context = null;
        binding = null;
        BusUtils.unregister(this);
        super.dismiss();
    }
}
