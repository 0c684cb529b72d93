/*
 * Keeps the views of one patrol task row in step with two inputs, a PatrolTaskListBean and an
 * Integer list type. It records which input changed in a bit mask and pushes only the affected
 * values into the views on the next binding pass. Setters record a bit and request a rebind.
 * executeBindings later takes and clears the mask under the object lock, derives text, visibility
 * and padding, then applies them through TextViewBindingAdapter, ViewBindingAdapter and CommonType
 * helpers. Bit 0x1 stands for listType, 0x2 for bean and 0x4 for a full refresh, so the masks 0x5
 * and 0x6 select the listType work and the bean work.
 */
package com.garmelix.forestranger.module_patrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_patrol.BR;
import com.garmelix.forestranger.module_patrol.R;

public class ItemPatrolTaskListBindingImpl extends ItemPatrolTaskListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, keyed by id and sent to slots 10 to 12 of the
     * array that mapBindings fills.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTaskTypeTitle, 10);
        sViewsWithIds.put(R.id.layoutTaskPerson, 11);
        sViewsWithIds.put(R.id.imgTaskDateIcon, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 0, 2 and 5 to 8 are bound views with no public field in the superclass, so this class
     * keeps its own references to them.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Finds the views under root in one pass with mapBindings into a 13-slot array, then hands
     * that array to the private constructor.
     */
    public ItemPatrolTaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemPatrolTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the named views and a count of 0 observable fields, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Each bound view's tag is cleared once mapBindings has placed the view in bindings, which
        // leaves the tag free for other use.
        this.imgTaskState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvTaskDate.setTag(null);
        this.tvTaskTitle.setTag(null);
        this.tvTaskType.setTag(null);
        // Ties this binding to root only after every view field is wired.
        setRootTag(root);
        // Forces a first full pass: mDirtyFlags becomes 0x4, so both masks 0x5 and 0x6 match on
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4 rather than OR-ing it in, dropping earlier bits; that is enough because both
        // checks in executeBindings test bit 0x4.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set by another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave both fields untouched and return false; a value of the wrong type for
        // a known id throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.listType == variableId) {
            setListType((java.lang.Integer) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.garmelix.forestranger.module_patrol.data.PatrolTaskListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListType(@Nullable java.lang.Integer ListType) {
        // The field is written before the lock, but the bit is set inside it, so executeBindings,
        // which copies and clears the mask under that lock, picks up the change on its next pass.
        this.mListType = ListType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules a pass instead of binding at once.
        notifyPropertyChanged(BR.listType);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.garmelix.forestranger.module_patrol.data.PatrolTaskListBean Bean) {
        // Same pattern as setListType but with bit 0x2; a null bean is accepted and binds as null
        // texts with false and 0 for the unboxed values.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it in one locked step; a setter that runs during this pass
        // sets a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals after the lock. Each derived value keeps its default
        // when its mask does not match.
        java.lang.Integer ListType = mListType;
        boolean androidxDatabindingViewDataBindingSafeUnboxListTypeIntegerTwo = false;
        com.garmelix.forestranger.module_patrol.data.PatrolTaskListBean Bean = mBean;
        java.lang.Boolean beanBeOverdue = null;
        java.lang.Integer beanSingle = null;
        java.lang.Integer beanState = null;
        java.lang.Integer beanTaskType = null;
        java.lang.Integer beanTaskTypeGrade = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBeanBeOverdue = false;
        int androidxDatabindingViewDataBindingSafeUnboxBeanSingle = 0;
        int androidxDatabindingViewDataBindingSafeUnboxBeanState = 0;
        int androidxDatabindingViewDataBindingSafeUnboxBeanTaskType = 0;
        int androidxDatabindingViewDataBindingSafeUnboxBeanTaskTypeGrade = 0;
        java.lang.String beanCreateName = null;
        java.lang.String beanTaskTitle = null;
        java.lang.String beanExecuteNum = null;
        java.lang.String beanExecuteName = null;
        java.lang.String beanCreateTime = null;
        int listTypeViewGoneViewVisible = 0;
        int listTypeViewVisibleViewGone = 0;
        int beanBeOverdueViewVisibleViewGone = 0;
        float beanBeOverdueTvTaskTitleDDp12TvTaskTitleDDp0 = 0f;

        // Bit 0x1 or 0x4 derives the list type visibilities. safeUnbox turns a null listType into
        // 0, so null behaves like any value other than 2. Example: listType 2 makes mboundView7
        // and mboundView8 VISIBLE and mboundView5 and mboundView6 GONE; listType null or 1 gives
        // the reverse.
        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(listType) == 2
                androidxDatabindingViewDataBindingSafeUnboxListTypeIntegerTwo = (androidx.databinding.ViewDataBinding.safeUnbox(ListType)) == (2);
            // The branch bits go only into the local copy of the mask, never back into
            // mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxListTypeIntegerTwo) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(listType) == 2 ? View.VISIBLE : View.GONE
                listTypeViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxListTypeIntegerTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(listType) == 2 ? View.GONE : View.VISIBLE
                listTypeViewGoneViewVisible = ((androidxDatabindingViewDataBindingSafeUnboxListTypeIntegerTwo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Bit 0x2 or 0x4 reads every bean value once. With a null bean all reads are skipped, so
        // the strings stay null and safeUnbox yields false and 0 for the boxed values.
        if ((dirtyFlags & 0x6L) != 0) {

                if (Bean != null) {
                    // read bean.beOverdue
                    beanBeOverdue = Bean.getBeOverdue();
                    // read bean.single
                    beanSingle = Bean.isSingle();
                    // read bean.state
                    beanState = Bean.getState();
                    // read bean.createName
                    beanCreateName = Bean.getCreateName();
                    // read bean.taskTitle
                    beanTaskTitle = Bean.getTaskTitle();
                    // read bean.taskType
                    beanTaskType = Bean.getTaskType();
                    // read bean.executeNum
                    beanExecuteNum = Bean.getExecuteNum();
                    // read bean.taskTypeGrade
                    beanTaskTypeGrade = Bean.getTaskTypeGrade();
                    // read bean.executeName
                    beanExecuteName = Bean.getExecuteName();
                    // read bean.createTime
                    beanCreateTime = Bean.getCreateTime();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.beOverdue)
                androidxDatabindingViewDataBindingSafeUnboxBeanBeOverdue = androidx.databinding.ViewDataBinding.safeUnbox(beanBeOverdue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.single)
                androidxDatabindingViewDataBindingSafeUnboxBeanSingle = androidx.databinding.ViewDataBinding.safeUnbox(beanSingle);
                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.state)
                androidxDatabindingViewDataBindingSafeUnboxBeanState = androidx.databinding.ViewDataBinding.safeUnbox(beanState);
                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.taskType)
                androidxDatabindingViewDataBindingSafeUnboxBeanTaskType = androidx.databinding.ViewDataBinding.safeUnbox(beanTaskType);
                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.taskTypeGrade)
                androidxDatabindingViewDataBindingSafeUnboxBeanTaskTypeGrade = androidx.databinding.ViewDataBinding.safeUnbox(beanTaskTypeGrade);
            // beOverdue chooses both the title padding and the icon in mboundView2. true gives
            // tvTaskTitle the d_dp_12 left padding and makes the icon VISIBLE; false or null gives
            // d_dp_0 and GONE.
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxBeanBeOverdue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.beOverdue) ? @dimen/d_dp_12 : @dimen/d_dp_0
                beanBeOverdueTvTaskTitleDDp12TvTaskTitleDDp0 = ((androidxDatabindingViewDataBindingSafeUnboxBeanBeOverdue) ? (tvTaskTitle.getResources().getDimension(R.dimen.d_dp_12)) : (tvTaskTitle.getResources().getDimension(R.dimen.d_dp_0)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.beOverdue) ? View.VISIBLE : View.GONE
                beanBeOverdueViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxBeanBeOverdue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies the bean-derived values when the bean changed or on a full refresh, and skips
        // them when only listType changed.
        if ((dirtyFlags & 0x6L) != 0) {

            // state, taskType, single and taskTypeGrade reach the CommonType helpers as unboxed
            // ints, so a null from the bean arrives as 0.
            com.garmelix.forestranger.module_base.CommonType.taskListState(this.imgTaskState, androidxDatabindingViewDataBindingSafeUnboxBeanState);
            this.mboundView2.setVisibility(beanBeOverdueViewVisibleViewGone);
            com.garmelix.forestranger.module_base.CommonType.taskListPersonTitle(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxBeanTaskType, androidxDatabindingViewDataBindingSafeUnboxBeanSingle);
            // executeName and executeNum are passed as read, so both are null when the bean is
            // null.
            com.garmelix.forestranger.module_base.CommonType.taskListPerson(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxBeanSingle, beanExecuteName, beanExecuteNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanCreateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskDate, beanCreateTime);
            // Padding is set before the text; the value comes from getDimension, so it is already
            // in pixels.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.tvTaskTitle, beanBeOverdueTvTaskTitleDDp12TvTaskTitleDDp0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTitle, beanTaskTitle);
            com.garmelix.forestranger.module_base.CommonType.taskGradeTypeSmall(this.tvTaskType, androidxDatabindingViewDataBindingSafeUnboxBeanTaskType, androidxDatabindingViewDataBindingSafeUnboxBeanTaskTypeGrade, null);
        }
        // Visibility is applied after the bean block, so on a full refresh these calls are the
        // last in this pass to touch mboundView5 to mboundView8.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView5.setVisibility(listTypeViewGoneViewVisible);
            this.mboundView6.setVisibility(listTypeViewGoneViewVisible);
            this.mboundView7.setVisibility(listTypeViewVisibleViewGone);
            this.mboundView8.setVisibility(listTypeViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
