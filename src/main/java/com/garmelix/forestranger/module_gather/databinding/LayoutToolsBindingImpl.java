/*
 * Highlights the currently selected map tool in a row of nine tool buttons. A GatherMapControlBean
 * is set as the variable and observed in slot 0. Replacing the bean, or a notification that all
 * its properties or its mapTools property changed, sets a dirty bit and requests a rebind.
 * executeBindings reads mapTools once and loads, for each button, the highlighted drawable when
 * mapTools equals that button's tool and the black icon otherwise, then places each drawable to
 * the left of its text.
 */
package com.garmelix.forestranger.module_gather.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.garmelix.forestranger.module_gather.BR;
import com.garmelix.forestranger.module_gather.R;
import com.garmelix.forestranger.module_gather.bean.GatherMapControlBean;
import com.garmelix.forestranger.module_gather.bean.GatherMapTools;

/**
 * Dirty bits: 0x1 is a new bean or a change to all its properties, 0x2 a mapTools change and 0x4 a
 * full invalidation. All three lead to the same work, so executeBindings tests only the combined
 * mask 0x7.
 */
public class LayoutToolsBindingImpl extends LayoutToolsBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten views are mapped: index 0 is the root ConstraintLayout and indices 1 to 9 are the
        // buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order differs from parameter order (index 3 is tvDraw, 9 is tvDelete), so this
        // list must follow the base constructor's parameters, not the indices.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // uses.
        this.tvChoose.setTag(null);
        this.tvClear.setTag(null);
        this.tvCut.setTag(null);
        this.tvCutForSmall.setTag(null);
        this.tvDelete.setTag(null);
        this.tvDraw.setTag(null);
        this.tvMerge.setTag(null);
        this.tvObtain.setTag(null);
        this.tvOverlap.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every button gets an icon even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes the 0x7 test.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from a setter or change notification until executeBindings takes and clears
        // the bits.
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
        // Any other variable id returns false, and a value that is not a GatherMapControlBean
        // throws ClassCastException on the cast.
        if (BR.mapControlBean == variableId) {
            setMapControlBean((GatherMapControlBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMapControlBean(@Nullable GatherMapControlBean MapControlBean) {
        // Slot 0 matches the single local field given to the base constructor. Re-registering
        // moves the listener to the new bean, so its mapTools notifications reach onFieldChange.
        updateRegistration(0, MapControlBean);
        this.mMapControlBean = MapControlBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mapControlBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, so any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMapControlBean((GatherMapControlBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapControlBean(GatherMapControlBean MapControlBean, int fieldId) {
        // The two cases set different bits, but either one makes executeBindings redo all nine
        // buttons. Any other property returns false and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.mapTools) {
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
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets a new bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmelix.forestranger.module_gather.bean.GatherMapControlBean mapControlBean = mMapControlBean;
        GatherMapTools mapTools = null;
        Drawable drawableCutForSmallTvCutForSmallContext = null;
        Drawable drawableChooseTvChooseContext = null;
        Drawable drawableDrawTvDrawContext = null;
        Drawable drawableCutTvCutContext = null;
        Drawable drawableObtainTvObtainContext = null;
        Drawable drawableDeleteTvDeleteContext = null;
        Drawable drawableOverlapTvOverlapContext = null;
        Drawable drawableClearTvClearContext = null;
        Drawable drawableMergeTvMergeContext = null;

        // Example: with mapTools equal to GatherMapTools.Cut, tvCut gets bg_cut_rewind and the
        // other eight get their black icons. Because one value is compared with == against each
        // tool, at most one button is highlighted, and all nine drawables are reloaded for any
        // dirty bit.
        if ((dirtyFlags & 0x7L) != 0) {


            // A null bean leaves mapTools null, which equals none of the tools, so every button
            // falls back to its black icon.
            if (mapControlBean != null) {
                // read mapControlBean.mapTools
                mapTools = mapControlBean.getMapTools();
            }

            // the selected tool gets its highlighted background, all others the black icon

            // read (mapControlBean.mapTools == GatherMapTools.CutForSmall) ? (drawable.bg_cutforsmall_rewind) : (drawable.icon_map_cutforsmall_black)
            drawableCutForSmallTvCutForSmallContext = AppCompatResources.getDrawable(this.tvCutForSmall.getContext(),
                    (mapTools == GatherMapTools.CutForSmall) ? R.drawable.bg_cutforsmall_rewind : R.drawable.icon_map_cutforsmall_black);

            // read (mapControlBean.mapTools == GatherMapTools.Choose) ? (drawable.bg_choose_rewind) : (drawable.icon_map_choose_black)
            drawableChooseTvChooseContext = AppCompatResources.getDrawable(this.tvChoose.getContext(),
                    (mapTools == GatherMapTools.Choose) ? R.drawable.bg_choose_rewind : R.drawable.icon_map_choose_black);

            // read (mapControlBean.mapTools == GatherMapTools.Draw) ? (drawable.bg_draw_rewind) : (drawable.icon_map_add_black)
            drawableDrawTvDrawContext = AppCompatResources.getDrawable(this.tvDraw.getContext(),
                    (mapTools == GatherMapTools.Draw) ? R.drawable.bg_draw_rewind : R.drawable.icon_map_add_black);

            // read (mapControlBean.mapTools == GatherMapTools.Cut) ? (drawable.bg_cut_rewind) : (drawable.icon_map_cut_black)
            drawableCutTvCutContext = AppCompatResources.getDrawable(this.tvCut.getContext(),
                    (mapTools == GatherMapTools.Cut) ? R.drawable.bg_cut_rewind : R.drawable.icon_map_cut_black);

            // read (mapControlBean.mapTools == GatherMapTools.Obtain) ? (drawable.bg_tree_rewind) : (drawable.icon_map_tree_black)
            drawableObtainTvObtainContext = AppCompatResources.getDrawable(this.tvObtain.getContext(),
                    (mapTools == GatherMapTools.Obtain) ? R.drawable.bg_tree_rewind : R.drawable.icon_map_tree_black);

            // read (mapControlBean.mapTools == GatherMapTools.Delete) ? (drawable.bg_delete_rewind) : (drawable.icon_map_delete_black)
            drawableDeleteTvDeleteContext = AppCompatResources.getDrawable(this.tvDelete.getContext(),
                    (mapTools == GatherMapTools.Delete) ? R.drawable.bg_delete_rewind : R.drawable.icon_map_delete_black);

            // read (mapControlBean.mapTools == GatherMapTools.Overlap) ? (drawable.bg_overlap_rewind) : (drawable.icon_map_overlap_black)
            drawableOverlapTvOverlapContext = AppCompatResources.getDrawable(this.tvOverlap.getContext(),
                    (mapTools == GatherMapTools.Overlap) ? R.drawable.bg_overlap_rewind : R.drawable.icon_map_overlap_black);

            // read (mapControlBean.mapTools == GatherMapTools.Clear) ? (drawable.bg_clear_rewind) : (drawable.icon_map_clear_black)
            drawableClearTvClearContext = AppCompatResources.getDrawable(this.tvClear.getContext(),
                    (mapTools == GatherMapTools.Clear) ? R.drawable.bg_clear_rewind : R.drawable.icon_map_clear_black);

            // read (mapControlBean.mapTools == GatherMapTools.Merge) ? (drawable.bg_merge_rewind) : (drawable.icon_map_merge_black)
            drawableMergeTvMergeContext = AppCompatResources.getDrawable(this.tvMerge.getContext(),
                    (mapTools == GatherMapTools.Merge) ? R.drawable.bg_merge_rewind : R.drawable.icon_map_merge_black);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Each drawable is loaded with its own view's context and set as that TextView's left
            // compound drawable. The same mask guards both blocks, so a pass updates all nine
            // buttons or none.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvChoose, drawableChooseTvChooseContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvClear, drawableClearTvClearContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvCut, drawableCutTvCutContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvCutForSmall, drawableCutForSmallTvCutForSmallContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvDelete, drawableDeleteTvDeleteContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvDraw, drawableDrawTvDrawContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvMerge, drawableMergeTvMergeContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvObtain, drawableObtainTvObtainContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvOverlap, drawableOverlapTvOverlapContext);
        }
    }
}
