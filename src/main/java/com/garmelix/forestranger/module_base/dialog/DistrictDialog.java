/*
 * Lets the user drill down a district tree, starting from the area given by dqCode, and reports
 * the chosen code and name through DismissListener when the close button is tapped. The tree
 * arrives from DistrictListViewmodel as a LiveData value, and the httpObserve flag makes the
 * observer accept only the answer to a request this dialog started, with a loading tip shown while
 * it waits. Two lists drive the screen: showDistricts holds the level currently listed, and
 * selectedList is the breadcrumb of chosen entries, which usually ends in a prompt entry. Clicking
 * a list row extends or replaces the breadcrumb, and clicking a breadcrumb entry returns to that
 * level.
 */
package com.garmelix.forestranger.module_base.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.garmelix.forestranger.module_base.R;
import com.garmelix.forestranger.module_base.adapter.DistrictAdapter;
import com.garmelix.forestranger.module_base.adapter.DistrictSelectedAdapter;
import com.garmelix.forestranger.module_base.bean.DistrictBean;
import com.garmelix.forestranger.module_base.bean.DistrictSelectedBean;
import com.garmelix.forestranger.module_base.listener.DismissListener;
import com.garmelix.forestranger.module_base.viewmodel.DistrictListViewModelFactory;
import com.garmelix.forestranger.module_base.viewmodel.DistrictListViewmodel;

import java.util.ArrayList;
import java.util.List;

public class DistrictDialog extends Dialog implements View.OnClickListener{

    /**
     * 区县 街道/镇 村/社区 可选择的最大级别 -1：不限定
     */
    private int limitLevel = -1;

    private DismissListener dismissListener;

    /**
     * Breadcrumb entries: itemType 0 is a real choice with a code, and itemType 1 is a trailing
     * prompt with an empty code and parent code and rank -1 that asks for the next level.
     */
    private List<DistrictSelectedBean> selectedList=new ArrayList<>();
    private List<DistrictBean> showDistricts = new ArrayList<>();
    /**
     * Filled once, from the first response, as a flat copy of the whole tree, so that breadcrumb
     * clicks can find any node's parent by its code.
     */
    private List<DistrictBean> districtDatas = new ArrayList<>();

    private String dqCode,dqName;

    private TextView emptyTv,districtTv;
    private RecyclerView recyclerView,selectedRecyclerView;

    private DistrictSelectedAdapter selectedAdapter;
    private DistrictAdapter districtAdapter;
    private FragmentActivity activity;
    private DistrictListViewmodel districtListViewmodel;
    private QMUITipDialog mWaiteDialog;

    /**
     * True from the moment a request is sent until its answer is handled; it also decides whether
     * the loading tip comes back when the dialog is shown again.
     */
    private boolean httpObserve = false;

    private Observer<DistrictBean> districtObserver;

    /**
     *
     * @param activity Activity
     * @param limitLevel 区县 街道/镇 村/社区 可选择的最大级别 -1：不限定
     * @param dqCode 所在地区的区域编码
     * @param dqName 所在地区的区域名称
     * @param dismissListener 选择地区 点击关闭按钮的回调
     */
    public DistrictDialog(FragmentActivity activity,int limitLevel,String dqCode, String dqName,
                          DismissListener dismissListener) {
        super(activity, R.style.CusDialog);
        this.activity = activity;
        this.limitLevel = limitLevel;
        this.dqCode = dqCode;
        this.dqName = dqName;
        this.dismissListener = dismissListener;
    }


    /**
     * Leaves limitLevel at -1, so every level can be drilled into.
     */
    public DistrictDialog(FragmentActivity activity, String dqCode, String dqName,
                          DismissListener dismissListener) {
        super(activity, R.style.CusDialog);
        this.activity = activity;
        this.dqCode = dqCode;
        this.dqName = dqName;
        this.dismissListener = dismissListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_district, null);

