/*
 * Binding base for one row of the assessment area list. It holds references to the row's index and
 * area-name text views and to three bindable values: whether the row is the current area, its
 * position and the area bean. A concrete subclass turns these values into view state. The static
 * inflate methods build the row from item_assess_lz_list, either standalone or under a parent, and
 * bind wraps a view that is already inflated. The getters only return the stored fields; each
 * setter is left to the subclass so it can schedule a rebind.
 */
package com.garmelix.forestranger.module_assess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_assess.R;
import com.garmelix.forestranger.module_assess.bean.AssessAreaListBean;

public abstract class ItemAssessLzListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvIndex;

  /**
   * Boxed values are kept as given, so null is possible; the subclass binds a null flag as false
   * and a null position as 0.
   */
  @Bindable
  protected Boolean mIsCurrentArea;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected AssessAreaListBean mBean;

  protected ItemAssessLzListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAreaName, TextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAreaName = tvAreaName;
    this.tvIndex = tvIndex;
  }

  public abstract void setIsCurrentArea(@Nullable Boolean isCurrentArea);

  @Nullable
  public Boolean getIsCurrentArea() {
    return mIsCurrentArea;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setBean(@Nullable AssessAreaListBean bean);

  @Nullable
  public AssessAreaListBean getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemAssessLzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssessLzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssessLzListBinding>inflateInternal(inflater, R.layout.item_assess_lz_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemAssessLzListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssessLzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAssessLzListBinding>inflateInternal(inflater, R.layout.item_assess_lz_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_assess_lz_list layout, because binding resolves
   * the row by that layout id.
   */
  @NonNull
  public static ItemAssessLzListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssessLzListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAssessLzListBinding)bind(component, view, R.layout.item_assess_lz_list);
  }
}
