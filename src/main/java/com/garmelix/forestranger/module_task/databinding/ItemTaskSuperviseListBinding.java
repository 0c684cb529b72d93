/*
 * Holds typed references to the views of the item_task_supervise_list layout and one bindable
 * TaskDetailSuperviseInfoBean for a supervision entry. The static inflate and bind factories let
 * ViewDataBinding inflate or wrap the layout and return a concrete subclass. Callers then pass
 * data through setBean, which the subclass implements to mark the binding dirty and schedule a
 * rebind. getBean returns the stored field, and the views show that value only after the next
 * binding pass.
 */
package com.garmelix.forestranger.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_task.R;
import com.garmelix.forestranger.module_task.bean.TaskDetailSuperviseInfoBean;

public abstract class ItemTaskSuperviseListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ImageView tvIcon;

  @NonNull
  public final TextView tvSuperiseContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Last bean given to setBean; it may be null, and the subclass reads it on each binding pass.
   */
  @Bindable
  protected TaskDetailSuperviseInfoBean mBean;

  /**
   * Stores the views the subclass has located in the public final fields, which then stay fixed
   * for the life of the binding.
   */
  protected ItemTaskSuperviseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutContent, ImageView tvIcon,
      TextView tvSuperiseContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.tvIcon = tvIcon;
    this.tvSuperiseContent = tvSuperiseContent;
    this.tvTime = tvTime;
  }

  public abstract void setBean(@Nullable TaskDetailSuperviseInfoBean bean);

  @Nullable
  public TaskDetailSuperviseInfoBean getBean() {
    return mBean;
  }

  /**
   * Inflates with the default component; when attachToRoot is false, root only provides layout
   * parameters and the caller must add the view.
   */
  @NonNull
  public static ItemTaskSuperviseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskSuperviseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskSuperviseListBinding>inflateInternal(inflater, R.layout.item_task_supervise_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given layout parameters from
   * a parent.
   */
  @NonNull
  public static ItemTaskSuperviseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskSuperviseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskSuperviseListBinding>inflateInternal(inflater, R.layout.item_task_supervise_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_task_supervise_list; the result is cast to this type.
   */
  public static ItemTaskSuperviseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskSuperviseListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskSuperviseListBinding)bind(component, view, R.layout.item_task_supervise_list);
  }
}
