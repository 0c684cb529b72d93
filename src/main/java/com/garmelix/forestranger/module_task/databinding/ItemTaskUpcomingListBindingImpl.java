/*
 * Concrete binding for the upcoming task list item: it gathers the inflated views into an index
 * array and, on each binding pass, writes the task's title, department name and creation time into
 * three text views. setBean stores the task, sets dirty bit 0x1 under the object lock and requests
 * a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits and
 * rewrites all three texts when either bit is set.
 */
package com.garmelix.forestranger.module_task.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_task.BR;
import com.garmelix.forestranger.module_task.R;
import com.garmelix.forestranger.module_task.bean.TaskBean;

public class ItemTaskUpcomingListBindingImpl extends ItemTaskUpcomingListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The two views without bound values take slots 4 and 5; slot 0 is the root and slots 1 to 3
   * hold the title, department and date text views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTaskOrgTitle, 4);
    sViewsWithIds.put(R.id.imgTaskDateIcon, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemTaskUpcomingListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Builds the 6-slot array that the private constructor reads by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemTaskUpcomingListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read out of order to match the parent constructor's parameter order: 5 icon, 3
    // date, 2 department, 4 department title, 1 title.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTaskDate.setTag(null);
    this.tvTaskOrg.setTag(null);
    this.tvTaskTitle.setTag(null);
    setRootTag(root);
    // Forces a first pass, so all three texts are written even if setBean is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the bits; 0x2 falls inside the 0x3 mask, so the next pass rewrites every bound
        // text.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from a setter or invalidateAll until executeBindings clears the bits.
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the bits under the lock keeps a setBean call made during the pass from
    // being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garmelix.forestranger.module_task.bean.TaskBean bean = mBean;
    java.lang.String beanDepartmentName = null;
    java.lang.String beanTitle = null;
    java.lang.String beanCreatedTime = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null task leaves all three strings null, so each view receives null text.
        if (bean != null) {
            // read bean.departmentName
            beanDepartmentName = bean.getDepartmentName();
            // read bean.title
            beanTitle = bean.getTitle();
            // read bean.createdTime
            beanCreatedTime = bean.getCreatedTime();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskDate, beanCreatedTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskOrg, beanDepartmentName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTitle, beanTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
