/*
 * Shows a PatrolFeedbackBean in the feedback block: the content text, whether the content view is
 * visible, and whether the media list and a second TextView are visible. setFeedbackBean raises
 * bit 0x1 and invalidateAll raises 0x2. executeBindings takes and clears them under the lock, then
 * works out visibility in stages. Each stage records its branch as a higher bit in the local
 * dirtyFlags copy, and a later stage reads a list only when those bits show the earlier lists held
 * nothing: videoList only after an empty or null imgList, audioList only after that and an empty
 * or null videoList. All four views are written together at the end.
 */
package com.garmelix.forestranger.module_patrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelix.forestranger.module_patrol.BR;
import com.garmelix.forestranger.module_patrol.R;

public class LayoutPatrolTaskDetailFeedbackinfoBindingImpl extends LayoutPatrolTaskDetailFeedbackinfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 is the heading, found by id; slots 0 to 3 are the root, the content text, the
        // RecyclerView and mboundView3.
        sViewsWithIds.put(R.id.taskFeedback, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shares the media visibility with the RecyclerView, so it is shown exactly when an image,
     * video or audio list is non-empty.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutPatrolTaskDetailFeedbackinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4, and they must agree with the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPatrolTaskDetailFeedbackinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.taskFeedbackContent.setTag(null);
        this.taskFeedbackRlv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 by itself makes the next pass recompute every visibility even with no
                // bean set.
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
        // Only BR.feedbackBean is accepted; any other id returns false.
        if (BR.feedbackBean == variableId) {
            setFeedbackBean((com.garmelix.forestranger.module_patrol.data.PatrolFeedbackBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedbackBean(@Nullable com.garmelix.forestranger.module_patrol.data.PatrolFeedbackBean FeedbackBean) {
        this.mFeedbackBean = FeedbackBean;
        synchronized(this) {
            // Setting the bit under the lock pairs with the read-and-clear in executeBindings, so
            // a change made during a pass gets another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.feedbackBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a bit that a setter raises during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean feedbackBeanAudioListJavaLangObjectNull = false;
        java.lang.String feedbackBeanFeedbackContent = null;
        int feedbackBeanFeedbackContentJavaLangObjectNullViewVISIBLEViewGONE = 0;
        boolean feedbackBeanImgListJavaLangObjectNull = false;
        boolean feedbackBeanFeedbackContentJavaLangObjectNull = false;
        boolean feedbackBeanVideoListJavaLangObjectNull = false;
        com.garmelix.forestranger.module_patrol.data.PatrolFeedbackBean feedbackBean = mFeedbackBean;
        java.util.List<java.lang.String> feedbackBeanImgList = null;
        boolean feedbackBeanFeedbackContentNotEmpty = false;
        boolean feedbackBeanImgListNotEmpty = false;
        boolean feedbackBeanVideoListNotEmpty = false;
        boolean feedbackBeanAudioListNotEmpty = false;
        boolean feedbackBeanImgListOrVideoListNotEmpty = false;
        boolean feedbackBeanMediaNotEmpty = true;
        int feedbackBeanViewVISIBLEViewGONE = 0;
        java.util.List<java.lang.String> feedbackBeanAudioList = null;
        java.util.List<java.lang.String> feedbackBeanVideoList = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Only imgList and feedbackContent are read up front; with a null bean both stay
                // null.
                if (feedbackBean != null) {
                    // read feedbackBean.imgList
                    feedbackBeanImgList = feedbackBean.getImgList();
                    // read feedbackBean.feedbackContent
                    feedbackBeanFeedbackContent = feedbackBean.getFeedbackContent();
                }

                // read feedbackBean.imgList != null
                feedbackBeanImgListJavaLangObjectNull = (feedbackBeanImgList) != (null);
                // read feedbackBean.feedbackContent != null
                feedbackBeanFeedbackContentJavaLangObjectNull = (feedbackBeanFeedbackContent) != (null);
            // Bit 0x8000 means imgList is non-null and must be tested for emptiness; 0x4000 means
            // it is null.
            if((dirtyFlags & 0x3L) != 0) {
                if(feedbackBeanImgListJavaLangObjectNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Bit 0x8 means feedbackContent is non-null; 0x4 means it is null.
            if((dirtyFlags & 0x3L) != 0) {
                if(feedbackBeanFeedbackContentJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

            // isEmpty is called only behind the non-null bit, so it is never called on a null list
            // or string.
            if ((dirtyFlags & 0x8000L) != 0) {
                    // read !feedbackBean.imgList.isEmpty()
                    feedbackBeanImgListNotEmpty = !((feedbackBeanImgList != null) ? feedbackBeanImgList.isEmpty() : false);
            }
            if ((dirtyFlags & 0x8L) != 0) {
                    // read !feedbackBean.feedbackContent.isEmpty()
                    feedbackBeanFeedbackContentNotEmpty = !((feedbackBeanFeedbackContent != null) ? feedbackBeanFeedbackContent.isEmpty() : false);
            }

        // The ternaries turn a null value into false, so a null string and an empty string both
        // hide the content view.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (feedbackBean.feedbackContent != null) ? !feedbackBean.feedbackContent.isEmpty() : false
                feedbackBeanFeedbackContentNotEmpty = ((feedbackBeanFeedbackContentJavaLangObjectNull) ? (feedbackBeanFeedbackContentNotEmpty) : (false));
                // read (feedbackBean.imgList != null) ? !feedbackBean.imgList.isEmpty() : false
                feedbackBeanImgListNotEmpty = ((feedbackBeanImgListJavaLangObjectNull) ? (feedbackBeanImgListNotEmpty) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(feedbackBeanFeedbackContentNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Bit 0x1000 is set only when imgList is null or empty, and it gates the videoList
            // read below.
            if((dirtyFlags & 0x3L) != 0) {
                if(feedbackBeanImgListNotEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read feedbackContent not empty ? View.VISIBLE : View.GONE
                feedbackBeanFeedbackContentJavaLangObjectNullViewVISIBLEViewGONE = ((feedbackBeanFeedbackContentNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // the video list is only read when the image list is empty
        if ((dirtyFlags & 0x1000L) != 0) {

                if (feedbackBean != null) {
                    // read feedbackBean.videoList
                    feedbackBeanVideoList = feedbackBean.getVideoList();
                }

                // read feedbackBean.videoList != null
                feedbackBeanVideoListJavaLangObjectNull = (feedbackBeanVideoList) != (null);
            // 0x20000 marks a non-null videoList to test for emptiness; 0x10000 marks a null one.
            if((dirtyFlags & 0x1000L) != 0) {
                if(feedbackBeanVideoListJavaLangObjectNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }

            if ((dirtyFlags & 0x20000L) != 0) {
                    // read !feedbackBean.videoList.isEmpty()
                    feedbackBeanVideoListNotEmpty = !((feedbackBeanVideoList != null) ? feedbackBeanVideoList.isEmpty() : false);
            }
            // A skipped or null videoList counts as holding no video.
            if ((dirtyFlags & 0x1000L) == 0 || !feedbackBeanVideoListJavaLangObjectNull) {
                    feedbackBeanVideoListNotEmpty = false;
            }

        // Example: imgList holding one entry gives true here without videoList ever being read; an
        // empty imgList with one video also gives true.
        if ((dirtyFlags & 0x3L) != 0) {

                // read imgList not empty ? true : videoList not empty
                feedbackBeanImgListOrVideoListNotEmpty = ((feedbackBeanImgListNotEmpty) ? (true) : (feedbackBeanVideoListNotEmpty));
            // Bit 0x100 is set only when neither images nor videos are present, and it gates the
            // audioList read below.
            if((dirtyFlags & 0x3L) != 0) {
                if(feedbackBeanImgListOrVideoListNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // the audio list is only read when the image and video lists are empty
        if ((dirtyFlags & 0x100L) != 0) {

                if (feedbackBean != null) {
                    // read feedbackBean.audioList
                    feedbackBeanAudioList = feedbackBean.getAudioList();
                }

                // read feedbackBean.audioList != null
                feedbackBeanAudioListJavaLangObjectNull = (feedbackBeanAudioList) != (null);
            // 0x800 marks a non-null audioList to test for emptiness; 0x400 marks a null one.
            if((dirtyFlags & 0x100L) != 0) {
                if(feedbackBeanAudioListJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

            if ((dirtyFlags & 0x800L) != 0) {
                    // read !feedbackBean.audioList.isEmpty()
                    feedbackBeanAudioListNotEmpty = !((feedbackBeanAudioList != null) ? feedbackBeanAudioList.isEmpty() : false);
            }
            // A skipped or null audioList counts as holding no audio.
            if ((dirtyFlags & 0x100L) == 0 || !feedbackBeanAudioListJavaLangObjectNull) {
                    feedbackBeanAudioListNotEmpty = false;
            }

        // Worked case: imgList empty, videoList null, audioList with one entry. 0x1000 is set, the
        // null videoList gives false, 0x100 is set, the audio entry gives true, so the media views
        // become VISIBLE. If all three lists are null or empty, they become GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (imgList or videoList not empty) ? true : audioList not empty
                feedbackBeanMediaNotEmpty = ((feedbackBeanImgListOrVideoListNotEmpty) ? (true) : (feedbackBeanAudioListNotEmpty));
            if((dirtyFlags & 0x3L) != 0) {
                if(feedbackBeanMediaNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read media not empty ? View.VISIBLE : View.GONE
                feedbackBeanViewVISIBLEViewGONE = ((feedbackBeanMediaNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is set even when the content view is hidden, so a null or empty content
            // still lands in the hidden view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskFeedbackContent, feedbackBeanFeedbackContent);
            this.taskFeedbackContent.setVisibility(feedbackBeanFeedbackContentJavaLangObjectNullViewVISIBLEViewGONE);
            // The RecyclerView and mboundView3 take the same value, so they are always shown or
            // hidden together.
            this.taskFeedbackRlv.setVisibility(feedbackBeanViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(feedbackBeanViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackBean
        flag 1 (0x2L): null
    flag mapping end*/
}
