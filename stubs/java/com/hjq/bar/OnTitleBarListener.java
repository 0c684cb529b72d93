// Stand-in for the TitleBar library (com.hjq.bar), which the Maven registry does not serve:
// the click callbacks of the bar's left view, title and right view.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {
    default void onLeftClick(View view) {}

    default void onTitleClick(View view) {}

    default void onRightClick(View view) {}
}
