/*
 * Abstract data-binding class for the item_file layout. It exposes the delete icon and the content
 * and thumbnail containers as final fields, and holds three nullable bound variables: a
 * show-delete flag, a file URL of any type and a file type code. Subclasses implement the three
 * setters; the getters here return the stored values, or null until set. The inflate and bind
 * factories route through ViewDataBinding with item_file, and the short overloads supply
 * DataBindingUtil's default component.
 */
package com.garmelix.forestranger.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_base.R;

public abstract class ItemFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutThumb;

  @Bindable
  protected Boolean mShowDelete;

  /**
   * Typed Object, so any value can be assigned; this class only stores and returns it.
   */
  @Bindable
  protected Object mFileUrl;

  @Bindable
  protected Integer mFileType;

  /**
   * Views come from the subclass's layout mapping so these fields can be final. _localFieldCount
   * is the number of observable slots the base class allocates.
   */
  protected ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDelete, RelativeLayout layoutContent, RelativeLayout layoutThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.layoutContent = layoutContent;
    this.layoutThumb = layoutThumb;
  }

  /**
   * Takes a boxed Boolean, so null is a distinct state from false; the subclass decides how null
   * is rendered.
   */
  public abstract void setShowDelete(@Nullable Boolean showDelete);

  @Nullable
  public Boolean getShowDelete() {
    return mShowDelete;
  }

  public abstract void setFileUrl(@Nullable Object fileUrl);

  @Nullable
  public Object getFileUrl() {
    return mFileUrl;
  }

  /**
   * Also boxed, so null means no type has been set rather than code 0.
   */
  public abstract void setFileType(@Nullable Integer fileType);

  @Nullable
  public Integer getFileType() {
    return mFileType;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, a non-null root supplies layout params for the item's root
    // view.
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the item's root view gets no parent layout params.
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, null, false, component);
  }

  public static ItemFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id; the cast holds only for a view inflated from item_file.
    return (ItemFileBinding)bind(component, view, R.layout.item_file);
  }
}
