/*
 * Gives typed access to the fragment_home_normal layout. Eight view fields are handed in through
 * the constructor, and twelve @Bindable variables hold the activity, the zone selection and the
 * statistics beans the layout displays. Each variable has an abstract setter, which a concrete
 * subclass must supply, and a getter that returns the protected field. The static inflate and bind
 * methods create instances, all passing the same layout id and, unless given one,
 * DataBindingUtil's default binding component.
 */
package com.garmelix.forestranger.module_home.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.garmelix.forestranger.module_base.bean.AssessLzBean;
import com.garmelix.forestranger.module_base.bean.FiveCountBean;
import com.garmelix.forestranger.module_base.bean.GatherStatisticsBean;
import com.garmelix.forestranger.module_base.bean.PatrolTaskCountBean;
import com.garmelix.forestranger.module_base.bean.PersonCountBean;
import com.garmelix.forestranger.module_base.bean.ReportCountBean;
import com.garmelix.forestranger.module_base.bean.TaskCountBean;
import com.garmelix.forestranger.module_home.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract, so instances come from inflate or bind, which return the concrete subclass the binding
 * framework picks for this layout.
 */
public abstract class FragmentHomeNormalBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so they stay fixed for the
   * binding's whole life.
   */
  @NonNull
  public final ConsecutiveScrollerLayout fragmentContainerNormal;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout layoutEmptyZone;

  @NonNull
  public final LinearLayout layoutMore;

  /**
   * A binding object for a nested layout rather than a plain view; reach its views through its own
   * fields.
   */
  @NonNull
  public final LayoutHomeNormalResourcesBinding layoutNaturalResources;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MagicIndicator tabLayout;

  @Bindable
  protected Activity mActivity;

  /**
   * Boxed Integer rather than int, so the value can be null until one is set; the same holds for
   * the choose index below.
   */
  @Bindable
  protected Integer mZoneAreaListSize;

  @Bindable
  protected Integer mZoneAreaChooseIndex;

  @Bindable
  protected String mZoneAreaName;

  @Bindable
  protected FiveCountBean mFiveCountBean;

  @Bindable
  protected ReportCountBean mEventCountBean;

  @Bindable
  protected String mAssessYear;

  @Bindable
  protected AssessLzBean mLzAssessBean;

  @Bindable
  protected PersonCountBean mPersonCountBean;

  @Bindable
  protected GatherStatisticsBean mGatherCountBean;

  @Bindable
  protected PatrolTaskCountBean mPatrolTaskCountBean;

  @Bindable
  protected TaskCountBean mTaskCount;

  /**
   * Takes views the caller has already found; _localFieldCount goes to ViewDataBinding, which uses
   * it to size its tracking of observed local fields.
   */
  protected FragmentHomeNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConsecutiveScrollerLayout fragmentContainerNormal, ImageView imgLeft, ImageView imgRight,
      LinearLayout layoutEmptyZone, LinearLayout layoutMore,
      LayoutHomeNormalResourcesBinding layoutNaturalResources, RecyclerView rv,
      MagicIndicator tabLayout) {
    // The ViewDataBinding constructor has to run first, tying the binding to _root before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerNormal = fragmentContainerNormal;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.layoutEmptyZone = layoutEmptyZone;
    this.layoutMore = layoutMore;
    this.layoutNaturalResources = layoutNaturalResources;
    this.rv = rv;
    this.tabLayout = tabLayout;
  }

  /**
   * Storing the activity and refreshing the layout's bound expressions are left to the subclass's
   * setter; getActivity only reads the field.
   */
  public abstract void setActivity(@Nullable Activity activity);

  /**
   * Returns null until a value has been stored, otherwise the last one stored.
   */
  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  public abstract void setZoneAreaListSize(@Nullable Integer zoneAreaListSize);

  @Nullable
  public Integer getZoneAreaListSize() {
    return mZoneAreaListSize;
  }

  public abstract void setZoneAreaChooseIndex(@Nullable Integer zoneAreaChooseIndex);

  @Nullable
  public Integer getZoneAreaChooseIndex() {
    return mZoneAreaChooseIndex;
  }

  public abstract void setZoneAreaName(@Nullable String zoneAreaName);

  @Nullable
  public String getZoneAreaName() {
    return mZoneAreaName;
  }

  public abstract void setFiveCountBean(@Nullable FiveCountBean fiveCountBean);

  @Nullable
  public FiveCountBean getFiveCountBean() {
    return mFiveCountBean;
  }

  public abstract void setEventCountBean(@Nullable ReportCountBean eventCountBean);

  @Nullable
  public ReportCountBean getEventCountBean() {
    return mEventCountBean;
  }

  public abstract void setAssessYear(@Nullable String assessYear);

  @Nullable
  public String getAssessYear() {
    return mAssessYear;
  }

  public abstract void setLzAssessBean(@Nullable AssessLzBean lzAssessBean);

  @Nullable
  public AssessLzBean getLzAssessBean() {
    return mLzAssessBean;
  }

  public abstract void setPersonCountBean(@Nullable PersonCountBean personCountBean);

  @Nullable
  public PersonCountBean getPersonCountBean() {
    return mPersonCountBean;
  }

  public abstract void setGatherCountBean(@Nullable GatherStatisticsBean gatherCountBean);

  @Nullable
  public GatherStatisticsBean getGatherCountBean() {
    return mGatherCountBean;
  }

  public abstract void setPatrolTaskCountBean(@Nullable PatrolTaskCountBean patrolTaskCountBean);

  @Nullable
  public PatrolTaskCountBean getPatrolTaskCountBean() {
    return mPatrolTaskCountBean;
  }

  public abstract void setTaskCount(@Nullable TaskCountBean taskCount);

  @Nullable
  public TaskCountBean getTaskCount() {
    return mTaskCount;
  }

  @NonNull
  public static FragmentHomeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; passing a root with attachToRoot false gives the view its
    // parent's layout params without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home_normal into root if asked and returns its binding,
    // typed through the type argument.
    return ViewDataBinding.<FragmentHomeNormalBinding>inflateInternal(inflater, R.layout.fragment_home_normal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's XML layout params are not applied until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<FragmentHomeNormalBinding>inflateInternal(inflater, R.layout.fragment_home_normal, null, false, component);
  }

  public static FragmentHomeNormalBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_home_normal, such as one a fragment has inflated
    // itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so the cast narrows it; the view must
    // come from this layout for the returned binding to match.
    return (FragmentHomeNormalBinding)bind(component, view, R.layout.fragment_home_normal);
  }
}
