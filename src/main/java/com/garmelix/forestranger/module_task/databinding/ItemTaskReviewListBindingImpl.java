/*
 * Concrete binding for the review list item: it gathers the inflated views into an index array,
 * tracks changed inputs in a bit set, and writes the bean and score values into the views when a
 * rebind runs. setScore and setBean store the value, set a dirty bit under the object lock and
 * request a rebind. executeBindings later takes and clears the bits and updates only the views
 * whose inputs changed. Bit 0x1 marks the score, 0x2 the bean and 0x4 a full invalidation. Both
 * the score row's visibility and the result view's input come from the bean's checkStatus.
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
import com.garmelix.forestranger.module_task.bean.TaskDetailReviewInfoBean;

public class ItemTaskReviewListBindingImpl extends ItemTaskReviewListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no bound expression sit at slots 6 to 9 of the bindings array; slot
   * 0 is the root and slots 1 to 5 are the views that take bound values.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_icon, 6);
    sViewsWithIds.put(R.id.layout_result, 7);
    sViewsWithIds.put(R.id.tv_reviewContentTitle, 8);
    sViewsWithIds.put(R.id.tv_reviewScoreTitle, 9);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemTaskReviewListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects the layout's views into a 10-slot array, one slot for each index the private
    // constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemTaskReviewListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[4]
        , (ImageView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[1]
        );
    // Sets the tag of the root and of each view that takes a bound value to null once mapping has
    // located them.
    this.layoutScore.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvReviewContent.setTag(null);
    this.tvReviewResult.setTag(null);
    this.tvReviewScore.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first binding pass writes every bound view even if no setter
    // is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the bits rather than adding to them; 0x4 overlaps both the 0x6 and 0x5 masks in
        // executeBindings, so all five bound views are rewritten.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from the moment a setter or invalidateAll sets a bit until executeBindings clears the
      // bits.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.score == variableId) {
      setScore((String) variable);
    }
    else if (BR.bean == variableId) {
      setBean((TaskDetailReviewInfoBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setScore(@Nullable String Score) {
    this.mScore = Score;
    synchronized(this) {
      // Sets only the score bit, so a change to the score alone rebinds tvReviewScore and leaves
      // the views driven by the bean untouched.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.score);
    super.requestRebind();
  }
  @Override
  public void setBean(@Nullable TaskDetailReviewInfoBean Bean) {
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
    // Copies and clears the bits under the lock, so a setter called during or after this pass
    // marks a new change for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String score = mScore;
    com.garmelix.forestranger.module_task.bean.TaskDetailReviewInfoBean bean = mBean;
    java.lang.Integer beanCheckStatus = null;
    boolean beanCheckStatusInt3_beanCheckStatusInt0_1 = false;
    java.lang.String beanCreatedTime = null;
    java.lang.String beanCheckContent = null;
    boolean beanCheckStatusInt3 = false;
    int androidxDatabindingViewDataBindingSafeUnbox1 = 0;
    int beanCheckStatusInt31 = 0;

    // The mask 0x6 matches either a bean change or a full invalidation.
    if ((dirtyFlags & 0x6L) != 0) {



        // With a null bean all three values stay null, and safeUnbox then turns the null status
        // into 0.
        if (bean != null) {
            // read bean.checkStatus
            beanCheckStatus = bean.getCheckStatus();
            // read bean.checkContent
            beanCheckContent = bean.getCheckContent();
            // read bean.createdTime
            beanCreatedTime = bean.getCreatedTime();
        }
        // read ViewDataBinding.safeUnbox(bean.checkStatus)
        androidxDatabindingViewDataBindingSafeUnbox1 = androidx.databinding.ViewDataBinding.safeUnbox(beanCheckStatus);


        // read (ViewDataBinding.safeUnbox(bean.checkStatus)) == (3)
        beanCheckStatusInt3 = (androidxDatabindingViewDataBindingSafeUnbox1) == (3);
        if((dirtyFlags & 0x6L) != 0) {
            if(beanCheckStatusInt3) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // read (bean.checkStatus) == (0) ? false : (ViewDataBinding.safeUnbox(bean.checkStatus)) == (3)
        beanCheckStatusInt3_beanCheckStatusInt0_1 = ((androidxDatabindingViewDataBindingSafeUnbox1) == (0)) ? false : beanCheckStatusInt3;
        // read ((bean.checkStatus) == (0) ? false : (ViewDataBinding.safeUnbox(bean.checkStatus)) == (3)) ? View.VISIBLE : View.GONE
        beanCheckStatusInt31 = ((beanCheckStatusInt3_beanCheckStatusInt0_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    if ((dirtyFlags & 0x6L) != 0) {

        this.layoutScore.setVisibility(beanCheckStatusInt31);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewContent, beanCheckContent);
        // The result view receives the unboxed status, which is 0 when either the bean or its
        // status is null.
        com.garmelix.forestranger.module_base.CommonType.taskListReviewState(this.tvReviewResult, androidxDatabindingViewDataBindingSafeUnbox1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanCreatedTime);
    }
    // The mask 0x5 matches either a score change or a full invalidation.
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewScore, score);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): score
      flag 1 (0x2L): bean
      flag 2 (0x4L): null
      flag 3 (0x8L): (ViewDataBinding.safeUnbox(bean.checkStatus)) == (3) is false
      flag 4 (0x10L): (ViewDataBinding.safeUnbox(bean.checkStatus)) == (3) is true
    flag mapping end*/
}
