/*
 * Declares the typed view holder for the exception list row layout. It exposes the row's image and
 * text views as final fields and holds two bindable variables, a position and an ExceptionBean.
 * Callers get an instance from inflate, which builds the layout and its binding together, or from
 * bind, which attaches to a view already inflated from that layout. Both use the default component
 * unless one is passed. The setters are abstract, so the concrete subclass decides whether a
 * variable change marks the views for refresh.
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
import com.garmelix.forestranger.module_task.bean.ExceptionBean;

public abstract class ItemExceptionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEventDateIcon;

  @NonNull
  public final TextView tvEventAddress;

  @NonNull
  public final TextView tvEventAddressTitle;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventTitle;

  /**
   * Row index, readable through getPosition and written only by the subclass setter.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ExceptionBean mBean;

  protected ItemExceptionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEventDateIcon, TextView tvEventAddress, TextView tvEventAddressTitle,
      TextView tvEventDate, TextView tvEventTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEventDateIcon = imgEventDateIcon;
    this.tvEventAddress = tvEventAddress;
    this.tvEventAddressTitle = tvEventAddressTitle;
    this.tvEventDate = tvEventDate;
    this.tvEventTitle = tvEventTitle;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setBean(@Nullable ExceptionBean bean);

  @Nullable
  public ExceptionBean getBean() {
    return mBean;
  }

  /**
   * With attachToRoot false, the parent is used only for layout params and the caller adds the row
   * itself.
   */
  @NonNull
  public static ItemExceptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExceptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExceptionListBinding>inflateInternal(inflater, R.layout.item_exception_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemExceptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExceptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExceptionListBinding>inflateInternal(inflater, R.layout.item_exception_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the exception list layout; the layout id passed
   * down selects which binding class is built for it.
   */
  public static ItemExceptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExceptionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExceptionListBinding)bind(component, view, R.layout.item_exception_list);
  }
}
