/*
 * Uses the same scheme as ItemTaskDepartmentListBindingImpl: six views mapped by index and a
 * two-bit dirty word under the instance lock. executeBindings writes the bean's reply text into
 * tvFeedback whenever either bit is set. The views in sViewsWithIds have no binding expression and
 * are only exposed as fields for other code to fill.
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
import com.garmelix.forestranger.module_task.bean.TaskDetailFeedbackInfoBean;

/**
 * Binds one feedback: its text. The evidence files are filled by TaskFeedbackAdapter.
 * Dirty bits: 0x1 bean, 0x2 full refresh.
 */
public class ItemTaskFeedbackListBindingImpl extends ItemTaskFeedbackListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Numbers are indexes in the bindings array; index 1, absent here, is tvFeedback, the only
    // view bound to data.
    sViewsWithIds.put(R.id.layout_evidence, 2);
    sViewsWithIds.put(R.id.rlv_evidence, 3);
    sViewsWithIds.put(R.id.tv_evidenceTitle, 4);
    sViewsWithIds.put(R.id.tv_feedbackTitle, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemTaskFeedbackListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six mapped views, at indexes 0..5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemTaskFeedbackListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must hold the view type it is cast to, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvFeedback.setTag(null);
    setRootTag(root);
    // Starting with the refresh bit makes the first pass set tvFeedback even when no bean has been
    // given.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits with the refresh bit.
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
    // Any id other than bean returns false.
    if (BR.bean == variableId) {
      setBean((TaskDetailFeedbackInfoBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable TaskDetailFeedbackInfoBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // Set under the lock that executeBindings uses to read and clear the bits.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so this never reports a change.
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear in one locked step, so bits set afterwards wait for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TaskDetailFeedbackInfoBean bean = mBean;
    // Either bit triggers the write; a null bean writes null text.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeedback,
            bean != null ? bean.getReplyContent() : null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
