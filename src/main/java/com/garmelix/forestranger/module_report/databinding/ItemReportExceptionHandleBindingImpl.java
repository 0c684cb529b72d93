/*
 * Implements the exception-handle item binding by tracking changed values in a bit mask and
 * pushing them to the views on the next rebind. Each setter stores its value, sets its bit (0x1
 * for showDashLine, 0x2 for bean) and requests a rebind. invalidateAll sets only 0x4, which both
 * the 0x5 and 0x6 masks in executeBindings include, so a full refresh recomputes everything.
 * executeBindings takes and clears the mask under the object's lock, then updates dash-line
 * visibility when 0x1 or 0x4 is set, and the bean-derived text and visibility when 0x2 or 0x4 is
 * set. setVariable routes generic variable ids to the two typed setters.
 */
package com.garmelix.forestranger.module_report.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_report.BR;
import com.garmelix.forestranger.module_report.R;

public class ItemReportExceptionHandleBindingImpl extends ItemReportExceptionHandleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to their slot in the bindings array;
        // the other slots are filled from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.handleIcon, 8);
        sViewsWithIds.put(R.id.handleLayout, 9);
        sViewsWithIds.put(R.id.handleOrgTitle, 10);
        sViewsWithIds.put(R.id.handleNameTitle, 11);
        sViewsWithIds.put(R.id.handleFileTitle, 12);
        sViewsWithIds.put(R.id.fileRecyclerView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReportExceptionHandleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, slots 0 to 13, one for each view cast in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemReportExceptionHandleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, leaving the tags free for
        // other use.
        this.dashLine.setTag(null);
        this.handleContent.setTag(null);
        this.handleContentTitle.setTag(null);
        this.handleFile.setTag(null);
        this.handleName.setTag(null);
        this.handleOrg.setTag(null);
        this.handleTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root view's tag, so a later lookup on that root returns this
        // same object.
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Because 0x4 alone lies inside both 0x5 and 0x6, both
                // branches of executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, telling the caller the value was
        // ignored.
        boolean variableSet = true;
        if (BR.showDashLine == variableId) {
            // Throws ClassCastException if the value is not a Boolean; null passes the cast.
            setShowDashLine((java.lang.Boolean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.garmelix.forestranger.module_report.data.HandleInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowDashLine(@Nullable java.lang.Boolean ShowDashLine) {
        // The field is written first, then bit 0x1 is set under the lock, then observers of
        // showDashLine are notified and a rebind is scheduled.
        this.mShowDashLine = ShowDashLine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showDashLine);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.garmelix.forestranger.module_report.data.HandleInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    /**
     * Always false, since with a local field count of 0 no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask in one locked step. A setter that runs after this point sets a
        // fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showDashLine = mShowDashLine;
        java.lang.String beanHandleContent = null;
        java.lang.String beanHandleOrgName = null;
        com.garmelix.forestranger.module_report.data.HandleInfoBean bean = mBean;
        int showDashLineViewVISIBLEViewINVISIBLE = 0;
        java.lang.String beanHandlerName = null;
        java.util.List<com.garmelix.forestranger.module_report.data.ReportExceptionHandleFileBean> beanFileList = null;
        java.lang.String beanCreateTime = null;
        boolean beanHandleContentNotEmpty = false;
        boolean beanFileListNotEmpty = false;
        int beanHandleContentViewVISIBLEViewGONE = 0;
        int beanFileListViewVISIBLEViewGONE = 0;

        // 0x5 is the showDashLine bit 0x1 plus the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
                // read showDashLine ? View.VISIBLE : View.INVISIBLE
                showDashLineViewVISIBLEViewINVISIBLE = ((ViewDataBinding.safeUnbox(showDashLine)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x6 is the bean bit 0x2 plus 0x4. With a null bean, all four strings and the file list
        // stay null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (bean != null) {
                    // read bean.handleOrgName
                    beanHandleOrgName = bean.getHandleOrgName();
                    // read bean.fileList
                    beanFileList = bean.getFileList();
                    // read bean.handlerName
                    beanHandlerName = bean.getHandlerName();
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                    // read bean.handleContent
                    beanHandleContent = bean.getHandleContent();
                }

                // read bean.handleContent != null && !bean.handleContent.empty
                beanHandleContentNotEmpty = beanHandleContent != null && !beanHandleContent.isEmpty();
                // read bean.fileList != null && !bean.fileList.empty
                beanFileListNotEmpty = beanFileList != null && !beanFileList.isEmpty();

                beanHandleContentViewVISIBLEViewGONE = ((beanHandleContentNotEmpty) ? (View.VISIBLE) : (View.GONE));
                beanFileListViewVISIBLEViewGONE = ((beanFileListNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            this.dashLine.setVisibility(showDashLineViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Title and content share one visibility, so the title disappears along with empty
            // content. The file row hides when fileList is null or empty, and the list itself is
            // not given to fileRecyclerView here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.handleContent, beanHandleContent);
            this.handleContent.setVisibility(beanHandleContentViewVISIBLEViewGONE);
            this.handleContentTitle.setVisibility(beanHandleContentViewVISIBLEViewGONE);
            this.handleFile.setVisibility(beanFileListViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.handleName, beanHandlerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.handleOrg, beanHandleOrgName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.handleTime, beanCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
