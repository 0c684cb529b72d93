/*
 * Keeps a group header row in step with four variables. Each setter stores its value, sets its own
 * bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and
 * clears those bits in one locked step and writes only the views whose inputs changed. The expand
 * state, whether rows exist and whether they live in another list together decide the arrow's
 * angle, the arrow's visibility and whether the nested RecyclerView shows. The constructor ends
 * with invalidateAll, so the first pass writes every view.
 */
package com.garmelix.forestranger.module_gather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_gather.BR;
import com.garmelix.forestranger.module_gather.R;

/**
 * Binds a group header: the title, the arrow turned down while expanded, and the rows shown while expanded
 * (unless the group has none, or keeps them in another list).
 * Dirty bits: 0x1 title, 0x2 expandStatus, 0x4 hasSub, 0x8 hasRecyclerView, 0x10 full refresh.
 */
public class ItemGatherDetailAttributeBindingImpl extends ItemGatherDetailAttributeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 4 gives layoutParent an id-only binding; slots 1 to 3 hold the views with expressions
    // and slot 0 the root, which is why mapBindings is asked for 5 slots.
    sViewsWithIds.put(R.id.layoutParent, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemGatherDetailAttributeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemGatherDetailAttributeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the binding tags the inflated views carried, once mapBindings has already read them.
    this.mboundView0.setTag(null);
    this.imgArrow.setTag(null);
    this.recyclerView.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the bits, so only the full-refresh bit is set, which both masks
        // in executeBindings include. It also overwrites the all-ones start value of the field,
        // because field initializers run before the constructor body calls this.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.expandStatus == variableId) {
      // A value of another type makes these casts throw ClassCastException; an unknown id falls
      // through and returns false to report it was not handled.
      setExpandStatus((Integer) variable);
    }
    else if (BR.hasSub == variableId) {
      setHasSub((Boolean) variable);
    }
    else if (BR.hasRecyclerView == variableId) {
      setHasRecyclerView((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setExpandStatus(@Nullable Integer ExpandStatus) {
    this.mExpandStatus = ExpandStatus;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.expandStatus);
    super.requestRebind();
  }

  @Override
  public void setHasSub(@Nullable Boolean HasSub) {
    this.mHasSub = HasSub;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.hasSub);
    super.requestRebind();
  }

  @Override
  public void setHasRecyclerView(@Nullable Integer HasRecyclerView) {
    this.mHasRecyclerView = HasRecyclerView;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.hasRecyclerView);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;
    // safeUnbox turns a null Integer into 0 and a null Boolean into false, so unset variables read
    // as collapsed, without rows and not elsewhere.
    boolean expanded = androidx.databinding.ViewDataBinding.safeUnbox(mExpandStatus) == 1;
    boolean hasSub = androidx.databinding.ViewDataBinding.safeUnbox(mHasSub);
    boolean elsewhere = androidx.databinding.ViewDataBinding.safeUnbox(mHasRecyclerView) == 1;
    // 0x11 is the title bit plus the full-refresh bit; a change to any other variable leaves the
    // text untouched.
    if ((dirtyFlags & 0x11L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
    }
    // 0x1e covers the other three variables and the full-refresh bit, since all three views below
    // read the same three values. Example: expandStatus 1, hasSub true and hasRecyclerView 0 turn
    // the arrow 90 degrees and show the list; with hasRecyclerView 1 the arrow still turns but the
    // list is GONE.
    if ((dirtyFlags & 0x1eL) != 0) {
        this.imgArrow.setRotation(expanded ? 90f : 0f);
        // INVISIBLE rather than GONE keeps the arrow's space in the layout when the group has no
        // rows.
        this.imgArrow.setVisibility(hasSub ? View.VISIBLE : View.INVISIBLE);
        this.recyclerView.setVisibility(expanded && hasSub && !elsewhere ? View.VISIBLE : View.GONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): expandStatus
      flag 2 (0x4L): hasSub
      flag 3 (0x8L): hasRecyclerView
      flag 4 (0x10L): null
    flag mapping end*/
}
