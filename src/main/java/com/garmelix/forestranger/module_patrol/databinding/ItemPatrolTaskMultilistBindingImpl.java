/*
 * Binds one multi-list row to a PatrolTaskMultiBean and its Integer position. The position picks
 * the row background, and the bean's taskState, beOverdue and personName fill three text views.
 * Setters mark bit 0x1 for position or 0x2 for bean and schedule a pass. executeBindings takes and
 * clears the mask under the lock and recomputes only the parts whose bits, or the full refresh bit
 * 0x4, are set.
 */
package com.garmelix.forestranger.module_patrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_patrol.BR;
import com.garmelix.forestranger.module_patrol.R;

public class ItemPatrolTaskMultilistBindingImpl extends ItemPatrolTaskMultilistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings places views only by their binding slots, 4 in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Collects the root and three text views into a 4-slot array before the private constructor
     * wires them.
     */
    public ItemPatrolTaskMultilistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPatrolTaskMultilistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared after mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts the first full pass, and only after every view field is set, because
        // executeBindings reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x4 alone; both masks 0x5 and 0x6 include it, so this one
                // bit refreshes everything.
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
        // Returns false for unknown ids; a value of the wrong type for position or bean throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.garmelix.forestranger.module_patrol.data.PatrolTaskMultiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x1 is set under the lock that executeBindings also takes, so the next pass picks up
        // the change.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.garmelix.forestranger.module_patrol.data.PatrolTaskMultiBean Bean) {
        // A null bean is accepted: the row then shows state 0, the label used when beOverdue is
        // not 1, and "--" for the person.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Because the mask is copied and cleared under the lock, setter calls made during this
        // pass set new bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Position = mPosition;
        com.garmelix.forestranger.module_patrol.data.PatrolTaskMultiBean Bean = mBean;
        java.lang.Integer beanBeOverdue = null;
        java.lang.Integer beanTaskState = null;
        java.lang.String beanPersonName = null;
        int androidxDatabindingViewDataBindingSafeUnboxBeanTaskState = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxBeanOverdueIntegerOne = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanOverdueIntegerOneJavaLang = null;
        boolean beanPersonNameNotNull = false;
        java.lang.String beanPersonNameNotNullBeanPersonNameJavaLang = null;
        int positionIntegerZeroMboundView0AndroidColorC_f6f6f6MboundView0AndroidColorWhite = 0;
        boolean positionIntegerZero = false;

        // Bit 0x1 or 0x4: even positions get c_f6f6f6 and odd ones white. safeUnbox makes a null
        // position 0, which counts as even. Example: position 3 gives 3 % 2 = 1, so white;
        // position -1 gives -1 in Java, also white.
        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(position) % 2 == 0
                positionIntegerZero = ((androidx.databinding.ViewDataBinding.safeUnbox(Position)) % (2)) == (0);
            // Branch bits go only into the local copy of the mask.
            if((dirtyFlags & 0x5L) != 0) {
                if(positionIntegerZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(position) % 2 == 0 ? @color/c_f6f6f6 : @color/white
                positionIntegerZeroMboundView0AndroidColorC_f6f6f6MboundView0AndroidColorWhite = ((positionIntegerZero) ? (getColorFromResource(mboundView0, R.color.c_f6f6f6)) : (getColorFromResource(mboundView0, R.color.white)));
        }
        // Bit 0x2 or 0x4: with a null bean every read is skipped, so taskState and beOverdue unbox
        // to 0 and personName stays null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (Bean != null) {
                    // read bean.beOverdue
                    beanBeOverdue = Bean.getBeOverdue();
                    // read bean.taskState
                    beanTaskState = Bean.getTaskState();
                    // read bean.personName
                    beanPersonName = Bean.getPersonName();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.taskState)
                androidxDatabindingViewDataBindingSafeUnboxBeanTaskState = androidx.databinding.ViewDataBinding.safeUnbox(beanTaskState);
                // read bean.personName != null
                beanPersonNameNotNull = (beanPersonName) != (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.beOverdue) == 1
                androidxDatabindingViewDataBindingSafeUnboxBeanOverdueIntegerOne = (androidx.databinding.ViewDataBinding.safeUnbox(beanBeOverdue)) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(beanPersonNameNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // beOverdue is an Integer here, and only the exact value 1 selects the first label; 0,
            // 2 or null select the second.
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxBeanOverdueIntegerOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.beOverdue) == 1 ? "是" : "否"
                androidxDatabindingViewDataBindingSafeUnboxBeanOverdueIntegerOneJavaLang = ((androidxDatabindingViewDataBindingSafeUnboxBeanOverdueIntegerOne) ? ("是") : ("否"));
        }
        // A null personName, including the null-bean case, is shown as "--".
        if ((dirtyFlags & 0x6L) != 0) {

                // read bean.personName != null ? bean.personName : "--"
                beanPersonNameNotNullBeanPersonNameJavaLang = ((beanPersonNameNotNull) ? (beanPersonName) : ("--"));
        }
        // The chosen color int becomes a ColorDrawable through Converters.convertColorToDrawable
        // before it is set as the background.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(positionIntegerZeroMboundView0AndroidColorC_f6f6f6MboundView0AndroidColorWhite));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // taskState reaches CommonType.taskMultiState as an int, 0 when the bean or its value
            // is null.
            com.garmelix.forestranger.module_base.CommonType.taskMultiState(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxBeanTaskState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxBeanOverdueIntegerOneJavaLang);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanPersonNameNotNullBeanPersonNameJavaLang);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
