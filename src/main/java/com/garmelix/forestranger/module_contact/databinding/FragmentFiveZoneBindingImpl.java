/*
 * Implements the fragment_five_zone binding. It finds all 51 bound views once at construction and
 * copies three nullable variables into text views whenever they change. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under a lock and refreshes only the views tied to the set bits. Bit 0x8 stands for
 * "everything". invalidateAll sets it at the end of the constructor, so the first pass fills every
 * view even before any variable is set.
 */
package com.garmelix.forestranger.module_contact.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_contact.BR;
import com.garmelix.forestranger.module_contact.R;

/**
 * Count views read FiveCountBean fields and lzCount map entries, tvLzNum reads lzTotal, and nine
 * private text views read the FiveZoneDetailBean strings. Every value is turned into a String with
 * toString, or passed through as a String, with null kept as null.
 */
public class FragmentFiveZoneBindingImpl extends FragmentFiveZoneBinding {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Views without ids (slots 0 to 19) are
     * found by mapBindings through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, the id selectZoneLayout maps to slot 20, and the private constructor casts
        // bindings[20] to RelativeLayout and passes it as selectZoneLayout. Slot numbers must stay
        // in step with those casts.
        sViewsWithIds.put(R.id.selectZoneLayout, 20);
        sViewsWithIds.put(R.id.tvRegion, 21);
        sViewsWithIds.put(R.id.tvZone, 22);
        sViewsWithIds.put(R.id.selectZoneLine, 23);
        sViewsWithIds.put(R.id.refreshLayout, 24);
        sViewsWithIds.put(R.id.layoutStatistics, 25);
        sViewsWithIds.put(R.id.lineGreen1, 26);
        sViewsWithIds.put(R.id.layoutLzNum, 27);
        sViewsWithIds.put(R.id.tvLz, 28);
        sViewsWithIds.put(R.id.tvLzNumUnit, 29);
        sViewsWithIds.put(R.id.tvProLz, 30);
        sViewsWithIds.put(R.id.tvCityLz, 31);
        sViewsWithIds.put(R.id.tvCountyLz, 32);
        sViewsWithIds.put(R.id.tvTownyLz, 33);
        sViewsWithIds.put(R.id.tvVillageyLz, 34);
        sViewsWithIds.put(R.id.layoutTechnology, 35);
        sViewsWithIds.put(R.id.tvTechnology, 36);
        sViewsWithIds.put(R.id.tvTechnologyNumUnit, 37);
        sViewsWithIds.put(R.id.layoutPolice, 38);
        sViewsWithIds.put(R.id.tvPolice, 39);
        sViewsWithIds.put(R.id.tvPoliceUnit, 40);
        sViewsWithIds.put(R.id.layoutHly, 41);
        sViewsWithIds.put(R.id.tvHly, 42);
        sViewsWithIds.put(R.id.tvHlyUnit, 43);
        sViewsWithIds.put(R.id.layoutFile, 44);
        sViewsWithIds.put(R.id.tvFile, 45);
        sViewsWithIds.put(R.id.tvFileNumUnit, 46);
        sViewsWithIds.put(R.id.layoutDetail, 47);
        sViewsWithIds.put(R.id.lineGreen2, 48);
        sViewsWithIds.put(R.id.imgRecyclerView, 49);
        sViewsWithIds.put(R.id.btnBoard, 50);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView11 to mboundView19 are the nine id-less text views in slots 11 to 19 that show the
     * detailBean strings. They stay private, and only executeBindings writes to them.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;

