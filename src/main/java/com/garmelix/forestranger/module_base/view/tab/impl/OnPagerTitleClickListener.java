/*
 * Callback invoked with a context and the index of the pager title that was clicked.
 */
package com.garmelix.forestranger.module_base.view.tab.impl;

import android.content.Context;

/**
 * title点击监听
 */
public interface OnPagerTitleClickListener {

    void OnPagerTitleClickListener(Context context, int index);
}
