/*
 * Fills a patrol row from two variables tracked apart: the position decides the row's background
 * colour and the bean decides the four texts. Each setter ORs its own bit into mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits under the lock and writes only the
 * parts whose bits, or the full-refresh bit, are set. The constructor's invalidateAll sets the
 * full-refresh bit, so the first pass writes both the background and the texts.
 */
package com.garmelix.forestranger.module_task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garmelix.forestranger.module_task.BR;
import com.garmelix.forestranger.module_task.R;
import com.garmelix.forestranger.module_task.bean.PatrolTaskBean;

/**
 * Binds one patrol task row on a background that alternates with the position, as the execute
 * rows do. Dirty bits: 0x1 position, 0x2 bean, 0x4 full refresh.
 */
public class ItemTaskPatrolListBindingImpl extends ItemTaskPatrolListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemTaskPatrolListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: index 0 is the root LinearLayout, and 1 to 4 are title, state, person and date,
    // reordered below into the parent's argument order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemTaskPatrolListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTaskDate.setTag(null);
    this.tvTaskPerson.setTag(null);
    this.tvTaskState.setTag(null);
    this.tvTaskTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs the bits: whatever bits were pending, 0x4 alone already
        // selects both blocks of executeBindings.
        mDirtyFlags = 0x4L;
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
    // The ids come from module_task's BR; any other id leaves the binding unchanged and returns
    // false.
    if (BR.position == variableId) {
      setPosition((Integer) variable);
    }
    else if (BR.bean == variableId) {
      setBean((PatrolTaskBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }

  @Override
  public void setBean(@Nullable PatrolTaskBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  /**
   * Nothing observable is registered, so only the setters and invalidateAll schedule rebinds.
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
    Integer position = mPosition;
    PatrolTaskBean bean = mBean;
    // 0x5 is the position bit plus full refresh, so a new bean alone leaves the background as it
    // was.
    if ((dirtyFlags & 0x5L) != 0) {
        // a null position counts as even
        boolean even = position == null || ViewDataBinding.safeUnbox(position) % 2 == 0;
        // Example: position 4 gives c_f6f6f6 and position 3 gives white; -3 % 2 is -1 in Java, so
        // a negative odd position also gets white.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0,
            androidx.databinding.adapters.Converters.convertColorToDrawable(
                getColorFromResource(mboundView0, even ? R.color.c_f6f6f6 : R.color.white)));
    }
    // 0x6 is the bean bit plus full refresh; a null bean clears all four texts.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.tvTaskTitle, bean != null ? bean.getTaskTitle() : null);
        TextViewBindingAdapter.setText(this.tvTaskState, bean != null ? bean.getStateName() : null);
        TextViewBindingAdapter.setText(this.tvTaskPerson, bean != null ? bean.getExecuteName() : null);
        TextViewBindingAdapter.setText(this.tvTaskDate, bean != null ? bean.getCutOffTime() : null);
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
