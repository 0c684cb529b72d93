// Stand-in for the TitleBar library (com.hjq.bar), which the Maven registry does not serve:
// the default look of every TitleBar (left view, back icon, background); the app overrides it.
package com.hjq.bar.initializer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;

public class CommonBarInitializer {
    public TextView getLeftView(Context context) {
        TextView view = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        view.setGravity(Gravity.CENTER_VERTICAL);
        return view;
    }

    public Drawable getBackIcon(Context context) {
        return null;
    }

    public Drawable getBackgroundDrawable(Context context) {
        return new ColorDrawable(Color.WHITE);
    }

    protected Drawable getDrawableResources(Context context, int id) {
        return context.getDrawable(id);
    }
}
