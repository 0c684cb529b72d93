/*
 * Binds the figure detail layout's views to three variables. A detail bean fills the number, area,
 * department, address and status texts; an Integer shows or hides the photo list; and an
 * observable's editStatus, together with the bean's canSubmit, decides whether tvSurvey is
 * visible. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits and recomputes just the views whose inputs
 * changed. The included photo header layout is updated in the same pass and shares invalidation,
 * pending checks and the lifecycle owner.
 */
package com.garmelix.forestranger.module_gather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelix.forestranger.module_gather.BR;
import com.garmelix.forestranger.module_gather.R;
import com.garmelix.forestranger.module_gather.bean.GatherFigureDetailBean;
import com.garmelix.forestranger.module_gather.bean.GatherFigureDetailObservable;

public class GatherActivityFigureDetailBindingImpl extends GatherActivityFigureDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen binding slots; the photo header include sits inside the view in slot 1, and its
        // binding goes to slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"item_gather_detail_attribute"},
            new int[] {10},
            new int[] {com.garmelix.forestranger.module_gather.R.layout.item_gather_detail_attribute});
        // Views located by id rather than by binding tag, mapped to their slots 9 and 11 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 9);
        sViewsWithIds.put(R.id.imgIcon, 11);
        sViewsWithIds.put(R.id.line1, 12);
        sViewsWithIds.put(R.id.tvNumberTitle, 13);
        sViewsWithIds.put(R.id.tvAreaTitle, 14);
        sViewsWithIds.put(R.id.tvDepartmentTitle, 15);
        sViewsWithIds.put(R.id.tvStatusTitle, 16);
        sViewsWithIds.put(R.id.rlv, 17);
    }
    /**
     * Root LinearLayout (slot 0) and the LinearLayout holding the include (slot 1), kept privately
     * because no public field exposes them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public GatherActivityFigureDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills an 18-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private GatherActivityFigureDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 tracks detailObservable and slot 1 the included binding,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[11]
            , (com.garmelix.forestranger.module_gather.databinding.ItemGatherDetailAttributeBinding) bindings[10]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.view.View) bindings[9]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            );
        // Attaches the include to this binding so its pending work is driven from here.
        setContainedBinding(this.layoutPic);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the markers the layout used to locate the views, now that they are held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.picRlv.setTag(null);
        this.tvAddress.setTag(null);
        this.tvArea.setTag(null);
        this.tvDepartment.setTag(null);
        this.tvNumber.setTag(null);
        this.tvStatus.setTag(null);
        this.tvSurvey.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x20 is part of every mask in executeBindings, so it
                // alone forces all views to recompute.
                mDirtyFlags = 0x20L;
        }
        // The included layout is refreshed fully too.
        layoutPic.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding's flags or the include's are non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPic.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare; a value of the wrong type
        // fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.picExpandStatus == variableId) {
            setPicExpandStatus((Integer) variable);
        }
        else if (BR.detailObservable == variableId) {
            setDetailObservable((GatherFigureDetailObservable) variable);
        }
        else if (BR.detailBean == variableId) {
            setDetailBean((GatherFigureDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPicExpandStatus(@Nullable Integer PicExpandStatus) {
        this.mPicExpandStatus = PicExpandStatus;
        synchronized(this) {
            // 0x4 selects the picExpandStatus block, which sets the include's expand status and
            // picRlv's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.picExpandStatus);
        super.requestRebind();
    }
    public void setDetailObservable(@Nullable GatherFigureDetailObservable DetailObservable) {
        // Moves the property listener from the previous observable to this one, so its later
        // editStatus changes reach onFieldChange as local field 0.
        updateRegistration(0, DetailObservable);
        this.mDetailObservable = DetailObservable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailObservable);
        super.requestRebind();
    }
    public void setDetailBean(@Nullable GatherFigureDetailBean DetailBean) {
        this.mDetailBean = DetailBean;
        synchronized(this) {
            // 0x8 recomputes the five detail texts and, together with editStatus, tvSurvey's
            // visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.detailBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner as this binding.
        layoutPic.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change matters and a rebind should be scheduled;
        // ids other than 0 and 1 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailObservable((GatherFigureDetailObservable) object, fieldId);
            case 1 :
                return onChangeLayoutPic((com.garmelix.forestranger.module_gather.databinding.ItemGatherDetailAttributeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailObservable(GatherFigureDetailObservable DetailObservable, int fieldId) {
        // The whole observable changed, so it is marked as if it had been replaced.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.editStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // focusKey and other properties return false and cause no rebind.
        return false;
    }
    private boolean onChangeLayoutPic(com.garmelix.forestranger.module_gather.databinding.ItemGatherDetailAttributeBinding LayoutPic, int fieldId) {
        // Only a full change of the include is recorded, as bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears the flags under the lock, so a setter running during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer picExpandStatus = mPicExpandStatus;
        int detailObservableEditStatus = 0;
        boolean detailObservableEditStatusInt0 = false;
        com.garmelix.forestranger.module_gather.bean.GatherFigureDetailObservable detailObservable = mDetailObservable;
        com.garmelix.forestranger.module_gather.bean.GatherFigureDetailBean detailBean = mDetailBean;
        boolean picExpandStatusInt1 = false;
        java.lang.String detailBeanMianJiDetailBeanGetAddress = null;
        java.lang.String detailBeanGetDcdw = null;
        java.lang.String detailBeanMianJiDetailBeanGetMianJiInt1DetailBeanMianJi = null;
        boolean detailBeanGetCanSubmit = false;
        int detailBeanDcStatusInt0 = 0;
        java.lang.String detailBeanPanNoTb = null;
        java.lang.Integer detailBeanDcStatus = null;
        java.lang.Boolean detailBeanGetCanSubmitDetailBeanCanSubmit = null;
        int picExpandStatusInt1View8View0 = 0;
        int detailBeanGetCanSubmitInt0View8View0 = 0;

        // 0x24 means picExpandStatus changed or a full refresh.
        if ((dirtyFlags & 0x24L) != 0) {


                // Null stays false, so the list is hidden; for example, 1 gives VISIBLE while 0, 2
                // or null give GONE.
                if (picExpandStatus != null) {
                    // read picExpandStatus.intValue()
                    picExpandStatusInt1 = (picExpandStatus.intValue()) == (1);
                }
            if((dirtyFlags & 0x24L) != 0) {
                if(picExpandStatusInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read picExpandStatus.intValue() == 1 ? View.VISIBLE : View.GONE
            picExpandStatusInt1View8View0 = ((picExpandStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x39 gathers every input of tvSurvey's visibility: observable replaced (0x1), bean
        // replaced (0x8), editStatus changed (0x10) or full refresh (0x20).
        if ((dirtyFlags & 0x39L) != 0) {


                    // With no observable the edit status stays 0, so only canSubmit decides.
                    if (detailObservable != null) {
                        // read detailObservable.editStatus
                        detailObservableEditStatus = detailObservable.getEditStatus();
                    }


                    // read (detailObservable.editStatus) == (0)
                    detailObservableEditStatusInt0 = ((detailObservableEditStatus) == (0));
                if((dirtyFlags & 0x39L) != 0) {
                    if(detailObservableEditStatusInt0) {
                            // 0x80 lets the block below read canSubmit only when the edit status
                            // is 0.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            // Nested here because 0x28 lies inside 0x39, so any bean change or full refresh also
            // reaches this block.
            if ((dirtyFlags & 0x28L) != 0) {

                    // A null bean leaves the texts null and the status Integer null, which
                    // safeUnbox turns into 0.
                    if (detailBean != null) {
                        // read detailBean.panNoTb
                        detailBeanPanNoTb = detailBean.getPanNoTb();
                        // read detailBean.dcdw
                        detailBeanGetDcdw = detailBean.getDcdw();
                        // read detailBean.dcStatus
                        detailBeanDcStatus = detailBean.getDcStatus();
                        // read detailBean.mianJi
                        detailBeanMianJiDetailBeanGetMianJiInt1DetailBeanMianJi = detailBean.getMianJi();
                        // read detailBean.address
                        detailBeanMianJiDetailBeanGetAddress = detailBean.getAddress();
                    }


                    // read safeUnbox(detailBean.dcStatus)
                    detailBeanDcStatusInt0 = androidx.databinding.ViewDataBinding.safeUnbox(detailBeanDcStatus);
                    // read detailBean.mianJi + "公顷"
                    detailBeanMianJiDetailBeanGetMianJiInt1DetailBeanMianJi = (detailBeanMianJiDetailBeanGetMianJiInt1DetailBeanMianJi) + ("公顷");
            }
            // Example: edit status 0 with canSubmit true gives VISIBLE; edit status 2, or
            // canSubmit false or null, leaves the value false and gives GONE.
            if ((dirtyFlags & 0x80L) != 0) {

                    if (detailBean != null) {
                        // read detailBean.canSubmit
                        detailBeanGetCanSubmitDetailBeanCanSubmit = detailBean.getCanSubmit();
                    }


                    // read safeUnbox(detailBean.canSubmit)
                    detailBeanGetCanSubmit = androidx.databinding.ViewDataBinding.safeUnbox(detailBeanGetCanSubmitDetailBeanCanSubmit);
            }

                    // read (detailObservable.editStatus) == (0) ? safeUnbox(detailBean.canSubmit) : false
                    detailBeanGetCanSubmit = (detailObservableEditStatusInt0) ? (detailBeanGetCanSubmit) : (false);
            if((dirtyFlags & 0x39L) != 0) {
                if(detailBeanGetCanSubmit) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read ((detailObservable.editStatus) == (0) ? safeUnbox(detailBean.canSubmit) : false) ? View.VISIBLE : View.GONE
            detailBeanGetCanSubmitInt0View8View0 = ((detailBeanGetCanSubmit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Fixed values for the photo header (title 照 片, hasSub true, hasRecyclerView 1), set only
        // on a full refresh since they never change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.layoutPic.setTitle("照 片");
            this.layoutPic.setHasSub(true);
            this.layoutPic.setHasRecyclerView(1);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Passes the raw Integer, null included, to the include, while picRlv uses the
            // visibility computed above.
            this.layoutPic.setExpandStatus(mPicExpandStatus);
            this.picRlv.setVisibility(picExpandStatusInt1View8View0);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, detailBeanMianJiDetailBeanGetAddress);
            // Shows mianJi with the 公顷 suffix appended in the block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, detailBeanMianJiDetailBeanGetMianJiInt1DetailBeanMianJi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartment, detailBeanGetDcdw);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, detailBeanPanNoTb);
            // Status goes in as an int, which is 0 when the bean or its dcStatus is null;
            // CommonType.gatherStatus decides how tvStatus shows it.
            com.garmelix.forestranger.module_base.CommonType.gatherStatus(this.tvStatus, detailBeanDcStatusInt0);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            this.tvSurvey.setVisibility(detailBeanGetCanSubmitInt0View8View0);
        }
        // Runs the include's pending bindings after its variables were set above.
        executeBindingsOn(layoutPic);
    }
    /**
     * Dirty bit map: 0x1 detailObservable, 0x2 layoutPic, 0x4 picExpandStatus, 0x8 detailBean,
     * 0x10 editStatus, 0x20 full refresh; higher bits appear only in executeBindings' local copy.
     * The constructor's invalidateAll overwrites the all-ones start with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
