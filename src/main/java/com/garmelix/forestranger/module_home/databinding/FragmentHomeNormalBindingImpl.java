/*
 * Binds the normal home screen: a scrolling root holding a zone row with left and right arrows and
 * a zone name label, plus seven included section layouts that each have their own binding. Twelve
 * variables come in through typed setters or setVariable. Each setter stores its value, sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under
 * a lock, works out arrow, zone row and section visibilities only for inputs that changed, and
 * pushes values into the included bindings before running their own bindings. invalidateAll sets a
 * bit that every update mask contains, so the whole screen and every include is redrawn.
 */
package com.garmelix.forestranger.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garmelix.forestranger.module_home.BR;
import com.garmelix.forestranger.module_home.R;

public class FragmentHomeNormalBindingImpl extends FragmentHomeNormalBinding {

    /**
     * The array has seventeen binding slots. Root slot 0 holds seven included layouts placed at
     * slots 6 to 12 in the listed order, so slot 6 is the resources include and slot 12 is the
     * patrol include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id go into slots 13 to 16, and the private constructor reads them back at
     * these same indices.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_normal_resources", "layout_home_normal_five", "layout_home_normal_gather", "layout_home_normal_event", "layout_home_normal_assess", "layout_home_normal_worktask", "layout_home_normal_patrol"},
            new int[] {6, 7, 8, 9, 10, 11, 12},
            new int[] {R.layout.layout_home_normal_resources, R.layout.layout_home_normal_five, R.layout.layout_home_normal_gather, R.layout.layout_home_normal_event, R.layout.layout_home_normal_assess, R.layout.layout_home_normal_worktask, R.layout.layout_home_normal_patrol});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 13);
        sViewsWithIds.put(R.id.tabLayout, 14);
        sViewsWithIds.put(R.id.layoutMore, 15);
        sViewsWithIds.put(R.id.fragment_container_normal, 16);
    }
    // views
    @NonNull
    private final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout mboundView0;
    /**
     * mboundView1 (slot 1) is the zone row whose visibility follows the list size, and mboundView3
     * (slot 3) is the label showing the zone name.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * These are the six includes after the resources one, in slots 7 to 12. The resources include
     * is held by the parent class as layoutNaturalResources.
     */
    @NonNull
    private final com.garmelix.forestranger.module_home.databinding.LayoutHomeNormalFiveBinding mboundView01;
    @NonNull
    private final com.garmelix.forestranger.module_home.databinding.LayoutHomeNormalGatherBinding mboundView02;
    @NonNull
    private final com.garmelix.forestranger.module_home.databinding.LayoutHomeNormalEventBinding mboundView03;
    @NonNull
    private final com.garmelix.forestranger.module_home.databinding.LayoutHomeNormalAssessBinding mboundView04;
    @NonNull
    private final com.garmelix.forestranger.module_home.databinding.LayoutHomeNormalWorktaskBinding mboundView05;
    @NonNull
    private final com.garmelix.forestranger.module_home.databinding.LayoutHomeNormalPatrolBinding mboundView06;

