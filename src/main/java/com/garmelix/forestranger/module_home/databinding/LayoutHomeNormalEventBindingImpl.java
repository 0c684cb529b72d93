/*
 * Fills the event-count card from a ReportCountBean and sends its click to a menu action. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind: 0x1 is the bean, 0x2
 * the activity, and 0x4 is the full refresh from invalidateAll. executeBindings copies and clears
 * the bits under the lock. When the bean bit or the full-refresh bit is set, it copies the four
 * count strings into their BoldTextViews. The click listener is attached only on a full refresh;
 * it reads mActivity when clicked and passes it to ClickUtil.menuClick with code 4.
 */
package com.garmelix.forestranger.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelix.forestranger.module_home.BR;
import com.garmelix.forestranger.module_home.R;

public class LayoutHomeNormalEventBindingImpl extends LayoutHomeNormalEventBinding implements com.garmelix.forestranger.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 16 hold views with no binding expression. Slots 0 to 5 are the root, the
     * clickable card and the four count texts, for 17 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutEventTag, 6);
        sViewsWithIds.put(R.id.lineEvent, 7);
        sViewsWithIds.put(R.id.layoutEventTotal, 8);
        sViewsWithIds.put(R.id.tvEventTotalNumUnit, 9);
        sViewsWithIds.put(R.id.dashEvent, 10);
        sViewsWithIds.put(R.id.layoutEventWait, 11);
        sViewsWithIds.put(R.id.tvEventWaitNumUnit, 12);
        sViewsWithIds.put(R.id.layoutEventHandle, 13);
        sViewsWithIds.put(R.id.tvEventHandleNumUnit, 14);
        sViewsWithIds.put(R.id.layoutEventComplete, 15);
        sViewsWithIds.put(R.id.tvEventCompleteNumUnit, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutHomeNormalEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 17-slot array, which the private constructor then casts slot by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutHomeNormalEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor's parameters, not slot order. For example,
        // the first argument, dashEvent, comes from slot 10, and layoutEvent comes from slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[7]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        this.layoutEvent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEventCompleteNum.setTag(null);
        this.tvEventHandleNum.setTag(null);
        this.tvEventTotalNum.setTag(null);
        this.tvEventWaitNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garmelix.forestranger.module_home.generated.callback.OnClickListener(this, 1);
        // Sets only the full-refresh bit and schedules the first pass. It must run after
        // mCallback1 exists, because that pass attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because both update branches in executeBindings test it,
                // through the masks 0x4 and 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.eventCountBean == variableId) {
            setEventCountBean((com.garmelix.forestranger.module_base.bean.ReportCountBean) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventCountBean(@Nullable com.garmelix.forestranger.module_base.bean.ReportCountBean EventCountBean) {
        this.mEventCountBean = EventCountBean;
        synchronized(this) {
            // Bit 0x1 is read through mask 0x5, together with the full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventCountBean);
        super.requestRebind();
    }
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No branch tests bit 0x2, so a new activity updates no view. The click handler reads
            // mActivity itself.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed; the super constructor received a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy-and-clear runs under the setters' lock, so a setter that runs during the pass
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmelix.forestranger.module_base.bean.ReportCountBean eventCountBean = mEventCountBean;
        java.lang.String eventCountBeanToExecuteNum = null;
        java.lang.String eventCountBeanInExecuteNum = null;
        java.lang.String eventCountBeanTotalNum = null;
        java.lang.String eventCountBeanCompletedNum = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // With a null bean all four strings stay null, so each count text is cleared rather
            // than left showing old values.
            if (eventCountBean != null) {
                // read eventCountBean.toExecuteNum
                eventCountBeanToExecuteNum = eventCountBean.getToExecuteNum();
                // read eventCountBean.inExecuteNum
                eventCountBeanInExecuteNum = eventCountBean.getInExecuteNum();
                // read eventCountBean.totalNum
                eventCountBeanTotalNum = eventCountBean.getTotalNum();
                // read eventCountBean.completedNum
                eventCountBeanCompletedNum = eventCountBean.getCompletedNum();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes, so only a full refresh (bit 0x4) attaches it.
            this.layoutEvent.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The pairing is: completedNum to tvEventCompleteNum, inExecuteNum to
            // tvEventHandleNum, totalNum to tvEventTotalNum, and toExecuteNum to tvEventWaitNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventCompleteNum, eventCountBeanCompletedNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventHandleNum, eventCountBeanInExecuteNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventTotalNum, eventCountBeanTotalNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventWaitNum, eventCountBeanToExecuteNum);
        }
    }
    /**
     * The arguments are ignored because only one callback exists. The activity is read at click
     * time, so it is null if setActivity was never called.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        android.app.Activity activity = mActivity;


        com.garmelix.forestranger.module_home.utils.ClickUtil.menuClick(activity, 4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
