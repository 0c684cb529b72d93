/*
 * Declares the views of the assessment card and three bindable inputs: an AssessLzBean, the year
 * as a String and an Activity. The abstract setters leave it to the implementing class to store
 * each input and schedule a rebind, while the getters only return what was last set. The inflate
 * and bind methods create or wrap the card's view tree for layout_home_normal_assess.
 */
package com.garmelix.forestranger.module_home.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_base.bean.AssessLzBean;
import com.garmelix.forestranger.module_base.view.BoldTextView;
import com.garmelix.forestranger.module_home.R;

/**
 * Holds the views of the assessment card: the zone's score for the year, or its state while no score is out.
 */
public abstract class LayoutHomeNormalAssessBinding extends ViewDataBinding {
  @NonNull
  public final TextView TvAssessScore;

  @NonNull
  public final ImageView imgAssessIcon;

  @NonNull
  public final ConstraintLayout layoutAssess;

  @NonNull
  public final LinearLayout layoutAssessScore;

  /**
   * A TextView, not a layout, so callers set its text directly.
   */
  @NonNull
  public final TextView layoutAssessState;

  @NonNull
  public final RelativeLayout layoutAssessTag;

  @NonNull
  public final LinearLayout layoutAssessYear;

  @NonNull
  public final View lineAssess;

  @NonNull
  public final BoldTextView tvAssessTitle;

  /**
   * Nullable, so any expression that reads it must handle null.
   */
  @Bindable
  protected AssessLzBean mLzAssessBean;

  /**
   * A String, so whatever year text is passed in is stored without parsing.
   */
  @Bindable
  protected String mAssessYear;

  @Bindable
  protected Activity mActivity;

  /**
   * The nine views arrive in the order the implementation maps them, and each is stored once in a
   * final field.
   */
  protected LayoutHomeNormalAssessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView TvAssessScore, ImageView imgAssessIcon, ConstraintLayout layoutAssess, LinearLayout layoutAssessScore, TextView layoutAssessState, RelativeLayout layoutAssessTag, LinearLayout layoutAssessYear, View lineAssess, BoldTextView tvAssessTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvAssessScore = TvAssessScore;
    this.imgAssessIcon = imgAssessIcon;
    this.layoutAssess = layoutAssess;
    this.layoutAssessScore = layoutAssessScore;
    this.layoutAssessState = layoutAssessState;
    this.layoutAssessTag = layoutAssessTag;
    this.layoutAssessYear = layoutAssessYear;
    this.lineAssess = lineAssess;
    this.tvAssessTitle = tvAssessTitle;
  }

  public abstract void setLzAssessBean(@Nullable AssessLzBean lzAssessBean);

  @Nullable
  public AssessLzBean getLzAssessBean() {
    return mLzAssessBean;
  }

  public abstract void setAssessYear(@Nullable String assessYear);

  @Nullable
  public String getAssessYear() {
    return mAssessYear;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  @NonNull
  public static LayoutHomeNormalAssessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot decides whether the new
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeNormalAssessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeNormalAssessBinding>inflateInternal(inflater, R.layout.layout_home_normal_assess, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeNormalAssessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeNormalAssessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the tree comes back unattached, and the layout parameters of the XML root
    // are not applied.
    return ViewDataBinding.<LayoutHomeNormalAssessBinding>inflateInternal(inflater, R.layout.layout_home_normal_assess, null, false, component);
  }

  @NonNull
  public static LayoutHomeNormalAssessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeNormalAssessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of layout_home_normal_assess; the deprecated
    // overload below accepts a caller's own component.
    return (LayoutHomeNormalAssessBinding)bind(component, view, R.layout.layout_home_normal_assess);
  }
}
