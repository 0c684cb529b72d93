/*
 * Declares the typed view handles and three bindable variables of the
 * gather_activity_figure_detail layout, and leaves the variable setters to a subclass that also
 * recomputes the views. The static inflate and bind methods are the entry points, and each hands
 * this layout's id to the data binding library. The plain overloads pass the library's default
 * component on to the deprecated ones that take a component. Callers read views through the public
 * final fields and supply data through setDetailBean, setDetailObservable and setPicExpandStatus.
 */
package com.garmelix.forestranger.module_gather.databinding;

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

import com.garmelix.forestranger.module_base.view.BoldTextView;
import com.garmelix.forestranger.module_gather.R;
import com.garmelix.forestranger.module_gather.bean.GatherFigureDetailBean;
import com.garmelix.forestranger.module_gather.bean.GatherFigureDetailObservable;

public abstract class GatherActivityFigureDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  /**
   * Binding of the included item_gather_detail_attribute layout rather than a plain view, so its
   * own variables are set through it.
   */
  @NonNull
  public final ItemGatherDetailAttributeBinding layoutPic;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView picRlv;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final View titleBar;

  @NonNull
  public final BoldTextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDepartmentTitle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvSurvey;

  /**
   * These three fields are written by the subclass setters; the getters below just return them and
   * give null before any set.
   */
  @Bindable
  protected GatherFigureDetailObservable mDetailObservable;

  @Bindable
  protected GatherFigureDetailBean mDetailBean;

  /**
   * Boxed so it may be null; the implementation shows the photo list only when it equals 1.
   */
  @Bindable
  protected Integer mPicExpandStatus;

  /**
   * Receives the views already located in the inflated tree and keeps them in final fields;
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected GatherActivityFigureDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIcon, ItemGatherDetailAttributeBinding layoutPic,
      View line1, RecyclerView picRlv, RecyclerView rlv, View titleBar, BoldTextView tvAddress,
      TextView tvArea, TextView tvAreaTitle, TextView tvDepartment, TextView tvDepartmentTitle,
      TextView tvNumber, TextView tvNumberTitle, TextView tvStatus, TextView tvStatusTitle,
      TextView tvSurvey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.layoutPic = layoutPic;
    this.line1 = line1;
    this.picRlv = picRlv;
    this.rlv = rlv;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvAreaTitle = tvAreaTitle;
    this.tvDepartment = tvDepartment;
    this.tvDepartmentTitle = tvDepartmentTitle;
    this.tvNumber = tvNumber;
    this.tvNumberTitle = tvNumberTitle;
    this.tvStatus = tvStatus;
    this.tvStatusTitle = tvStatusTitle;
    this.tvSurvey = tvSurvey;
  }

  /**
   * Abstract setters are implemented by the subclass, which also marks the affected views for
   * rebinding.
   */
  public abstract void setDetailObservable(@Nullable GatherFigureDetailObservable detailObservable);

  @Nullable
  public GatherFigureDetailObservable getDetailObservable() {
    return mDetailObservable;
  }

  public abstract void setDetailBean(@Nullable GatherFigureDetailBean detailBean);

  @Nullable
  public GatherFigureDetailBean getDetailBean() {
    return mDetailBean;
  }

  public abstract void setPicExpandStatus(@Nullable Integer picExpandStatus);

  @Nullable
  public Integer getPicExpandStatus() {
    return mPicExpandStatus;
  }

  @NonNull
  public static GatherActivityFigureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GatherActivityFigureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates gather_activity_figure_detail under root and has the library build the binding
    // class registered for that layout id, cast to this type.
    return ViewDataBinding.<GatherActivityFigureDetailBinding>inflateInternal(inflater, R.layout.gather_activity_figure_detail, root, attachToRoot, component);
  }

  @NonNull
  public static GatherActivityFigureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GatherActivityFigureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation without a parent, so the root view is not attached anywhere.
    return ViewDataBinding.<GatherActivityFigureDetailBinding>inflateInternal(inflater, R.layout.gather_activity_figure_detail, null, false, component);
  }

  public static GatherActivityFigureDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GatherActivityFigureDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view of this layout instead of inflating a new one.
    return (GatherActivityFigureDetailBinding)bind(component, view, R.layout.gather_activity_figure_detail);
  }
}
