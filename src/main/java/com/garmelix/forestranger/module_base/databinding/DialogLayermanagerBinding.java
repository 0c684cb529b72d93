/*
 * Abstract data-binding class for the dialog_layermanager layout. It exposes the layout's
 * id-bearing views as final fields and holds the LayerManagerBean variable, whose setter the
 * concrete subclass implements. All static inflate and bind factories route through
 * ViewDataBinding, either inflating the layout resource or attaching to an existing view. The
 * overloads without a component pass DataBindingUtil's default component. Callers create the
 * binding, then call setManagerBean so the subclass can watch the bean for changes.
 */
package com.garmelix.forestranger.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmelix.forestranger.module_base.R;
import com.garmelix.forestranger.module_base.bean.LayerManagerBean;
import com.garmelix.forestranger.module_base.view.BoldTextView;
import com.garmelix.forestranger.module_base.view.MaxHeightScrollView;

public abstract class DialogLayermanagerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout basemapImage;

  @NonNull
  public final RelativeLayout basemapVector;

  @NonNull
  public final ImageView imgBase;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLayer;

  @NonNull
  public final BoldTextView layerAllshow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaxHeightScrollView scrollview;

  /**
   * Written only by the subclass's setManagerBean, so getManagerBean returns null until a bean is
   * assigned.
   */
  @Bindable
  protected LayerManagerBean mManagerBean;

  /**
   * The subclass looks the views up from the mapped layout and passes them in, which lets these
   * fields be final. _localFieldCount tells the base class how many observable objects it may
   * register.
   */
  protected DialogLayermanagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout basemapImage, RelativeLayout basemapVector, ImageView imgBase,
      ImageView imgClose, ImageView imgLayer, BoldTextView layerAllshow,
      RecyclerView recyclerView, MaxHeightScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basemapImage = basemapImage;
    this.basemapVector = basemapVector;
    this.imgBase = imgBase;
    this.imgClose = imgClose;
    this.imgLayer = imgLayer;
    this.layerAllshow = layerAllshow;
    this.recyclerView = recyclerView;
    this.scrollview = scrollview;
  }

  /**
   * Implementations register the bean for change callbacks and schedule a rebind. A null argument
   * is accepted and clears the variable.
   */
  public abstract void setManagerBean(@Nullable LayerManagerBean managerBean);

  @Nullable
  public LayerManagerBean getManagerBean() {
    return mManagerBean;
  }

  @NonNull
  public static DialogLayermanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Even when attachToRoot is false, a non-null root supplies layout params for the inflated
    // root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayermanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLayermanagerBinding>inflateInternal(inflater, R.layout.dialog_layermanager, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayermanagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayermanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params and the caller must
    // attach it.
    return ViewDataBinding.<DialogLayermanagerBinding>inflateInternal(inflater, R.layout.dialog_layermanager, null, false, component);
  }

  public static DialogLayermanagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayermanagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id; the cast holds only for a view inflated from
    // dialog_layermanager.
    return (DialogLayermanagerBinding)bind(component, view, R.layout.dialog_layermanager);
  }
}
