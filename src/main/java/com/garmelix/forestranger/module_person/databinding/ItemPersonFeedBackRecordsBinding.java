/*
 * Gives typed access to the views of the item_person_feed_back_records layout and to one bindable
 * FeedBackBean, plus static factories that either inflate that layout or wrap a view already
 * inflated from it. Callers get a concrete binding through inflate or bind and then call setBean.
 * The subclass implements setBean and writes the bean's values onto these views on the next
 * rebind. The view fields are final and are assigned once, in the constructor, from the views the
 * subclass has mapped.
 */
package com.garmelix.forestranger.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmelix.forestranger.module_person.R;
import com.garmelix.forestranger.module_person.data.FeedBackBean;

public abstract class ItemPersonFeedBackRecordsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCommitTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentValue;

  @NonNull
  public final TextView tvReplayContent;

  @NonNull
  public final TextView tvReplayContentValue;

  @NonNull
  public final TextView tvReplayTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Holds the bean last passed to setBean, which may be null; getBean returns this same reference.
   */
  @Bindable
  protected FeedBackBean mBean;

  protected ItemPersonFeedBackRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvCommitTime, TextView tvContent, TextView tvContentValue,
      TextView tvReplayContent, TextView tvReplayContentValue, TextView tvReplayTime,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvCommitTime = tvCommitTime;
    this.tvContent = tvContent;
    this.tvContentValue = tvContentValue;
    this.tvReplayContent = tvReplayContent;
    this.tvReplayContentValue = tvReplayContentValue;
    this.tvReplayTime = tvReplayTime;
    this.tvStatus = tvStatus;
  }

  /**
   * Declared without a body here; the concrete binding stores the bean and schedules a rebind, so
   * the views change only when pending bindings run, not during this call.
   */
  public abstract void setBean(@Nullable FeedBackBean bean);

  @Nullable
  public FeedBackBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPersonFeedBackRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonFeedBackRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<ItemPersonFeedBackRecordsBinding>inflateInternal(inflater, R.layout.item_person_feed_back_records, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonFeedBackRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonFeedBackRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemPersonFeedBackRecordsBinding>inflateInternal(inflater, R.layout.item_person_feed_back_records, null, false, component);
  }

  public static ItemPersonFeedBackRecordsBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonFeedBackRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a view tree inflated from this layout resource,
    // because that resource id is what selects the binding class.
    return (ItemPersonFeedBackRecordsBinding)bind(component, view, R.layout.item_person_feed_back_records);
  }
}
