/*
 * Declares the view fields and two bindable values, a patrol type and a PatrolBean, for the patrol
 * locus layout, which holds an ArcGIS MapView, date texts, and distance and duration labels. The
 * constructor only stores views handed in by a subclass, and the setters are abstract, leaving
 * storage and rebinding to that subclass. The getters return the protected fields. Every static
 * inflate and bind call reaches ViewDataBinding with layout patrol_activity_locus, and the shorter
 * overloads supply DataBindingUtil's default component.
 */
package com.garmelix.forestranger.module_patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.esri.arcgisruntime.mapping.view.MapView;
import com.garmelix.forestranger.module_patrol.R;
import com.garmelix.forestranger.module_patrol.data.PatrolBean;

public abstract class PatrolActivityLocusBinding extends ViewDataBinding {
  @NonNull
  public final MapView arcgisMapview;

  @NonNull
  public final ImageView imgDateIcon;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvTaskDateAnd;

  @NonNull
  public final TextView tvTaskDateEnd;

  @NonNull
  public final TextView tvTaskDateStart;

  @NonNull
  public final View viewLine;

  /**
   * This field is protected so the implementing class can assign it. getPatrolType returns null
   * until a value has been stored.
   */
  @Bindable
  protected Integer mPatrolType;

  @Bindable
  protected PatrolBean mInfoBean;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments are positional and most
   * share the TextView type, so a swapped pair would still compile but bind the wrong views.
   */
  protected PatrolActivityLocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView arcgisMapview, ImageView imgDateIcon, View titleBar, TextView tvDistance,
      TextView tvDistanceTitle, TextView tvDuration, TextView tvDurationTitle,
      TextView tvTaskDateAnd, TextView tvTaskDateEnd, TextView tvTaskDateStart, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcgisMapview = arcgisMapview;
    this.imgDateIcon = imgDateIcon;
    this.titleBar = titleBar;
    this.tvDistance = tvDistance;
    this.tvDistanceTitle = tvDistanceTitle;
    this.tvDuration = tvDuration;
    this.tvDurationTitle = tvDurationTitle;
    this.tvTaskDateAnd = tvTaskDateAnd;
    this.tvTaskDateEnd = tvTaskDateEnd;
    this.tvTaskDateStart = tvTaskDateStart;
    this.viewLine = viewLine;
  }

  /**
   * This is abstract: whatever storing and view updating follows a new value happens in the
   * subclass.
   */
  public abstract void setPatrolType(@Nullable Integer patrolType);

  @Nullable
  public Integer getPatrolType() {
    return mPatrolType;
  }

  public abstract void setInfoBean(@Nullable PatrolBean infoBean);

  @Nullable
  public PatrolBean getInfoBean() {
    return mInfoBean;
  }

  @NonNull
  public static PatrolActivityLocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter, you can use this method only 
   * if you use custom component in DataBinding xml layouts.Otherwise, use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static PatrolActivityLocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so layout parameters that depend on a
    // parent are not resolved. The generic argument types the returned binding.
    return ViewDataBinding.<PatrolActivityLocusBinding>inflateInternal(inflater, R.layout.patrol_activity_locus, null, false, component);
  }

  @NonNull
  public static PatrolActivityLocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter, you can use this method only 
   * if you use custom component in DataBinding xml layouts.Otherwise, use {@link #inflate(LayoutInflater,
   * ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PatrolActivityLocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the layout's root parameters be resolved against it, and with attachToRoot
    // true the inflated view is also added to root.
    return ViewDataBinding.<PatrolActivityLocusBinding>inflateInternal(inflater, R.layout.patrol_activity_locus, root, attachToRoot, component);
  }

  @NonNull
  public static PatrolActivityLocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter, you can use this method only 
   * if you use custom component in DataBinding xml layouts.Otherwise, use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static PatrolActivityLocusBinding bind(@NonNull View view, @Nullable Object component) {
    // This is for a view already inflated from patrol_activity_locus. The cast relies on bind
    // producing this layout's binding type.
    return (PatrolActivityLocusBinding)bind(component, view, R.layout.patrol_activity_locus);
  }
}
