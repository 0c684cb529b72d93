/*
 * Keeps two tile lists, dragTips for the upper grid and addTips for the lower, which the two
 * TipAdapter instances read directly, so every change to either list is followed by
 * notifyDataSetChanged. The open flag drives the behaviour: TipAdapter reads it to label tiles and
 * to allow long-press drags, and onTileClick reads it to choose between reporting a selection and
 * moving a tile. Drag callbacks from the grid's controller reorder dragTips through dragPosition,
 * which holds the dragged tile's current index during a drag and -1 otherwise. Closing through
 * onKeyBackDown reports the home list, then the other list, then completion.
 */
package com.garmelix.forestranger.module_home.widget.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmelix.forestranger.module_home.R;
import com.garmelix.forestranger.module_home.widget.drag.bean.SimpleTitleTip;
import com.garmelix.forestranger.module_home.widget.drag.bean.Tip;
import com.garmelix.forestranger.module_home.widget.drag.listener.OnDragDropListener;
import com.garmelix.forestranger.module_home.widget.drag.widget.DragDropGirdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits the apps of the home page: the upper grid holds the home-page tiles, the lower one the
 * others. "编辑" opens the editor: a tap moves a tile to the other grid, a long press drags a home
 * tile to a new place. "完成" (or back) closes it and reports both lists in their new order, then
 * the completion. While closed a tap on a tile reports it as selected.
 */
public class EasyTipDragView extends LinearLayout implements OnDragDropListener {

    public interface OnSelectedListener {
        void onTileSelected(Tip tip, int position, View view);
    }

    public interface OnDataChangeResultCallback {
        void onDataChangeResult(List<Tip> tips, boolean isHomePage);
    }

    public interface OnCompleteCallback {
        void onComplete();
    }

    /**
     * Both lists belong to this view and are shared by reference with the adapters; setDragData
     * and setAddData copy into them rather than replacing them, so the adapters keep reading the
     * same lists.
     */
    private final List<Tip> dragTips = new ArrayList<>();
    private final List<Tip> addTips = new ArrayList<>();
    private final TextView editView;
    private final DragDropGirdView dragGrid;
    private final TipAdapter dragAdapter = new TipAdapter(dragTips, true);
    private final TipAdapter addAdapter = new TipAdapter(addTips, false);
    private OnSelectedListener selectedListener;
    private OnDataChangeResultCallback dataResultCallback;
    private OnCompleteCallback completeCallback;
    private boolean open;
    /**
     * -1 means no drag is running; while it is negative, onDragHovered and onDroppedOnRemove leave
     * the lists unchanged.
     */
    private int dragPosition = -1;

