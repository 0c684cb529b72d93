package com.garmelix.forestranger.module_home.widget.drag.listener;

import android.view.View;

/**
 * An interface that declares that implementers listen to start, hover and
 * finish drag events.
 */
public interface OnDragDropListener {
    void onDragHovered(int x, int y, View view);

    void onDragStarted(int x, int y, View view);

    /**
     * Called at every drag end, after onDroppedOnRemove when removing.
     */
    void onDragFinished(int x, int y);

    void onDroppedOnRemove();
}