    /**
     * mapBindings walks the root view tree and fills an array of 51 slots, indices 0 through 50,
     * using the id table for slots 20 to 50 and binding tags for the rest.
     */
    public FragmentFiveZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot recorded for that view and must appear in the same order as the
     * superclass constructor parameters. Slots 1 to 10 hold the Num views, for example bindings[3]
     * becomes tvCityLzNum. 0 is passed as the local field count because no observable fields are
     * watched.
     */
    private FragmentFiveZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.widget.RelativeLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[48]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[4]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[45]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[10]
            , (android.widget.TextView) bindings[46]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[42]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[9]
            , (android.widget.TextView) bindings[43]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[28]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[39]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[8]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[30]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[36]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[7]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 is the layout's root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag once the view is held in a field. The same is done below for each
        // tagged view that has a field.
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        // The Num views came from tagged slots 1 to 10, so their tags are cleared as well.
        this.tvCityLzNum.setTag(null);
        this.tvCountyLzNum.setTag(null);
        this.tvFileNum.setTag(null);
        this.tvHlyNum.setTag(null);
        this.tvLzNum.setTag(null);
        this.tvPoliceNum.setTag(null);
        this.tvProLzNum.setTag(null);
        this.tvTechnologyNum.setTag(null);
        this.tvTownyLzNum.setTag(null);
        this.tvVillageyLzNum.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance instead of building a new one.
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first pass, so every view is filled even
        // if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The setters and executeBindings lock on the same object, so a flag change cannot be lost
        // between executeBindings reading the flags and clearing them.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BR.fiveCountBean == variableId) {
            setFiveCountBean((com.garmelix.forestranger.module_base.bean.FiveCountBean) variable);
        }
        else if (BR.lzTotal == variableId) {
            setLzTotal((java.lang.Integer) variable);
        }
        else if (BR.detailBean == variableId) {
            setDetailBean((com.garmelix.forestranger.module_contact.bean.FiveZoneDetailBean) variable);
        }
        else {
            // An id this layout does not declare is ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit, so a rebind that sees the bit also sees the new
     * bean. notifyPropertyChanged tells observers of this binding that the property changed, and
     * requestRebind schedules executeBindings instead of running it here.
     */
    public void setFiveCountBean(@Nullable com.garmelix.forestranger.module_base.bean.FiveCountBean FiveCountBean) {
        this.mFiveCountBean = FiveCountBean;
        synchronized(this) {
            // Bit 0x1 marks fiveCountBean. setLzTotal uses 0x2 and setDetailBean uses 0x4, so each
            // variable refreshes only its own views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fiveCountBean);
        super.requestRebind();
    }
    public void setLzTotal(@Nullable java.lang.Integer LzTotal) {
        this.mLzTotal = LzTotal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lzTotal);
        super.requestRebind();
    }
    public void setDetailBean(@Nullable com.garmelix.forestranger.module_contact.bean.FiveZoneDetailBean DetailBean) {
        this.mDetailBean = DetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.detailBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them atomically. A setter called during this pass sets
        // fresh bits that schedule another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so a setter running on another thread cannot
        // swap a bean halfway through this pass.
        com.garmelix.forestranger.module_base.bean.FiveCountBean fiveCountBean = mFiveCountBean;
        java.lang.String fiveCountBeanHlyToString = null;
        java.lang.Integer lzTotal = mLzTotal;
        java.lang.Integer fiveCountBeanKjry = null;
        java.lang.String fiveCountBeanPolicyToString = null;
        java.lang.Integer fiveCountBeanGamj = null;
        com.garmelix.forestranger.module_contact.bean.FiveZoneDetailBean detailBean = mDetailBean;
        java.lang.String fiveCountBeanLzCount7ToString = null;
        java.lang.String fiveCountBeanKjryToString = null;
        java.lang.Integer fiveCountBeanLzCount6 = null;
        java.lang.String fiveCountBeanLzCount6ToString = null;
        java.lang.String fiveCountBeanLzCount4ToString = null;
        java.lang.String fiveCountBeanGamjToString = null;
        java.lang.String fiveCountBeanLzCount5ToString = null;
        java.lang.String fiveCountBeanLzCount3ToString = null;
        java.lang.Integer fiveCountBeanLzCount3 = null;
        java.lang.Integer fiveCountBeanLzCount7 = null;
        java.lang.String lzTotalToString = null;
        java.util.HashMap<java.lang.String, java.lang.Integer> fiveCountBeanLzCount = null;
        java.lang.Integer fiveCountBeanHly = null;
        java.lang.Integer fiveCountBeanPolicy = null;
        java.lang.Integer fiveCountBeanLzCount4 = null;
        java.lang.Integer fiveCountBeanLzCount5 = null;

        // Mask 0x9 is the fiveCountBean bit 0x1 plus the invalidate-all bit 0x8. For example,
        // after setLzTotal alone the flags are 0x2, 0x2 & 0x9 is 0, and the count views are left
        // untouched.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null bean every field stays null, the chain below yields null strings,
                // and the count views are given null text.
                if (fiveCountBean != null) {
                    // read fiveCountBean.policy
                    fiveCountBeanPolicy = fiveCountBean.getPolicy();
                    // read fiveCountBean.hly
                    fiveCountBeanHly = fiveCountBean.getHly();
                    // read fiveCountBean.gamj
                    fiveCountBeanGamj = fiveCountBean.getGamj();
                    // read fiveCountBean.kjry
                    fiveCountBeanKjry = fiveCountBean.getKjry();
                    // read fiveCountBean.lzCount
                    fiveCountBeanLzCount = fiveCountBean.getLzCount();
                }


                if (fiveCountBeanPolicy != null) {
                    // read fiveCountBean.policy.toString()
                    fiveCountBeanPolicyToString = fiveCountBeanPolicy.toString();
                }
                if (fiveCountBeanHly != null) {
                    // read fiveCountBean.hly.toString()
                    fiveCountBeanHlyToString = fiveCountBeanHly.toString();
                }
                if (fiveCountBeanGamj != null) {
                    // read fiveCountBean.gamj.toString()
                    fiveCountBeanGamjToString = fiveCountBeanGamj.toString();
                }
                if (fiveCountBeanKjry != null) {
                    // read fiveCountBean.kjry.toString()
                    fiveCountBeanKjryToString = fiveCountBeanKjry.toString();
                }


                // lzCount is a HashMap keyed by the strings "3" to "7". A missing key or a null
                // map leaves that view's text null.
                if (fiveCountBeanLzCount != null) {
                    // read fiveCountBean.lzCount.get("7")
                    fiveCountBeanLzCount7 = fiveCountBeanLzCount.get("7");
                    // read fiveCountBean.lzCount.get("4")
                    fiveCountBeanLzCount4 = fiveCountBeanLzCount.get("4");
                    // read fiveCountBean.lzCount.get("5")
                    fiveCountBeanLzCount5 = fiveCountBeanLzCount.get("5");
                    // read fiveCountBean.lzCount.get("6")
                    fiveCountBeanLzCount6 = fiveCountBeanLzCount.get("6");
                    // read fiveCountBean.lzCount.get("3")
                    fiveCountBeanLzCount3 = fiveCountBeanLzCount.get("3");
                }


                // For example, lzCount {"3"=12, "4"=5} gives tvProLzNum "12" and tvCityLzNum "5",
                // while tvCountyLzNum, tvTownyLzNum and tvVillageyLzNum get null.
                if (fiveCountBeanLzCount7 != null) {
                    // read fiveCountBean.lzCount.get("7").toString()
                    fiveCountBeanLzCount7ToString = fiveCountBeanLzCount7.toString();
                }
                if (fiveCountBeanLzCount4 != null) {
                    // read fiveCountBean.lzCount.get("4").toString()
                    fiveCountBeanLzCount4ToString = fiveCountBeanLzCount4.toString();
                }
                if (fiveCountBeanLzCount5 != null) {
                    // read fiveCountBean.lzCount.get("5").toString()
                    fiveCountBeanLzCount5ToString = fiveCountBeanLzCount5.toString();
                }
                if (fiveCountBeanLzCount6 != null) {
                    // read fiveCountBean.lzCount.get("6").toString()
                    fiveCountBeanLzCount6ToString = fiveCountBeanLzCount6.toString();
                }
                if (fiveCountBeanLzCount3 != null) {
                    // read fiveCountBean.lzCount.get("3").toString()
                    fiveCountBeanLzCount3ToString = fiveCountBeanLzCount3.toString();
                }
        }
        // Mask 0xa is the lzTotal bit 0x2 plus 0x8. A null lzTotal gives tvLzNum null text.
        if ((dirtyFlags & 0xaL) != 0) {



                if (lzTotal != null) {
                    // read lzTotal.toString()
                    lzTotalToString = lzTotal.toString();
                }
        }
        java.lang.String detailBeanName = null;
        java.lang.String detailBeanChiefResponsibility = null;
        java.lang.String detailBeanMobile = null;
        java.lang.String detailBeanRangerResponsibility = null;
        java.lang.String detailBeanArea = null;
        java.lang.String detailBeanLevelName = null;
        java.lang.String detailBeanFourLimitE = null;
        java.lang.String detailBeanResourceSurvey = null;
        java.lang.String detailBeanDistrictName = null;

        // Mask 0xc is the detailBean bit 0x4 plus 0x8. A null detailBean leaves all nine strings
        // null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (detailBean != null) {
                    // read detailBean.chiefResponsibility
                    detailBeanChiefResponsibility = detailBean.getChiefResponsibility();
                    // read detailBean.mobile
                    detailBeanMobile = detailBean.getMobile();
                    // read detailBean.rangerResponsibility
                    detailBeanRangerResponsibility = detailBean.getRangerResponsibility();
                    // read detailBean.area
                    detailBeanArea = detailBean.getArea();
                    // read detailBean.levelName
                    detailBeanLevelName = detailBean.getLevelName();
                    // read detailBean.fourLimitE
                    detailBeanFourLimitE = detailBean.getFourLimitE();
                    // read detailBean.resourceSurvey
                    detailBeanResourceSurvey = detailBean.getResourceSurvey();
                    // read detailBean.districtName
                    detailBeanDistrictName = detailBean.getDistrictName();
                    // read detailBean.name
                    detailBeanName = detailBean.getName();
                }
        }
        // Slots 11 to 19 take, in order, districtName, levelName, name, area, fourLimitE,
        // resourceSurvey, chiefResponsibility, rangerResponsibility and mobile. The strings are
        // set unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, detailBeanDistrictName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, detailBeanLevelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, detailBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, detailBeanArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, detailBeanFourLimitE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, detailBeanResourceSurvey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, detailBeanChiefResponsibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, detailBeanRangerResponsibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, detailBeanMobile);
        }
        // The field-to-view pairing differs from the view names: policy goes to tvFileNum, gamj to
        // tvPoliceNum and kjry to tvTechnologyNum. The level counts go to keys "3" Pro, "4" City,
        // "5" County, "6" Towny and "7" Villagey.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityLzNum, fiveCountBeanLzCount4ToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountyLzNum, fiveCountBeanLzCount5ToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileNum, fiveCountBeanPolicyToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHlyNum, fiveCountBeanHlyToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoliceNum, fiveCountBeanGamjToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProLzNum, fiveCountBeanLzCount3ToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTechnologyNum, fiveCountBeanKjryToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTownyLzNum, fiveCountBeanLzCount6ToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVillageyLzNum, fiveCountBeanLzCount7ToString);
        }
        // tvLzNum is the one view driven by lzTotal. Setting fiveCountBean alone never changes it.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLzNum, lzTotalToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fiveCountBean
        flag 1 (0x2L): lzTotal
        flag 2 (0x4L): detailBean
        flag 3 (0x8L): null
    flag mapping end*/
}
