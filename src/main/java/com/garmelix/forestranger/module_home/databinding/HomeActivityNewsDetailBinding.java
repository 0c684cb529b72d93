/*
 * Gives typed access to the four views and the ways to create the binding: the inflate overloads
 * build a fresh view tree, and bind wraps one that was already inflated. Each goes through
 * ViewDataBinding with this layout's id.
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

/**
 * Holds the views of the news detail layout: title, release time and the content page.
 */
public abstract class HomeActivityNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final NoScrollWebView x5WebView;

  protected HomeActivityNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View titleBar, TextView tvTime, BoldTextView tvTitle, NoScrollWebView x5WebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.x5WebView = x5WebView;
  }

  @NonNull
  public static HomeActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; attachToRoot true adds the new tree to root,
    // while false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityNewsDetailBinding>inflateInternal(inflater, R.layout.home_activity_news_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the XML root cannot be resolved and are dropped,
    // and the tree is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityNewsDetailBinding>inflateInternal(inflater, R.layout.home_activity_news_detail, null, false, component);
  }

  @NonNull
  public static HomeActivityNewsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of home_activity_news_detail; the deprecated
    // overload lets a caller pass its own component.
    return (HomeActivityNewsDetailBinding)bind(component, view, R.layout.home_activity_news_detail);
  }
}
