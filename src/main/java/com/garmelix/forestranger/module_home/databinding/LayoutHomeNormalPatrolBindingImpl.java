/*
 * Binds the home patrol card: three text views show person counts from a PersonCountBean, and four
 * show patrol task counts from a PatrolTaskCountBean. Setters store a bean, set a dirty bit under
 * the object's lock and request a rebind; executeBindings snapshots and clears the bits and
 * rewrites only the group whose bean changed. Bit 0x1 marks the task bean, 0x2 the person bean and
 * 0x4 a full refresh. Mask 0x5 selects the task texts and 0x6 the person texts, so setting one
 * bean leaves the other group untouched. Person values fall back to "--" when null; task values
 * are written exactly as read.
 */
package com.garmelix.forestranger.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelix.forestranger.module_home.BR;
import com.garmelix.forestranger.module_home.R;

public class LayoutHomeNormalPatrolBindingImpl extends LayoutHomeNormalPatrolBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 23 hold views without expressions and are found by id. Slots 0 to 7 hold the
        // root and the seven number texts, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutPatrolTag, 8);
        sViewsWithIds.put(R.id.linePatrol, 9);
        sViewsWithIds.put(R.id.layoutPatrol, 10);
        sViewsWithIds.put(R.id.layoutPatrolTotal, 11);
        sViewsWithIds.put(R.id.tvPatrolTotalNumUnit, 12);
        sViewsWithIds.put(R.id.layoutPatrolOnline, 13);
        sViewsWithIds.put(R.id.tvPatrolOnlineNumUnit, 14);
        sViewsWithIds.put(R.id.layoutPatrolPercent, 15);
        sViewsWithIds.put(R.id.layoutPatrolTaskTotal, 16);
        sViewsWithIds.put(R.id.tvPatrolTaskNumUnit, 17);
        sViewsWithIds.put(R.id.layoutPatrolTaskWait, 18);
        sViewsWithIds.put(R.id.tvPatrolTaskWaitNumUnit, 19);
        sViewsWithIds.put(R.id.layoutPatrolTaskExecute, 20);
        sViewsWithIds.put(R.id.tvPatrolTaskExecuteNumUnit, 21);
        sViewsWithIds.put(R.id.layoutPatrolTaskComplete, 22);
        sViewsWithIds.put(R.id.tvPatrolTaskCompleteNumUnit, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutHomeNormalPatrolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots cover indexes 0 to 23; the highest one, 23, is tvPatrolTaskCompleteNumUnit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutHomeNormalPatrolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is cast from its slot, in the order of the superclass constructor's
        // parameters; for example slot 1 becomes tvPatrolTotalNum, which executeBindings fills
        // with the person total. A local field count of 0 matches onFieldChange, which always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[9]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[3]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        // The root LinearLayout sits in slot 0; its tag and the tags of the number texts are no
        // longer needed once mapBindings has located the views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPatrolOnlineNum.setTag(null);
        this.tvPatrolPercentNum.setTag(null);
        this.tvPatrolTaskCompleteNum.setTag(null);
        this.tvPatrolTaskExecuteNum.setTag(null);
        this.tvPatrolTaskNum.setTag(null);
        this.tvPatrolTaskWaitNum.setTag(null);
        this.tvPatrolTotalNum.setTag(null);
        setRootTag(root);
        // Schedules the first bind with the full-refresh bit, so all seven texts are written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with 0x4, which lies inside both masks 0x5
                // and 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until executeBindings runs, and pending again after either
            // setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a known id paired with an object of the wrong type fails the
        // cast.
        if (BR.patrolTaskCountBean == variableId) {
            setPatrolTaskCountBean((com.garmelix.forestranger.module_base.bean.PatrolTaskCountBean) variable);
        }
        else if (BR.personCountBean == variableId) {
            setPersonCountBean((com.garmelix.forestranger.module_base.bean.PersonCountBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPatrolTaskCountBean(@Nullable com.garmelix.forestranger.module_base.bean.PatrolTaskCountBean PatrolTaskCountBean) {
        // Bit 0x1 matches only mask 0x5, so the next bind rewrites just the four task texts.
        this.mPatrolTaskCountBean = PatrolTaskCountBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.patrolTaskCountBean);
        super.requestRebind();
    }
    @Override
    public void setPersonCountBean(@Nullable com.garmelix.forestranger.module_base.bean.PersonCountBean PersonCountBean) {
        // Bit 0x2 matches only mask 0x6, so the next bind rewrites just the three person texts.
        this.mPersonCountBean = PersonCountBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.personCountBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock the setters use keeps any bit set during this
        // bind for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmelix.forestranger.module_base.bean.PatrolTaskCountBean patrolTaskCountBean = mPatrolTaskCountBean;
        com.garmelix.forestranger.module_base.bean.PersonCountBean personCountBean = mPersonCountBean;
        java.lang.String patrolTaskCountBeanInExecuteNum = null;
        java.lang.String personCountBeanTotalJavaLangString = null;
        java.lang.String personCountBeanOnlineRateToString = null;
        java.lang.String personCountBeanOnlineNumJavaLangString = null;
        java.lang.String patrolTaskCountBeanTaskNum = null;
        java.lang.String personCountBeanOnlineNumToString = null;
        java.lang.String personCountBeanTotalToString = null;
        boolean personCountBeanTotalJavaLangStringNull = false;
        java.lang.String personCountBeanOnlineRateJavaLangString = null;
        java.lang.String patrolTaskCountBeanCompletedNum = null;
        java.lang.String patrolTaskCountBeanToExecuteNum = null;
        boolean personCountBeanOnlineNumJavaLangStringNull = false;
        boolean personCountBeanOnlineRateJavaLangStringNull = false;

        // With a null task bean all four strings stay null and are written as null below; this
        // group has no "--" fallback.
        if ((dirtyFlags & 0x5L) != 0) {


                if (patrolTaskCountBean != null) {
                    // read patrolTaskCountBean.ToExecuteNum
                    patrolTaskCountBeanToExecuteNum = patrolTaskCountBean.getToExecuteNum();
                    // read patrolTaskCountBean.TaskNum
                    patrolTaskCountBeanTaskNum = patrolTaskCountBean.getTaskNum();
                    // read patrolTaskCountBean.InExecuteNum
                    patrolTaskCountBeanInExecuteNum = patrolTaskCountBean.getInExecuteNum();
                    // read patrolTaskCountBean.CompletedNum
                    patrolTaskCountBeanCompletedNum = patrolTaskCountBean.getCompletedNum();
                }
        }
        // Person values get a fallback. For example, OnlineNum "7", Total null and onlineRate
        // "35%" display as 7, -- and 35%.
        if ((dirtyFlags & 0x6L) != 0) {


                if (personCountBean != null) {
                    // read personCountBean.OnlineNum
                    personCountBeanOnlineNumJavaLangString = personCountBean.getOnlineNum();
                    // read personCountBean.Total
                    personCountBeanTotalJavaLangString = personCountBean.getTotal();
                    // read personCountBean.onlineRate
                    personCountBeanOnlineRateJavaLangString = personCountBean.getOnlineRate();
                }


                // read personCountBean.OnlineNum != null
                personCountBeanOnlineNumJavaLangStringNull = (personCountBeanOnlineNumJavaLangString) != (null);
                // read personCountBean.Total != null
                personCountBeanTotalJavaLangStringNull = (personCountBeanTotalJavaLangString) != (null);
                // read personCountBean.onlineRate != null
                personCountBeanOnlineRateJavaLangStringNull = (personCountBeanOnlineRateJavaLangString) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(personCountBeanOnlineNumJavaLangStringNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(personCountBeanTotalJavaLangStringNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(personCountBeanOnlineRateJavaLangStringNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read personCountBean.OnlineNum != null ? personCountBean.OnlineNum : "--"
                personCountBeanOnlineNumToString = ((personCountBeanOnlineNumJavaLangStringNull) ? (personCountBeanOnlineNumJavaLangString) : ("--"));
                // read personCountBean.Total != null ? personCountBean.Total : "--"
                personCountBeanTotalToString = ((personCountBeanTotalJavaLangStringNull) ? (personCountBeanTotalJavaLangString) : ("--"));
                // read personCountBean.onlineRate != null ? personCountBean.onlineRate : "--"
                personCountBeanOnlineRateToString = ((personCountBeanOnlineRateJavaLangStringNull) ? (personCountBeanOnlineRateJavaLangString) : ("--"));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs when the person bean changed or on a full refresh; these strings are never null
            // because of the fallback above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatrolOnlineNum, personCountBeanOnlineNumToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatrolPercentNum, personCountBeanOnlineRateToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatrolTotalNum, personCountBeanTotalToString);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Task strings are whatever the getters returned, or null when the bean is null.
            // Setting only the person bean skips this block, so the previous task texts stay on
            // screen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatrolTaskCompleteNum, patrolTaskCountBeanCompletedNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatrolTaskExecuteNum, patrolTaskCountBeanInExecuteNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatrolTaskNum, patrolTaskCountBeanTaskNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatrolTaskWaitNum, patrolTaskCountBeanToExecuteNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
