package com.garmelix.forestranger.module_patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garmelix.forestranger.module_patrol.R;

/**
 * Holds the id'd views of patrol_activity_info_list, plus personType, which chooses the hint shown
 * on layoutYear.
 */
public abstract class PatrolActivityInfoListBinding extends ViewDataBinding {
  @NonNull
  public final TextView layoutYear;

  @NonNull
  public final SmartRefreshLayout patrolInfoListRefreshLayout;

  @NonNull
  public final RecyclerView patrolInfoListRlv;

  @NonNull
  public final TextView patrolInfoListSearch;

  @NonNull
  public final View titleBar;

  /**
   * Change this only through setPersonType. Writing the field directly does not refresh the hint.
   */
  @Bindable
  protected Integer mPersonType;

  protected PatrolActivityInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layoutYear, SmartRefreshLayout patrolInfoListRefreshLayout,
      RecyclerView patrolInfoListRlv, TextView patrolInfoListSearch, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutYear = layoutYear;
    this.patrolInfoListRefreshLayout = patrolInfoListRefreshLayout;
    this.patrolInfoListRlv = patrolInfoListRlv;
    this.patrolInfoListSearch = patrolInfoListSearch;
    this.titleBar = titleBar;
  }

  /**
   * A null personType is treated as 0 during binding, which gives the generic hint.
   */
  public abstract void setPersonType(@Nullable Integer personType);

  @Nullable
  public Integer getPersonType() {
    return mPersonType;
  }

  @NonNull
  public static PatrolActivityInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component. The returned root is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter, you can use this method only 
   * if you use custom component in DataBinding xml layouts.Otherwise, use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static PatrolActivityInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the root view itself.
    return ViewDataBinding.<PatrolActivityInfoListBinding>inflateInternal(inflater, R.layout.patrol_activity_info_list, null, false, component);
  }

  @NonNull
  public static PatrolActivityInfoListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static PatrolActivityInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PatrolActivityInfoListBinding>inflateInternal(inflater, R.layout.patrol_activity_info_list, root, attachToRoot, component);
  }

  @NonNull
  public static PatrolActivityInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter, you can use this method only 
   * if you use custom component in DataBinding xml layouts.Otherwise, use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static PatrolActivityInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of patrol_activity_info_list.
    return (PatrolActivityInfoListBinding)bind(component, view, R.layout.patrol_activity_info_list);
  }
}
