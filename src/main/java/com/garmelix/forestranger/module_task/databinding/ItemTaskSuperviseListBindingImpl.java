/*
 * Concrete binding for the supervision list item: it gathers the inflated views into an index
 * array and, on each binding pass, writes the bean's control work and creation time into two text
 * views. setBean stores the bean, sets dirty bit 0x1 under the object lock and requests a rebind,
 * while invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits and rewrites
 * both texts when either bit is set.
 */
package com.garmelix.forestranger.module_task.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_task.BR;
import com.garmelix.forestranger.module_task.R;
import com.garmelix.forestranger.module_task.bean.TaskDetailSuperviseInfoBean;

public class ItemTaskSuperviseListBindingImpl extends ItemTaskSuperviseListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with ids but no bound value take slots 3 and 4 of the bindings array, after the root at
   * slot 0 and the two bound text views at slots 1 and 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_icon, 3);
    sViewsWithIds.put(R.id.layout_content, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemTaskSuperviseListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Builds the 5-slot array that the private constructor reads by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemTaskSuperviseListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSuperiseContent.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    // Forces a first pass, so both texts are written even if setBean is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the bits; 0x2 falls inside the 0x3 mask, so the next pass rewrites both texts.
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
      setBean((TaskDetailSuperviseInfoBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable TaskDetailSuperviseInfoBean Bean) {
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
    // Taking and clearing the bits under the lock lets a setBean call during the pass schedule
    // another pass instead of being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garmelix.forestranger.module_task.bean.TaskDetailSuperviseInfoBean bean = mBean;
    java.lang.String beanControlWork = null;
    java.lang.String beanCreatedTime = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null bean leaves both strings null, so both views receive null text.
        if (bean != null) {
            // read bean.controlWork
            beanControlWork = bean.getControlWork();
            // read bean.createdTime
            beanCreatedTime = bean.getCreatedTime();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuperiseContent, beanControlWork);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanCreatedTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
