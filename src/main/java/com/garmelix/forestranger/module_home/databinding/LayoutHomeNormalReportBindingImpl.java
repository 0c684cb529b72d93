/*
 * Copies the four count strings of each ReportCountBean into the matching bold text views. A
 * setter records a dirty bit and requests a rebind; executeBindings later reads the flags, clears
 * them, calls the getters of only the changed bean and writes its four texts. The dirty-flag word
 * is the only state shared between the setters and the binding pass, and every access to it is
 * guarded by synchronized(this). The constructor sets the invalidate-all bit so that the first
 * pass fills both groups.
 */
package com.garmelix.forestranger.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelix.forestranger.module_home.BR;
import com.garmelix.forestranger.module_home.R;

public class LayoutHomeNormalReportBindingImpl extends LayoutHomeNormalReportBinding {

  /**
   * No included layouts, so mapBindings has nothing nested to resolve.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps the ids of the views that carry no expressions to slots 9 to 20 of the bindings array.
    // Slots 0 to 8 hold the root and the eight count views, which are located without this table.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.layoutReport, 9);
    sViewsWithIds.put(R.id.lineReport, 10);
    sViewsWithIds.put(R.id.tvReportEvent, 11);
    sViewsWithIds.put(R.id.tvReportEventNumUnit, 12);
    sViewsWithIds.put(R.id.tvReportEventWait, 13);
    sViewsWithIds.put(R.id.tvReportEventHandle, 14);
    sViewsWithIds.put(R.id.tvReportEventComplete, 15);
    sViewsWithIds.put(R.id.tvReportFire, 16);
    sViewsWithIds.put(R.id.tvReportFireNumUnit, 17);
    sViewsWithIds.put(R.id.tvReportFireWait, 18);
    sViewsWithIds.put(R.id.tvReportFireHandle, 19);
    sViewsWithIds.put(R.id.tvReportFireComplete, 20);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutHomeNormalReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the size of the bindings array: slot 0 for the root layout plus twenty further views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private LayoutHomeNormalReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order. For example, slot
    // 4 becomes tvReportEventCompleteNum and slot 3 becomes tvReportEventHandleNum, so reordering
    // either list assigns the wrong views. The local field count of 0 means no observable fields
    // are tracked.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[9]
        , (android.view.View) bindings[10]
        , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[3]
        , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[2]
        , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[16]
        , (android.widget.TextView) bindings[20]
        , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[8]
        , (android.widget.TextView) bindings[19]
        , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[7]
        , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[5]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags left after mapping on the root and on the eight count views.
    this.mboundView0.setTag(null);
    this.tvReportEventCompleteNum.setTag(null);
    this.tvReportEventHandleNum.setTag(null);
    this.tvReportEventNum.setTag(null);
    this.tvReportEventWaitNum.setTag(null);
    this.tvReportFireCompleteNum.setTag(null);
    this.tvReportFireHandleNum.setTag(null);
    this.tvReportFireNum.setTag(null);
    this.tvReportFireWaitNum.setTag(null);
    setRootTag(root);
    // Schedules the first pass with both groups marked dirty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x4 alone matches both masks, 0x5 and 0x6, so the next pass
        // refreshes the fire texts and the event texts alike.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from any setter or invalidateAll call until executeBindings clears the flags.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for the two known variable ids; any other id changes nothing and reports
    // false. A value of another type fails the cast with ClassCastException.
    boolean variableSet = true;
    if (BR.reportFireCountBean == variableId) {
      setReportFireCountBean((com.garmelix.forestranger.module_base.bean.ReportCountBean) variable);
    }
    else if (BR.reportEventCountBean == variableId) {
      setReportEventCountBean((com.garmelix.forestranger.module_base.bean.ReportCountBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReportFireCountBean(@Nullable com.garmelix.forestranger.module_base.bean.ReportCountBean ReportFireCountBean) {
    // Stores the bean before flagging so that the pass which sees bit 0x1 reads the new bean. 0x1
    // matches mask 0x5 but not 0x6, so only the fire texts are rewritten.
    this.mReportFireCountBean = ReportFireCountBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners, then defers the view update to the next scheduled pass instead
    // of running it here.
    notifyPropertyChanged(BR.reportFireCountBean);
    super.requestRebind();
  }
  @Override
  public void setReportEventCountBean(@Nullable com.garmelix.forestranger.module_base.bean.ReportCountBean ReportEventCountBean) {
    this.mReportEventCountBean = ReportEventCountBean;
    synchronized(this) {
      // Bit 0x2 matches only mask 0x6, so the fire texts are left untouched.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.reportEventCountBean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot and clears the flags under the lock. A setter called during this pass then
    // sets fresh bits that cause another pass, so its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // All strings start as null, so when a bean is null its four views receive null text.
    java.lang.String reportFireCountBeanToExecuteNum = null;
    com.garmelix.forestranger.module_base.bean.ReportCountBean reportFireCountBean = mReportFireCountBean;
    java.lang.String reportFireCountBeanTotalNum = null;
    java.lang.String reportFireCountBeanCompletedNum = null;
    java.lang.String reportEventCountBeanInExecuteNum = null;
    com.garmelix.forestranger.module_base.bean.ReportCountBean reportEventCountBean = mReportEventCountBean;
    java.lang.String reportEventCountBeanToExecuteNum = null;
    java.lang.String reportEventCountBeanTotalNum = null;
    java.lang.String reportFireCountBeanInExecuteNum = null;
    java.lang.String reportEventCountBeanCompletedNum = null;

    // 0x5 covers the fire bit and the invalidate-all bit. Example: after only
    // setReportEventCountBean the flags are 0x2, and 0x2 & 0x5 is 0, so the fire getters are
    // skipped.
    if ((dirtyFlags & 0x5L) != 0) {



            if (reportFireCountBean != null) {
                // read reportFireCountBean.toExecuteNum
                reportFireCountBeanToExecuteNum = reportFireCountBean.getToExecuteNum();
                // read reportFireCountBean.totalNum
                reportFireCountBeanTotalNum = reportFireCountBean.getTotalNum();
                // read reportFireCountBean.completedNum
                reportFireCountBeanCompletedNum = reportFireCountBean.getCompletedNum();
                // read reportFireCountBean.inExecuteNum
                reportFireCountBeanInExecuteNum = reportFireCountBean.getInExecuteNum();
            }
    }
    // 0x6 covers the event bit and the invalidate-all bit; after the constructor's invalidateAll
    // (0x4) both blocks run.
    if ((dirtyFlags & 0x6L) != 0) {



            if (reportEventCountBean != null) {
                // read reportEventCountBean.toExecuteNum
                reportEventCountBeanToExecuteNum = reportEventCountBean.getToExecuteNum();
                // read reportEventCountBean.inExecuteNum
                reportEventCountBeanInExecuteNum = reportEventCountBean.getInExecuteNum();
                // read reportEventCountBean.totalNum
                reportEventCountBeanTotalNum = reportEventCountBean.getTotalNum();
                // read reportEventCountBean.completedNum
                reportEventCountBeanCompletedNum = reportEventCountBean.getCompletedNum();
            }
    }
    // Uses the same mask as the read step, so views are written only for groups whose values were
    // just read. totalNum goes to the Num view, toExecuteNum to WaitNum, inExecuteNum to HandleNum
    // and completedNum to CompleteNum.
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportEventCompleteNum, reportEventCountBeanCompletedNum);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportEventHandleNum, reportEventCountBeanInExecuteNum);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportEventNum, reportEventCountBeanTotalNum);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportEventWaitNum, reportEventCountBeanToExecuteNum);
    }
    // The fire group is written with the same mapping under mask 0x5, independently of the event
    // group above.
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportFireCompleteNum, reportFireCountBeanCompletedNum);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportFireHandleNum, reportFireCountBeanInExecuteNum);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportFireNum, reportFireCountBeanTotalNum);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportFireWaitNum, reportFireCountBeanToExecuteNum);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): reportFireCountBean
      flag 1 (0x2L): reportEventCountBean
      flag 2 (0x4L): null
    flag mapping end*/
}
