/*
 * Binds an AssessAreaInfoBean to the area-list screen. setInfoBean stores the bean, sets bit 0x1
 * in mDirtyFlags and requests a rebind. executeBindings later reads the bean once, derives the
 * name text, a start-to-end time text and three visibility values, and pushes them to the views.
 * mDirtyFlags is shared between the setters and executeBindings and is changed only under the
 * object's lock. The constructor must map the views, clear their tags and call invalidateAll
 * before any binding, because bit 0x2 is what forces the first full pass.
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

public class AssessActivityAreaListBindingImpl extends AssessActivityAreaListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views that have ids but no binding expressions get the fixed slots 7 to 9 in the bindings
    // array; slots 0 to 6 hold the root and the views with expressions.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 7);
    sViewsWithIds.put(R.id.refreshLayout, 8);
    sViewsWithIds.put(R.id.rlv, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.view.View mboundView5;

  public AssessActivityAreaListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots cover indices 0 to 9; mapBindings fills the array before the private constructor
    // casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private AssessActivityAreaListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are observed, so nothing listens to the bean itself; a change inside the
    // bean is picked up only on a later rebind, such as one from setInfoBean or invalidateAll.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the binding tags that mapBindings used to find these views.
    this.layoutInfo.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.view.View) bindings[5];
    this.mboundView5.setTag(null);
    this.tvStatistics.setTag(null);
    // setRootTag stores this binding on the root so a later bind on the same view can find it;
    // invalidateAll then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still passes
        // every 0x3 mask check in executeBindings, so every view is recomputed.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, from a setter or from invalidateAll, means a pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than BR.infoBean, so the caller can tell the variable is not
    // part of this layout; a value of another type fails the cast with ClassCastException.
    if (BR.infoBean == variableId) {
      setInfoBean((com.garmelix.forestranger.module_assess.bean.AssessAreaInfoBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfoBean(@Nullable com.garmelix.forestranger.module_assess.bean.AssessAreaInfoBean InfoBean) {
    // The bean is stored before bit 0x1 is set, so the next executeBindings reads the new value;
    // setting the same bean again still causes a rebind.
    this.mInfoBean = InfoBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.infoBean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable local fields were registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock; a setter that runs after this point sets fresh
    // bits that lead to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garmelix.forestranger.module_assess.bean.AssessAreaInfoBean infoBean = mInfoBean;
    int assessStatusViewVISIBLEViewGONE = 0;
    java.lang.Integer state = null;
    boolean infoBeanNull = false;
    int assessStatusUnboxState = 0;
    java.lang.String infoBeanEndTime = null;
    java.lang.String infoBeanStartTime = null;
    boolean infoBeanNotNull = false;
    boolean assessStatusEqualsUnbox3 = false;
    java.lang.String stringAtLongTime = null;
    java.lang.String stringName = null;
    int assessStatusViewVISIBLEViewGONE1 = 0;
    boolean infoBeanNotNullAssessStatusEqualsUnbox3 = false;
    int assessStatusViewVISIBLEViewGONE2 = 0;

    // Bit 0x1 or 0x2 leads to a full recompute. With a null bean every read stays null,
    // safeUnbox(null) gives 0, and Java string concatenation makes the range text "null 至 null"; a
    // single null time likewise appears as "null".
    if ((dirtyFlags & 0x3L) != 0) {



            // read infoBean == null
            infoBeanNull = (infoBean) == (null);
            // read infoBean != null
            infoBeanNotNull = (infoBean) != (null);
        if((dirtyFlags & 0x3L) != 0) {
            if(infoBeanNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(infoBeanNotNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        if (infoBean != null) {
          // read infoBean.startTime
          infoBeanStartTime = infoBean.getStartTime();
          // read infoBean.name
          stringName = infoBean.getName();
          // read infoBean.state
          state = infoBean.getState();
          // read infoBean.endTime
          infoBeanEndTime = infoBean.getEndTime();
        }


        // read (infoBean.startTime) + (" 至 ")
        stringAtLongTime = (infoBeanStartTime) + (" 至 ");


        // read ViewDataBinding.safeUnbox(state)
        assessStatusUnboxState = ViewDataBinding.safeUnbox(state);
        // read ((infoBean.startTime) + (" 至 ")) + (infoBean.endTime)
        stringAtLongTime = stringAtLongTime + infoBeanEndTime;


        // read ViewDataBinding.safeUnbox(state) == 3
        assessStatusEqualsUnbox3 = (assessStatusUnboxState) == (3);
        if((dirtyFlags & 0x3L) != 0) {
            if(assessStatusEqualsUnbox3) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        // read assessStatusEqualsUnbox3 ? View.VISIBLE : View.GONE
        assessStatusViewVISIBLEViewGONE = ((assessStatusEqualsUnbox3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Bit 0x10 was set above only for a non-null bean, so this branch picks out a present bean
    // whose state unboxes to -1.
    if ((((dirtyFlags & 0x10L) != 0) && ((assessStatusUnboxState) == (-1)))) {

          // read ViewDataBinding.safeUnbox(state) == -1
          infoBeanNull = assessStatusUnboxState == -1;
    }
    // tvStatistics shows only when the bean is non-null and its state is 3; for example, a bean
    // with state 2 gives GONE.
    if ((dirtyFlags & 0x3L) != 0) {

      // read infoBean != null ? ViewDataBinding.safeUnbox(state) == 3 : false
      infoBeanNotNullAssessStatusEqualsUnbox3 = ((infoBeanNotNull) ? (assessStatusEqualsUnbox3) : (false));
      if((dirtyFlags & 0x3L) != 0) {
          if(infoBeanNotNullAssessStatusEqualsUnbox3) {
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x100L;
          }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // read infoBeanNotNullAssessStatusEqualsUnbox3 ? View.VISIBLE : View.GONE
      assessStatusViewVISIBLEViewGONE1 = ((infoBeanNotNullAssessStatusEqualsUnbox3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
          if(infoBeanNull) {
                  dirtyFlags |= 0x80L;
          }
          else {
                  dirtyFlags |= 0x40L;
          }

          // infoBeanNull now also holds when the state is -1
          // read infoBeanNull ? View.GONE : View.VISIBLE
          assessStatusViewVISIBLEViewGONE2 = ((infoBeanNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // All six views are written together whenever bit 0x1 or 0x2 was set; with neither bit set, no
    // view is touched.
    if ((dirtyFlags & 0x3L) != 0) {

      this.layoutInfo.setVisibility(assessStatusViewVISIBLEViewGONE2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringAtLongTime);
      // Receives the raw Integer state, which is null when the bean or its state is null, not the
      // unboxed value.
      com.garmelix.forestranger.module_base.CommonType.assessStatus(this.mboundView4, state, null);
      // mboundView5 is VISIBLE only when the state unboxes to 3, and a null bean unboxes to 0, so
      // it is GONE.
      this.mboundView5.setVisibility(assessStatusViewVISIBLEViewGONE);
      this.tvStatistics.setVisibility(assessStatusViewVISIBLEViewGONE1);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): infoBean
      flag 1 (0x2L): null
      flag 2 (0x4L): infoBean != null false
      flag 3 (0x8L): infoBean != null true
      flag 4 (0x10L): infoBean == null false
      flag 5 (0x20L): infoBean == null true
      flag 6 (0x40L): layoutInfo hidden false
      flag 7 (0x80L): layoutInfo hidden true
      flag 8 (0x100L): tvStatistics shown false
      flag 9 (0x200L): tvStatistics shown true
      flag 10 (0x400L): ViewDataBinding.safeUnbox(state) == 3 false
      flag 11 (0x800L): ViewDataBinding.safeUnbox(state) == 3 true
    flag mapping end
  */
}