    public EasyTipDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.home_view_tip_drag, this, true);
        editView = findViewById(R.id.tvTipEdit);
        dragGrid = findViewById(R.id.dragGrid);
        dragGrid.setAdapter(dragAdapter);
        // Registering this view with the grid's controller is what routes drag start, hover,
        // finish and remove-drop to the overrides below.
        dragGrid.getDragDropController().addOnDragDropListener(this);
        ((GridView) findViewById(R.id.addGrid)).setAdapter(addAdapter);
        // The same label opens the editor and, when it is already open, closes it through
        // onKeyBackDown, so results are reported just as with the back key.
        editView.setOnClickListener(v -> {
            if (open) onKeyBackDown();
            else setOpen(true);
        });
    }

    public void setSelectedListener(OnSelectedListener listener) {
        selectedListener = listener;
    }

    public void setDataResultCallback(OnDataChangeResultCallback callback) {
        dataResultCallback = callback;
    }

    public void setOnCompleteCallback(OnCompleteCallback callback) {
        completeCallback = callback;
    }

    public void setDragData(List<Tip> tips) {
        dragTips.clear();
        dragTips.addAll(tips);
        dragAdapter.notifyDataSetChanged();
    }

    public void setAddData(List<Tip> tips) {
        addTips.clear();
        addTips.addAll(tips);
        addAdapter.notifyDataSetChanged();
    }

    public boolean isOpen() {
        return open;
    }

    /** Closes the editor and reports the result. */
    public void onKeyBackDown() {
        // The flag is cleared and the grids redrawn before the callbacks run, so a callback that
        // reads isOpen sees false; the lists themselves are passed, so later edits here show in
        // whatever the callback kept.
        setOpen(false);
        if (dataResultCallback != null) {
            dataResultCallback.onDataChangeResult(dragTips, true);
            dataResultCallback.onDataChangeResult(addTips, false);
        }
        if (completeCallback != null) completeCallback.onComplete();
    }

    private void setOpen(boolean open) {
        this.open = open;
        // Both adapters must redraw because their labels and their long-press rule depend on open.
        editView.setText(open ? R.string.home_complete : R.string.home_edit);
        dragAdapter.notifyDataSetChanged();
        addAdapter.notifyDataSetChanged();
    }

    private void onTileClick(boolean home, int position, View view) {
        List<Tip> from = home ? dragTips : addTips;
        if (!open) {
            if (selectedListener != null) selectedListener.onTileSelected(from.get(position), position, view);
            return;
        }
        (home ? addTips : dragTips).add(from.remove(position));
        dragAdapter.notifyDataSetChanged();
        addAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDragStarted(int x, int y, View view) {
        // getPositionForView gives the adapter position of the view, or a negative value when the
        // view is not in the grid, which leaves the drag inert.
        dragPosition = dragGrid.getPositionForView(view);
    }

    @Override
    public void onDragHovered(int x, int y, View view) {
        int position = dragGrid.getPositionForView(view);
        if (dragPosition < 0 || position < 0 || position == dragPosition) return;
        // Moves the dragged tile into the hovered slot and follows it there; for example, dragging
        // from 0 and hovering over 2 in [A, B, C] gives [B, C, A] with dragPosition 2.
        dragTips.add(position, dragTips.remove(dragPosition));
        dragPosition = position;
        dragAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDragFinished(int x, int y) {
        dragPosition = -1;
    }

    @Override
    public void onDroppedOnRemove() {
        // A tile dropped on the remove target leaves the home list and goes to the end of the
        // lower list.
        if (dragPosition >= 0) addTips.add(dragTips.remove(dragPosition));
        dragAdapter.notifyDataSetChanged();
        addAdapter.notifyDataSetChanged();
    }

    /** The tiles of one grid; while editing, home tiles are marked "－" and the others "＋". */
    private class TipAdapter extends BaseAdapter {
        private final List<Tip> tips;
        private final boolean home;

        TipAdapter(List<Tip> tips, boolean home) {
            this.tips = tips;
            this.home = home;
        }

        @Override
        public int getCount() {
            return tips.size();
        }

        @Override
        public Object getItem(int position) {
            return tips.get(position);
        }

        @Override
        public long getItemId(int position) {
            return tips.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when the grid offers one; the cast assumes that the root of
            // item_home_tip is a TextView.
            TextView view = (TextView) (convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_tip, parent, false));
            Tip tip = tips.get(position);
            // Tiles that are not SimpleTitleTip show their numeric id as their text.
            String name = tip instanceof SimpleTitleTip ? ((SimpleTitleTip) tip).getTip() : String.valueOf(tip.getId());
            view.setText(open ? (home ? "－ " : "＋ ") + name : name);
            // The listeners are set on every bind so that position matches the row the recycled
            // view now shows.
            view.setOnClickListener(v -> onTileClick(home, position, v));
            view.setOnLongClickListener(v -> {
                // Returning false outside edit mode, or on the lower grid, lets the long press
                // fall through to normal handling.
                if (!open || !home) return false;
                // The drag starts at the tile's centre in grid coordinates; for example, left 120,
                // width 80, top 40 and height 60 give (160, 70).
                dragGrid.startDrag(v.getLeft() + v.getWidth() / 2, v.getTop() + v.getHeight() / 2);
                return true;
            });
            return view;
        }
    }
}
