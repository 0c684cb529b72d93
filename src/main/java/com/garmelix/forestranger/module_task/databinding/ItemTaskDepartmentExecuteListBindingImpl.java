/*
 * Renders one department execution row from a position and a TaskDetailExecuteInfoBean. Each
 * setter stores its value, sets one dirty bit (0x1 for position, 0x2 for bean) and requests a
 * rebind; invalidateAll sets 0x4 for a full refresh. executeBindings takes and clears the bits
 * under the lock. It then derives a striped background from the position, and from the bean an
 * overdue label, task status, review state, score text and responsibility area. Bits from 0x8 to
 * 0x4000 are set only on the local copy to record which branch was taken, so score and check
 * status are read only when the chosen branch needs them.
 */
package com.garmelix.forestranger.module_task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_task.BR;
import com.garmelix.forestranger.module_task.R;

public class ItemTaskDepartmentExecuteListBindingImpl extends ItemTaskDepartmentExecuteListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No id-only views: all six slots are filled from binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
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
  private final android.widget.TextView mboundView5;

  public ItemTaskDepartmentExecuteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: index 0 is the root, 1 is the area text, and 2 to 5 are the overdue, status,
    // review and score texts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemTaskDepartmentExecuteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvArea.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x4 still passes both the 0x5 and 0x6 masks, so the position and bean paths
        // all run on the next pass.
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
    // An unknown variable id leaves everything untouched and returns false.
    boolean variableSet = true;
    if (BR.position == variableId) {
      setPosition((Integer) variable);
    }
    else if (BR.bean == variableId) {
      setBean((com.garmelix.forestranger.module_task.bean.TaskDetailExecuteInfoBean) variable);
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
  public void setBean(@Nullable com.garmelix.forestranger.module_task.bean.TaskDetailExecuteInfoBean Bean) {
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
      // A setter that runs during this pass sets its bit on the field after it is cleared, so that
      // change is picked up by the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer beanTaskStatus = null;
    int myBackgroundColor = 0;
    java.lang.Integer position = mPosition;
    java.lang.Boolean beanOverdue = null;
    java.lang.Integer beanCheckStatus = null;
    com.garmelix.forestranger.module_task.bean.TaskDetailExecuteInfoBean bean = mBean;
    java.lang.String beanOverdueBeanScoreBeanScoreEmpty = null;
    int BeanTaskStatusInt3ViewBeanCheckStatueInt = 0;
    boolean beanScoreNotNull = false;
    boolean beanScoreNotEmpty = false;
    java.lang.String beanResponsibilityArea = null;
    java.lang.String BeanScore2 = null;
    java.lang.String BeanScore = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanOverdueStrV = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxBeanOverdue = false;
    boolean BeanTaskStatusInt3 = false;
    int androidxDatabindingViewDataBindingSafeUnboxBeanTaskStatus = 0;

    if ((dirtyFlags & 0x5L) != 0) {


        // read position != null ? position%2==0 : true
        boolean position3 = (position) != (null) ? ((ViewDataBinding.safeUnbox(position))%(2))==(0) : true;
        // 0x100 and 0x80 record the even or odd outcome on the local copy of the flags.
        if((dirtyFlags & 0x5L) != 0) {
            if(position3) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if(position3) {
                myBackgroundColor = getColorFromResource(mboundView0, R.color.c_f6f6f6);
        }
        else {
                myBackgroundColor = getColorFromResource(mboundView0, R.color.white);
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean the three reads stay null, and safeUnbox turns them into false
                // and 0. The row then shows the not-overdue label, status 0 and an empty area.
                if (bean != null) {
                    // read bean.overdue
                    beanOverdue = bean.getOverdue();
                    // read bean.taskStatus
                    beanTaskStatus = bean.getTaskStatus();
                    // read bean.responsibilityArea
                    beanResponsibilityArea = bean.getResponsibilityArea();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.overdue)
                androidxDatabindingViewDataBindingSafeUnboxBeanOverdue = androidx.databinding.ViewDataBinding.safeUnbox(beanOverdue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.taskStatus)
                androidxDatabindingViewDataBindingSafeUnboxBeanTaskStatus = androidx.databinding.ViewDataBinding.safeUnbox(beanTaskStatus);
                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.taskStatus) == 3
                BeanTaskStatusInt3 = androidxDatabindingViewDataBindingSafeUnboxBeanTaskStatus == 3;
            if((dirtyFlags & 0x6L) != 0) {
                // Records which overdue label was chosen: 0x40 for true, 0x20 for false.
                if(androidxDatabindingViewDataBindingSafeUnboxBeanOverdue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.overdue)? "是" : "否"
                androidxDatabindingViewDataBindingSafeUnboxBeanOverdueStrV = androidxDatabindingViewDataBindingSafeUnboxBeanOverdue ? "是" : "否";
            if((dirtyFlags & 0x6L) != 0) {
                // Status 3 sets 0x400 and 0x4000 so that the score and check status are read
                // below; any other status sets 0x200 and 0x2000 and skips both reads.
                if(BeanTaskStatusInt3) {
                        dirtyFlags |= 0x400L | 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L | 0x2000L;
                }
            }
    }
    // batch finished
    if ((dirtyFlags & 0x400L) != 0) {

                if (bean != null) {
                    // read bean.score
                    BeanScore = bean.getScore();
                }


                // read (bean.score) != (null)
                beanScoreNotNull = (BeanScore) != (null);
    }
    if ((dirtyFlags & 0x4000L) != 0) {

                if (bean != null) {
                    // read bean.checkStatus
                    beanCheckStatus = bean.getCheckStatus();
                }
    }

    if ((dirtyFlags & 0x6L) != 0) {



            // Outside status 3 the score is never read, so beanScoreNotNull is forced false and
            // the score text falls back to the placeholder.
            if (!BeanTaskStatusInt3) {
                    beanScoreNotNull = false;
            }
            // Input for the review state: the unboxed check status when the status is 3 (a null
            // check status becomes 0), and -1 for every other status.
            if(BeanTaskStatusInt3) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(bean.checkStatus)
                    BeanTaskStatusInt3ViewBeanCheckStatueInt = androidx.databinding.ViewDataBinding.safeUnbox(beanCheckStatus);
            }
            else {
                    // read (-1)
                    BeanTaskStatusInt3ViewBeanCheckStatueInt = (-1);
            }
            if((dirtyFlags & 0x6L) != 0) {

                    // 0x10 lets the empty test below run only when a score string exists.
                    dirtyFlags |= beanScoreNotNull ? 0x10L : 0x8L;
            }
    }
    // batch finished
    if ((dirtyFlags & 0x10L) != 0) {

                if (bean != null) {
                    // read bean.score
                    BeanScore = bean.getScore();
                }


                // read !(bean.score).isEmpty()
                beanScoreNotEmpty = !(BeanScore != null ? BeanScore.isEmpty() : false);
    }

    if ((dirtyFlags & 0x6L) != 0) {

            // Forcing false here covers a status other than 3 and a null score; both end at the
            // placeholder.
            if (!beanScoreNotNull) {
                    beanScoreNotEmpty = false;
            }
            if((dirtyFlags & 0x6L) != 0) {

                    dirtyFlags |= beanScoreNotEmpty ? 0x1000L : 0x800L;
            }
    }
    // The score is read again for display; with a null bean it reuses the earlier value.
    if ((dirtyFlags & 0x1000L) != 0) {

                if (bean != null) {
                    // read bean.score
                    BeanScore2 = bean.getScore();
                }
                else {
                    BeanScore2 = BeanScore;
                }
    }

    if ((dirtyFlags & 0x6L) != 0) {


        // read taskStatus == 3 and a non-empty score ? bean.score : "--"
        beanOverdueBeanScoreBeanScoreEmpty = beanScoreNotEmpty ? BeanScore2 : "--";
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

        // Only a position change or a full refresh repaints the background; a bean change alone
        // leaves it as it is.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(myBackgroundColor));
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxBeanOverdueStrV);
        // Status and review state are passed as integers to CommonType.taskState and
        // taskListReviewState for these two views.
        com.garmelix.forestranger.module_base.CommonType.taskState(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxBeanTaskStatus);
        com.garmelix.forestranger.module_base.CommonType.taskListReviewState(this.mboundView4, BeanTaskStatusInt3ViewBeanCheckStatueInt);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanOverdueBeanScoreBeanScoreEmpty);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, beanResponsibilityArea);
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
