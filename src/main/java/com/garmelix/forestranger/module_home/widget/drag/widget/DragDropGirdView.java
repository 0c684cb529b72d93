package com.garmelix.forestranger.module_home.widget.drag.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

/**
 * Grid whose tiles can be dragged: once startDrag has picked the tile under a point, the finger's
 * moves go to the DragDropController as hovers over the tiles, until it is lifted.
 */
public class DragDropGirdView extends GridView implements DragDropController.DragItemContainer {
    private final DragDropController dragDropController = new DragDropController(this);
    private boolean dragging;

    public DragDropGirdView(Context context) {
        super(context);
    }

    public DragDropGirdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragDropController getDragDropController() {
        return dragDropController;
    }

    /** Starts dragging the tile at (x, y); nothing happens when no tile is there. */
    public void startDrag(int x, int y) {
        dragging = dragDropController.handleDragStarted(x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) return super.onTouchEvent(ev);
        int x = (int) ev.getX(), y = (int) ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                dragDropController.handleDragHovered(this, x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                dragDropController.handleDragFinished(x, y, false);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public View getViewForLocation(int x, int y) {
        int position = pointToPosition(x, y);
        return position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
    }
}
