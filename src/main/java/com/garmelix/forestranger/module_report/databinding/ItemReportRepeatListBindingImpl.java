/*
 * Concrete binding for the repeat-list row, filling four text views from an ExceptionInfoBean.
 * setBean stores the bean, sets bit 0x1 in mDirtyFlags and requests a rebind; invalidateAll sets
 * bit 0x2 instead. executeBindings takes and clears the flags under the object lock. When either
 * bit is present it reads exception type, address, create time and protector name from the bean,
 * then builds a bracketed name label. Bits 0x4 to 0x20 are set only on its local copy of the
 * flags, to choose which form of that label to compute.
 */
package com.garmelix.forestranger.module_report.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_report.BR;
import com.garmelix.forestranger.module_report.R;

public class ItemReportRepeatListBindingImpl extends ItemReportRepeatListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get slots 5 to 8 of the bindings array, so
        // mapBindings can still find them for the public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgChoose, 5);
        sViewsWithIds.put(R.id.tvEventCreateNameTitle, 6);
        sViewsWithIds.put(R.id.tvEventAddressTitle, 7);
        sViewsWithIds.put(R.id.imgEventDateIcon, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReportRepeatListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size: slot 0 is the root, 1 to 4 the four bound text views, and
        // 5 to 8 the id-only views from the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemReportRepeatListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields; the slots map as 5 imgChoose, 8 imgEventDateIcon, 3
        // address, 7 address title, 2 create name, 6 name title, 4 date, 1 title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to locate bound views, then setRootTag ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        this.tvEventAddress.setTag(null);
        this.tvEventCreateName.setTag(null);
        this.tvEventDate.setTag(null);
        this.tvEventTitle.setTag(null);
        setRootTag(root);
        // Runs last so the first bind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone passes every 0x3 test in executeBindings,
                // which is enough to recompute all expressions.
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
        // Any id other than BR.bean returns false, so a caller can tell the variable does not
        // belong to this layout.
        if (BR.bean == variableId) {
            setBean((com.garmelix.forestranger.module_report.data.ExceptionInfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garmelix.forestranger.module_report.data.ExceptionInfoBean Bean) {
        // The field is written before the flag, so the rebind reads the new bean; bit 0x1 alone
        // meets the 0x3 test in executeBindings.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields, so no field change can trigger a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during this pass raises a
            // fresh flag and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanExceptionTypeName = null;
        java.lang.String andTvEventCreateNameBeanPro = null;
        java.lang.String beanAddress = null;
        java.lang.String beanCreateTime = null;
        java.lang.String beanProtectorName = null;
        boolean andBeanProtectorNameIsEmpty = false;
        boolean beanProtectorNameIsEmpty1 = false;
        java.lang.String beanProtect = null;
        com.garmelix.forestranger.module_report.data.ExceptionInfoBean bean = mBean;
        java.lang.String beanSourceTypeName = null;
        boolean beanProtectorNameNotNull = false;
        java.lang.String andTvEventCreateNameBeanSou = null;
        java.lang.String tvEventCreateNameBeanPro = null;
        java.lang.String beanProtectorNameTvEventCreateNa = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.exceptionTypeName
                    beanExceptionTypeName = bean.getExceptionTypeName();
                    // read bean.address
                    beanAddress = bean.getAddress();
                    // read bean.protectorName
                    beanProtectorName = bean.getProtectorName();
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                }


                // read bean.protectorName != null
                beanProtectorNameNotNull = (beanProtectorName) != (null);
            // Bit 0x20 records a non-null name so the line below may call isEmpty without a null
            // check failing.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanProtectorNameNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // read !(bean.protectorName == null? false: bean.protectorName.isEmpty())
        beanProtectorNameIsEmpty1 = ((0x20L & dirtyFlags) != 0) ? (!((beanProtectorName == null) ? (false) : (beanProtectorName.isEmpty()))) : false;

        if ((dirtyFlags & 0x3L) != 0) {

                // the protector name is shown only when it is neither null nor empty
                andBeanProtectorNameIsEmpty = ((beanProtectorNameNotNull) ? (beanProtectorNameIsEmpty1) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                // Exactly one of 0x8 (label with the name in front) and 0x4 (label without it) is
                // set on each pass through this block.
                if(andBeanProtectorNameIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
                // read bean.protectorName + "\u3010"
                beanProtect = (beanProtectorName) + ("\u3010");
        }

        // 0xc is 0x8 | 0x4, so the source type is read whenever either label form is needed.
        if ((dirtyFlags & 0xcL) != 0) {
            if (bean != null) {
                // read bean.sourceTypeName
                beanSourceTypeName = bean.getSourceTypeName();
            }
            if((dirtyFlags & 0x4L) != 0) {
                    // read "\u3010" + (bean == null? null: bean.sourceTypeName)
                    andTvEventCreateNameBeanSou = "\u3010" + beanSourceTypeName;
                // read ("\u3010" + (bean == null? null: bean.sourceTypeName)) + "\u3011"
                tvEventCreateNameBeanPro = andTvEventCreateNameBeanSou + "\u3011";
            }
            if((dirtyFlags & 0x8L) != 0) {
                    // read (bean.protectorName + "\u3010") + (bean == null? null: bean.sourceTypeName)
                    andTvEventCreateNameBeanPro = beanProtect + beanSourceTypeName;
                // read ((bean.protectorName + "\u3010") + (bean == null? null: bean.sourceTypeName)) + "\u3011"
                andTvEventCreateNameBeanPro = andTvEventCreateNameBeanPro + "\u3011";
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Chooses the prefixed label only when the name is non-null and non-empty,
                // otherwise the bracket-only one.
                beanProtectorNameTvEventCreateNa = (andBeanProtectorNameIsEmpty) ? (andTvEventCreateNameBeanPro) : (tvEventCreateNameBeanPro);
        }
        // All four texts are written together whenever the bean changed or a full rebind was
        // requested; with a null bean, address, date and title receive null while the name view
        // receives "【null】".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventAddress, beanAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventCreateName, beanProtectorNameTvEventCreateNa);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventDate, beanCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventTitle, beanExceptionTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
