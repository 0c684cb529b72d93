/*
 * Fills one figure row from a GatherFigureListBean. setBean and invalidateAll set dirty bits and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock and, if
 * either is set, writes all five bound views in one pass.
 */
package com.garmelix.forestranger.module_gather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_gather.BR;
import com.garmelix.forestranger.module_gather.R;
import com.garmelix.forestranger.module_gather.bean.GatherFigureListBean;

/**
 * Binds one figure: its address, number, area and surveying unit; the status mark is selected once the figure
 * is surveyed (dcStatus 1).
 * Dirty bits: 0x1 bean, 0x2 full refresh.
 */
public class ItemFigureListBindingImpl extends ItemFigureListBinding {

  /**
   * This layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views reached only through their ids: the three title labels, at slots 6 to 8 of the
    // bindings array, which carry no binding expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvNumberTitle, 6);
    sViewsWithIds.put(R.id.tvAreaTitle, 7);
    sViewsWithIds.put(R.id.tvDepartmentTitle, 8);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemFigureListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the number of view slots mapBindings fills: the root, five bound views and three
    // titles.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemFigureListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable fields are tracked, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags mapBindings used to find these views.
    this.mboundView0.setTag(null);
    this.imgStatus.setTag(null);
    this.tvArea.setTag(null);
    this.tvContent.setTag(null);
    this.tvDepartment.setTag(null);
    this.tvNumber.setTag(null);
    setRootTag(root);
    // Schedules the first full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites instead of OR-ing: 0x2 alone is enough, since executeBindings tests 0x3.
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
      setBean((GatherFigureListBean) variable);
    }
    else {
      // Any other id returns false, telling the caller this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable GatherFigureListBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // Setting the bit under the lock pairs with the snapshot taken in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are bound, so no change is ever reported as handled.
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear in one step, so a setBean arriving during this pass sets a bit for the
    // next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GatherFigureListBean bean = mBean;
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null bean, every text is cleared.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, bean != null ? bean.getAddress() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, bean != null ? bean.getPanNoTb() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, bean != null ? bean.getMianJi() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartment, bean != null ? bean.getDcdw() : null);
        // safeUnbox turns a null dcStatus into 0: a dcStatus of 1 selects the mark, while null, 0
        // or 2 leave it unselected.
        this.imgStatus.setSelected(bean != null && androidx.databinding.ViewDataBinding.safeUnbox(bean.getDcStatus()) == 1);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
