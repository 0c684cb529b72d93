/*
 * An avatar view shows either a remote picture in a `QMUIRadiusImageView` or the first character
 * of a name on a drawable background. The two never show together: `setImage` hides the text and
 * `setText` hides the picture. During construction, the optional `contentView` layout and `headBg`
 * attributes are read, the layout is inflated into this view, and both children are looked up by
 * id. `onFinishInflate` repeats that lookup for children declared in XML. A boolean passed to
 * `setImage` picks between two placeholder drawables.
 */
package com.garmelix.forestranger.module_contact.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.garmelix.forestranger.module_contact.R;

public class ImageTextView extends RelativeLayout {

    private Context mContext;
    private QMUIRadiusImageView mRadiusImageView;
    /**
     * The same drawable serves as the loading placeholder and the error image, so a failed load
     * looks the same as a pending one.
     */
    private RequestOptions mRequestOptions_online = new RequestOptions()
            .error(R.drawable.icon_contact_default_online)
            .placeholder(R.drawable.icon_contact_default_online);
    private RequestOptions mRequestOptions_offline = new RequestOptions()
            .error(R.drawable.icon_contact_default_gray)
            .placeholder(R.drawable.icon_contact_default_gray);
    private TextView nameTv;
    /**
     * Each `layoutView` call overwrites this background, which lets `onFinishInflate` reapply the
     * last configured one.
     */
    private int mHeadBg = R.drawable.contact_bg_01;

    public ImageTextView(Context context) {
        super(context);
        init(context,null);
    }

    public ImageTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context,attributeSet);
    }

    public ImageTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init(context,attributeSet);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {
            // Children declared in XML exist only after inflation, so the lookup is repeated here.
            // This pass inflates nothing and reapplies the configured name background.
            layoutView(0,mHeadBg);
        }
    }

    /**
     * When `contentView` is missing, `getResourceId` returns 0 and nothing is inflated. A missing
     * `headBg` falls back to `contact_bg_01`. Without attributes, no layout is inflated and only
     * existing children are looked up.
     */
    private void init(Context context, AttributeSet attributeSet) {
        this.mContext = context;
        if (attributeSet != null){
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ImageTextView);
            if (null != obtainStyledAttributes) {
                int layoutId = obtainStyledAttributes.getResourceId(R.styleable.ImageTextView_contentView, 0);
                int headBg = obtainStyledAttributes.getResourceId(R.styleable.ImageTextView_headBg, R.drawable.contact_bg_01);
                layoutView(layoutId,headBg);
                // Both attribute values have already been read into locals, so the `TypedArray`
                // can be recycled here. It must not be used after this call.
                obtainStyledAttributes.recycle();
            }
        }else {
            layoutView(0,R.drawable.contact_bg_01);
        }
    }

    /**
     * With `attachToRoot` true, the inflated children become children of this `RelativeLayout`, so
     * the `findViewById` calls below can find them. Any failure during lookup is logged instead of
     * thrown. Examples are a `ClassCastException` or a missing `name_tv` that leaves `nameTv`
     * null. Because of this, every setter null-checks its fields.
     */
    private void layoutView(int layoutId,int headBg) {
        mHeadBg = headBg;
        if (layoutId != 0) {
            LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        }
        try {
            // If the image is found but the name view fails, `mRadiusImageView` is still assigned
            // before the exception is caught.
            mRadiusImageView = (QMUIRadiusImageView) findViewById(R.id.qmui_image);
            nameTv = (TextView) findViewById(R.id.name_tv);
            nameTv.setBackgroundResource(headBg);
        } catch (Throwable th) {
            Logger.e(th.toString());
        }
    }

    /**
     * A null URL or a missing image view leaves the current display unchanged. Otherwise the
     * picture is shown and the name is hidden. `mState` true uses the online placeholder, and
     * false uses the gray one.
     */
    public void setImage(String str,boolean mState) {
        if (str == null || mRadiusImageView == null) {
            return;
        }
        mRadiusImageView.setVisibility(View.VISIBLE);
        if (nameTv != null)
            nameTv.setVisibility(View.GONE);
        if (mState)
            Glide.with(mContext).asBitmap().load(str).apply(mRequestOptions_online).into(mRadiusImageView);
        else
            Glide.with(mContext).asBitmap().load(str).apply(mRequestOptions_offline).into(mRadiusImageView);
    }

    /**
     * Only the view's background changes here. `mHeadBg` keeps its previous value.
     */
    public void setHeadBg(int resId){
        if (nameTv != null)
            nameTv.setBackgroundResource(resId);
    }

    public void setText(String str) {
        if (str == null || nameTv == null) {
            return;
        }
        nameTv.setVisibility(View.VISIBLE);
        if (mRadiusImageView != null)
            mRadiusImageView.setVisibility(View.GONE);
        // Only the first character is shown, so "Forest" becomes "F". An empty string still makes
        // the name view visible with no text and hides the picture.
        nameTv.setText(str.isEmpty() ? "" : str.charAt(0) + "");
    }
}
