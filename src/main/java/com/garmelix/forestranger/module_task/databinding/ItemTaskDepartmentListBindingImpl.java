/*
 * Maps the inflated item's 13 views by index and keeps a two-bit dirty word guarded by the
 * instance lock. setBean and invalidateAll only set bits and request a rebind. executeBindings
 * later takes and clears the bits under the lock, then writes title, deadline, overdue text and
 * six counts from one bean snapshot.
 */
package com.garmelix.forestranger.module_task.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garmelix.forestranger.module_task.BR;
import com.garmelix.forestranger.module_task.R;
import com.garmelix.forestranger.module_task.bean.TaskDepartmentBean;

/**
 * Binds one issued task: title, deadline, overdue count, and the counts per task state
 * (statusLayout) and per review state (checkLayout). Dirty bits: 0x1 bean, 0x2 full refresh.
 */
public class ItemTaskDepartmentListBindingImpl extends ItemTaskDepartmentListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Views listed here get no binding expression; each number is the index in the bindings array
    // where the constructor reads that view.
    sViewsWithIds.put(R.id.statusLayout, 10);
    sViewsWithIds.put(R.id.checkLayout, 11);
    sViewsWithIds.put(R.id.imgTaskDateIcon, 12);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // slots 4..9: not started, executing, finished, waiting for review, passed, failed
  @NonNull
  private final TextView[] mboundCounts = new TextView[6];

  public ItemTaskDepartmentListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the total number of mapped views, at indexes 0..12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemTaskDepartmentListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    for (int i = 0; i < mboundCounts.length; i++) {
      // The counts sit at indexes 4 to 9 in the slot comment's order, so mboundCounts[i] pairs
      // with counts[i] in executeBindings.
      mboundCounts[i] = (TextView) bindings[4 + i];
      mboundCounts[i].setTag(null);
    }
    this.tvOverdue.setTag(null);
    this.tvTaskDate.setTag(null);
    this.tvTaskTitle.setTag(null);
    setRootTag(root);
    // Marking everything dirty makes the first pass fill every view, even while bean is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR: it replaces a pending bean bit with the refresh bit, which
        // executeBindings treats the same way.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, including the all-ones start value before the first pass.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the bean id is known; any other id returns false and changes nothing.
    if (BR.bean == variableId) {
      setBean((TaskDepartmentBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable TaskDepartmentBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // Set under the same lock executeBindings uses, so a bit set during a pass is not lost; it
      // waits for the next pass.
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
    synchronized(this) {
      // Takes and clears the bits in one locked step; any later request sets fresh bits.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so the whole pass uses a single bean even if setBean runs meanwhile.
    TaskDepartmentBean bean = mBean;
    // 0x3 covers both the bean and refresh bits; the all-ones start value also passes.
    if ((dirtyFlags & 0x3L) != 0) {
        String[] counts = new String[6];
        String title = null, endTime = null, overTime = null;
        // With a null bean, every text stays null and every count falls back to 0.
        if (bean != null) {
            title = bean.getTitle();
            endTime = bean.getEndTime();
            overTime = bean.getOverTimeCount();
            counts[0] = bean.getNoStartCount();
            counts[1] = bean.getExecuteCount();
            counts[2] = bean.getFinishCount();
            counts[3] = bean.getWaitCheckCount();
            counts[4] = bean.getCheckPassCount();
            counts[5] = bean.getCheckFailCount();
        }
        // a missing count shows as 0
        TextViewBindingAdapter.setText(this.tvTaskTitle, title);
        TextViewBindingAdapter.setText(this.tvTaskDate, endTime);
        // An overTime of "2" shows "超时 2", and null shows "超时 0".
        TextViewBindingAdapter.setText(this.tvOverdue, "超时 " + (overTime == null ? "0" : overTime));
        for (int i = 0; i < counts.length; i++) {
            // Index i writes view slot 4+i; only null becomes "0", while an empty string is shown
            // as is.
            TextViewBindingAdapter.setText(mboundCounts[i], counts[i] == null ? "0" : counts[i]);
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