    /**
     * mapBindings fills the 17-slot array from the include and id tables above, then hands the
     * array to the private constructor.
     */
    public FragmentHomeNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 means only one observed field exists, id 0, which is the
        // resources include handled in onFieldChange. The other arguments are slots picked out of
        // the array for the parent's public fields.
        super(bindingComponent, root, 1
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (com.garmelix.forestranger.module_home.databinding.LayoutHomeNormalResourcesBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[14]
            );
        // Tags on the bound views are cleared once each view is held in a field. setRootTag later
        // ties this binding to the root.
        this.imgLeft.setTag(null);
        this.imgRight.setTag(null);
        this.layoutEmptyZone.setTag(null);
        // setContainedBinding registers each include as a child of this binding. The resources
        // include is linked here, and the other six are linked below as each is read from its
        // slot.
        setContainedBinding(this.layoutNaturalResources);
        this.mboundView0 = (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.garmelix.forestranger.module_home.databinding.LayoutHomeNormalFiveBinding) bindings[7];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.garmelix.forestranger.module_home.databinding.LayoutHomeNormalGatherBinding) bindings[8];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.garmelix.forestranger.module_home.databinding.LayoutHomeNormalEventBinding) bindings[9];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.garmelix.forestranger.module_home.databinding.LayoutHomeNormalAssessBinding) bindings[10];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (com.garmelix.forestranger.module_home.databinding.LayoutHomeNormalWorktaskBinding) bindings[11];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (com.garmelix.forestranger.module_home.databinding.LayoutHomeNormalPatrolBinding) bindings[12];
        setContainedBinding(this.mboundView06);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This runs last, after every include field is assigned, because invalidateAll calls into
        // each included binding.
        invalidateAll();
    }

    /**
     * The flags are replaced, not ORed, with 0x2000, the bit every mask in executeBindings tests,
     * so the next pass rewrites all views. Each include is also invalidated before a single rebind
     * is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        layoutNaturalResources.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any of the seven includes reports pending
     * work. The lock covers only the read of this binding's own flags, and the checks stop at the
     * first include that returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNaturalResources.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        if (mboundView06.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a BR id to the matching typed setter and casts the object to that setter's type, so
     * an object of another type throws ClassCastException. Null passes the casts and reaches the
     * setter as null. An id not listed returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.zoneAreaListSize == variableId) {
            setZoneAreaListSize((java.lang.Integer) variable);
        }
        else if (BR.assessYear == variableId) {
            setAssessYear((java.lang.String) variable);
        }
        else if (BR.fiveCountBean == variableId) {
            setFiveCountBean((com.garmelix.forestranger.module_base.bean.FiveCountBean) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else if (BR.lzAssessBean == variableId) {
            setLzAssessBean((com.garmelix.forestranger.module_base.bean.AssessLzBean) variable);
        }
        else if (BR.zoneAreaChooseIndex == variableId) {
            setZoneAreaChooseIndex((java.lang.Integer) variable);
        }
        else if (BR.gatherCountBean == variableId) {
            setGatherCountBean((com.garmelix.forestranger.module_base.bean.GatherStatisticsBean) variable);
        }
        else if (BR.patrolTaskCountBean == variableId) {
            setPatrolTaskCountBean((com.garmelix.forestranger.module_base.bean.PatrolTaskCountBean) variable);
        }
        else if (BR.personCountBean == variableId) {
            setPersonCountBean((com.garmelix.forestranger.module_base.bean.PersonCountBean) variable);
        }
        else if (BR.taskCount == variableId) {
            setTaskCount((com.garmelix.forestranger.module_base.bean.TaskCountBean) variable);
        }
        else if (BR.eventCountBean == variableId) {
            setEventCountBean((com.garmelix.forestranger.module_base.bean.ReportCountBean) variable);
        }
        else if (BR.zoneAreaName == variableId) {
            setZoneAreaName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps: store the value, OR in its own bit under the lock (here
     * 0x2), notify observers of the BR id, then request a rebind. The field is written before the
     * bit, so the pass that sees the bit reads the new value. List size drives the right arrow and
     * the zone row visibility.
     */
    @Override
    public void setZoneAreaListSize(@Nullable java.lang.Integer ZoneAreaListSize) {
        this.mZoneAreaListSize = ZoneAreaListSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.zoneAreaListSize);
        super.requestRebind();
    }
    /**
     * Uses bit 0x4. The year is only passed to the assess include, and no visibility depends on
     * it.
     */
    @Override
    public void setAssessYear(@Nullable java.lang.String AssessYear) {
        this.mAssessYear = AssessYear;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.assessYear);
        super.requestRebind();
    }
    /**
     * Uses bit 0x8. A null bean hides the five include.
     */
    @Override
    public void setFiveCountBean(@Nullable com.garmelix.forestranger.module_base.bean.FiveCountBean FiveCountBean) {
        this.mFiveCountBean = FiveCountBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fiveCountBean);
        super.requestRebind();
    }
    /**
     * Uses bit 0x10. The activity is forwarded to the includes in slots 7 to 11.
     */
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    /**
     * Uses bit 0x20. The bean sets both the assess include's data and its visibility.
     */
    @Override
    public void setLzAssessBean(@Nullable com.garmelix.forestranger.module_base.bean.AssessLzBean LzAssessBean) {
        this.mLzAssessBean = LzAssessBean;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.lzAssessBean);
        super.requestRebind();
    }
    /**
     * Uses bit 0x40. Together with the list size, it decides which arrows show.
     */
    @Override
    public void setZoneAreaChooseIndex(@Nullable java.lang.Integer ZoneAreaChooseIndex) {
        this.mZoneAreaChooseIndex = ZoneAreaChooseIndex;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.zoneAreaChooseIndex);
        super.requestRebind();
    }
    /**
     * Uses bit 0x80. A null bean hides the gather include.
     */
    @Override
    public void setGatherCountBean(@Nullable com.garmelix.forestranger.module_base.bean.GatherStatisticsBean GatherCountBean) {
        this.mGatherCountBean = GatherCountBean;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.gatherCountBean);
        super.requestRebind();
    }
    /**
     * Uses bit 0x100. A null bean hides the patrol include.
     */
    @Override
    public void setPatrolTaskCountBean(@Nullable com.garmelix.forestranger.module_base.bean.PatrolTaskCountBean PatrolTaskCountBean) {
        this.mPatrolTaskCountBean = PatrolTaskCountBean;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.patrolTaskCountBean);
        super.requestRebind();
    }
    /**
     * Uses bit 0x200. The bean is passed to the patrol include without touching its visibility.
     */
    @Override
    public void setPersonCountBean(@Nullable com.garmelix.forestranger.module_base.bean.PersonCountBean PersonCountBean) {
        this.mPersonCountBean = PersonCountBean;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.personCountBean);
        super.requestRebind();
    }
    /**
     * Uses bit 0x400. A null bean hides the work task include.
     */
    @Override
    public void setTaskCount(@Nullable com.garmelix.forestranger.module_base.bean.TaskCountBean TaskCount) {
        this.mTaskCount = TaskCount;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.taskCount);
        super.requestRebind();
    }
    /**
     * Uses bit 0x800. A null bean hides the event include.
     */
    @Override
    public void setEventCountBean(@Nullable com.garmelix.forestranger.module_base.bean.ReportCountBean EventCountBean) {
        this.mEventCountBean = EventCountBean;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.eventCountBean);
        super.requestRebind();
    }
    /**
     * Uses bit 0x1000. It is tested together with the invalidate-all bit as mask 0x3000 for the
     * label text.
     */
    @Override
    public void setZoneAreaName(@Nullable java.lang.String ZoneAreaName) {
        this.mZoneAreaName = ZoneAreaName;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.zoneAreaName);
        super.requestRebind();
    }

    /**
     * The owner is passed to every include as well, so each one observes with the same owner as
     * this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutNaturalResources.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
        this.mboundView02.setLifecycleOwner(lifecycleOwner);
        this.mboundView03.setLifecycleOwner(lifecycleOwner);
        this.mboundView04.setLifecycleOwner(lifecycleOwner);
        this.mboundView05.setLifecycleOwner(lifecycleOwner);
        this.mboundView06.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the resources include, is observed. Any other id returns false, meaning
     * no change was taken.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNaturalResources((com.garmelix.forestranger.module_home.databinding.LayoutHomeNormalResourcesBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) marks bit 0x1, which makes hasPendingBindings report
     * true, and returns true. A change to a single property of the include returns false here.
     */
    private boolean onChangeLayoutNaturalResources(com.garmelix.forestranger.module_home.databinding.LayoutHomeNormalResourcesBinding LayoutNaturalResources, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock, so a setter running during this pass sets
     * its bit for the next pass instead of having it wiped out. The fields are then read once into
     * locals so every view in this pass sees the same values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer zoneAreaListSize = mZoneAreaListSize;
        java.lang.String assessYear = mAssessYear;
        com.garmelix.forestranger.module_base.bean.FiveCountBean fiveCountBean = mFiveCountBean;
        android.app.Activity activity = mActivity;
        com.garmelix.forestranger.module_base.bean.AssessLzBean lzAssessBean = mLzAssessBean;
        java.lang.Integer zoneAreaChooseIndex = mZoneAreaChooseIndex;
        com.garmelix.forestranger.module_base.bean.GatherStatisticsBean gatherCountBean = mGatherCountBean;
        com.garmelix.forestranger.module_base.bean.PatrolTaskCountBean patrolTaskCountBean = mPatrolTaskCountBean;
        com.garmelix.forestranger.module_base.bean.PersonCountBean personCountBean = mPersonCountBean;
        com.garmelix.forestranger.module_base.bean.TaskCountBean taskCount = mTaskCount;
        com.garmelix.forestranger.module_base.bean.ReportCountBean eventCountBean = mEventCountBean;
        java.lang.String zoneAreaName = mZoneAreaName;
        // Every computed visibility starts at 0 (View.VISIBLE), but each is applied to a view only
        // under the same mask that computed it.
        int imgLeftVisibility = 0;
        int imgRightVisibility = 0;
        int zoneContainerVisibility = 0;
        int fiveCountBeanVisibility = 0;
        int lzAssessBeanVisibility = 0;
        int gatherCountBeanVisibility = 0;
        int patrolTaskCountBeanVisibility = 0;
        int taskCountVisibility = 0;
        int eventCountBeanVisibility = 0;

        // Runs when the list size (0x2), the chosen index (0x40) or invalidate-all is set, and
        // safeUnbox turns a null Integer into 0. With size 3 and index 2, isLastZone is true and
        // the right arrow becomes INVISIBLE but keeps its space. With both values null, 0 == -1 is
        // false, so the right arrow shows while the zone row is GONE.
        if ((dirtyFlags & 0x2042L) != 0) {
            int zoneAreaListSizePrimitive = androidx.databinding.ViewDataBinding.safeUnbox(zoneAreaListSize);
            int zoneAreaChooseIndexPrimitive = androidx.databinding.ViewDataBinding.safeUnbox(zoneAreaChooseIndex);
            // the last zone is selected, so there is nothing further to the right
            boolean isLastZone = zoneAreaChooseIndexPrimitive == zoneAreaListSizePrimitive - 1;
            if (isLastZone) {
                    // These branch bits are set only on the local copy after mDirtyFlags was
                    // cleared, so they never carry into the next pass.
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
            imgRightVisibility = isLastZone ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            // Zone row visibility depends only on the list size, so a change to the chosen index
            // alone skips this block.
            if ((dirtyFlags & 0x2002L) != 0) {
                boolean hasZones = zoneAreaListSizePrimitive > 0;
                if (hasZones) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                zoneContainerVisibility = hasZones ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The left arrow depends only on the index, and it sits inside the outer test because
            // 0x2040 is part of 0x2042. Index 0 makes it INVISIBLE.
            if ((dirtyFlags & 0x2040L) != 0) {
                // the first zone is selected, so there is nothing further to the left
                boolean isFirstZone = zoneAreaChooseIndexPrimitive == 0;
                if (isFirstZone) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
                imgLeftVisibility = isFirstZone ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
        }
        // Each section include is shown only when its bean is non-null and is removed from the
        // layout (GONE) when the bean is null. The same pattern repeats below for the assess,
        // gather, patrol, work task and event beans.
        if ((dirtyFlags & 0x2008L) != 0) {
            boolean hasFiveCountBean = fiveCountBean != null;
            if (hasFiveCountBean) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
            fiveCountBeanVisibility = hasFiveCountBean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            boolean hasLzAssessBean = lzAssessBean != null;
            if (hasLzAssessBean) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
            lzAssessBeanVisibility = hasLzAssessBean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            boolean hasGatherCountBean = gatherCountBean != null;
            if (hasGatherCountBean) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
            gatherCountBeanVisibility = hasGatherCountBean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            boolean hasPatrolTaskCountBean = patrolTaskCountBean != null;
            if (hasPatrolTaskCountBean) {
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
            }
            patrolTaskCountBeanVisibility = hasPatrolTaskCountBean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            boolean hasTaskCount = taskCount != null;
            if (hasTaskCount) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
            taskCountVisibility = hasTaskCount ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            boolean hasEventCountBean = eventCountBean != null;
            if (hasEventCountBean) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            eventCountBeanVisibility = hasEventCountBean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Views are updated only after all values are worked out, each under the mask used to
        // compute its value, so a view whose inputs did not change keeps its current state.
        if ((dirtyFlags & 0x2040L) != 0) {
            this.imgLeft.setVisibility(imgLeftVisibility);
        }
        if ((dirtyFlags & 0x2042L) != 0) {
            this.imgRight.setVisibility(imgRightVisibility);
        }
        // The activity goes to five includes, slots 7 to 11, whenever bit 0x10 or invalidate-all
        // is set.
        if ((dirtyFlags & 0x2010L) != 0) {
            this.mboundView01.setActivity(activity);
            this.mboundView02.setActivity(activity);
            this.mboundView03.setActivity(activity);
            this.mboundView04.setActivity(activity);
            this.mboundView05.setActivity(activity);
        }
        // The bean and the include's root visibility are set together, so a null bean both clears
        // the include's data and hides it.
        if ((dirtyFlags & 0x2008L) != 0) {
            this.mboundView01.setFiveCountBean(fiveCountBean);
            this.mboundView01.getRoot().setVisibility(fiveCountBeanVisibility);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            this.mboundView02.setGatherCountBean(gatherCountBean);
            this.mboundView02.getRoot().setVisibility(gatherCountBeanVisibility);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            this.mboundView03.setEventCountBean(eventCountBean);
            this.mboundView03.getRoot().setVisibility(eventCountBeanVisibility);
        }
        // The year and the bean reach the assess include under separate bits, but only the bean
        // decides whether it is visible.
        if ((dirtyFlags & 0x2004L) != 0) {
            this.mboundView04.setAssessYear(assessYear);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            this.mboundView04.setLzAssessBean(lzAssessBean);
            this.mboundView04.getRoot().setVisibility(lzAssessBeanVisibility);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            this.mboundView05.setTaskCount(taskCount);
            this.mboundView05.getRoot().setVisibility(taskCountVisibility);
        }
        // The person count goes to the patrol include with no visibility change, because the
        // patrol bean alone shows or hides it.
        if ((dirtyFlags & 0x2200L) != 0) {
            this.mboundView06.setPersonCountBean(personCountBean);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            this.mboundView06.setPatrolTaskCountBean(patrolTaskCountBean);
            this.mboundView06.getRoot().setVisibility(patrolTaskCountBeanVisibility);
        }
        // The zone row is hidden with GONE when the list size is 0 or null, using the value worked
        // out under the same 0x2002 mask.
        if ((dirtyFlags & 0x2002L) != 0) {
            this.mboundView1.setVisibility(zoneContainerVisibility);
        }
        // Mask 0x3000 is the zone name bit (0x1000) plus invalidate-all.
        if ((dirtyFlags & 0x3000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, zoneAreaName);
        }
        // Included bindings run last, so the values just pushed into them are applied in this same
        // pass rather than waiting for their own rebind.
        executeBindingsOn(layoutNaturalResources);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
        executeBindingsOn(mboundView06);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
