/*
 * Relays drag gestures from a view to every registered OnDragDropListener. A DragItemContainer
 * turns a point into the item view beneath it. Start and hover events go out only when it finds a
 * view. Finish always goes out, optionally after a remove notice. Listeners are notified in the
 * order they were registered.
 */
package com.garmelix.forestranger.module_home.widget.drag.widget;

import android.os.Build;
import android.view.View;

import com.garmelix.forestranger.module_home.widget.drag.listener.OnDragDropListener;

import java.util.ArrayList;
import java.util.List;

public class DragDropController {

    private final DragItemContainer mDragItemContainer;
    private final List<OnDragDropListener> mOnDragDropListeners =
            new ArrayList<>();
    /**
     * A buffer reused on every hover call; getLocationInWindow writes x and y into it.
     */
    private final int[] mLocationOnScreen = new int[2];

    public DragDropController(DragItemContainer dragItemContainer) {
        mDragItemContainer = dragItemContainer;
    }

    /**
     * Returns false, and notifies nobody, when the container finds no view at (x, y). Otherwise it
     * passes the touched view to each listener and returns true.
     */
    boolean handleDragStarted(int x, int y) {
        boolean isTouched = true;
        View touchedView = mDragItemContainer.getViewForLocation(x, y);
        if (touchedView == null) {
            isTouched = false;
            return isTouched;
        }
        for (int i = 0; i < mOnDragDropListeners.size(); i++) {
            OnDragDropListener onDragDropListener = mOnDragDropListeners.get(i);
            onDragDropListener.onDragStarted(x, y, touchedView);
        }
        return isTouched;
    }

    /**
     * On Android N (API 24) and later, x and y are used as given. On older versions they are
     * offset by v's window position. For example, v at (100, 200) with x=10 and y=5 looks up (110,
     * 205), and listeners receive those shifted values.
     */
    public void handleDragHovered(View v, int x, int y) {

        v.getLocationInWindow(mLocationOnScreen);
        int screenX = mLocationOnScreen[0] + x;
        int screenY = mLocationOnScreen[1] + y;
        View hoveredView;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            hoveredView = mDragItemContainer.getViewForLocation(x, y);
            if (hoveredView == null) {
                return;
            }
            for (int i = 0; i < mOnDragDropListeners.size(); i++) {
                OnDragDropListener onDragDropListener = mOnDragDropListeners.get(i);
                onDragDropListener.onDragHovered(x, y, hoveredView);
            }
        } else {
            hoveredView = mDragItemContainer.getViewForLocation(screenX, screenY);
            if (hoveredView == null) {
                return;
            }
            for (int i = 0; i < mOnDragDropListeners.size(); i++) {
                OnDragDropListener onDragDropListener = mOnDragDropListeners.get(i);
                onDragDropListener.onDragHovered(screenX, screenY, hoveredView);
            }
        }
    }

    /**
     * When toRemove is set, every listener gets onDroppedOnRemove before any gets onDragFinished.
     */
    public void handleDragFinished(int x, int y, boolean toRemove) {
        if (toRemove) {
            for (int i = 0; i < mOnDragDropListeners.size(); i++) {
                OnDragDropListener onDragDropListener = mOnDragDropListeners.get(i);
                onDragDropListener.onDroppedOnRemove();
            }
        }
        for (int i = 0; i < mOnDragDropListeners.size(); i++) {
            OnDragDropListener onDragDropListener = mOnDragDropListeners.get(i);
            onDragDropListener.onDragFinished(x, y);
        }
    }

    /**
     * Adding the same listener twice has no effect, so it is notified once per event.
     */
    public void addOnDragDropListener(OnDragDropListener onDragDropListener) {
        if (!mOnDragDropListeners.contains(onDragDropListener)) {
            mOnDragDropListeners.add(onDragDropListener);
        }
    }

    public void removeOnDragDropListener(OnDragDropListener onDragDropListener) {
        if (mOnDragDropListeners.contains(onDragDropListener)) {
            mOnDragDropListeners.remove(onDragDropListener);
        }
    }

    /**
     * The controller treats a null return as no item at that point.
     */
    public interface DragItemContainer {
        View getViewForLocation(int x, int y);
    }

}
