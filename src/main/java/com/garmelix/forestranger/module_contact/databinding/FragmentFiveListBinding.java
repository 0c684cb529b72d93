/*
 * Exposes the five id-bearing views of the fragment_five_list layout as final fields and supplies
 * static factories that return its binding. The non-deprecated inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. Those pass the layout
 * id to ViewDataBinding.inflateInternal or bind.
 */
package com.garmelix.forestranger.module_contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garmelix.forestranger.module_contact.R;

public abstract class FragmentFiveListBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactListDistrict;

  @NonNull
  public final TextView contactListSearch;

  @NonNull
  public final EditText edName;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlv;

  /**
   * Called by the subclass once it has mapped the views; _localFieldCount is how many observable
   * fields that subclass watches.
   */
  protected FragmentFiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactListDistrict, TextView contactListSearch, EditText edName,
      SmartRefreshLayout refreshLayout, RecyclerView rlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactListDistrict = contactListDistrict;
    this.contactListSearch = contactListSearch;
    this.edName = edName;
    this.refreshLayout = refreshLayout;
    this.rlv = rlv;
  }

  @NonNull
  public static FragmentFiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; with attachToRoot true, the inflated tree is also added to it.
    return ViewDataBinding.<FragmentFiveListBinding>inflateInternal(inflater, R.layout.fragment_five_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the new root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentFiveListBinding>inflateInternal(inflater, R.layout.fragment_five_list, null, false, component);
  }

  @NonNull
  public static FragmentFiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of this layout instead of inflating a new one.
    return (FragmentFiveListBinding)bind(component, view, R.layout.fragment_five_list);
  }
}
