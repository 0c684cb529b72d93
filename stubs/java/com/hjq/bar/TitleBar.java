// Stand-in for the TitleBar library (com.hjq.bar), which the Maven registry does not serve:
// a bar with a left (back) view, a centred title and a right text (with an optional icon), styled by the default
// initializer (its background only where the layout sets none). In layouts it reads app:title (an attr appcompat
// declares), and app:rightTitle and app:leftIcon once the app's resources declare those attrs.
package com.hjq.bar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hjq.bar.initializer.CommonBarInitializer;

public class TitleBar extends FrameLayout {
    private static CommonBarInitializer sInitializer = new CommonBarInitializer();
    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private OnTitleBarListener mListener;

    public static void setDefaultInitializer(CommonBarInitializer initializer) {
        sInitializer = initializer;
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        if (getBackground() == null) setBackground(sInitializer.getBackgroundDrawable(context));
        mLeftView = sInitializer.getLeftView(context);
        mTitleView = new TextView(context);
        mTitleView.setTextSize(18);
        mRightView = new TextView(context);
        mRightView.setPadding(mLeftView.getPaddingLeft(), 0, mLeftView.getPaddingRight(), 0);
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        mRightView.setGravity(Gravity.CENTER_VERTICAL);
        Drawable back = sInitializer.getBackIcon(context);
        // Only title, rightTitle and leftIcon are read here; the library's other attributes, such
        // as leftTitle or rightIcon, are ignored.
        if (attrs != null) {
            mTitleView.setText(readText(attrs, "title"));
            mRightView.setText(readText(attrs, "rightTitle"));
            int i = attrIndex(attrs, "leftIcon");
            if (i >= 0) {
                int res = attrs.getAttributeResourceValue(i, 0);
                back = res == 0 ? null : context.getDrawable(res);
            }
        }
        mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(back, null, null, null);
        mLeftView.setOnClickListener(v -> { if (mListener != null) mListener.onLeftClick(v); });
        mTitleView.setOnClickListener(v -> { if (mListener != null) mListener.onTitleClick(v); });
        mRightView.setOnClickListener(v -> { if (mListener != null) mListener.onRightClick(v); });
    }

    /** The attrs are the app's own resources, so they are looked up by name. */
    private int attrIndex(AttributeSet attrs, String name) {
        int id = getResources().getIdentifier(name, "attr", getContext().getPackageName());
        for (int i = 0; id != 0 && i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeNameResource(i) == id) return i;
        }
        return -1;
    }

    private CharSequence readText(AttributeSet attrs, String name) {
        int i = attrIndex(attrs, name);
        if (i < 0) return null;
        int res = attrs.getAttributeResourceValue(i, 0);
        return res != 0 ? getResources().getText(res) : attrs.getAttributeValue(i);
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setTitle(int id) {
        mTitleView.setText(id);
    }

    public TextView getRightView() {
        return mRightView;
    }

    public CharSequence getRightTitle() {
        return mRightView.getText();
    }

    public void setRightTitle(CharSequence title) {
        mRightView.setText(title);
    }

    public Drawable getRightIcon() {
        return mRightView.getCompoundDrawablesRelative()[2];
    }

    /** Drawn after the right text. */
    public void setRightIcon(Drawable icon) {
        mRightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null);
    }

    public int getRightColor() {
        return mRightView.getCurrentTextColor();
    }

    public void setRightTitle(int id) {
        mRightView.setText(id);
    }

    public void setRightColor(int color) {
        mRightView.setTextColor(color);
    }

    /** The unit is one of TypedValue's COMPLEX_UNIT_* values. */
    public void setRightSize(int unit, float size) {
        mRightView.setTextSize(unit, size);
    }

    public TextView getTitleView() {
        return mTitleView;
    }
}
