/*
 * Declares the typed binding for item_layermanager_layer. It exposes the layer icon, the
 * show-state image, the layoutShow container and the name TextView, and holds the
 * LayerManagerLayerBean variable. It also supplies static inflate and bind factories. Overloads
 * without a component pass DataBindingUtil's default component to the variants that call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_layermanager_layer. The implementing
 * class supplies setBean, while getBean only reads the stored field.
 */
package com.garmelix.forestranger.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_base.R;
import com.garmelix.forestranger.module_base.bean.LayerManagerLayerBean;

public abstract class ItemLayermanagerLayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgShow;

  @NonNull
  public final LinearLayout layoutShow;

  @NonNull
  public final TextView tvName;

  /**
   * Stays null until setBean runs; the implementing class also observes this bean for property
   * changes.
   */
  @Bindable
  protected LayerManagerLayerBean mBean;

  protected ItemLayermanagerLayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIcon, ImageView imgShow, LinearLayout layoutShow,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgShow = imgShow;
    this.layoutShow = layoutShow;
    this.tvName = tvName;
  }

  public abstract void setBean(@Nullable LayerManagerLayerBean bean);

  @Nullable
  public LayerManagerLayerBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemLayermanagerLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayermanagerLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // view is not added to it.
    return ViewDataBinding.<ItemLayermanagerLayerBinding>inflateInternal(inflater, R.layout.item_layermanager_layer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayermanagerLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayermanagerLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemLayermanagerLayerBinding>inflateInternal(inflater, R.layout.item_layermanager_layer, null, false, component);
  }

  public static ItemLayermanagerLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayermanagerLayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_layermanager_layer.
    return (ItemLayermanagerLayerBinding)bind(component, view, R.layout.item_layermanager_layer);
  }
}
