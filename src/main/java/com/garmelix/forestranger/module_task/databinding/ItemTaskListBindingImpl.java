/*
 * Fills a task row from its TaskBean. setBean records a dirty bit and asks for a rebind, and the
 * later executeBindings call takes and clears the bits under the object's lock. It then copies
 * title, area and end time into the text views and hands the task and check states to CommonType.
 * The flags start with every bit set and the constructor replaces them with the full-refresh bit,
 * so the first pass always writes all five views.
 */
package com.garmelix.forestranger.module_task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garmelix.forestranger.module_base.CommonType;
import com.garmelix.forestranger.module_task.BR;
import com.garmelix.forestranger.module_task.bean.TaskBean;

/**
 * Binds one task row. The review state shows only once the task is finished (state 3), as in the
 * execute rows; otherwise it reads "--". Dirty bits: 0x1 bean, 0x2 full refresh.
 */
public class ItemTaskListBindingImpl extends ItemTaskListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemTaskListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Finds the root and the five tagged views in one pass over the layout; the 6 is the size of
    // the array filled in.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemTaskListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 0 is the root, and 1 to 5 are title, status, area, date and review, passed on here in
    // the parent's argument order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvReview.setTag(null);
    this.tvTaskArea.setTag(null);
    this.tvTaskDate.setTag(null);
    this.tvTaskStatus.setTag(null);
    this.tvTaskTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.bean == variableId) {
      setBean((TaskBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable TaskBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  /**
   * The local field count passed up is 0, so no observable field is tracked and no field change
   * ever calls for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TaskBean bean = mBean;
    // 0x3 covers the bean bit and the full-refresh bit, so either one triggers a rewrite of all
    // five views.
    if ((dirtyFlags & 0x3L) != 0) {
        String title = null, area = null, endTime = null;
        // With a null bean every text is cleared and both states read 0; safeUnbox also turns a
        // null state inside a bean into 0.
        int status = 0, check = 0;
        if (bean != null) {
            title = bean.getTitle();
            area = bean.getResponsibilityArea();
            endTime = bean.getEndTime();
            status = ViewDataBinding.safeUnbox(bean.getTaskStatus());
            check = ViewDataBinding.safeUnbox(bean.getCheckStatus());
        }
        TextViewBindingAdapter.setText(this.tvTaskTitle, title);
        TextViewBindingAdapter.setText(this.tvTaskArea, area);
        TextViewBindingAdapter.setText(this.tvTaskDate, endTime);
        CommonType.taskState(this.tvTaskStatus, status);
        // Example: task state 3 with check state 2 passes 2, while task state 1 passes -1 whatever
        // the check state is.
        CommonType.taskListReviewState(this.tvReview, status == 3 ? check : -1);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