        setContentView(view);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕宽度
        // Full screen width and two thirds of the height, anchored at the bottom; e.g. a screen
        // 2400 px tall gives 1600 px.
        p.height = d.getHeight() * 2/3; // 高度设置为屏幕的2/3
        window.setAttributes(p);

        districtTv = view.findViewById(R.id.dialog_district_recyclerview_titleTv);
        districtTv.setVisibility(View.INVISIBLE);
        emptyTv = view.findViewById(R.id.dialog_district_empty);
        emptyTv.setVisibility(View.GONE);
        selectedRecyclerView = view.findViewById(R.id.dialog_district_selected_recyclerview);
        selectedRecyclerView.setNestedScrollingEnabled(false);
        recyclerView = view.findViewById(R.id.dialog_district_recyclerview);
        view.findViewById(R.id.dialog_district_close).setOnClickListener(this);

        selectedRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        selectedAdapter = new DistrictSelectedAdapter(activity);
        selectedRecyclerView.setAdapter(selectedAdapter);
        selectedAdapter.setOnItemClickListener((adapter, view1, position) -> {
            DistrictSelectedBean selectedItemBean = selectedAdapter.getData().get(position);
            //第一个数据是默认数据 或者点击了提示数据 或者父级为空/空字符串 则不响应点击事件
            if(position == 0 || selectedItemBean.getItemType() != 0 || (selectedItemBean.getParentCode()==null || selectedItemBean.getParentCode().equals(""))){
                return;
            }
            // The breadcrumb is cut to the entries before the clicked one; the clicked entry's
            // parent's children are then listed again with a fresh prompt, so the user picks that
            // level anew.
            selectedList = selectedList.subList(0,position);
            //重置选中状态
            for(int i=0;i<selectedList.size();i++){
                if(i==position){
                    selectedList.get(i).setCurrentOperate(true);
                }else{
                    selectedList.get(i).setCurrentOperate(false);
                }
            }
            selectedAdapter.setList(selectedList);

            // districtDatas holds every node of the first response's tree, so the parent can be
            // found here; the search stops at the first code match.
            for(DistrictBean districtBean:districtDatas){
                if(districtBean.getCode().equals(selectedItemBean.getParentCode())){
                    recyclerView.scrollToPosition(0);
                    showDistricts = districtBean.getChildren();
                    districtAdapter.setList(districtBean.getChildren());
                    // The prompt text follows the parent's rank: 3 asks for a city, 4 for a
                    // district or county, 5 for a street or town, and any other rank for a village
                    // or community.
                    selectedList.add(new DistrictSelectedBean("","",
                            districtBean.getRank() == 3?"请选择市":
                                    districtBean.getRank() == 4?"请选择区/县":
                                            districtBean.getRank() == 5?"请选择街道/镇":"请选择村/社区",-1,1,true));
                    selectedAdapter.setList(selectedList);
                    return;
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        districtAdapter = new DistrictAdapter();
        recyclerView.setAdapter(districtAdapter);
        districtAdapter.setOnItemClickListener((adapter, view12, position) -> {
            if(position<districtAdapter.getData().size()) {
                DistrictBean districtBean = districtAdapter.getData().get(position);
                //若和最后选择的同级 则 更新选择数据
                int lastRank = selectedList.get(selectedList.size() - 1).getRank();
                //如果限定设置的级别和当前点击数据级别相同则不显示提示
                boolean isLimitLevel =  limitLevel == -1 ? false: districtBean.getRank() == limitLevel;
                // A new step is added when the last entry is a prompt (rank -1), when the clicked
                // rank is unknown, or when it differs from the last entry's rank. At the limit
                // level, or for the same rank, the last entry is overwritten instead, which turns
                // a trailing prompt into a real choice.
                if (!isLimitLevel && (lastRank == -1 || districtBean.getRank() == null
                        || lastRank != districtBean.getRank())) {
                    // The new entry is inserted just before the last one so that a trailing prompt
                    // stays at the end; e.g. [province, prompt] plus a city gives [province, city,
                    // prompt].
                    selectedList.add(selectedList.size() - 1, new DistrictSelectedBean(
                            districtBean.getCode(), districtBean.getParentCode(),
                            districtBean.getName(), districtBean.getRank(), 0, false));
                } else {
                    selectedList.get(selectedList.size() - 1).setName(districtBean.getName());
                    selectedList.get(selectedList.size() - 1).setCode(districtBean.getCode());
                    selectedList.get(selectedList.size() - 1).setParentCode(districtBean.getParentCode());
                    selectedList.get(selectedList.size() - 1).setRank(districtBean.getRank());
                    selectedList.get(selectedList.size() - 1).setItemType(0);
                }
                // Children are read from showDistricts at the same position, because that is the
                // list the adapter was given.
                if (showDistricts != null && position<showDistricts.size()) {
                    List<DistrictBean> childDatas = showDistricts.get(position).getChildren();
                    // At the limit level, or for a leaf, the drill-down stops and the list stays
                    // as it is; a trailing prompt is dropped. Clicking a leaf and then its sibling
                    // therefore overwrites the leaf, since both have the same rank.
                    if (!isLimitLevel && childDatas != null && childDatas.size() != 0) {
                        //如果是提示数据则重新赋值
                        if(selectedList.get(selectedList.size() - 1).getItemType()==1){
                            // A prompt already at the end is renamed for the clicked node's rank
                            // instead of adding a second prompt.
                            selectedList.get(selectedList.size() - 1).setName(
                                    districtBean.getRank() == null?"请选择村/社区":
                                            districtBean.getRank() == 3?"请选择市":
                                                    districtBean.getRank() == 4?"请选择区/县":
                                                            districtBean.getRank() == 5?"请选择街道/镇":"请选择村/社区");
                        }else{
                            selectedList.add(new DistrictSelectedBean("", "",
                                    districtBean.getRank() == 3?"请选择市":
                                            districtBean.getRank() == 4?"请选择区/县":
                                                    districtBean.getRank() == 5?"请选择街道/镇":"请选择村/社区",-1,1,true));
                        }
                        districtAdapter.setList(childDatas);
                        showDistricts = childDatas;
                    } else {
                        if(selectedList.get(selectedList.size() - 1).getItemType()==1){
                            selectedList.remove(selectedList.size() - 1);
                        }
                    }
                }
                selectedAdapter.setList(selectedList);
            }
        });

        districtListViewmodel = ViewModelProviders.of(activity, new DistrictListViewModelFactory()).get(DistrictListViewmodel.class);
        districtObserver = new Observer<DistrictBean>() {
            @Override
            public void onChanged(DistrictBean districtBean) {
                // The observer is tied to the activity's lifecycle and is removed when this
                // dialog is dismissed. Values not answering this dialog's request are ignored.
                if(!httpObserve){
                    return;
                }
                httpObserve = false;
                dismissLoading();
                if(districtBean!=null){
                    parseDistrictList(districtBean);
                }
            }
        };
        // The observer is attached before httpObserve is set, so any value the LiveData already
        // holds and hands to a newly attached observer is ignored by the gate.
        districtListViewmodel.getDistrictList().observe(activity, districtObserver);

        // Reattaching on show lets the dialog be shown again after a dismiss has removed the
        // observer; the loading tip returns only while a request is still pending.
        this.setOnShowListener(dialogInterface -> {
            districtListViewmodel.getDistrictList().observe(activity, districtObserver);
            if(httpObserve){
                showLoading();
            }
        });

        this.setOnDismissListener(dialogInterface -> {
            districtListViewmodel.getDistrictList().removeObserver(districtObserver);
            dismissLoading();
        });

        // The flag is raised before the request is made, so the answer passes the gate however
        // soon it arrives.
        httpObserve = true;
        districtListViewmodel.getDistrictList(dqCode);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.dialog_district_close){
            //关闭事件 给回调返回数据
            if(selectedList!=null && selectedList.size()>0){
                boolean isFirstCode = true;
                // Walks from the end to report the deepest real choice, skipping prompts because
                // their code is empty. If none is found, or the list is empty, the starting dqCode
                // and dqName are reported.
                for(int i=selectedList.size()-1;i>=0;i--){
                    //不是itemType==1的提示数据
                    if(selectedList.get(i).getCode()!=null && !(selectedList.get(i).getCode().equals(""))){
                        dismissListener.dismissListener(selectedList.get(i).getCode(),
                                selectedList.get(i).getName());
                        isFirstCode = false;
                        dismiss();
                        break;
                    }
                }
                if(isFirstCode){
                    dismissListener.dismissListener(dqCode,dqName);
                    dismiss();
                }
            }else{
                dismissListener.dismissListener(dqCode,dqName);
                dismiss();
            }
        }
    }

    private void parseDistrictList(DistrictBean districtBean) {

        if (districtBean != null) {
            recyclerView.scrollToPosition(0);
            districtTv.setVisibility(View.VISIBLE);
            showDistricts = districtBean.getChildren();
            districtAdapter.setList(districtBean.getChildren());
            if(districtBean.getChildren() != null && districtBean.getChildren().size()>0){
                emptyTv.setVisibility(View.GONE);
            }else{
                emptyTv.setVisibility(View.VISIBLE);
            }

            // The response for the starting area supplies its name, so closing without a choice
            // reports that name for dqCode.
            if(dqCode!=null && districtBean.getCode()!=null && dqCode.equals(districtBean.getCode())){
                dqName = districtBean.getName();
            }

            // Only the first response builds districtDatas and the root breadcrumb entry; later
            // responses only refresh the prompts.
            if (selectedList == null || selectedList.size() == 0) {
                districtDatas.add(districtBean);
                // The loop reads the size again on each pass, so children appended during the walk
                // are expanded too, and the whole tree ends up flattened breadth-first.
                for (int i = 0; i < districtDatas.size(); i++) {
                    List<DistrictBean> childList = districtDatas.get(i).getChildren();
                    if (childList != null && childList.size() > 0) {
                        for (DistrictBean bean : childList) {
                            districtDatas.add(bean);
                        }
                    }
                }
                selectedList.add(new DistrictSelectedBean(
                        districtBean.getCode(),districtBean.getParentCode(),districtBean.getName(),
                                districtBean.getRank(),0,false));

            }else{
                if(districtBean.getRank() == 3 || districtBean.getRank() == 4
                        || districtBean.getRank() == 5 || districtBean.getRank() == 6){
                    // Removes every prompt entry; stepping i back after a removal keeps the loop
                    // from skipping the entry that moved into that index.
                    for (int i = 0; i < selectedList.size(); i++) {
                        if(selectedList.get(i).getItemType()==1){
                            selectedList.remove(i--);
                        }
                    }
                }
            }
            // A prompt is appended only when the node has children to choose from.
            if(districtBean.getChildren() != null && districtBean.getChildren().size()>0){
                selectedList.add(new DistrictSelectedBean("","",
                        districtBean.getRank() == 3?"请选择市":
                                districtBean.getRank() == 4?"请选择区/县":
                                        districtBean.getRank() == 5?"请选择街道/镇":"请选择村/社区",-1,1,true));
            }
            selectedAdapter.setList(selectedList);
        }
    }

    /**
     * Any tip still on screen is closed first, so only one exists at a time; errors while showing
     * it are swallowed.
     */
    private void showLoading() {
        try {
            dismissLoading();
            QMUITipDialog.Builder builder = new QMUITipDialog.Builder(activity);
            builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
            builder.setTipWord("请稍后...");
            mWaiteDialog = builder.create();
            mWaiteDialog.setCancelable(false);
            mWaiteDialog.setCanceledOnTouchOutside(false);
            mWaiteDialog.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * The reference is cleared only when the tip was showing.
     */
    private void dismissLoading() {
        try {
            if (mWaiteDialog != null && mWaiteDialog.isShowing()) {
                mWaiteDialog.dismiss();
                mWaiteDialog = null;
            }
        } catch (Exception ignored) {
        }

    }
}
