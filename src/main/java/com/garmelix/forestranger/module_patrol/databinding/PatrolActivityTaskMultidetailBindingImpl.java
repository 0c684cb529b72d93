/*
 * Binds one patrol task bean to a multi-task detail screen. Four counts appear as text with a "个"
 * suffix, the state goes through CommonType.taskState, and the same bean is passed on to an
 * included detail-info binding. setTaskDetail stores the bean, sets dirty bit 0x2 and asks for a
 * rebind. executeBindings then takes a snapshot of the dirty bits, clears them under the lock, and
 * writes only the views that the set bits cover. invalidateAll sets bit 0x4, which refreshes every
 * view and also pushes two fixed flags into the included binding.
 */
package com.garmelix.forestranger.module_patrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelix.forestranger.module_patrol.BR;
import com.garmelix.forestranger.module_patrol.R;

/**
 * Holds the eleven views found by mapBindings. Slots 0 to 6 are kept here, and slots 7 to 10 are
 * handed to the superclass.
 */
public class PatrolActivityTaskMultidetailBindingImpl extends PatrolActivityTaskMultidetailBinding  {

    /**
     * Tells mapBindings that the container in slot 1 holds an included layout whose binding goes
     * into slot 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no bound expressions, each with its fixed slot number.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 must match the slot count passed to mapBindings, because slots 0 to 10 are all
        // used.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_patrol_task_detail_info"},
            new int[] {8},
            new int[] {R.layout.layout_patrol_task_detail_info});
        // These views get no data from this binding and are only passed to the superclass as title
        // bar, info layout and RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 7);
        sViewsWithIds.put(R.id.taskInfoLayout, 9);
        sViewsWithIds.put(R.id.taskMulti_rlv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public PatrolActivityTaskMultidetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills an 11-slot array that the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PatrolActivityTaskMultidetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single local field id, 0, that onFieldChange handles for the included
        // binding.
        super(bindingComponent, root, 1
            , (com.garmelix.forestranger.module_patrol.databinding.LayoutPatrolTaskDetailInfoBinding) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[7]
            );
        // Registers the included binding as a child, so a whole-object change in it arrives in
        // onFieldChange with local id 0.
        setContainedBinding(this.detailInfo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that was used to find this view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before a bean
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are dropped. Bit 0x4 alone still
                // passes both the 0x6 and 0x4 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included binding must also be invalidated, otherwise it would keep its old values
        // after a full refresh.
        detailInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this binding too.
        if (detailInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than taskDetail, so a caller can tell that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.taskDetail == variableId) {
            setTaskDetail((com.garmelix.forestranger.module_patrol.data.PatrolTaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskDetail(@Nullable com.garmelix.forestranger.module_patrol.data.PatrolTaskBean TaskDetail) {
        // The field is written outside the lock. Only the dirty bit is guarded, and
        // executeBindings reads the field after it takes its snapshot.
        this.mTaskDetail = TaskDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.taskDetail);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        detailInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the included detail-info binding. Other ids report no change.
                return onChangeDetailInfo((com.garmelix.forestranger.module_patrol.databinding.LayoutPatrolTaskDetailInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailInfo(com.garmelix.forestranger.module_patrol.databinding.LayoutPatrolTaskDetailInfoBinding DetailInfo, int fieldId) {
        // Only a change to the whole object (BR._all) marks bit 0x1. The included binding handles
        // changes to its own single properties.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and resets them together, so a change that arrives while binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read taskDetail.toExecuteNum + '个'
        java.lang.String taskDetailToExecuteNumJavaLangString = null;
        // read taskDetail.beOverdueNum + '个'
        java.lang.String taskDetailBeOverdueNumJavaLangString = null;
        // read taskDetail.completedNum + '个'
        java.lang.String taskDetailCompletedNumJavaLangString = null;
        // read taskDetail.inExecuteNum + '个'
        java.lang.String taskDetailInExecuteNumJavaLangString = null;
        java.lang.Integer taskDetailState = null;
        int taskDetailStateJavaLangObjectNull = 0;
        com.garmelix.forestranger.module_patrol.data.PatrolTaskBean taskDetail = mTaskDetail;

        // Values are worked out only when the bean changed (0x2) or everything was invalidated
        // (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // read taskDetail != null
                boolean taskDetailJavaLangObjectNull = false;
                // read taskDetail.toExecuteNum
                java.lang.Integer taskDetailToExecuteNum = null;
                // read taskDetail.state
                taskDetailState = null;
                // read taskDetail.beOverdueNum
                java.lang.Integer taskDetailBeOverdueNum = null;
                // read taskDetail.completedNum
                java.lang.Integer taskDetailCompletedNum = null;
                // read taskDetail.inExecuteNum
                java.lang.Integer taskDetailInExecuteNum = null;


                // read taskDetail != null
                taskDetailJavaLangObjectNull = (taskDetail) != (null);
                // With a null bean every count stays null, and string concatenation makes each
                // text "null个". The state unboxes to 0. With toExecuteNum equal to 3, the text is
                // "3个".
                if (taskDetailJavaLangObjectNull) {


                    // read taskDetail.toExecuteNum
                    taskDetailToExecuteNum = taskDetail.getToExecuteNum();
                    // read taskDetail.state
                    taskDetailState = taskDetail.getState();
                    // read taskDetail.beOverdueNum
                    taskDetailBeOverdueNum = taskDetail.getBeOverdueNum();
                    // read taskDetail.completedNum
                    taskDetailCompletedNum = taskDetail.getCompletedNum();
                    // read taskDetail.inExecuteNum
                    taskDetailInExecuteNum = taskDetail.getInExecuteNum();
                }


                // read taskDetail.toExecuteNum + '个'
                taskDetailToExecuteNumJavaLangString = (taskDetailToExecuteNum)  + ("个");
                // unbox taskDetail.state, 0 when null
                taskDetailStateJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(taskDetailState);


                // read taskDetail.beOverdueNum + '个'
                taskDetailBeOverdueNumJavaLangString = (taskDetailBeOverdueNum)  + ("个");


                // read taskDetail.completedNum + '个'
                taskDetailCompletedNumJavaLangString = (taskDetailCompletedNum)  + ("个");


                // read taskDetail.inExecuteNum + '个'
                taskDetailInExecuteNumJavaLangString = (taskDetailInExecuteNum)  + ("个");
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The included binding receives the same bean, so both parts of the screen show the
            // same task.
            this.detailInfo.setTaskBean(taskDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, taskDetailBeOverdueNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, taskDetailToExecuteNumJavaLangString);
            // The state goes in as a plain int to a custom adapter rather than as text.
            com.garmelix.forestranger.module_base.CommonType.taskState(this.mboundView4, taskDetailStateJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, taskDetailInExecuteNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, taskDetailCompletedNumJavaLangString);
        }
        // Runs only after invalidateAll. These two flags are constants for this screen, so a new
        // bean does not set them again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.detailInfo.setTaskInfoMulti(true);
            this.detailInfo.setEndPatrol(false);
        }
        // Runs the included binding's pending work after this binding has given it the bean and
        // flags for this pass.
        executeBindingsOn(detailInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailInfo
        flag 1 (0x2L): taskDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
