/*
 * Keeps the detail screen's QR image and text views in sync with the two bound values by using a
 * bit set of dirty flags. Each setter stores its value, sets its bit under a lock, fires a
 * property change and requests a rebind. executeBindings takes a snapshot of the bits, clears
 * them, and rewrites only the views whose inputs changed. 0x1 marks qrUrl, 0x2 marks the bean and
 * 0x4 marks a full refresh; 0x8 and 0x10 record which branch the source text takes.
 */
package com.garmelix.forestranger.module_weekskill.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelix.forestranger.module_weekskill.BR;
import com.garmelix.forestranger.module_weekskill.R;

public class ActivityWeekskillDetailBindingImpl extends ActivityWeekskillDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: titleBar, x5WebView and tvIntroTitle go to
        // slots 5 to 7. Slots 0 to 4 hold the views that carry bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 5);
        sViewsWithIds.put(R.id.x5WebView, 6);
        sViewsWithIds.put(R.id.tvIntroTitle, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWeekskillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWeekskillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order. For example, slot 4 is
        // the QR ImageView and slot 1 is tvTitle. A local field count of 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[1]
            , (com.garmelix.forestranger.module_base.view.NoScrollWebView) bindings[6]
            );
        // Removes the tags used to locate the bound views during mapping so they do not stay on
        // the views.
        this.imgQrcode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSource.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Forces the first binding pass to fill every view, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both the 0x5 and 0x6 masks in executeBindings (0x4 & 0x5 =
                // 0x4), so all four views are rewritten.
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
        boolean variableSet = true;
        if (BR.qrUrl == variableId) {
            setQrUrl((String) variable);
        }
        else if (BR.detailBean == variableId) {
            setDetailBean((com.garmelix.forestranger.module_weekskill.bean.WeekSkillDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQrUrl(@Nullable String QrUrl) {
        this.mQrUrl = QrUrl;
        synchronized(this) {
            // Only the QR image depends on bit 0x1, so the text views are left untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.qrUrl);
        // Schedules executeBindings rather than running it immediately, so several setter calls in
        // a row collapse into one pass.
        super.requestRebind();
    }
    public void setDetailBean(@Nullable com.garmelix.forestranger.module_weekskill.bean.WeekSkillDetailBean DetailBean) {
        this.mDetailBean = DetailBean;
        synchronized(this) {
            // Bit 0x2 triggers a recompute of the title, time and source texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detailBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits made inside a bean that is already set
        // reach the views only after setDetailBean is called again.
        return false;
    }

    @Override
    @SuppressWarnings({"unchecked", "deprecation"})
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String qrUrl = mQrUrl;
        com.garmelix.forestranger.module_weekskill.bean.WeekSkillDetailBean detailBean = mDetailBean;

        java.lang.String stringValueOfTime = null;
        java.lang.String stringValueOfSource = null;
        java.lang.String stringSource = null;
        boolean detailBeanPostSourceNotNull = false;
        java.lang.String detailBeanPostSource = null;
        java.lang.Long detailBeanPublishedTime = null;
        java.lang.String detailBeanPostTitle = null;
        long publishedTime = 0L;

        // 0x6 is the bean bit or the full-refresh bit.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean, all three reads stay null. safeUnbox then yields 0 for the
                // time, the title becomes null and the source falls to the dashed fallback.
                if (detailBean != null) {
                    // read detailBean.publishedTime
                    detailBeanPublishedTime = detailBean.getPublishedTime();
                    // read detailBean.postTitle
                    detailBeanPostTitle = detailBean.getPostTitle();
                    // read detailBean.postSource
                    detailBeanPostSource = detailBean.getPostSource();
                }


                // read safeUnbox(detailBean.publishedTime)
                publishedTime = androidx.databinding.ViewDataBinding.safeUnbox(detailBeanPublishedTime);
                // read detailBean.postSource != null
                detailBeanPostSourceNotNull = (detailBeanPostSource) != (null);
            // Records which branch of the source conditional applies: 0x10 for a non-null source,
            // 0x8 for null. Only 0x10 is tested afterwards.
            if((dirtyFlags & 0x6L) != 0) {
                if(detailBeanPostSourceNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read DateUtil.formatAccurateMinuteFromSecond(safeUnbox(detailBean.publishedTime))
                stringValueOfTime = com.garmelix.forestranger.module_utils.DateUtil.formatAccurateMinuteFromSecond(publishedTime);


            // The concatenation is built only for a non-null source. For example, a source of "X"
            // gives the label prefix followed by "X".
            if ((dirtyFlags & 0x10L) != 0) {
                // read ("来源：") + (detailBean.postSource)
                stringSource = ("来源：") + (detailBeanPostSource);
            }

                // read detailBean.postSource != null ? ("来源：") + (detailBean.postSource) : ("来源：--")
                stringValueOfSource = detailBeanPostSourceNotNull ? stringSource : ("来源：--");
        }
        // 0x5 is the qrUrl bit or the full-refresh bit. The QR image is regenerated using the
        // d_dp_86 dimension for both width and height.
        if ((dirtyFlags & 0x5L) != 0) {

            com.garmelix.forestranger.module_base.BindingAdapterUtil.urlToQrcode(this.imgQrcode, qrUrl, (imgQrcode.getResources().getDimension(R.dimen.d_dp_86)), (imgQrcode.getResources().getDimension(R.dimen.d_dp_86)), 1, 0);
        }
        // All three texts are written together because they all derive from the same bean.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, stringValueOfSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, stringValueOfTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, detailBeanPostTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qrUrl
        flag 1 (0x2L): detailBean
        flag 2 (0x4L): null
        flag 3 (0x8L): detailBean.postSource != null ? ("来源：") + (detailBean.postSource) : ("来源：--")
        flag 4 (0x10L): detailBean.postSource != null ? ("来源：") + (detailBean.postSource) : ("来源：--")
    flag mapping end*/
}
