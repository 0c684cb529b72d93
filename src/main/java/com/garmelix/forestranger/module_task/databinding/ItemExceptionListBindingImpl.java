/*
 * Keeps the exception list row in step with its ExceptionBean. setBean stores the bean, sets dirty
 * bit 0x2 and asks for a rebind; executeBindings later copies the address, creation time and
 * exception type name into three text views. mDirtyFlags is read and cleared under the instance
 * lock, and 0x4 marks a full refresh set by invalidateAll. The constructor maps the layout's
 * views, clears their binding tags and calls invalidateAll, so the first pass fills every view.
 */
package com.garmelix.forestranger.module_task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_task.BR;
import com.garmelix.forestranger.module_task.R;

public class ItemExceptionListBindingImpl extends ItemExceptionListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views that have an id but no binding expression are found by id and put at these fixed slots
    // of the six-entry array built in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvEventAddressTitle, 4);
    sViewsWithIds.put(R.id.imgEventDateIcon, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemExceptionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills a six-slot array; the private constructor then
    // picks views out by index, so the index order and the count of 6 must match the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemExceptionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvEventAddress.setTag(null);
    this.tvEventDate.setTag(null);
    this.tvEventTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, so a pending bean bit folds into the full refresh; 0x4 passes
        // both 0x6 masks in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any variable id this layout does not declare, so callers can tell the
    // value was ignored.
    boolean variableSet = true;
    if (BR.position == variableId) {
      setPosition((Integer) variable);
    }
    else if (BR.bean == variableId) {
      setBean((com.garmelix.forestranger.module_task.bean.ExceptionBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
  }
  @Override
  public void setBean(@Nullable com.garmelix.forestranger.module_task.bean.ExceptionBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
    synchronized(this) {
      // Because the flags are copied and then zeroed under the lock, a setBean that lands during
      // this pass sets its bit for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanAddress = null;
    com.garmelix.forestranger.module_task.bean.ExceptionBean bean = mBean;
    java.lang.String beanExceptionTypeName = null;
    java.lang.String beanCreateTime = null;

    if ((dirtyFlags & 0x6L) != 0) {



            // A null bean leaves all three strings null, so binding a null bean empties the three
            // texts.
            if (bean != null) {
                // read bean.address
                beanAddress = bean.getAddress();
                // read bean.createTime
                beanCreateTime = bean.getCreateTime();
                // read bean.exceptionTypeName
                beanExceptionTypeName = bean.getExceptionTypeName();
            }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventAddress, beanAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventDate, beanCreateTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventTitle, beanExceptionTypeName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): position
      flag 1 (0x2L): bean
      flag 2 (0x4L): null
    flag mapping end*/
}
