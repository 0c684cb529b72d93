/*
 * Fills the feedback list item from a FeedBackBean. setBean stores the bean and marks it dirty,
 * and executeBindings later reads its fields and writes texts, a text color, a background and
 * visibilities onto the views. mDirtyFlags is shared, under the object's lock, by the setters,
 * invalidateAll, hasPendingBindings and executeBindings. Its low two bits say what needs
 * refreshing, and higher bits record which branch each condition took during one pass. A status of
 * 2 selects the replied look and shows the reply views; any other value, or null, selects the
 * pending look and hides them.
 */
package com.garmelix.forestranger.module_person.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garmelix.forestranger.module_person.BR;
import com.garmelix.forestranger.module_person.R;
import com.garmelix.forestranger.module_person.data.FeedBackBean;

public class ItemPersonFeedBackRecordsBindingImpl extends ItemPersonFeedBackRecordsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tvContent is located by its id, into slot 8 of the nine-slot array that mapBindings
        // fills for the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvContent, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemPersonFeedBackRecordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots, indexes 0 to 8, are then cast by the private constructor in the order
        // the superclass constructor lists its views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPersonFeedBackRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags on the mapped views once lookup is done; tvContent is not in this list
        // because it was found by id rather than by tag.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvCommitTime.setTag(null);
        this.tvContentValue.setTag(null);
        this.tvReplayContent.setTag(null);
        this.tvReplayContentValue.setTag(null);
        this.tvReplayTime.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Starts with a full refresh pending, so the first pass writes every view even if setBean
        // is never called; in that case the null-bean path applies.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2 alone; executeBindings tests the mask 0x3, so this bit forces the same
            // full refresh that a new bean (bit 0x1) does.
            mDirtyFlags = 0x2L;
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
        // Only the bean variable is accepted; for any other id the method returns false, so the
        // caller knows the value was not taken.
        if (BR.bean == variableId) {
            setBean((FeedBackBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable FeedBackBean bean) {
        this.mBean = bean;
        synchronized(this) {
            // Ors in bit 0x1 rather than assigning, so an invalidateAll bit that is already
            // pending is kept until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the bean property changed, then asks for a
        // rebind, which runs executeBindings later rather than now.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setBean that arrives during this pass
        // sets a fresh bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mBean once into a local, so every expression in this pass sees the same bean.
        FeedBackBean bean = mBean;
        String beanFilePath = null;
        String replyTimeText = null;
        String applyTimeText = null;
        boolean beanFilePathIsNull = false;
        int replyVisibility = 0;
        Drawable statusBackground = null;
        String beanReplyContent = null;
        String beanSuggestion = null;
        int statusTextColor = 0;
        String statusText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            String beanReplyTime = null;
            Integer beanStatus = null;
            String beanApplyTime = null;

                // With a null bean every field stays null: the status unboxes to 0, the content
                // texts are null, and the time texts still begin with their fixed labels.
                if (bean != null) {
                    beanReplyTime = bean.getReplyTime();
                    beanReplyContent = bean.getReplyContent();
                    beanApplyTime = bean.getApplyTime();
                    beanFilePath = bean.getFilePath();
                    beanSuggestion = bean.getSuggestion();
                    beanStatus = bean.getStatus();
                }

                // Java string concatenation turns a null time into the word null after the fixed
                // label.
                replyTimeText = ("回复时间：") + (beanReplyTime);
                applyTimeText = ("提交时间：") + (beanApplyTime);
                beanFilePathIsNull = beanFilePath == null;
                // safeUnbox maps a null Integer to 0, so a missing status takes the same branch as
                // any value other than 2.
                int safeUnboxBeanStatus = ViewDataBinding.safeUnbox(beanStatus);

            if ((dirtyFlags & 0x3L) != 0) {
                if (beanFilePathIsNull) {
                        // Bit 0x40000 marks a non-null first path and is read below to decide
                        // whether isEmpty may be called.
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // Example: status 2 gives the replied text, the app_green color, the
                // bg_btn_3r_effff8_line_app background and visible reply views; status 1 or null
                // gives the other text, c_FF7C01, the other drawable and GONE.
                boolean beanStatusEq2 = safeUnboxBeanStatus == 2;

            if ((dirtyFlags & 0x3L) != 0) {
                if (beanStatusEq2) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }

                replyVisibility = ((beanStatusEq2) ? (View.VISIBLE) : (View.GONE));
                statusText = ((beanStatusEq2) ? ("已回复") : ("待回复"));
                // Both drawables are resolved through AppCompatResources from the status view's
                // context, so the drawable is fetched again on every pass in which the bean is
                // dirty.
                statusBackground = ((beanStatusEq2) ? (AppCompatResources.getDrawable(tvStatus.getContext(), R.drawable.bg_btn_3r_effff8_line_app)) : (AppCompatResources.getDrawable(tvStatus.getContext(), R.drawable.bg_btn_3r_fff1da_line_f6ad34)));
                statusTextColor = getColorFromResource(tvStatus, (beanStatusEq2) ? (R.color.app_green) : (R.color.c_FF7C01));
        }

        // The list is hidden only when each file path is either null or empty,
        // evaluated lazily as the layout expression is written.
        boolean beanFilePathIsEmpty = false;
        // The emptiness check runs only when the first path is non-null, as signalled by bit
        // 0x40000, so isEmpty is never called on null.
        if ((dirtyFlags & 0x40000L) != 0 && beanFilePath != null) {
                beanFilePathIsEmpty = beanFilePath.isEmpty();
        }
        boolean beanFilePathNullAndEmpty = false;
        if ((dirtyFlags & 0x3L) != 0) {
                beanFilePathNullAndEmpty = beanFilePathIsNull || beanFilePathIsEmpty;
                if (beanFilePathNullAndEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
        }

        String beanFilePathTwo = null;
        boolean beanFilePathTwoIsNull = false;
        // The second path is fetched only when the first was null or empty (bit 0x200000);
        // otherwise it stays null and the AND below discards its result.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (bean != null) {
                beanFilePathTwo = bean.getFilePathTwo();
            }
            beanFilePathTwoIsNull = beanFilePathTwo == null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // From here the variable means that the first path is null or empty and the second
                // is null, not just that the second is null.
                beanFilePathTwoIsNull = beanFilePathNullAndEmpty && beanFilePathTwoIsNull;
                if (beanFilePathTwoIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        else {
                beanFilePathTwoIsNull = false;
        }

        boolean beanFilePathTwoIsEmpty = false;
        if ((dirtyFlags & 0x200000L) != 0) {
            if (bean != null) {
                beanFilePathTwo = bean.getFilePathTwo();
            }
            if (beanFilePathTwo != null) {
                beanFilePathTwoIsEmpty = beanFilePathTwo.isEmpty();
            }
        }
        boolean beanFilePathTwoNullAndEmpty = false;
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: first path empty and second path empty gives true; first path empty and
                // second path holding text gives false.
                beanFilePathTwoNullAndEmpty = beanFilePathTwoIsNull || beanFilePathTwoIsEmpty;
                if (beanFilePathTwoNullAndEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }

        String beanFilePathThree = null;
        boolean beanFilePathThreeIsNull = false;
        // The third path is read only when the first two were both null or empty, which bit 0x20
        // records.
        if ((dirtyFlags & 0x20L) != 0) {
            if (bean != null) {
                beanFilePathThree = bean.getFilePathThree();
            }
            beanFilePathThreeIsNull = beanFilePathThree == null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                beanFilePathThreeIsNull = beanFilePathTwoNullAndEmpty && beanFilePathThreeIsNull;
                if (beanFilePathThreeIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
        }
        else {
                beanFilePathThreeIsNull = false;
        }

        boolean beanFilePathThreeIsEmpty = false;
        if ((dirtyFlags & 0x20L) != 0) {
            if (bean != null) {
                beanFilePathThree = bean.getFilePathThree();
            }
            if (beanFilePathThree != null) {
                beanFilePathThreeIsEmpty = beanFilePathThree.isEmpty();
            }
        }
        int recyclerViewVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: paths empty, null and a file name give false, so the list is VISIBLE;
                // three null paths give true and the list becomes GONE.
                boolean noFiles = beanFilePathThreeIsNull || beanFilePathThreeIsEmpty;
                dirtyFlags |= noFiles ? 0x8000L : 0x4000L;
                recyclerViewVisibility = ((noFiles) ? (View.GONE) : (View.VISIBLE));
        }

        // All view writes happen together and only when the bean changed or everything was
        // invalidated; otherwise the pass just clears the flags.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
            TextViewBindingAdapter.setText(this.tvCommitTime, applyTimeText);
            TextViewBindingAdapter.setText(this.tvContentValue, beanSuggestion);
            // The reply label, reply text and reply time share one visibility value, so they
            // appear or disappear together depending on status 2.
            this.tvReplayContent.setVisibility(replyVisibility);
            TextViewBindingAdapter.setText(this.tvReplayContentValue, beanReplyContent);
            this.tvReplayContentValue.setVisibility(replyVisibility);
            this.tvReplayTime.setVisibility(replyVisibility);
            TextViewBindingAdapter.setText(this.tvReplayTime, replyTimeText);
            ViewBindingAdapter.setBackground(this.tvStatus, statusBackground);
            TextViewBindingAdapter.setText(this.tvStatus, statusText);
            this.tvStatus.setTextColor(statusTextColor);
        }
    }
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces the value
     * with 0x2 straight away.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
