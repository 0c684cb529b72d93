/*
 * Holds the two views found in the attachment layout and the bean they show. Its inflate and bind
 * factories go through DataBindingUtil's default component, so the binding created for
 * R.layout.item_task_file is returned as this type.
 */
package com.garmelix.forestranger.module_task.databinding;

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

import com.garmelix.forestranger.module_task.R;
import com.garmelix.forestranger.module_task.bean.FileBean;

/**
 * Binding for R.layout.item_task_file, a task attachment: its name and a preview button.
 */
public abstract class ItemTaskFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final TextView tvFileName;

  /**
   * Written by the implementation's setBean; getBean only reads it.
   */
  @Bindable
  protected FileBean mBean;

  protected ItemTaskFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPreview, TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPreview = imgPreview;
    this.tvFileName = tvFileName;
  }

  public abstract void setBean(@Nullable FileBean bean);

  @Nullable
  public FileBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemTaskFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal returns the concrete binding registered for this layout id.
    return ViewDataBinding.<ItemTaskFileBinding>inflateInternal(inflater, R.layout.item_task_file, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  public static ItemTaskFileBinding bind(@NonNull View view) {
    // The view must have been inflated from item_task_file, or the lookup fails.
    return (ItemTaskFileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_task_file);
  }
}
