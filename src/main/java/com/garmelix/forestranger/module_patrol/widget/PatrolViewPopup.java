/*
 * Bottom popup with four actions for one person: open contact details, the person's patrol task
 * list, the person's patrol track list, or cancel. personType chooses the two labels and the
 * extras placed on each ARouter route. Each action closes the popup, after navigating where there
 * is a route.
 */
package com.garmelix.forestranger.module_patrol.widget;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.garmelix.forestranger.module_base.arouter.ARouterUtils;
import com.garmelix.forestranger.module_patrol.R;

/**
 * The click handler is this popup itself. Views are looked up in initView, so clicks only work
 * after onCreate has run.
 */
public class PatrolViewPopup extends BottomPopupView implements View.OnClickListener{
    private Activity mContext;
    private String mUserId;
    private int personType;
    /**
     * An Activity is kept because it is used both for string lookups and as the context for
     * routing.
     */
    public PatrolViewPopup(Activity context,String userId,int type) {
        super(context);
        this.mContext = context;
        this.mUserId = userId;
        this.personType = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.patrol_dialog;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        // findViewById can only find the dialog's views after super.onCreate has set up the
        // popup's content.
        initView();
    }
    LinearLayout layoutPersonnelDetails,layoutPatrolList,layoutPatrolLocus,layoutCancel;
    TextView tvPatrolList,tvPatrolLocus;
    private void initView() {
        layoutPersonnelDetails = findViewById(R.id.layoutPersonnelDetails);
        layoutPatrolList = findViewById(R.id.layoutPatrolList);
        tvPatrolList = findViewById(R.id.tvPatrolList);
        layoutPatrolLocus = findViewById(R.id.layoutPatrolLocus);
        tvPatrolLocus = findViewById(R.id.tvPatrolLocus);
        layoutCancel = findViewById(R.id.layoutCancel);


        layoutPersonnelDetails.setOnClickListener(this);
        layoutPatrolList.setOnClickListener(this);
        layoutPatrolLocus.setOnClickListener(this);
        layoutCancel.setOnClickListener(this);

        // Only types 1 and 2 change the labels. Any other value keeps the text from the layout.
        switch (personType){
            case 1 :{
                tvPatrolList.setText(mContext.getString(R.string.base_patrol_hlylist));
                tvPatrolLocus.setText(mContext.getString(R.string.base_patrol_hlylocus));
                break;
            }
            case 2 :{
                tvPatrolList.setText(mContext.getString(R.string.base_patrol_lzlist));
                tvPatrolLocus.setText(mContext.getString(R.string.base_patrol_lzlocus));
                break;
            }

        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layoutPersonnelDetails){
                int roleType;
                // personType 1 maps to roleType 4 and every other value maps to 1, so type 2 and
                // unknown types open the same kind of detail page.
                if (personType == 1){
                    roleType = 4;
                }else {
                    roleType = 1;
                }
                ARouterUtils.Companion.build(mContext,"/MODULE_CONTACT/CONTACT_DETAIL")
                        .withInt("roleType",roleType)
                        .withString("id",mUserId)
                        .navigation();
                dismiss();
        } else if (id == R.id.layoutPatrolList){
                // listType is always 2 here. personType is passed on unchanged as taskType.
                ARouterUtils.Companion.build(mContext,"/MODULE_PATROL/PATROL_TASK_LIST")
                          .withInt("listType", 2)
                          .withString("personId",mUserId)
                          .withInt("taskType", personType)
                          .navigation();
                dismiss();
        } else if (id == R.id.layoutPatrolLocus){
                // The shown user id is passed as protectorId, together with the raw personType.
                ARouterUtils.Companion.build(mContext,"/MODULE_PATROL/PATROL_INFO_LIST")
                        .withString("protectorId", mUserId)
                        .withInt("personType", personType)
                        .navigation();
                dismiss();
        } else if (id == R.id.layoutCancel){
                dismiss();
        }
    }
}
