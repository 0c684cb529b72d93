/*
 * Fills one record-list row from an ExceptionInfoBean plus a separate exceptionType Integer. The
 * address, creation time and the status image set by CommonType.reportListStatus depend only on
 * the bean. The title depends on both: when exceptionType is non-null and equal to 1 it shows the
 * bean's source type name, and otherwise its exception type name. setExceptionType sets bit 0x1,
 * setBean 0x2 and invalidateAll 0x4. executeBindings uses mask 0x6 for bean-only work and 0x7 for
 * the title, and adds bits 0x8 to 0x40 locally to choose branches.
 */
package com.garmelix.forestranger.module_report.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_report.BR;
import com.garmelix.forestranger.module_report.R;

public class ItemReportRecordListBindingImpl extends ItemReportRecordListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the address title and the date icon are found by id; they have no expressions.
        sViewsWithIds.put(R.id.tvEventAddressTitle, 5);
        sViewsWithIds.put(R.id.imgEventDateIcon, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReportRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, four tagged views and two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemReportRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.imgStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEventAddress.setTag(null);
        this.tvEventDate.setTag(null);
        this.tvEventTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes both the 0x6 and 0x7 masks, so every view is rebound.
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
        boolean variableSet = true;
        // Two variable ids are accepted; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.exceptionType == variableId) {
            setExceptionType((java.lang.Integer) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.garmelix.forestranger.module_report.data.ExceptionInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExceptionType(@Nullable java.lang.Integer ExceptionType) {
        this.mExceptionType = ExceptionType;
        synchronized(this) {
            // Bit 0x1 affects only the title, since the 0x6 mask ignores it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.exceptionType);
        super.requestRebind();
    }
    public void setBean(@Nullable com.garmelix.forestranger.module_report.data.ExceptionInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 affects the address, date, status image and title.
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing together means a set that arrives during this pass schedules
            // another rebind.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bean.address
        java.lang.String beanAddress = null;
        // exceptionType != null
        boolean exceptionTypeJavaLangObjectNull = false;
        // exceptionType
        java.lang.Integer exceptionType = mExceptionType;
        // bean.exceptionTypeName
        java.lang.String beanExceptionTypeName = null;
        // exceptionType == 1
        boolean exceptionTypeEquals1 = false;
        // bean.sourceTypeName
        java.lang.String beanSourceTypeName = null;
        // bean.handleState
        java.lang.Integer beanHandleState = null;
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
        // exceptionType != null && exceptionType == 1 ? bean.sourceTypeName : bean.exceptionTypeName
        java.lang.String exceptionTypeEquals1BeanSourceTypeNameBeanExceptionTypeName = null;
        // bean
        com.garmelix.forestranger.module_report.data.ExceptionInfoBean bean = mBean;

        // Checked under 0x7 because the title depends on exceptionType as well as on the bean.
        if ((dirtyFlags & 0x7L) != 0) {

            // read exceptionType != null
            exceptionTypeJavaLangObjectNull = (exceptionType) != (null);
        // Marks the null check's outcome locally: 0x10 for non-null, 0x8 for null.
        if((dirtyFlags & 0x7L) != 0) {
            if(exceptionTypeJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        }
        // Only a bean change or full invalidation rereads these fields. Changing only
        // exceptionType (flags 0x1) skips them and leaves the address, date and image untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            if (bean != null) {
                // read bean.address
                beanAddress = bean.getAddress();
                // read bean.handleState
                beanHandleState = bean.getHandleState();
                // read bean.exceptionType
                beanExceptionType = bean.getExceptionType();
                // read bean.createTime
                beanCreateTime = bean.getCreateTime();
                // read bean.misreport
                beanMisreport = bean.getMisreport();
            }

            // safeUnbox turns null into 0, so a missing bean reaches reportListStatus as 0, 0, 0.
            androidxDatabindingViewDataBindingSafeUnboxHandleState = androidx.databinding.ViewDataBinding.safeUnbox(beanHandleState);
            androidxDatabindingViewDataBindingSafeUnboxExceptionType = androidx.databinding.ViewDataBinding.safeUnbox(beanExceptionType);
            androidxDatabindingViewDataBindingSafeUnboxMisreport = androidx.databinding.ViewDataBinding.safeUnbox(beanMisreport);
        }

        // Unboxing and comparing with 1 runs only on the non-null branch.
        if ((dirtyFlags & 0x10L) != 0) {
                // read exceptionType == 1
                exceptionTypeEquals1 = (androidx.databinding.ViewDataBinding.safeUnbox(exceptionType))==(1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null exceptionType forces false. For example, exceptionType 2 is non-null but not
            // 1, so bit 0x20 is set and the title uses exceptionTypeName.
            exceptionTypeEquals1 = exceptionTypeJavaLangObjectNull ? exceptionTypeEquals1 : false;
        if((dirtyFlags & 0x7L) != 0) {
            if(exceptionTypeEquals1) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        }

            // Only the name the title will use is read. With a null bean both names stay null and
            // the title gets null text.
            if ((dirtyFlags & 0x20L) != 0 && bean != null) {

                    // read bean.exceptionTypeName
                    beanExceptionTypeName = bean.getExceptionTypeName();
            }
            if ((dirtyFlags & 0x40L) != 0 && bean != null) {

                    // read bean.sourceTypeName
                    beanSourceTypeName = bean.getSourceTypeName();
            }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, setExceptionType(1) alone gives flags 0x1, which passes 0x7 and sets
            // 0x40, so the title switches to sourceTypeName.
            exceptionTypeEquals1BeanSourceTypeNameBeanExceptionTypeName = exceptionTypeEquals1 ? beanSourceTypeName : beanExceptionTypeName;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for bit 0x2 or 0x4, because these views do not depend on exceptionType.
            com.garmelix.forestranger.module_base.CommonType.reportListStatus(this.imgStatus, androidxDatabindingViewDataBindingSafeUnboxExceptionType, androidxDatabindingViewDataBindingSafeUnboxHandleState, androidxDatabindingViewDataBindingSafeUnboxMisreport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventAddress, beanAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventDate, beanCreateTime);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three low bits, because the title depends on both variables.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventTitle, exceptionTypeEquals1BeanSourceTypeNameBeanExceptionTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exceptionType
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L): exceptionType != null ? ... : false
        flag 4 (0x10L): exceptionType != null ? exceptionType == 1 : ...
        flag 5 (0x20L): exceptionType != null && exceptionType == 1 ? ... : bean.exceptionTypeName
        flag 6 (0x40L): exceptionType != null && exceptionType == 1 ? bean.sourceTypeName : ...
    flag mapping end*/
}
