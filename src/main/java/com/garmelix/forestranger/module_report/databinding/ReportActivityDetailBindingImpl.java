/*
 * Keeps the report detail screen's action views in step with four bound values: a login user id,
 * an event info bean, a has-task-info flag and a detail mode. Each setter stores its value, sets
 * one dirty bit and asks for a rebind. executeBindings later takes and clears the dirty bits and
 * re-evaluates only the expressions whose inputs changed. It then applies visibility, text and a
 * tag to seven views. In the local copy of the flags, bits above the four input bits and the
 * full-refresh bit 0x10 record which side of each boolean test was taken, so a getter is read only
 * when its result can still change the outcome.
 */
package com.garmelix.forestranger.module_report.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garmelix.forestranger.module_report.BR;
import com.garmelix.forestranger.module_report.R;

/**
 * Besides the root LinearLayout and the dirty bits, it holds no state of its own; the views and
 * the four m-prefixed values live in superclass fields that are filled through the super
 * constructor.
 */
public class ReportActivityDetailBindingImpl extends ReportActivityDetailBinding {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, mapped to slots 7 to 11 of the bindings
     * array; slots 0 to 6 are the views located through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 7);
        sViewsWithIds.put(R.id.slidingTabLayout, 8);
        sViewsWithIds.put(R.id.contentViewPager, 9);
        sViewsWithIds.put(R.id.tvEdit, 10);
        sViewsWithIds.put(R.id.tvDelete, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root's view tree into a 12-slot array, indices 0 to 11, which the
     * private constructor unpacks.
     */
    public ReportActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields to super because no observable fields are watched. The slot order must
     * match the sViewsWithIds indices; for example, slot 9 is the ViewPager registered under
     * R.id.contentViewPager.
     */
    private ReportActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.garmelix.forestranger.module_base.view.flyco.SlidingTabLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these views;
        // tvPublicity's tag is later reused to hold the makePublic value.
        this.layoutBottom.setTag(null);
        this.layoutEditDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvComplete.setTag(null);
        this.tvOperate.setTag(null);
        this.tvPublicity.setTag(null);
        // Links the root view back to this binding so that the binding can be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first pass so the views reflect the current, initially null, values even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x10 alone is enough because every mask tested in
        // executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the dirty bits count, since this binding has no child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for any id this layout does not declare, so the caller
     * can tell that the value was ignored; a value of the wrong type throws ClassCastException at
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loginUserId == variableId) {
            setLoginUserId((String) variable);
        }
        else if (BR.eventInfo == variableId) {
            setEventInfo((com.garmelix.forestranger.module_report.data.ExceptionInfoBean) variable);
        }
        else if (BR.hasTaskInfo == variableId) {
            setHasTaskInfo((java.lang.Boolean) variable);
        }
        else if (BR.detailMode == variableId) {
            setDetailMode((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1. The login user id feeds only the edit/delete and cancel visibility tests; a null
     * value hides both.
     */
    public void setLoginUserId(@Nullable String LoginUserId) {
        this.mLoginUserId = LoginUserId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loginUserId);
        super.requestRebind();
    }
    /**
     * Bit 0x2. Every view written in executeBindings except layoutBottom depends on the event
     * info.
     */
    public void setEventInfo(@Nullable com.garmelix.forestranger.module_report.data.ExceptionInfoBean EventInfo) {
        this.mEventInfo = EventInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.eventInfo);
        super.requestRebind();
    }
    /**
     * Bit 0x4. Only the cancel button depends on this flag.
     */
    public void setHasTaskInfo(@Nullable java.lang.Boolean HasTaskInfo) {
        this.mHasTaskInfo = HasTaskInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasTaskInfo);
        super.requestRebind();
    }
    /**
     * Bit 0x8. Only layoutBottom depends on the detail mode.
     */
    public void setDetailMode(@Nullable java.lang.Integer DetailMode) {
        this.mDetailMode = DetailMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.detailMode);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginUserId = mLoginUserId;
        com.garmelix.forestranger.module_report.data.ExceptionInfoBean eventInfo = mEventInfo;
        java.lang.Boolean hasTaskInfo = mHasTaskInfo;
        java.lang.Integer detailMode = mDetailMode;
        // Locals start at null, false or 0 so that any expression skipped in this pass leaves a
        // neutral default; only the views whose masks match are written at the end.
        java.lang.Boolean eventInfoCanHandle = null;
        java.lang.Integer eventInfoMakePublic = null;
        java.lang.Boolean eventInfoCanComplete = null;
        java.lang.Boolean eventInfoCanMakePublic = null;
        java.lang.Integer eventInfoHandleState = null;
        java.lang.Boolean eventInfoCanIssueTask = null;
        java.lang.Boolean eventInfoCanMisreport = null;
        java.lang.Boolean eventInfoCanRepeat = null;
        java.lang.Boolean eventInfoCanUpEvent = null;
        java.lang.String eventInfoProtectorId = null;
        boolean eventInfoCanHandleBoolean0 = false;
        boolean eventInfoMakePublicEqual0 = false;
        boolean eventInfoCanCompleteBoolean0 = false;
        boolean eventInfoCanMakePublicBoolean0 = false;
        boolean eventInfoHandleStateEqualMinus3 = false;
        boolean hasTaskInfoInv = false;
        boolean detailModeEqual1 = false;
        boolean loginUserIdNotNull = false;
        boolean eventInfoCanIssueTaskBoolean0 = false;
        boolean eventInfoHandleStateEqual0 = false;
        boolean canHandleOrCanIssueTask = false;
        boolean hasTaskInfoInvAndHandleStateEqual0 = false;
        boolean handleStateEqualMinus3AndLoginUserIdNotNull = false;
        boolean eventInfoProtectorIdNotNull = false;
        boolean eventInfoCanMisreportBoolean0 = false;
        boolean canHandleOrCanIssueTaskOrCanMisreport = false;
        boolean editableAndProtectorIdNotNull = false;
        boolean cancelableAndLoginUserIdNotNull = false;
        boolean loginUserIdEqualsProtectorId = false;
        boolean eventInfoCanRepeatBoolean0 = false;
        boolean canOperateExceptUpEvent = false;
        boolean cancelableAndProtectorIdNotNull = false;
        boolean isEditableProtector = false;
        boolean eventInfoCanUpEventBoolean0 = false;
        boolean canOperate = false;
        boolean isCancelableProtector = false;
        int tvCompleteViewGONEViewVISIBLE = 0;
        int tvPublicityViewGONEViewVISIBLE = 0;
        int detailModeEqual1ViewGONEViewVISIBLE = 0;
        int layoutEditDeleteViewVISIBLEViewGONE = 0;
        int tvOperateViewGONEViewVISIBLE = 0;
        int tvCancelViewVISIBLEViewGONE = 0;
        java.lang.String tvPublicityAndroidStringReportEventPublicCancle = null;

        // 0x13 means loginUserId, eventInfo or a full refresh changed; the inner 0x12 block holds
        // the values that depend on eventInfo alone.
        if ((dirtyFlags & 0x13L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (eventInfo != null) {
                    // read eventInfo.canHandle
                    eventInfoCanHandle = eventInfo.getCanHandle();
                    // read eventInfo.makePublic
                    eventInfoMakePublic = eventInfo.getMakePublic();
                    // read eventInfo.canComplete
                    eventInfoCanComplete = eventInfo.getCanComplete();
                    // read eventInfo.canMakePublic
                    eventInfoCanMakePublic = eventInfo.getCanMakePublic();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(eventInfoCanHandle)
                eventInfoCanHandleBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(eventInfoCanHandle);
                // read androidx.databinding.ViewDataBinding.safeUnbox(eventInfoCanComplete)
                eventInfoCanCompleteBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(eventInfoCanComplete);
                // read androidx.databinding.ViewDataBinding.safeUnbox(eventInfoCanMakePublic)
                eventInfoCanMakePublicBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(eventInfoCanMakePublic);
                // safeUnbox has already turned each null Boolean into false, so a null eventInfo
                // makes all four flags false. Bit 0x20000, canHandle false, later gates the read
                // of canIssueTask.
                if((dirtyFlags & 0x12L) != 0) {
                    if(eventInfoCanHandleBoolean0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(eventInfoCanCompleteBoolean0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(eventInfoCanMakePublicBoolean0) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(eventInfoMakePublic) == 0
                eventInfoMakePublicEqual0 = androidx.databinding.ViewDataBinding.safeUnbox(eventInfoMakePublic) == 0;
                // tvComplete and tvPublicity are shown only when the matching flag is true.
                tvCompleteViewGONEViewVISIBLE = eventInfoCanCompleteBoolean0 ? View.VISIBLE : View.GONE;
                tvPublicityViewGONEViewVISIBLE = eventInfoCanMakePublicBoolean0 ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x12L) != 0) {
                    if(eventInfoMakePublicEqual0) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // A makePublic of 0, including null unboxed to 0, picks report_event_public; any
                // other value picks report_event_public_cancle. With a null eventInfo the first
                // string is shown.
                tvPublicityAndroidStringReportEventPublicCancle = tvPublicity.getResources().getString(eventInfoMakePublicEqual0 ? R.string.report_event_public : R.string.report_event_public_cancle);
            }

            // handleState is read under 0x13 because a login user id change alone still needs the
            // -3 test to recompute edit/delete visibility.
            if (eventInfo != null) {
                // read eventInfo.handleState
                eventInfoHandleState = eventInfo.getHandleState();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(eventInfoHandleState) == -3
            eventInfoHandleStateEqualMinus3 = androidx.databinding.ViewDataBinding.safeUnbox(eventInfoHandleState) == -3;
            if((dirtyFlags & 0x13L) != 0) {
                // Bit 0x10000000000 marks handleState == -3 and gates the loginUserId null test
                // below.
                if(eventInfoHandleStateEqualMinus3) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
        }
        // A null hasTaskInfo unboxes to false, so the inverted value is true; bit 0x1000000 then
        // gates the handleState == 0 test.
        if ((dirtyFlags & 0x17L) != 0) {
            // read !androidx.databinding.ViewDataBinding.safeUnbox(hasTaskInfo)
            hasTaskInfoInv = !androidx.databinding.ViewDataBinding.safeUnbox(hasTaskInfo);
            if((dirtyFlags & 0x17L) != 0) {
                if(hasTaskInfoInv) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(detailMode) == 1
            detailModeEqual1 = androidx.databinding.ViewDataBinding.safeUnbox(detailMode) == 1;
            if((dirtyFlags & 0x18L) != 0) {
                if(detailModeEqual1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            detailModeEqual1ViewGONEViewVISIBLE = detailModeEqual1 ? View.GONE : View.VISIBLE;
        }
        // The null test is evaluated only on the -3 path, because otherwise the AND that follows
        // ignores it.
        if((dirtyFlags & 0x10000000000L) != 0) {
            // read loginUserId != null
            loginUserIdNotNull = loginUserId != null;
        }
        // Second-stage reads: canIssueTask only when canHandle was false, and handleState == 0
        // only when there is no task info. handleState is read again here because its first read
        // sits under a different mask.
        if((dirtyFlags & 0x1020000L) != 0) {
            if ((dirtyFlags & 0x20000L) != 0) {
                if (eventInfo != null) {
                    // read eventInfo.canIssueTask
                    eventInfoCanIssueTask = eventInfo.getCanIssueTask();
                }
                eventInfoCanIssueTaskBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(eventInfoCanIssueTask);
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (eventInfo != null) {
                    // read eventInfo.handleState
                    eventInfoHandleState = eventInfo.getHandleState();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(eventInfoHandleState) == 0
                eventInfoHandleStateEqual0 = androidx.databinding.ViewDataBinding.safeUnbox(eventInfoHandleState) == 0;
            }
        }
        if((dirtyFlags & 0x12L) != 0) {
            // A short-circuit OR: when canHandle is true, canIssueTask was never read and stays
            // false, but the result is already true.
            canHandleOrCanIssueTask = eventInfoCanHandleBoolean0 ? true : eventInfoCanIssueTaskBoolean0;
            if((dirtyFlags & 0x12L) != 0) {
                if(canHandleOrCanIssueTask) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if((dirtyFlags & 0x17L) != 0) {
            // Cancel path: true only when hasTaskInfo is false or null and handleState is 0; bit
            // 0x400000000 then gates the loginUserId test.
            hasTaskInfoInvAndHandleStateEqual0 = hasTaskInfoInv ? eventInfoHandleStateEqual0 : false;
            if((dirtyFlags & 0x17L) != 0) {
                if(hasTaskInfoInvAndHandleStateEqual0) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        if((dirtyFlags & 0x13L) != 0) {
            // Edit path: handleState is -3 and loginUserId is non-null; bit 0x100000000 gates the
            // read of protectorId.
            handleStateEqualMinus3AndLoginUserIdNotNull = eventInfoHandleStateEqualMinus3 ? loginUserIdNotNull : false;
            if((dirtyFlags & 0x13L) != 0) {
                if(handleStateEqualMinus3AndLoginUserIdNotNull) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        // The same null test as above, reached here from the cancel path; if both paths run, they
        // compute the same value.
        if((dirtyFlags & 0x400000000L) != 0) {
            // read loginUserId != null
            loginUserIdNotNull = loginUserId != null;
        }
        // protectorId is read for the edit path; canMisreport is read only when neither canHandle
        // nor canIssueTask held (bit 0x2000).
        if((dirtyFlags & 0x100002000L) != 0) {
            if ((dirtyFlags & 0x100000000L) != 0) {
                if (eventInfo != null) {
                    // read eventInfo.protectorId
                    eventInfoProtectorId = eventInfo.getProtectorId();
                }
                // read eventInfo.protectorId != null
                eventInfoProtectorIdNotNull = eventInfoProtectorId != null;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (eventInfo != null) {
                    // read eventInfo.canMisreport
                    eventInfoCanMisreport = eventInfo.getCanMisreport();
                }
                eventInfoCanMisreportBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(eventInfoCanMisreport);
            }
        }
        if((dirtyFlags & 0x12L) != 0) {
            // Example: with canHandle false, canIssueTask false and canMisreport true, bit 0x40 is
            // set, so canRepeat (gated by 0x20) and later canUpEvent are never read, and tvOperate
            // becomes VISIBLE.
            canHandleOrCanIssueTaskOrCanMisreport = canHandleOrCanIssueTask ? true : eventInfoCanMisreportBoolean0;
            if((dirtyFlags & 0x12L) != 0) {
                if(canHandleOrCanIssueTaskOrCanMisreport) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if((dirtyFlags & 0x13L) != 0) {
            // Requires a non-null protectorId before the ids are compared further down.
            editableAndProtectorIdNotNull = handleStateEqualMinus3AndLoginUserIdNotNull ? eventInfoProtectorIdNotNull : false;
            if((dirtyFlags & 0x13L) != 0) {
                if(editableAndProtectorIdNotNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        if((dirtyFlags & 0x17L) != 0) {
            // Extends the cancel chain with the login user id null test, mirroring the edit chain
            // above.
            cancelableAndLoginUserIdNotNull = hasTaskInfoInvAndHandleStateEqual0 ? loginUserIdNotNull : false;
            if((dirtyFlags & 0x17L) != 0) {
                if(cancelableAndLoginUserIdNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Bit 0x20 reads canRepeat once the three earlier flags are all false; 0x10100 reads
        // protectorId again for the edit path (0x10000) or the cancel path (0x100).
        if((dirtyFlags & 0x10120L) != 0) {
            if ((dirtyFlags & 0x20L) != 0) {
                if (eventInfo != null) {
                    // read eventInfo.canRepeat
                    eventInfoCanRepeat = eventInfo.getCanRepeat();
                }
                eventInfoCanRepeatBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(eventInfoCanRepeat);
            }
            if ((dirtyFlags & 0x10100L) != 0) {
                if (eventInfo != null) {
                    // read eventInfo.protectorId
                    eventInfoProtectorId = eventInfo.getProtectorId();
                }
                // The comparison runs here only for the edit path; the null check keeps equals
                // from being called on null, and equals returns false for a null protectorId.
                if ((dirtyFlags & 0x10000L) != 0 && loginUserId != null) {
                    loginUserIdEqualsProtectorId = loginUserId.equals(eventInfoProtectorId);
                }
                // Null test for protectorId on the cancel path.
                if ((dirtyFlags & 0x100L) != 0) {
                    // read eventInfo.protectorId != null
                    eventInfoProtectorIdNotNull = eventInfoProtectorId != null;
                }
            }
        }
        if((dirtyFlags & 0x12L) != 0) {
            // Equals canHandle || canIssueTask || canMisreport || canRepeat.
            canOperateExceptUpEvent = canHandleOrCanIssueTaskOrCanMisreport ? true : eventInfoCanRepeatBoolean0;
            if((dirtyFlags & 0x12L) != 0) {
                if(canOperateExceptUpEvent) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        if((dirtyFlags & 0x17L) != 0) {
            cancelableAndProtectorIdNotNull = cancelableAndLoginUserIdNotNull ? eventInfoProtectorIdNotNull : false;
            if((dirtyFlags & 0x17L) != 0) {
                if(cancelableAndProtectorIdNotNull) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        if((dirtyFlags & 0x13L) != 0) {
            // layoutEditDelete is visible only when handleState is -3 and both ids are non-null
            // and equal; a null eventInfo gives handleState 0 and hides it.
            isEditableProtector = editableAndProtectorIdNotNull ? loginUserIdEqualsProtectorId : false;
            if((dirtyFlags & 0x13L) != 0) {
                if(isEditableProtector) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            layoutEditDeleteViewVISIBLEViewGONE = isEditableProtector ? View.VISIBLE : View.GONE;
        }
        // Bit 0x40000000 repeats the id comparison for the cancel path, and bit 0x2000000 reads
        // canUpEvent only when the other four action flags were all false.
        if((dirtyFlags & 0x42000000L) != 0) {
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (eventInfo != null) {
                    // read eventInfo.protectorId
                    eventInfoProtectorId = eventInfo.getProtectorId();
                }
                if (loginUserId != null) {
                    loginUserIdEqualsProtectorId = loginUserId.equals(eventInfoProtectorId);
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (eventInfo != null) {
                    // read eventInfo.canUpEvent
                    eventInfoCanUpEvent = eventInfo.getCanUpEvent();
                }
                eventInfoCanUpEventBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(eventInfoCanUpEvent);
            }
        }
        if((dirtyFlags & 0x12L) != 0) {
            // tvOperate is shown when any one of the five action flags is true.
            canOperate = canOperateExceptUpEvent ? true : eventInfoCanUpEventBoolean0;
            if((dirtyFlags & 0x12L) != 0) {
                if(canOperate) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            tvOperateViewGONEViewVISIBLE = canOperate ? View.VISIBLE : View.GONE;
        }
        if((dirtyFlags & 0x17L) != 0) {
            // tvCancel is visible only when hasTaskInfo is false or null, handleState is 0, and
            // both ids are non-null and equal. With a null eventInfo, handleState unboxes to 0 but
            // protectorId is null, so it stays hidden.
            isCancelableProtector = cancelableAndProtectorIdNotNull ? loginUserIdEqualsProtectorId : false;
            if((dirtyFlags & 0x17L) != 0) {
                if(isCancelableProtector) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            tvCancelViewVISIBLEViewGONE = isCancelableProtector ? View.VISIBLE : View.GONE;
        }
        // Each view write is guarded by the mask of the inputs it depends on, so views whose
        // inputs did not change are not touched.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutBottom.setVisibility(detailModeEqual1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.layoutEditDelete.setVisibility(layoutEditDeleteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            this.tvCancel.setVisibility(tvCancelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.tvComplete.setVisibility(tvCompleteViewGONEViewVISIBLE);
            this.tvOperate.setVisibility(tvOperateViewGONEViewVISIBLE);
            // The tag carries the raw makePublic Integer, which is null when eventInfo is null, so
            // code holding the view can read it back.
            this.tvPublicity.setTag(eventInfoMakePublic);
            // Goes through TextViewBindingAdapter, which skips the update when the new text equals
            // the current text.
            TextViewBindingAdapter.setText(this.tvPublicity, tvPublicityAndroidStringReportEventPublicCancle);
            this.tvPublicity.setVisibility(tvPublicityViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
