/*
 * Fills one report-list row from an ExceptionInfoBean: the title comes from the exception type
 * name, and the bean also supplies the address and creation time. A status image is set by
 * CommonType.reportListStatus from the exception type, handle state and misreport. The creator
 * line shows the protector name followed by the source type in 【】 brackets when the name is
 * non-null and non-empty; otherwise it shows only the bracketed source type. setBean and
 * invalidateAll set the low dirty bits. executeBindings then adds bits 0x4 to 0x20 on its local
 * copy to record which side of each conditional holds, so only the chosen creator string is built.
 */
package com.garmelix.forestranger.module_report.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_report.BR;
import com.garmelix.forestranger.module_report.R;

public class ItemReportListBindingImpl extends ItemReportListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two title labels and the date icon are found by id; they have no expressions. Slots
     * 1 to 5 hold the tagged views that this class writes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvEventCreateNameTitle, 6);
        sViewsWithIds.put(R.id.tvEventAddressTitle, 7);
        sViewsWithIds.put(R.id.imgEventDateIcon, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReportListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, five tagged views and three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemReportListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, so onFieldChange never
        // triggers a rebind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.imgStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the five bound views were located by their binding tags, so the tags are
        // cleared after lookup.
        this.mboundView0.setTag(null);
        this.tvEventAddress.setTag(null);
        this.tvEventCreateName.setTag(null);
        this.tvEventDate.setTag(null);
        this.tvEventTitle.setTag(null);
        setRootTag(root);
        // When the first pass runs with no bean, reportListStatus receives 0, 0, 0 and the creator
        // line becomes "【null】": the null name takes the bracket-only branch, and string
        // concatenation turns the null source type into "null".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes every 0x3 mask, so each value is recomputed.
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
        // Unknown variable ids return false; a value that is not an ExceptionInfoBean throws
        // ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.garmelix.forestranger.module_report.data.ExceptionInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.garmelix.forestranger.module_report.data.ExceptionInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR-ed in so that a pending invalidateAll bit survives until the rebind.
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
            // Taking and zeroing the flags together lets a set that arrives during this pass
            // schedule another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bean.sourceTypeName
        java.lang.String beanSourceTypeName = null;
        // bean.exceptionTypeName
        java.lang.String beanExceptionTypeName = null;
        // bean.address
        java.lang.String beanAddress = null;
        // bean.handleState
        java.lang.Integer beanHandleState = null;
        // bean.protectorName
        java.lang.String beanProtectorName = null;
        // bean.protectorName != null && !(bean.protectorName.isEmpty())
        boolean beanProtectorNameNotEmpty = false;
        // bean.exceptionType
        java.lang.Integer beanExceptionType = null;
        // bean.createTime
        java.lang.String beanCreateTime = null;
        // bean.misreport
        java.lang.Integer beanMisreport = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(bean.handleState)
        int androidxDatabindingViewDataBindingSafeUnboxHandleState = 0;
        // androidx.databinding.ViewDataBinding.safeUnbox(bean.exceptionType)
        int androidxDatabindingViewDataBindingSafeUnboxExceptionType = 0;
        // androidx.databinding.ViewDataBinding.safeUnbox(bean.misreport)
        int androidxDatabindingViewDataBindingSafeUnboxMisreport = 0;
        // bean.protectorName != null
        boolean beanProtectorNameJavaLangObjectNull = false;
        // bean.protectorName + "【"
        java.lang.String beanProtectorNameString = null;
        // bean.protectorName + "【" + bean.sourceTypeName + "】"
        java.lang.String beanProtectorNameBeanSourceTypeName = null;
        // "【" + bean.sourceTypeName + "】"
        java.lang.String stringBeanSourceTypeName = null;
        // text of tvEventCreateName
        java.lang.String beanCreateNameText = null;
        // bean
        com.garmelix.forestranger.module_report.data.ExceptionInfoBean bean = mBean;

        // Reads every bean field except sourceTypeName, which is fetched later only when a
        // creator-line branch needs it.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                // read bean.exceptionTypeName
                beanExceptionTypeName = bean.getExceptionTypeName();
                // read bean.address
                beanAddress = bean.getAddress();
                // read bean.handleState
                beanHandleState = bean.getHandleState();
                // read bean.protectorName
                beanProtectorName = bean.getProtectorName();
                // read bean.exceptionType
                beanExceptionType = bean.getExceptionType();
                // read bean.createTime
                beanCreateTime = bean.getCreateTime();
                // read bean.misreport
                beanMisreport = bean.getMisreport();
            }

            // safeUnbox turns a null Integer into 0, so a missing bean or field reaches
            // reportListStatus as 0 instead of throwing.
            androidxDatabindingViewDataBindingSafeUnboxHandleState = androidx.databinding.ViewDataBinding.safeUnbox(beanHandleState);
            beanProtectorNameJavaLangObjectNull = (beanProtectorName) != (null);
            androidxDatabindingViewDataBindingSafeUnboxExceptionType = androidx.databinding.ViewDataBinding.safeUnbox(beanExceptionType);
            androidxDatabindingViewDataBindingSafeUnboxMisreport = androidx.databinding.ViewDataBinding.safeUnbox(beanMisreport);
        // Marks which side of protectorName != null holds: 0x20 for non-null, 0x10 for null. These
        // bits live only in the local copy and never reach mDirtyFlags.
        if((dirtyFlags & 0x3L) != 0) {
            if(beanProtectorNameJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        }

        // isEmpty is evaluated only on the non-null branch, so a null name never calls it.
        if ((dirtyFlags & 0x20L) != 0) {
            // read bean.protectorName.isEmpty()
            boolean beanProtectorNameIsEmpty = false;
            if (beanProtectorName != null) {
                beanProtectorNameIsEmpty = beanProtectorName.isEmpty();
            }
            beanProtectorNameNotEmpty = !beanProtectorNameIsEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null name forces false, whatever the 0x20 branch computed. For example,
            // protectorName "" is non-null but empty, so notEmpty is false and bit 0x4 is chosen.
            beanProtectorNameNotEmpty = beanProtectorNameJavaLangObjectNull ? beanProtectorNameNotEmpty : false;
        if((dirtyFlags & 0x3L) != 0) {
            // 0x8 selects the name-plus-brackets form and 0x4 the brackets-only form; each pass
            // through this check sets exactly one of them.
            if(beanProtectorNameNotEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // The name prefix is built only when the name will be shown.
            beanProtectorNameString = beanProtectorName + "【";
        }
        // Mask 0xc reads sourceTypeName when either creator form was chosen. For example,
        // protectorName "X" with sourceTypeName "Y" gives "X【Y】", while an empty name gives "【Y】".
        if ((dirtyFlags & 0xcL) != 0) {
            if (bean != null) {
                // read bean.sourceTypeName
                beanSourceTypeName = bean.getSourceTypeName();
            }
            if ((dirtyFlags & 0x8L) != 0) {
                beanProtectorNameBeanSourceTypeName = beanProtectorNameString + beanSourceTypeName + "】";
            }
            if ((dirtyFlags & 0x4L) != 0) {
                stringBeanSourceTypeName = "【" + beanSourceTypeName + "】";
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Takes the string built for the chosen branch; the other branch's string stays null.
            beanCreateNameText = beanProtectorNameNotEmpty ? beanProtectorNameBeanSourceTypeName : stringBeanSourceTypeName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The status image gets the unboxed exception type, handle state and misreport, in
            // that order, and 0 for any that were null.
            com.garmelix.forestranger.module_base.CommonType.reportListStatus(this.imgStatus, androidxDatabindingViewDataBindingSafeUnboxExceptionType, androidxDatabindingViewDataBindingSafeUnboxHandleState, androidxDatabindingViewDataBindingSafeUnboxMisreport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventAddress, beanAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventCreateName, beanCreateNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventDate, beanCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventTitle, beanExceptionTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.protectorName != null && !(bean.protectorName.isEmpty()) ? ... : "【" + bean.sourceTypeName + "】"
        flag 3 (0x8L): bean.protectorName != null && !(bean.protectorName.isEmpty()) ? bean.protectorName + "【" + bean.sourceTypeName + "】" : ...
        flag 4 (0x10L): bean.protectorName != null ? ... : false
        flag 5 (0x20L): bean.protectorName != null ? !(bean.protectorName.isEmpty()) : ...
    flag mapping end*/
}
