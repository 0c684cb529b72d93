/*
 * Implements the statistics binding: it locates each view of task_activity_statistics once, stores
 * the four bound values, and writes them into the views in executeBindings. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings
 * later takes and clears those bits, then recomputes and writes only the views whose inputs are
 * marked. The zone list size and chosen index drive the zone row and the left and right arrow
 * visibility, the name fills the zone label, and the TaskCountBean fills seven count texts, each
 * showing "--" while the bean is null.
 */
package com.garmelix.forestranger.module_task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelix.forestranger.module_base.bean.TaskCountBean;
import com.garmelix.forestranger.module_task.BR;
import com.garmelix.forestranger.module_task.R;

/**
 * Bits of mDirtyFlags read by the masks in executeBindings: 0x1 zone list size, 0x2 count bean,
 * 0x4 chosen index, 0x8 zone name, 0x10 full refresh.
 */
public class TaskActivityStatisticsBindingImpl extends TaskActivityStatisticsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Views with an id but no bound value take
        // slots 12 to 22. Slots 0 to 11 hold the root and the views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 12);
        sViewsWithIds.put(R.id.tvWaitExecute, 13);
        sViewsWithIds.put(R.id.imgWaitExecute, 14);
        sViewsWithIds.put(R.id.tvExecuting, 15);
        sViewsWithIds.put(R.id.tvComplete, 16);
        sViewsWithIds.put(R.id.taskStatusChart, 17);
        sViewsWithIds.put(R.id.imgCheckWait, 18);
        sViewsWithIds.put(R.id.tvCheckWait, 19);
        sViewsWithIds.put(R.id.tvCheckFail, 20);
        sViewsWithIds.put(R.id.tvCheckPass, 21);
        sViewsWithIds.put(R.id.checkStatusChart, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout outerLayout;
    /**
     * Row holding the arrows and the zone name; it is shown only when the zone list size is above
     * 0 and is GONE otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout zoneAreaLayout;
    /**
     * Label that receives the zone name.
     */
    @NonNull
    private final android.widget.TextView zoneAreaNameView;
    /**
     * Shows the total count from the bean, or "--" while the bean is null.
     */
    @NonNull
    private final com.garmelix.forestranger.module_base.view.BoldTextView totalCountView;

    public TaskActivityStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 23-slot array, indices 0 to 22. The
        // private constructor then casts those slots into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private TaskActivityStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable field is tracked. The argument order must
        // match the base constructor's parameter list, or views of the same type land in the wrong
        // fields.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.PieChart) bindings[22]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[14]
            , (com.github.mikephil.charting.charts.PieChart) bindings[17]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[6]
            );
        // Clears the lookup tags that mapBindings used to find the bound views.
        this.imgLeft.setTag(null);
        this.imgRight.setTag(null);
        this.outerLayout = (android.widget.LinearLayout) bindings[0];
        this.outerLayout.setTag(null);
        this.zoneAreaLayout = (android.widget.LinearLayout) bindings[1];
        this.zoneAreaLayout.setTag(null);
        this.zoneAreaNameView = (android.widget.TextView) bindings[3];
        this.zoneAreaNameView.setTag(null);
        this.totalCountView = (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[5];
        this.totalCountView.setTag(null);
        this.tvCheckFailNum.setTag(null);
        this.tvCheckPassNum.setTag(null);
        this.tvCheckWaitNum.setTag(null);
        this.tvCompleteNum.setTag(null);
        this.tvExecutingNum.setTag(null);
        this.tvWaitExecuteNum.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find the binding from the root
        // view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces that value
        // with the single 0x10 bit, so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask tested in executeBindings (0x11, 0x12, 0x14, 0x15,
                // 0x18), so every bound view is refreshed.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one a setter marked since the last pass, means a write is
            // still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id to the typed setter. The cast throws ClassCastException when the
        // value has the wrong type, and an unknown id returns false without storing anything.
        if (BR.zoneAreaListSize == variableId) {
            setZoneAreaListSize((Integer) variable);
        }
        else if (BR.countBean == variableId) {
            setCountBean((TaskCountBean) variable);
        }
        else if (BR.zoneAreaChooseIndex == variableId) {
            setZoneAreaChooseIndex((Integer) variable);
        }
        else if (BR.zoneAreaName == variableId) {
            setZoneAreaName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setZoneAreaListSize(@Nullable Integer ZoneAreaListSize) {
        // Stores the value, marks bit 0x1, notifies observers of BR.zoneAreaListSize and schedules
        // a rebind. The setters below repeat the same four steps with their own bit.
        this.mZoneAreaListSize = ZoneAreaListSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.zoneAreaListSize);
        super.requestRebind();
    }
    @Override
    public void setCountBean(@Nullable TaskCountBean CountBean) {
        // Bit 0x2 covers all seven count texts together, so replacing the bean rewrites every one
        // of them.
        this.mCountBean = CountBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.countBean);
        super.requestRebind();
    }
    @Override
    public void setZoneAreaChooseIndex(@Nullable Integer ZoneAreaChooseIndex) {
        // Bit 0x4 affects both arrows, because the index is compared with 0 and with list size
        // minus 1.
        this.mZoneAreaChooseIndex = ZoneAreaChooseIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.zoneAreaChooseIndex);
        super.requestRebind();
    }
    @Override
    public void setZoneAreaName(@Nullable String ZoneAreaName) {
        // Bit 0x8 affects only the zone label.
        this.mZoneAreaName = ZoneAreaName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.zoneAreaName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never leads
        // to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter running during this pass
        // therefore marks a fresh bit and triggers another pass rather than having its change
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer zoneAreaListSize = mZoneAreaListSize;
        boolean zoneAreaListSize0 = false;
        boolean zoneAreaChooseIndexZoneAreaListSizeInt1 = false;
        com.garmelix.forestranger.module_base.bean.TaskCountBean countBean = mCountBean;
        java.lang.Integer zoneAreaChooseIndex = mZoneAreaChooseIndex;
        int boolzoneAreaChooseIndex0ViewINVISIBLEViewVISIBLE = 0;
        int zoneAreaListSizeInt1 = 0;
        boolean zoneAreaChooseIndex0 = false;
        int zoneAreaChooseIndexZoneAreaListSizeInt10ViewINVISIBLEViewVISIBLE = 0;
        java.lang.String zoneAreaName = mZoneAreaName;
        java.lang.String countBeanTotalCount = null;
        java.lang.String countBeanCheckFail = null;
        java.lang.String countBeanFinish = null;
        java.lang.String countBeanCheckPass = null;
        boolean countBeanNonNull = false;
        java.lang.String countBeanWaitCheck2 = null;
        java.lang.String countBeanWaitExecute = null;
        java.lang.String countBeanExecuting = null;
        java.lang.String countBeanWaitCheck = null;
        java.lang.String countBeanFinish1 = null;

        // Mask 0x15 means list size, chosen index or full refresh, the inputs of both list-size
        // checks. safeUnbox turns null into 0. For example, size 3 with index 2 gives 2 == 3 - 1,
        // so the right arrow becomes INVISIBLE, and a null size gives 0, so the zone row becomes
        // GONE.
        if ((dirtyFlags & 0x15L) != 0) {

                // read zoneAreaListSize > 0
                zoneAreaListSize0 = androidx.databinding.ViewDataBinding.safeUnbox(zoneAreaListSize) > 0;
                // read zoneAreaChooseIndex == (zoneAreaListSize - 1)
                zoneAreaChooseIndexZoneAreaListSizeInt1 = androidx.databinding.ViewDataBinding.safeUnbox(zoneAreaChooseIndex) == (androidx.databinding.ViewDataBinding.safeUnbox(zoneAreaListSize) - 1);
                if((dirtyFlags & 0x15L) != 0) {
                    if(zoneAreaListSize0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(zoneAreaChooseIndexZoneAreaListSizeInt1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read zoneAreaChooseIndex == (zoneAreaListSize - 1) ? View.INVISIBLE : View.VISIBLE
                zoneAreaChooseIndexZoneAreaListSizeInt10ViewINVISIBLEViewVISIBLE = ((zoneAreaChooseIndexZoneAreaListSizeInt1) ? (View.INVISIBLE) : (View.VISIBLE));
                // read zoneAreaListSize > 0 ? View.VISIBLE : View.GONE
                zoneAreaListSizeInt1 = ((androidx.databinding.ViewDataBinding.safeUnbox(zoneAreaListSize) > 0) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x14 means chosen index or full refresh. An index of 0, or null through safeUnbox,
        // makes the left arrow INVISIBLE. With size 3 and index 1, both arrows stay VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {

                // read zoneAreaChooseIndex == 0
                zoneAreaChooseIndex0 = androidx.databinding.ViewDataBinding.safeUnbox(zoneAreaChooseIndex) == 0;
                if((dirtyFlags & 0x14L) != 0) {
                    if(zoneAreaChooseIndex0) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read zoneAreaChooseIndex == 0 ? View.INVISIBLE : View.VISIBLE
                boolzoneAreaChooseIndex0ViewINVISIBLEViewVISIBLE = ((zoneAreaChooseIndex0) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Mask 0x12 means count bean or full refresh. The getters are read only when the bean is
        // present, and all seven strings become "--" when the bean is null. A null string from a
        // present bean stays null.
        if ((dirtyFlags & 0x12L) != 0) {

                if (countBean != null) {
                    // read countBean.totalCount
                    countBeanTotalCount = countBean.getTotalCount();
                    // read countBean.checkFail
                    countBeanCheckFail = countBean.getCheckFail();
                    // read countBean.finish
                    countBeanFinish = countBean.getFinish();
                    // read countBean.checkPass
                    countBeanCheckPass = countBean.getCheckPass();
                    // read countBean.waitCheck
                    countBeanWaitCheck = countBean.getWaitCheck();
                    // read countBean.waitExecute
                    countBeanWaitExecute = countBean.getWaitExecute();
                    // read countBean.executing
                    countBeanExecuting = countBean.getExecuting();
                }

                // read countBean != null
                countBeanNonNull = (countBean) != (null);
                if((dirtyFlags & 0x12L) != 0) {
                    if(countBeanNonNull) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // read countBean != null ? countBean.waitCheck : "--"
                countBeanWaitCheck2 = ((countBeanNonNull) ? (countBeanWaitCheck) : ("--"));
                // read countBean != null ? countBean.finish : "--"
                countBeanFinish1 = ((countBeanNonNull) ? (countBeanFinish) : ("--"));
                // read countBean != null ? countBean.checkPass : "--"
                countBeanCheckPass = ((countBeanNonNull) ? (countBeanCheckPass) : ("--"));
                // read countBean != null ? countBean.waitExecute : "--"
                countBeanWaitExecute = ((countBeanNonNull) ? (countBeanWaitExecute) : ("--"));
                // read countBean != null ? countBean.checkFail : "--"
                countBeanCheckFail = ((countBeanNonNull) ? (countBeanCheckFail) : ("--"));
                // read countBean != null ? countBean.executing : "--"
                countBeanExecuting = ((countBeanNonNull) ? (countBeanExecuting) : ("--"));
                // read countBean != null ? countBean.totalCount : "--"
                countBeanTotalCount = ((countBeanNonNull) ? (countBeanTotalCount) : ("--"));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.imgLeft.setVisibility(boolzoneAreaChooseIndex0ViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.imgRight.setVisibility(zoneAreaChooseIndexZoneAreaListSizeInt10ViewINVISIBLEViewVISIBLE);
        }
        // Written only for list size or full refresh. A change of index alone leaves the row's
        // visibility as it was, since that value depends only on the size.
        if ((dirtyFlags & 0x11L) != 0) {
            this.zoneAreaLayout.setVisibility(zoneAreaListSizeInt1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Written for a name change or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zoneAreaNameView, zoneAreaName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // All seven count views are rewritten together, even when only one value in the bean
            // differs, because the bean is tracked as a single variable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCountView, countBeanTotalCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckFailNum, countBeanCheckFail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckPassNum, countBeanCheckPass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckWaitNum, countBeanWaitCheck2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompleteNum, countBeanFinish1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExecutingNum, countBeanExecuting);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaitExecuteNum, countBeanWaitExecute);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
