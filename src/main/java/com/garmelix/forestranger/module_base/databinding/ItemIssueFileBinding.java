/*
 * Declares the typed binding for the item_issue_file layout. It exposes the delete icon, preview
 * image and title views, holds the FileListBean variable, and offers static inflate and bind
 * factories. The overloads without a component pass DataBindingUtil's default component to the
 * variants that call ViewDataBinding.inflateInternal or bind with R.layout.item_issue_file.
 * setBean is abstract: the implementing class stores the bean and schedules the rebind, while
 * getBean only returns the stored field.
 */
package com.garmelix.forestranger.module_base.databinding;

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

import com.garmelix.forestranger.module_base.R;
import com.garmelix.forestranger.module_base.bean.FileListBean;

public abstract class ItemIssueFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected FileListBean mBean;

  protected ItemIssueFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDelete, ImageView imgPreview, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgPreview = imgPreview;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable FileListBean bean);

  @Nullable
  public FileListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemIssueFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIssueFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // view is not added to it.
    return ViewDataBinding.<ItemIssueFileBinding>inflateInternal(inflater, R.layout.item_issue_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIssueFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIssueFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemIssueFileBinding>inflateInternal(inflater, R.layout.item_issue_file, null, false, component);
  }

  public static ItemIssueFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIssueFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_issue_file.
    return (ItemIssueFileBinding)bind(component, view, R.layout.item_issue_file);
  }
}
