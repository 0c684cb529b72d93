/*
 * Binds an Integer file type, a Boolean delete switch and a file URL object onto a file item
 * layout. It shows one of three QMUIRadiusImageView views by type, shows a fourth image view only
 * for type 2, and shows the delete icon by the switch. It hands the URL, with a placeholder chosen
 * by type, to BindingAdapterUtil.loadImage. Each setter stores its value, ORs its bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose inputs changed, while bit 0x8 from invalidateAll
 * counts as everything changed.
 */
package com.garmelix.forestranger.module_base.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.garmelix.forestranger.module_base.BR;
import com.garmelix.forestranger.module_base.BindingAdapterUtil;
import com.garmelix.forestranger.module_base.R;

public class ItemFileBindingImpl extends ItemFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only layout_thumb is looked up by id, into slot 6; mapBindings fills the other slots
        // from the layout itself.
        sViewsWithIds.put(R.id.layout_thumb, 6);
    }
    // views
    private final QMUIRadiusImageView mboundView1;
    private final QMUIRadiusImageView mboundView2;
    private final QMUIRadiusImageView mboundView3;
    private final android.widget.ImageView mboundView4;

    public ItemFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root layoutContent, 1 to 4 are the bound image views, 5 is
        // imgDelete and 6 is layout_thumb.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is tracked, so only the setters can mark
        // data dirty and onFieldChange has nothing to route.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.imgDelete.setTag(null);
        this.layoutContent.setTag(null);
        this.mboundView1 = (QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (QMUIRadiusImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (QMUIRadiusImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // invalidateAll runs last so the first executeBindings fills every view from the initial
        // null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; bit 0x8 alone makes every mask in executeBindings
                // (0x9, 0xa and 0xd) match.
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
        boolean variableSet = true;
        // Returns true only for the three ids this layout declares; a value of the wrong type for
        // a matching id fails at the cast.
        if (BR.fileType == variableId) {
            setFileType((Integer) variable);
        }
        else if (BR.showDelete == variableId) {
            setShowDelete((Boolean) variable);
        }
        else if (BR.fileUrl == variableId) {
            setFileUrl((Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFileType(@Nullable Integer FileType) {
        this.mFileType = FileType;
        synchronized(this) {
            // Bits accumulate, so several setters called before the next rebind are applied
            // together in one executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fileType);
        super.requestRebind();
    }
    @Override
    public void setShowDelete(@Nullable Boolean ShowDelete) {
        this.mShowDelete = ShowDelete;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showDelete);
        super.requestRebind();
    }
    @Override
    public void setFileUrl(@Nullable Object FileUrl) {
        this.mFileUrl = FileUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fileUrl);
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
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer fileType = mFileType;
        java.lang.Boolean showDelete = mShowDelete;
        java.lang.Object fileUrl = mFileUrl;
        Drawable placeholderDrawable = null;
        int fileTypeValue = 0;
        boolean fileTypeIsVideo = false;
        boolean showDeleteValue = false;
        int imgDeleteVisibility = 0;
        int mboundView1Visibility = 0;
        int mboundView2Visibility = 0;
        int mboundView3Visibility = 0;
        int mboundView4Visibility = 0;

        // Mask 0xd covers fileType, fileUrl or a full refresh. The type is read even when only the
        // URL changed, because the placeholder passed to loadImage depends on it.
        if ((dirtyFlags & 0xdL) != 0) {

                // read fileType.intValue()
                fileTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(fileType);
            // A null type unboxes to 0, which counts as set, so view 1 shows while views 2 and 3
            // hide.
            if ((dirtyFlags & 0x9L) != 0) {
                boolean fileTypeIsSet = fileTypeValue != -1;
                boolean fileTypeIsThree = fileTypeValue == 3;
                boolean fileTypeIsNone = fileTypeValue == -1;
                if (fileTypeIsSet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(fileTypeIsThree) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(fileTypeIsNone) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // Example: type -1 shows only view 3 of these three, and type 3 shows views 1 and
                // 2. Any other value, including 2, shows view 1 alone.
                mboundView1Visibility = ((fileTypeIsSet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mboundView2Visibility = ((fileTypeIsThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mboundView3Visibility = ((fileTypeIsNone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // read fileType.intValue() == 2
                fileTypeIsVideo = fileTypeValue == 2;
            if((dirtyFlags & 0xdL) != 0) {
                if(fileTypeIsVideo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(fileTypeIsVideo) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // The video placeholder is picked only for type 2, and the picture one otherwise; it
            // is resolved again each time this block runs, even for a URL-only change.
            placeholderDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), fileTypeIsVideo ? R.drawable.default_video_small : R.drawable.default_picture_small);
            // View 4 is VISIBLE only for type 2. The value is applied only under mask 0x9, which
            // is why the GONE branch also checks that mask.
            mboundView4Visibility = (((dirtyFlags & 0x9L) != 0 && !fileTypeIsVideo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xa covers showDelete or a full refresh; a null Boolean unboxes to false, which
        // hides imgDelete.
        if ((dirtyFlags & 0xaL) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(showDelete)
                showDeleteValue = androidx.databinding.ViewDataBinding.safeUnbox(showDelete);
            if((dirtyFlags & 0xaL) != 0) {
                if(showDeleteValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showDelete) ? View.VISIBLE : View.GONE
                imgDeleteVisibility = ((showDeleteValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.imgDelete.setVisibility(imgDeleteVisibility);
        }
        // Each view is touched only when its own inputs changed, so toggling showDelete leaves the
        // image views and the image load alone.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for a type change, a URL change or a full refresh, passing the URL object, the
            // chosen placeholder and a null string. A showDelete change alone never reloads the
            // image.
            BindingAdapterUtil.loadImage(this.mboundView1, fileUrl, placeholderDrawable, (java.lang.String) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileType
        flag 1 (0x2L): showDelete
        flag 2 (0x4L): fileUrl
        flag 3 (0x8L): null
    flag mapping end*/
}
