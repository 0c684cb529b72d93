/*
 * Declares the base binding for a policy-file list item: it exposes the text views tvZone and
 * tvZoneUnit and the bindable FivePolicyFileBean, and leaves setBean to the subclass. Every
 * inflate overload ends in inflateInternal with the item_five_policyfile layout, using the default
 * component when none is given. bind casts the binding of an already inflated view to this type.
 */
package com.garmelix.forestranger.module_contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_contact.R;
import com.garmelix.forestranger.module_contact.bean.FivePolicyFileBean;

public abstract class ItemFivePolicyfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvZone;

  @NonNull
  public final TextView tvZoneUnit;

  @Bindable
  protected FivePolicyFileBean mBean;

  /**
   * The subclass passes in the views it pulled from the layout; because the fields are final, they
   * are set only here.
   */
  protected ItemFivePolicyfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvZone, TextView tvZoneUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvZone = tvZone;
    this.tvZoneUnit = tvZoneUnit;
  }

  public abstract void setBean(@Nullable FivePolicyFileBean bean);

  @Nullable
  public FivePolicyFileBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemFivePolicyfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the usual LayoutInflater rule: true adds the view to root, while false
    // uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFivePolicyfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFivePolicyfileBinding>inflateInternal(inflater, R.layout.item_five_policyfile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFivePolicyfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFivePolicyfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemFivePolicyfileBinding>inflateInternal(inflater, R.layout.item_five_policyfile, null, false, component);
  }

  public static ItemFivePolicyfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFivePolicyfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFivePolicyfileBinding)bind(component, view, R.layout.item_five_policyfile);
  }
}
