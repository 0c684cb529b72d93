/*
 * Gives typed access to the title bar, title text and NoScrollWebView of the
 * person_activity_help_question_detail layout, and offers static factories that inflate that
 * layout or wrap a root view already inflated from it. The layout declares no data variables, so
 * the binding only hands out view references. No bound expression writes a title or page content;
 * any such content has to be set on these views directly.
 */
package com.garmelix.forestranger.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_base.view.NoScrollWebView;
import com.garmelix.forestranger.module_person.R;

public abstract class PersonActivityHelpQuestionDetailBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so a caller that needs the concrete title bar type has to cast it.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoScrollWebView x5WebView;

  protected PersonActivityHelpQuestionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View titleBar, TextView tvTitle, NoScrollWebView x5WebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.x5WebView = x5WebView;
  }

  @NonNull
  public static PersonActivityHelpQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingUtil component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonActivityHelpQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<PersonActivityHelpQuestionDetailBinding>inflateInternal(inflater, R.layout.person_activity_help_question_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PersonActivityHelpQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonActivityHelpQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<PersonActivityHelpQuestionDetailBinding>inflateInternal(inflater, R.layout.person_activity_help_question_detail, null, false, component);
  }

  public static PersonActivityHelpQuestionDetailBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonActivityHelpQuestionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a view tree inflated from this layout, since that resource id
    // selects the binding class.
    return (PersonActivityHelpQuestionDetailBinding)bind(component, view, R.layout.person_activity_help_question_detail);
  }
}
