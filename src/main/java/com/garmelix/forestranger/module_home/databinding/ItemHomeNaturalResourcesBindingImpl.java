/*
 * Writes a card heading from two inputs. setPosition and setBean each store their value, set one
 * dirty bit under the lock and request a rebind. executeBindings later snapshots and clears the
 * bits and rewrites the heading when either input changed or a full refresh is pending. The
 * constructor maps three slots, the root, layoutContent and the heading text view, and ends with
 * invalidateAll so the first pass always writes the heading.
 */
package com.garmelix.forestranger.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_home.BR;
import com.garmelix.forestranger.module_home.R;

/**
 * Binds a natural-resources card: the heading is the bean's name, or 自然资源 and the card's number
 * when the bean has none.
 */
public class ItemHomeNaturalResourcesBindingImpl extends ItemHomeNaturalResourcesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // layoutContent is found by id in slot 1; the heading text view carries a binding tag and
        // lands in slot 2.
        sViewsWithIds.put(R.id.layoutContent, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemHomeNaturalResourcesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeNaturalResourcesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit and replaces the all-ones start value; the 0x7
                // mask in executeBindings includes this bit, so the first pass still writes the
                // heading.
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
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.garmelix.forestranger.module_home.bean.HomeNaturalResourcesBean) variable);
        }
        else {
            variableSet = false;
        }
            // An unknown id returns false to report it was not handled; a value of the wrong type
            // makes the cast throw ClassCastException.
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setBean(@Nullable com.garmelix.forestranger.module_home.bean.HomeNaturalResourcesBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.garmelix.forestranger.module_home.bean.HomeNaturalResourcesBean bean = mBean;
        java.lang.String name = null;
        // 0x7 covers position, bean and the full-refresh bit; both inputs feed the one heading, so
        // a change to either rewrites it.
        if ((dirtyFlags & 0x7L) != 0) {
            if (bean != null) {
                name = bean.getName();
            }
            // Falls back when there is no bean or its name is null; an empty name is not null and
            // is shown as is. Example: position 2 with a null name gives 自然资源3, and a null
            // position unboxes to 0 and gives 自然资源1.
            if (name == null) {
                name = "自然资源" + (androidx.databinding.ViewDataBinding.safeUnbox(position) + 1);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
