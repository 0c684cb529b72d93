/*
 * Gives typed access to every view with an id in the assess_activity_lz layout and holds two
 * bindable values, an Integer area data size and an AssessLzListBean. All view fields are final
 * and set once by the constructor from views a subclass has already found. Data reaches the screen
 * only through the abstract setAreaDataSize and setInfoBean, which the subclass must implement so
 * the bound views refresh. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with the assess_activity_lz layout id, and DataBindingUtil's default component is
 * supplied when none is given.
 */
package com.garmelix.forestranger.module_assess.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.garmelix.forestranger.module_assess.R;
import com.garmelix.forestranger.module_assess.bean.AssessLzListBean;
import com.garmelix.forestranger.module_base.view.BoldTextView;

public abstract class AssessActivityLzBinding extends ViewDataBinding {
  @NonNull
  public final TextView TvAssessScore;

  @NonNull
  public final ImageView imgAreaChange;

  @NonNull
  public final ImageView imgAreaIcon;

  @NonNull
  public final ImageView imgErrorLayout;

  @NonNull
  public final RelativeLayout layoutAssess;

  @NonNull
  public final LinearLayout layoutAssessScore;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final View titleBar;

  @NonNull
  public final BoldTextView tvAreaName;

  @NonNull
  public final TextView tvErrorLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScoreTime;

  @NonNull
  public final TextView tvScoreTimeTitle;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Null until setAreaDataSize is called; getAreaDataSize returns whatever was last set, including
   * null.
   */
  @Bindable
  protected Integer mAreaDataSize;

  /**
   * Null until setInfoBean is called; read back by getInfoBean.
   */
  @Bindable
  protected AssessLzListBean mInfoBean;

  /**
   * The subclass must pass the views in exactly this parameter order; because many share the same
   * type, TextView or LinearLayout, a swapped argument still compiles and binds the wrong view.
   */
  protected AssessActivityLzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvAssessScore, ImageView imgAreaChange, ImageView imgAreaIcon,
      ImageView imgErrorLayout, RelativeLayout layoutAssess, LinearLayout layoutAssessScore,
      LinearLayout layoutEmpty, ConstraintLayout layoutInfo, LinearLayout layoutList, View line1,
      RecyclerView rlv, View titleBar, BoldTextView tvAreaName, TextView tvErrorLayout,
      TextView tvName, TextView tvScoreTime, TextView tvScoreTimeTitle, TextView tvState,
      TextView tvStateTitle, TextView tvTime, TextView tvTimeTitle) {
    // The count of observed local fields is passed through unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.TvAssessScore = TvAssessScore;
    this.imgAreaChange = imgAreaChange;
    this.imgAreaIcon = imgAreaIcon;
    this.imgErrorLayout = imgErrorLayout;
    this.layoutAssess = layoutAssess;
    this.layoutAssessScore = layoutAssessScore;
    this.layoutEmpty = layoutEmpty;
    this.layoutInfo = layoutInfo;
    this.layoutList = layoutList;
    this.line1 = line1;
    this.rlv = rlv;
    this.titleBar = titleBar;
    this.tvAreaName = tvAreaName;
    this.tvErrorLayout = tvErrorLayout;
    this.tvName = tvName;
    this.tvScoreTime = tvScoreTime;
    this.tvScoreTimeTitle = tvScoreTimeTitle;
    this.tvState = tvState;
    this.tvStateTitle = tvStateTitle;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted as an absent size.
   */
  public abstract void setAreaDataSize(@Nullable Integer areaDataSize);

  @Nullable
  public Integer getAreaDataSize() {
    return mAreaDataSize;
  }

  /**
   * Implementations store the bean and schedule a rebind; null is accepted.
   */
  public abstract void setInfoBean(@Nullable AssessLzListBean infoBean);

  @Nullable
  public AssessLzListBean getInfoBean() {
    return mInfoBean;
  }

  @NonNull
  public static AssessActivityLzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; with attachToRoot true
    // the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssessActivityLzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssessActivityLzBinding>inflateInternal(inflater, R.layout.assess_activity_lz, root, attachToRoot, component);
  }

  @NonNull
  public static AssessActivityLzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssessActivityLzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<AssessActivityLzBinding>inflateInternal(inflater, R.layout.assess_activity_lz, null, false, component);
  }

  public static AssessActivityLzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssessActivityLzBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an assess_activity_lz layout; bind returns the
    // binding already stored on that view or creates one.
    return (AssessActivityLzBinding)bind(component, view, R.layout.assess_activity_lz);
  }
}
