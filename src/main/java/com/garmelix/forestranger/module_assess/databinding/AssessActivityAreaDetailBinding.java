/*
 * Binds the area detail screen's layout to one AssessAreaDetailBean. It exposes the layout's
 * id-carrying views as final fields and keeps the bean in a bindable field whose setter is left to
 * the concrete subclass. Static inflate and bind factories create instances for the
 * assess_activity_area_detail layout, and the overloads without a component argument use the
 * default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garmelix.forestranger.module_assess.R;
import com.garmelix.forestranger.module_assess.bean.AssessAreaDetailBean;
import com.garmelix.forestranger.module_base.view.BoldTextView;

public abstract class AssessActivityAreaDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView detailRlv;

  @NonNull
  public final TextView imgReviewStatus;

  @NonNull
  public final ImageView imgTitleIcon;

  @NonNull
  public final View line1;

  @NonNull
  public final View titleBar;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Read by getDetailBean and written only by the subclass setter, so it stays null until
   * setDetailBean is called.
   */
  @Bindable
  protected AssessAreaDetailBean mDetailBean;

  protected AssessActivityAreaDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView detailRlv, TextView imgReviewStatus, ImageView imgTitleIcon,
      View line1, View titleBar, BoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailRlv = detailRlv;
    this.imgReviewStatus = imgReviewStatus;
    this.imgTitleIcon = imgTitleIcon;
    this.line1 = line1;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  public abstract void setDetailBean(@Nullable AssessAreaDetailBean detailBean);

  @Nullable
  public AssessAreaDetailBean getDetailBean() {
    return mDetailBean;
  }

  @NonNull
  public static AssessActivityAreaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overloads without a component; every inflation path ends here or
   * in the component overload below, and both use the same layout resource.
   */
  @NonNull
  @Deprecated
  public static AssessActivityAreaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssessActivityAreaDetailBinding>inflateInternal(inflater, R.layout.assess_activity_area_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AssessActivityAreaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssessActivityAreaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AssessActivityAreaDetailBinding>inflateInternal(inflater, R.layout.assess_activity_area_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the cast relies on the
   * view coming from the assess_activity_area_detail layout.
   */
  public static AssessActivityAreaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssessActivityAreaDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AssessActivityAreaDetailBinding)bind(component, view, R.layout.assess_activity_area_detail);
  }
}
