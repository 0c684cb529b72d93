/*
 * Binds an Integer status to the area-statistics screen, where it drives only whether layoutInfo
 * is visible. setAssessStatus stores the value, sets bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the flags and recomputes the visibility. The flags are
 * shared between the setters and executeBindings and are changed only under the object's lock. The
 * constructor clears the view tags and calls invalidateAll so that the first pass binds
 * everything.
 */
package com.garmelix.forestranger.module_assess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_assess.BR;
import com.garmelix.forestranger.module_assess.R;

public class AssessActivityAreaStatisticsBindingImpl extends AssessActivityAreaStatisticsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with ids but no binding expressions take the fixed slots 2 to 4; slot 0 is the root
    // and slot 1 is layoutInfo.
    sViewsWithIds.put(R.id.titleBar, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.rlv, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AssessActivityAreaStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots cover indices 0 to 4 in the bindings array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AssessActivityAreaStatisticsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields, so onFieldChange never has anything to react to.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.view.View) bindings[2]
        );
    this.layoutInfo.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 0x2, which passes the 0x3 mask in executeBindings and forces a
        // full recompute.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Returns false for any id other than BR.assessStatus; a value that is not an Integer fails
    // the cast.
    if (BR.assessStatus == variableId) {
      setAssessStatus((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAssessStatus(@Nullable java.lang.Integer AssessStatus) {
    // Stored before bit 0x1 is set, so the next pass reads the new value; setting the same value
    // again still rebinds.
    this.mAssessStatus = AssessStatus;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.assessStatus);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so bits a setter sets after this point trigger another
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer assessStatus = mAssessStatus;
    int assessStatusViewVISIBLEViewGONE = 0;
    boolean assessStatusEqualsUnbox3 = false;
    int assessStatusUnboxAssessStatus = 0;

    // Example: status 3 gives VISIBLE; status 1, or null (which safeUnbox turns into 0), gives
    // GONE.
    if ((dirtyFlags & 0x3L) != 0) {



        // read ViewDataBinding.safeUnbox(assessStatus)
        assessStatusUnboxAssessStatus = ViewDataBinding.safeUnbox(assessStatus);
        // read ViewDataBinding.safeUnbox(assessStatus) == 3
        assessStatusEqualsUnbox3 = (assessStatusUnboxAssessStatus) == (3);
        if((dirtyFlags & 0x3L) != 0) {
            if(assessStatusEqualsUnbox3) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // read assessStatusEqualsUnbox3 ? View.VISIBLE : View.GONE
        assessStatusViewVISIBLEViewGONE = ((assessStatusEqualsUnbox3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Written only when bit 0x1 or 0x2 was set; otherwise layoutInfo keeps its current
      // visibility.
      this.layoutInfo.setVisibility(assessStatusViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): assessStatus
      flag 1 (0x2L): null
      flag 2 (0x4L): ViewDataBinding.safeUnbox(assessStatus) == 3 false
      flag 3 (0x8L): ViewDataBinding.safeUnbox(assessStatus) == 3 true
    flag mapping end
  */
}
