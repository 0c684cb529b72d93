/*
 * Implements the binding for layout_home_normal_five. It locates the views, turns the five counts
 * of a FiveCountBean into strings for the number text views, and sends taps on one container to
 * ClickUtil.menuClick with the current Activity. Each setter records a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears the bits under the lock and updates only
 * the views tied to the bits that were set. Bit 0x1 marks a new bean, 0x2 a new activity and 0x4
 * the first full pass, so an activity change alone updates no view and only matters when a tap
 * occurs.
 */
package com.garmelix.forestranger.module_home.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_base.bean.FiveCountBean;
import com.garmelix.forestranger.module_home.BR;
import com.garmelix.forestranger.module_home.R;
import com.garmelix.forestranger.module_home.generated.callback.OnClickListener;
import com.garmelix.forestranger.module_home.utils.ClickUtil;

/**
 * Implements OnClickListener.Listener so that the callback built in the constructor calls back
 * into _internalCallbackOnClick on this instance.
 */
public class LayoutHomeNormalFiveBindingImpl extends LayoutHomeNormalFiveBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutFive, 7);
        sViewsWithIds.put(R.id.lineFive, 8);
        sViewsWithIds.put(R.id.layoutLz, 9);
        sViewsWithIds.put(R.id.tvLzUnit, 10);
        sViewsWithIds.put(R.id.layoutTechnology, 11);
        sViewsWithIds.put(R.id.tvTechnologyNumUnit, 12);
        sViewsWithIds.put(R.id.layoutPolice, 13);
        sViewsWithIds.put(R.id.tvPoliceNumUnit, 14);
        sViewsWithIds.put(R.id.layoutHly, 15);
        sViewsWithIds.put(R.id.tvHlyNumUnit, 16);
        sViewsWithIds.put(R.id.layoutFile, 17);
        sViewsWithIds.put(R.id.tvFileNumUnit, 18);
        sViewsWithIds.put(R.id.layoutEmpty, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The container that receives the click listener on the first binding pass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public LayoutHomeNormalFiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count, one for each index 0 to 19 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutHomeNormalFiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false. Slot order differs from argument order: for
        // example, slot 2 becomes tvLzNum and slot 6 becomes tvFileNum.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[8]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find this view during mapping, so it does not stay on
        // the view afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
            this.tvFileNum.setTag(null);
            this.tvHlyNum.setTag(null);
            this.tvLzNum.setTag(null);
            this.tvPoliceNum.setTag(null);
            this.tvTechnologyNum.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Schedules the first pass with bit 0x4. That bit installs the click listener and also
        // fills the texts, because 0x4 lies inside the 0x5 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any pending 0x1 or 0x2 bits are dropped. No update
                // is lost, because bit 0x4 alone triggers every view update in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than fiveCountBean or activity, so callers setting
        // variables by id can tell nothing was applied.
        boolean variableSet = true;
        if (BR.fiveCountBean == variableId) {
            setFiveCountBean((com.garmelix.forestranger.module_base.bean.FiveCountBean) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFiveCountBean(@Nullable FiveCountBean FiveCountBean) {
        this.mFiveCountBean = FiveCountBean;
        synchronized(this) {
            // Example: after the first pass, setFiveCountBean leaves the flags at 0x1. Since 0x1 &
            // 0x5 is 1, the five texts refresh. Since 0x1 & 0x4 is 0, the listener is not set
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fiveCountBean);
        super.requestRebind();
    }
    public void setActivity(@Nullable Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 lies outside both masks tested in executeBindings, so the rebind requested
            // below changes no view. The new activity is read only when a tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields were registered (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter running during the
            // binding pass then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer fiveCountBeanKjryGetKjry = null;
        String policeNumString = null;
        java.lang.Integer fiveCountBeanPolicyGetPolicy = null;
        String fiveCountBeanPolicyGetPolicyJavaLangObjectNullStringValue = null;
        java.lang.Integer fiveCountBeanHlyGetHly = null;
        String fiveCountBeanKjryGetKjryJavaLangObjectNullStringValue = null;
        String fiveCountBeanLzJavaLangObjectNullStringValue = null;
        FiveCountBean fiveCountBean = mFiveCountBean;
        java.lang.Integer fiveCountBeanGamjGetGamj = null;
        java.lang.Integer fiveCountBeanLzNumGetLzTotalCount = null;
        String hlyNumJavaLangObjectNullStringValue = null;

        // The getters are read only for a new bean or the first pass. Otherwise the five values
        // stay null, but they are used only under the same 0x5 mask.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read fiveCountBean != null
                    boolean fiveCountBeanJavaLangObjectNull = false;



                    // A null bean leaves all five counts null, so each number view is later given
                    // null.
                    fiveCountBeanJavaLangObjectNull = (fiveCountBean) != (null);
                if (fiveCountBeanJavaLangObjectNull) {


                    fiveCountBeanKjryGetKjry = fiveCountBean.getKjry();
                    fiveCountBeanPolicyGetPolicy = fiveCountBean.getPolicy();
                    fiveCountBeanHlyGetHly = fiveCountBean.getHly();
                    fiveCountBeanLzNumGetLzTotalCount = fiveCountBean.getLzTotalCount();
                    fiveCountBeanGamjGetGamj = fiveCountBean.getGamj();
                }
        }


        // read fiveCountBean.kjry != null
        boolean fiveCountBeanKjryGetKjryJavaLangObjectNull = false;
        // read fiveCountBean.kjry
        fiveCountBeanKjryGetKjryJavaLangObjectNull = (fiveCountBeanKjryGetKjry) != (null);
        // Each count is converted with toString only when it is non-null; for example, an Integer
        // 12 becomes the string 12. A null count leaves its string null.
        if (fiveCountBeanKjryGetKjryJavaLangObjectNull) {


            fiveCountBeanKjryGetKjryJavaLangObjectNullStringValue = fiveCountBeanKjryGetKjry.toString();
        }
        // read fiveCountBean.gamj != null
        boolean fiveCountBeanGamjGetGamjJavaLangObjectNull = false;
        // read fiveCountBean.gamj
        fiveCountBeanGamjGetGamjJavaLangObjectNull = (fiveCountBeanGamjGetGamj) != (null);
        if (fiveCountBeanGamjGetGamjJavaLangObjectNull) {


            policeNumString = fiveCountBeanGamjGetGamj.toString();
        }
        // read fiveCountBean.policy != null
        boolean fiveCountBeanPolicyGetPolicyJavaLangObjectNull = false;
        // read fiveCountBean.policy
        fiveCountBeanPolicyGetPolicyJavaLangObjectNull = (fiveCountBeanPolicyGetPolicy) != (null);
        if (fiveCountBeanPolicyGetPolicyJavaLangObjectNull) {


            fiveCountBeanPolicyGetPolicyJavaLangObjectNullStringValue = fiveCountBeanPolicyGetPolicy.toString();
        }
        // read fiveCountBean.lzTotalCount != null
        boolean fiveCountBeanLzNumGetLzTotalCountJavaLangObjectNull = false;
        // read fiveCountBean.lzTotalCount
        fiveCountBeanLzNumGetLzTotalCountJavaLangObjectNull = (fiveCountBeanLzNumGetLzTotalCount) != (null);
        if (fiveCountBeanLzNumGetLzTotalCountJavaLangObjectNull) {


            fiveCountBeanLzJavaLangObjectNullStringValue = fiveCountBeanLzNumGetLzTotalCount.toString();
        }
        // read fiveCountBean.hly != null
        boolean fiveCountBeanHlyGetHlyJavaLangObjectNull = false;
        // read fiveCountBean.hly
        fiveCountBeanHlyGetHlyJavaLangObjectNull = (fiveCountBeanHlyGetHly) != (null);
        if (fiveCountBeanHlyGetHlyJavaLangObjectNull) {


            hlyNumJavaLangObjectNullStringValue = fiveCountBeanHlyGetHly.toString();
        }
        // Only invalidateAll sets 0x4, so the listener is installed on the first pass and not on
        // bean or activity changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each number view receives the string built above from one bean getter. Views whose
            // getter returned null receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileNum, fiveCountBeanPolicyGetPolicyJavaLangObjectNullStringValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHlyNum, hlyNumJavaLangObjectNullStringValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLzNum, fiveCountBeanLzJavaLangObjectNullStringValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoliceNum, policeNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTechnologyNum, fiveCountBeanKjryGetKjryJavaLangObjectNullStringValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId and the view are ignored because this is the only callback. mActivity is read
        // at tap time, so it is the activity last set, possibly null. The value 2 is passed to
        // ClickUtil.menuClick unchanged.
        ClickUtil.menuClick(mActivity, 2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fiveCountBean
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
