/*
 * Concrete binding for dialog_layermanager that colors the two base-map options by the bean's
 * currentBaseType. A value of 0 highlights views 1 and 2, a value of 1 highlights views 3 and 4,
 * and any other value leaves all four gray. Changes arrive either through setManagerBean or
 * through the bean's currentBaseType notification. Each sets a bit in mDirtyFlags and requests a
 * rebind; executeBindings later takes and clears those bits and applies the backgrounds.
 * mDirtyFlags is read and written only inside synchronized(this) blocks, so setters and binding
 * passes see a consistent value.
 */
package com.garmelix.forestranger.module_base.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.garmelix.forestranger.module_base.BR;
import com.garmelix.forestranger.module_base.R;
import com.garmelix.forestranger.module_base.bean.LayerManagerBean;

public class DialogLayermanagerBindingImpl extends DialogLayermanagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Slots 0 to 4 are the tagged
        // bound views and slots 5 to 12 are these ids, 13 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 5);
        sViewsWithIds.put(R.id.scrollview, 6);
        sViewsWithIds.put(R.id.img_layer, 7);
        sViewsWithIds.put(R.id.layer_allshow, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.img_base, 10);
        sViewsWithIds.put(R.id.basemap_vector, 11);
        sViewsWithIds.put(R.id.basemap_image, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views 1 and 3 take frame backgrounds and views 2 and 4 take fill backgrounds. Views 1 and 2
     * follow type 0; views 3 and 4 follow type 1.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public DialogLayermanagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 13-slot array using the layout
        // tags and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogLayermanagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0, the manager bean.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.garmelix.forestranger.module_base.view.MaxHeightScrollView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout assigned for binding lookup, now that the view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so a later bind() on the same view can find it.
        setRootTag(root);
        // Forces a first pass so backgrounds are set even before a bean is assigned. With no bean
        // the type reads as 0, so views 1 and 2 start green.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It lies inside the 0x7 mask that
                // executeBindings tests, so every background is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, means a rebind is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // managerBean is the only variable this layout declares; any other id returns false.
        if (BR.managerBean == variableId) {
            setManagerBean((com.garmelix.forestranger.module_base.bean.LayerManagerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setManagerBean(@Nullable com.garmelix.forestranger.module_base.bean.LayerManagerBean ManagerBean) {
        // Moves slot 0's property callbacks from the old bean to the new one, so onFieldChange
        // hears only the current bean.
        updateRegistration(0, ManagerBean);
        this.mManagerBean = ManagerBean;
        synchronized(this) {
            // Bit 0x1 marks the bean reference itself as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.managerBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only registered slot, the manager bean.
        switch (localFieldId) {
            case 0 :
                return onChangeManagerBean((com.garmelix.forestranger.module_base.bean.LayerManagerBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeManagerBean(com.garmelix.forestranger.module_base.bean.LayerManagerBean ManagerBean, int fieldId) {
        // BR._all means every property may have changed, so it sets 0x1 as for a new bean, and
        // currentBaseType sets 0x2. Other properties return false, so they cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.currentBaseType) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change made during this pass sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int managerBeanCurrentBaseType = 0;
        LayerManagerBean managerBean = mManagerBean;
        Drawable mboundView1Background = null;
        Drawable mboundView2Background = null;
        Drawable mboundView3Background = null;
        Drawable mboundView4Background = null;
        boolean managerBeanCurrentBaseTypeInt0 = false;
        boolean managerBeanCurrentBaseTypeInt1 = false;

        // Any of the three bits (bean replaced, type changed, full invalidation) recomputes all
        // four backgrounds, since each depends only on currentBaseType.
        if ((dirtyFlags & 0x7L) != 0) {
            if (managerBean != null) {
                // read managerBean.currentBaseType
                managerBeanCurrentBaseType = managerBean.getCurrentBaseType();
            }
            // read managerBean.currentBaseType == 0
            managerBeanCurrentBaseTypeInt0 = managerBeanCurrentBaseType == 0;
            // read managerBean.currentBaseType == 1
            managerBeanCurrentBaseTypeInt1 = managerBeanCurrentBaseType == 1;
            if ((dirtyFlags & 0x7L) != 0) {
                if (managerBeanCurrentBaseTypeInt0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (managerBeanCurrentBaseTypeInt1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }

            // the selected base map is framed and filled green, the other gray
            mboundView1Background = AppCompatResources.getDrawable(mboundView1.getContext(), managerBeanCurrentBaseTypeInt0 ? R.drawable.bg_layermanager_basemap_frame_green : R.drawable.bg_layermanager_basemap_frame_gray);
            // For example, type 1 gives view 2 the gray fill and view 4 the green fill; type 2
            // makes both fills gray.
            mboundView2Background = AppCompatResources.getDrawable(mboundView2.getContext(), managerBeanCurrentBaseTypeInt0 ? R.drawable.bg_layermanager_basemap_green : R.drawable.bg_layermanager_basemap_gray);
            mboundView4Background = AppCompatResources.getDrawable(mboundView4.getContext(), managerBeanCurrentBaseTypeInt1 ? R.drawable.bg_layermanager_basemap_green : R.drawable.bg_layermanager_basemap_gray);
            mboundView3Background = AppCompatResources.getDrawable(mboundView3.getContext(), managerBeanCurrentBaseTypeInt1 ? R.drawable.bg_layermanager_basemap_frame_green : R.drawable.bg_layermanager_basemap_frame_gray);
        }
        // Uses the same mask as the block above, so backgrounds are applied only when they were
        // computed. Otherwise the null locals would clear the views' backgrounds.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
            ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
            ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Background);
            ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
