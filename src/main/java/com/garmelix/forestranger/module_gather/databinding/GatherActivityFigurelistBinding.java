/*
 * Declares the view handles of the gather_activity_figurelist layout, plus one bindable variable,
 * countBean. The views are a search edit field, region and zone texts, a statistics block, a
 * refreshable list and a title bar. A subclass implements setCountBean and fills views from the
 * bean. This class only stores view references and offers the inflate and bind entry points, which
 * pass the library's default component when none is given.
 */
package com.garmelix.forestranger.module_gather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garmelix.forestranger.module_base.bean.GatherStatisticsBean;
import com.garmelix.forestranger.module_gather.R;

public abstract class GatherActivityFigurelistBinding extends ViewDataBinding {
  @NonNull
  public final View dashLine;

  @NonNull
  public final EditText edit;

  @NonNull
  public final LinearLayout layoutComplete;

  @NonNull
  public final LinearLayout layoutPercent;

  @NonNull
  public final ConstraintLayout layoutStatistics;

  @NonNull
  public final LinearLayout layoutTotal;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvZone;

  /**
   * Last statistics bean handed to setCountBean; null until set.
   */
  @Bindable
  protected GatherStatisticsBean mCountBean;

  /**
   * Stores each located view in a final field; the base constructor receives the observable slot
   * count.
   */
  protected GatherActivityFigurelistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dashLine, EditText edit, LinearLayout layoutComplete,
      LinearLayout layoutPercent, ConstraintLayout layoutStatistics, LinearLayout layoutTotal,
      SmartRefreshLayout refreshLayout, RecyclerView rlv, View titleBar, TextView tvRegion,
      TextView tvSearch, TextView tvZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashLine = dashLine;
    this.edit = edit;
    this.layoutComplete = layoutComplete;
    this.layoutPercent = layoutPercent;
    this.layoutStatistics = layoutStatistics;
    this.layoutTotal = layoutTotal;
    this.refreshLayout = refreshLayout;
    this.rlv = rlv;
    this.titleBar = titleBar;
    this.tvRegion = tvRegion;
    this.tvSearch = tvSearch;
    this.tvZone = tvZone;
  }

  /**
   * Implemented by the subclass; getCountBean returns whatever it stored, or null before any call.
   */
  public abstract void setCountBean(@Nullable GatherStatisticsBean countBean);

  @Nullable
  public GatherStatisticsBean getCountBean() {
    return mCountBean;
  }

  @NonNull
  public static GatherActivityFigurelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GatherActivityFigurelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates gather_activity_figurelist and casts the binding the library creates for that
    // layout id.
    return ViewDataBinding.<GatherActivityFigurelistBinding>inflateInternal(inflater, R.layout.gather_activity_figurelist, root, attachToRoot, component);
  }

  @NonNull
  public static GatherActivityFigurelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GatherActivityFigurelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<GatherActivityFigurelistBinding>inflateInternal(inflater, R.layout.gather_activity_figurelist, null, false, component);
  }

  public static GatherActivityFigurelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GatherActivityFigurelistBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout rather than inflating a new tree.
    return (GatherActivityFigurelistBinding)bind(component, view, R.layout.gather_activity_figurelist);
  }
}
