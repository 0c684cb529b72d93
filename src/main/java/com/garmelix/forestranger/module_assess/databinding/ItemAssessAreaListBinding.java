/*
 * Declares the views and the two bindable variables of an area list row built from
 * R.layout.item_assess_area_list, along with the static factories that create a binding for it.
 * The inflate overloads create that layout with or without a parent, and bind wraps a view that
 * already exists. All of them delegate to ViewDataBinding, which returns the concrete binding.
 * Callers set the area status and the bean through the abstract setters. The getters return
 * whatever was last set, or null before that.
 */
package com.garmelix.forestranger.module_assess.databinding;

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

import com.garmelix.forestranger.module_assess.R;
import com.garmelix.forestranger.module_assess.bean.AssessAreaListBean;

public abstract class ItemAssessAreaListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAreaIcon;

  @NonNull
  public final ImageView imgCompleted;

  @NonNull
  public final TextView tvAllScore;

  @NonNull
  public final TextView tvAllScoreTitle;

  /**
   * Holds the value last passed to setAreaStatus. Null is allowed and counts as zero when the row
   * is bound, so it never marks the row completed.
   */
  @Bindable
  protected Integer mAreaStatus;

  @Bindable
  protected AssessAreaListBean mBean;

  protected ItemAssessAreaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAreaIcon, ImageView imgCompleted, TextView tvAllScore,
      TextView tvAllScoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAreaIcon = imgAreaIcon;
    this.imgCompleted = imgCompleted;
    this.tvAllScore = tvAllScore;
    this.tvAllScoreTitle = tvAllScoreTitle;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the views change on
   * the next binding pass rather than at once.
   */
  public abstract void setAreaStatus(@Nullable Integer areaStatus);

  @Nullable
  public Integer getAreaStatus() {
    return mAreaStatus;
  }

  public abstract void setBean(@Nullable AssessAreaListBean bean);

  @Nullable
  public AssessAreaListBean getBean() {
    return mBean;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the inflated row is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static ItemAssessAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssessAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssessAreaListBinding>inflateInternal(inflater, R.layout.item_assess_area_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssessAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssessAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAssessAreaListBinding>inflateInternal(inflater, R.layout.item_assess_area_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_assess_area_list instead of inflating a new one, using
   * the default binding component.
   */
  public static ItemAssessAreaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssessAreaListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAssessAreaListBinding)bind(component, view, R.layout.item_assess_area_list);
  }
}
