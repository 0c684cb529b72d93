/*
 * Maps three views by index, with a dirty word guarded by the instance lock. setBean and
 * invalidateAll only set bits and request a rebind. A later executeBindings pass writes the bean's
 * file name into tvFileName whenever the bean bit or the refresh bit is set.
 */
package com.garmelix.forestranger.module_task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_task.BR;
import com.garmelix.forestranger.module_task.R;
import com.garmelix.forestranger.module_task.bean.FileBean;

/**
 * Binds one attachment row: the file name; imgPreview is only looked up (TaskFileAdapter sets its
 * click). Dirty bits: 0x1 bean, 0x2 full refresh.
 */
public class ItemTaskFileBindingImpl extends ItemTaskFileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Index 2 in the bindings array; imgPreview has no binding expression.
    sViewsWithIds.put(R.id.img_preview, 2);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ItemTaskFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three mapped views, at indexes 0..2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemTaskFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvFileName.setTag(null);
    setRootTag(root);
    // Starting with the refresh bit makes the first pass write the name.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with the refresh bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true until the first pass, because the flags start as all ones.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the bean id is handled; other ids return false.
    if (BR.bean == variableId) {
      setBean((FileBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable FileBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // Set under the same lock that executeBindings reads and clears under.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so nothing reports a change.
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear in one locked step.
      mDirtyFlags = 0;
    }
    FileBean bean = mBean;
    if ((dirtyFlags & 0x3L) != 0) {
        // A null bean writes null, so a row reused without a bean shows no old name.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName,
            bean != null ? bean.getFileName() : null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
