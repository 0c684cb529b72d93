/*
 * Supplies a 1x1 drag shadow with its touch point at the corner, so the system shadow is barely
 * visible.
 */
package com.garmelix.forestranger.module_home.widget.drag.widget;

import android.graphics.Point;
import android.view.View;

public class MyDragShadowBuilder extends View.DragShadowBuilder {


    @Override
    public void onProvideShadowMetrics(Point shadowSize, Point touchPoint) {
        shadowSize.set(1, 1);
        touchPoint.set(0, 0);
    }


}
