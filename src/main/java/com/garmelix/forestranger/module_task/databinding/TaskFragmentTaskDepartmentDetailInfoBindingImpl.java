/*
 * Shows a TaskDetailInfoBean's text fields in a detail layout whose root is a NestedScrollView.
 * The constructor collects the layout's views into a 15-slot array, hands them to the superclass,
 * and schedules a first full bind. Setting the bean marks flag 0x1 dirty and requests a rebind.
 * executeBindings later takes the flags under the object's lock, reads five string getters from
 * the bean, and writes them into five text views. A null bean leaves all five strings null, so
 * every text view is given null text.
 */
package com.garmelix.forestranger.module_task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelix.forestranger.module_task.BR;
import com.garmelix.forestranger.module_task.R;

public class TaskFragmentTaskDepartmentDetailInfoBindingImpl extends TaskFragmentTaskDepartmentDetailInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 14 are found by view id. Slots 0 to 5 are absent from this map; they are the
        // root and the five text views whose tags the constructor clears.
        sViewsWithIds.put(R.id.img_titleIcon, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.tv_createTimeTitle, 8);
        sViewsWithIds.put(R.id.tv_endTimeTitle, 9);
        sViewsWithIds.put(R.id.tv_departmentTitle, 10);
        sViewsWithIds.put(R.id.tv_contentTitle, 11);
        sViewsWithIds.put(R.id.tv_fileTitle, 12);
        sViewsWithIds.put(R.id.tv_file_empty, 13);
        sViewsWithIds.put(R.id.rlv_file, 14);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public TaskFragmentTaskDepartmentDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, covering slots 0 through 14, the highest index
        // read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TaskFragmentTaskDepartmentDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are watched, which is why
        // onFieldChange always returns false. Each cast must match the view type stored at that
        // slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Once the root and the five bound text views have been captured into fields, their tags
        // are reset to null.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvDeparment.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // invalidateAll sets flag 0x2, so the first executeBindings writes all five texts even if
        // no bean has been set; in that case they are written as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. A pending 0x1 is dropped, but that is
                // harmless because 0x2 alone passes the 0x3 mask and triggers the same full write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that writers take, so a flag set on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the taskInfoBean id is recognized. Any other id returns false and stores nothing.
        if (BR.taskInfoBean == variableId) {
            setTaskInfoBean((com.garmelix.forestranger.module_task.bean.TaskDetailInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskInfoBean(@Nullable com.garmelix.forestranger.module_task.bean.TaskDetailInfoBean TaskInfoBean) {
        this.mTaskInfoBean = TaskInfoBean;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so an earlier full refresh is not lost.
            mDirtyFlags |= 0x1L;
        }
        // The property change is announced before requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.taskInfoBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change made while bindings run
            // sets new flags and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskInfoBeanContent = null;
        java.lang.String taskInfoBeanEndTime = null;
        java.lang.String taskInfoBeanCreatedTime = null;
        com.garmelix.forestranger.module_task.bean.TaskDetailInfoBean taskInfoBean = mTaskInfoBean;
        java.lang.String taskInfoBeanTitle = null;
        java.lang.String taskInfoBeanDepartmentName = null;

        // Mask 0x3 covers both flags, and either one rereads all five values. For example, after
        // only setTaskInfoBean the flags are 0x1, and 0x1 & 0x3 = 1, so the getters are called.
        if ((dirtyFlags & 0x3L) != 0) {



                if (taskInfoBean != null) {
                    // read taskInfoBean.content
                    taskInfoBeanContent = taskInfoBean.getContent();
                    // read taskInfoBean.endTime
                    taskInfoBeanEndTime = taskInfoBean.getEndTime();
                    // read taskInfoBean.createdTime
                    taskInfoBeanCreatedTime = taskInfoBean.getCreatedTime();
                    // read taskInfoBean.title
                    taskInfoBeanTitle = taskInfoBean.getTitle();
                    // read taskInfoBean.departmentName
                    taskInfoBeanDepartmentName = taskInfoBean.getDepartmentName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, taskInfoBeanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, taskInfoBeanCreatedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeparment, taskInfoBeanDepartmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, taskInfoBeanEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, taskInfoBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskInfoBean
        flag 1 (0x2L): null
    flag mapping end*/
}
