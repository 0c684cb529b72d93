/*
 * Holds typed references to the two views of the fragment_weekskill_list layout: a
 * SmartRefreshLayout and the RecyclerView it contains. It declares no bindable variables, so its
 * only role is locating views. The inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.garmelix.forestranger.module_weekskill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garmelix.forestranger.module_weekskill.R;

public abstract class FragmentWeekskillListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlv;

  /**
   * The subclass passes both views after mapping the inflated layout; the fields are final and set
   * only here.
   */
  protected FragmentWeekskillListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rlv = rlv;
  }

  @NonNull
  public static FragmentWeekskillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is the usual entry point for a fragment inflating
    // into its container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeekskillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_weekskill_list into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentWeekskillListBinding>inflateInternal(inflater, R.layout.fragment_weekskill_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeekskillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeekskillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false returns a detached tree for the caller to place.
    return ViewDataBinding.<FragmentWeekskillListBinding>inflateInternal(inflater, R.layout.fragment_weekskill_list, null, false, component);
  }

  public static FragmentWeekskillListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeekskillListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_weekskill_list; the cast narrows the base type returned by
    // bind.
    return (FragmentWeekskillListBinding)bind(component, view, R.layout.fragment_weekskill_list);
  }
}
