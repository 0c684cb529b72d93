// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the builder hands back the custom popup the
// app made, which shows itself in a dialog (see BasePopupView).
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    public static class Builder {
        public Builder(Context context) {
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}
