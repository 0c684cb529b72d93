/*
 * Binds one attribute row of a detail item: a label built from the attribute bean, and three views
 * whose visibility depends on whether the shared detail observable is in edit mode and on what the
 * attribute allows. Setters store a variable, set a dirty bit and request a rebind, and property
 * changes raised by the observable arrive through onFieldChange and set bits too. executeBindings
 * then takes the bits under the lock, computes the visibilities and the label, and writes only the
 * views whose inputs match the taken bits.
 */
package com.garmelix.forestranger.module_gather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelix.forestranger.module_gather.BR;
import com.garmelix.forestranger.module_gather.bean.GatherFigureDetailObservable;

/**
 * Dirty bits: 0x1 is a new or wholly changed detail observable, 0x2 a new attribute bean, 0x4 an
 * editStatus change and 0x8 a full invalidation. Visibility reads all four (mask 0xf), while the
 * label reads only 0x2 and 0x8 (mask 0xa).
 */
public class ItemGatherDetailAttributeSubBindingImpl extends ItemGatherDetailAttributeSubBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGatherDetailAttributeSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGatherDetailAttributeSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is reserved for the detail observable. Argument order
        // differs from index order: the arrow is index 2 and the name is index 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        this.attributeEditArrow.setTag(null);
        this.attributeName.setTag(null);
        this.attributeValue.setTag(null);
        this.attributeValueEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first pass fill every view even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already matches both masks in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // Any other id returns false, and a value of the wrong type throws ClassCastException on
        // the cast.
        boolean variableSet = true;
        if (BR.detailObservable == variableId) {
            setDetailObservable((com.garmelix.forestranger.module_gather.bean.GatherFigureDetailObservable) variable);
        }
        else if (BR.attributeBean == variableId) {
            setAttributeBean((com.garmelix.forestranger.module_gather.bean.GatherAttributeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailObservable(@Nullable com.garmelix.forestranger.module_gather.bean.GatherFigureDetailObservable DetailObservable) {
        // Registering in slot 0 moves the change listener to the new observable, so its editStatus
        // notifications reach onFieldChange.
        updateRegistration(0, DetailObservable);
        this.mDetailObservable = DetailObservable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailObservable);
        super.requestRebind();
    }
    @Override
    public void setAttributeBean(@Nullable com.garmelix.forestranger.module_gather.bean.GatherAttributeBean AttributeBean) {
        // No listener is registered for the attribute bean, so later changes to its fields show
        // only after this setter or invalidateAll runs again.
        this.mAttributeBean = AttributeBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.attributeBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailObservable((com.garmelix.forestranger.module_gather.bean.GatherFigureDetailObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailObservable(GatherFigureDetailObservable DetailObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.editStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmelix.forestranger.module_gather.bean.GatherFigureDetailObservable detailObservable = mDetailObservable;
        java.lang.String attributeBeanKeyCNJavaLangStringVal = null;
        com.garmelix.forestranger.module_gather.bean.GatherAttributeBean attributeBean = mAttributeBean;
        boolean attributeBeanKeyEqualsDcrq = false;
        java.lang.String attributeBeanKey = null;
        boolean attributeBeanCanEdit = false;
        java.util.ArrayList<com.garmelix.forestranger.module_gather.bean.DictionaryBean> attributeBeanDicList = null;
        boolean attributeBeanDicListEmpty = false;
        boolean showEditText = false;
        boolean detailObservableEditStatus1 = false;
        int editStatusShow = 0;
        int showIcon = android.view.View.GONE;
        int showValue = android.view.View.VISIBLE;
        int showEdit = android.view.View.GONE;

        // Example: editStatus 1, canEdit true, an empty dicList and key "abc" give showEditText
        // true, so the edit field shows and the value and arrow hide. A non-empty dicList, or
        // editStatus 0, keeps the value visible and hides the edit field.
        if ((dirtyFlags & 0xfL) != 0) {

            // A null observable leaves editStatusShow at 0, which counts as not editing.
            if (detailObservable != null) {
                // read detailObservable.editStatus
                editStatusShow = detailObservable.getEditStatus();
            }

            // read detailObservable.editStatus == 1
            detailObservableEditStatus1 = editStatusShow == 1;

            if (detailObservableEditStatus1 && attributeBean != null) {
                // read attributeBean.canEdit
                attributeBeanCanEdit = attributeBean.getCanEdit();
            }

            // canEdit can only be true here if attributeBean was non-null above, so the reads
            // below never see a null bean.
            if (attributeBeanCanEdit) {
                // read attributeBean.dicList
                attributeBeanDicList = attributeBean.getDicList();
                attributeBeanDicListEmpty = attributeBeanDicList == null || attributeBeanDicList.isEmpty();

                // The key is compared, ignoring case, only when there is no dictionary list.
                if (attributeBeanDicListEmpty) {
                    // read attributeBean.key
                    attributeBeanKey = attributeBean.getKey();
                    attributeBeanKeyEqualsDcrq = attributeBeanKey != null && attributeBeanKey.equalsIgnoreCase("dcrq");
                }
            }

            // editable attributes with dictionary entries (or the "dcrq" key) show the arrow,
            // other editable attributes are typed into the edit text
            showEditText = attributeBeanDicListEmpty && !attributeBeanKeyEqualsDcrq;
            showIcon = (attributeBeanCanEdit && (!attributeBeanDicListEmpty || attributeBeanKeyEqualsDcrq)) ? android.view.View.VISIBLE : android.view.View.GONE;
            // showValue and showEdit are always opposites, so exactly one of the value text and
            // the edit field is visible.
            showEdit = showEditText ? android.view.View.VISIBLE : android.view.View.GONE;
            showValue = showEditText ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // A null bean or a null keyCN gives the label "null：", because string
                // concatenation prints null.
                if (attributeBean != null) {
                    // read attributeBean.keyCN
                    attributeBeanKeyCNJavaLangStringVal = attributeBean.getKeyCN();
                }



                    // read attributeBean.keyCN + "："
                    attributeBeanKeyCNJavaLangStringVal = attributeBeanKeyCNJavaLangStringVal + "：";
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // Views are written only after every value is computed, and each one only when its
            // mask matched.
            this.attributeEditArrow.setVisibility(showIcon);
            this.attributeValue.setVisibility(showValue);
            this.attributeValueEdit.setVisibility(showEdit);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attributeName, attributeBeanKeyCNJavaLangStringVal);
        }
    }
}
