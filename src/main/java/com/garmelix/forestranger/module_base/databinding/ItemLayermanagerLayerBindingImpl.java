/*
 * Shows one layer row. The name TextView gets the bean's name, falling back to its layer's name
 * and then to an empty string; the icon view and bean are handed to CommonType.layerGraphic; and
 * the show image switches between two drawables on layerShow. This binding registers the bean as
 * observed field 0, so property events from the bean reach onFieldChange and mark bits without a
 * new setBean call. The bits are 0x1 for the bean, 0x2 for layerShow and 0x4 for a full refresh.
 * Name and icon redraw only for 0x1 or 0x4, while the show image redraws for any bit.
 */
package com.garmelix.forestranger.module_base.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.esri.arcgisruntime.layers.Layer;
import com.garmelix.forestranger.module_base.BR;
import com.garmelix.forestranger.module_base.CommonType;
import com.garmelix.forestranger.module_base.R;
import com.garmelix.forestranger.module_base.bean.LayerManagerLayerBean;

public class ItemLayermanagerLayerBindingImpl extends ItemLayermanagerLayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutShow, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;

    public ItemLayermanagerLayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLayermanagerLayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by setBean to register the bean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.imgIcon.setTag(null);
        this.imgShow.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.bean == variableId) {
            setBean((com.garmelix.forestranger.module_base.bean.LayerManagerLayerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garmelix.forestranger.module_base.bean.LayerManagerLayerBean Bean) {
        // Registering before storing moves observation from any previous bean to this one.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.garmelix.forestranger.module_base.bean.LayerManagerLayerBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.garmelix.forestranger.module_base.bean.LayerManagerLayerBean Bean, int fieldId) {
        // BR._all means the whole bean changed and is handled like a new bean; returning true asks
        // for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A layerShow change sets only 0x2, so just the show image redraws; any other property id
        // returns false and triggers nothing.
        if (fieldId == BR.layerShow) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LayerManagerLayerBean bean = mBean;
        Drawable layerShowDrawable = null;
        String beanName = null;
        boolean beanNameNotNull = false;
        Layer beanLayer = null;
        boolean beanLayerNotNull = false;
        String beanLayerName = null;
        String displayName = null;

        if ((dirtyFlags & 0x7L) != 0) {
            int beanLayerShow = 0;



                // A null bean reads as layerShow 0.
                if (bean != null) {
                    // read bean.layerShow
                    beanLayerShow = bean.getLayerShow();
                }


            // read (bean.layerShow) == (1)
            boolean beanLayerShow1 = (beanLayerShow) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(beanLayerShow1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (bean.layerShow) == (1) ? icon_circle_white : icon_checked_green
                layerShowDrawable = AppCompatResources.getDrawable(imgShow.getContext(), beanLayerShow1 ? R.drawable.icon_circle_white : R.drawable.icon_checked_green);
            // Name and icon depend on the whole bean, so this block is skipped when only 0x2 is
            // dirty.
            if ((dirtyFlags & 0x5L) != 0) {


                    if (bean != null) {
                        // read bean.name
                        beanName = bean.getName();
                    }


                    // read bean.name != null
                    beanNameNotNull = (beanName) != (null);
                // Bit 0x8 is set locally when the name is null; it gates the layer lookup below,
                // so the layer is read only as a fallback.
                if((dirtyFlags & 0x5L) != 0) {
                    if(beanNameNotNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {


                if (bean != null) {
                    // read bean.layer
                    beanLayer = bean.getLayer();
                }


                // read bean.layer != null
                beanLayerNotNull = (beanLayer) != (null);
            if((dirtyFlags & 0x8L) != 0) {
                if(beanLayerNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // Bit 0x100 marks a non-null layer, which is the only case that calls getName on it.
        if ((dirtyFlags & 0x100L) != 0) {

                if (beanLayer != null) {
                    // read bean.layer.name
                    beanLayerName = beanLayer.getName();
                }
        }

        // Example: a null name with no layer gives an empty string, and a null name with a layer
        // named Plots gives Plots. When the name is non-null this value stays null.
        if ((dirtyFlags & 0x8L) != 0) {
            // read bean.layer == null ? "" : bean.layer.name
            beanLayerName = ((beanLayerNotNull) ? (beanLayerName) : (""));
        }
        else {
            beanLayerName = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // read bean.name != null ? bean.name : (bean.layer == null ? "" : bean.layer.name)
                displayName = ((beanNameNotNull) ? (beanName) : (beanLayerName));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The icon and title update together, only when the bean bit or a full refresh is
            // dirty.
            CommonType.layerGraphic(this.imgIcon, bean);
            TextViewBindingAdapter.setText(this.tvName, displayName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: layerShow 1 shows icon_circle_white, while 0 or any other value shows
            // icon_checked_green.
            ImageViewBindingAdapter.setImageDrawable(this.imgShow, layerShowDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.layerShow
        flag 2 (0x4L): null
    flag mapping end*/
}
