/*
 * Exposes the ViewPager and SlidingTabLayout of the fragment_five_person layout as final fields
 * and supplies static inflate and bind factories for its binding. The non-deprecated overloads add
 * DataBindingUtil's default component and delegate to the deprecated ones. Those hand
 * R.layout.fragment_five_person to ViewDataBinding.inflateInternal or bind.
 */
package com.garmelix.forestranger.module_contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garmelix.forestranger.module_base.view.flyco.SlidingTabLayout;
import com.garmelix.forestranger.module_contact.R;

public abstract class FragmentFivePersonBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager contentViewPager;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  /**
   * The subclass passes the mapped views in this order: pager first, then tabs.
   */
  protected FragmentFivePersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager contentViewPager, SlidingTabLayout slidingTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentViewPager = contentViewPager;
    this.slidingTabLayout = slidingTabLayout;
  }

  @NonNull
  public static FragmentFivePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFivePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, which also supplies layout
    // params.
    return ViewDataBinding.<FragmentFivePersonBinding>inflateInternal(inflater, R.layout.fragment_five_person, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFivePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFivePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<FragmentFivePersonBinding>inflateInternal(inflater, R.layout.fragment_five_person, null, false, component);
  }

  @NonNull
  public static FragmentFivePersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFivePersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view tree of this layout rather than creating one.
    return (FragmentFivePersonBinding)bind(component, view, R.layout.fragment_five_person);
  }
}
