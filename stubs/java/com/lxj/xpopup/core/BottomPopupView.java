// Stand-in for XPopup (com.lxj.xpopup), which the registry does not serve: a popup whose content
// sits at the bottom of the window (see BasePopupView).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }
}
