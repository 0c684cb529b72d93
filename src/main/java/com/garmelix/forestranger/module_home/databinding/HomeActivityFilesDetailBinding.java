/*
 * Declares the views of the file detail screen as public fields: a title bar, title, type and time
 * labels, and a web view. It also offers static factories that inflate home_activity_files_detail
 * or bind a view already inflated from it. Each factory without a component argument fetches
 * DataBindingUtil's default component and delegates to the overload that takes one.
 */
package com.garmelix.forestranger.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_base.view.BoldTextView;
import com.garmelix.forestranger.module_base.view.NoScrollWebView;
import com.garmelix.forestranger.module_home.R;

public abstract class HomeActivityFilesDetailBinding extends ViewDataBinding {
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final NoScrollWebView x5WebView;

  /**
   * Keeps the views supplied by a subclass and passes the local field count straight to
   * ViewDataBinding.
   */
  protected HomeActivityFilesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View titleBar, TextView tvTime, BoldTextView tvTitle, TextView tvType,
      NoScrollWebView x5WebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.x5WebView = x5WebView;
  }

  /**
   * Inflates using the default component. As with LayoutInflater, attachToRoot decides whether the
   * result is added to root.
   */
  @NonNull
  public static HomeActivityFilesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_activity_files_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeActivityFilesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<HomeActivityFilesDetailBinding>inflateInternal(inflater, R.layout.home_activity_files_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static HomeActivityFilesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_activity_files_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeActivityFilesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityFilesDetailBinding>inflateInternal(inflater, R.layout.home_activity_files_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static HomeActivityFilesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeActivityFilesDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from home_activity_files_detail, whose layout id is passed
    // along.
    return (HomeActivityFilesDetailBinding)bind(component, view, R.layout.home_activity_files_detail);
  }
}
