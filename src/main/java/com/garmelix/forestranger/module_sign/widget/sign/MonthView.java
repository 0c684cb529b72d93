/*
 * setDate stores the month, notifies the change listener and invalidates the view. onDraw then
 * asks the DPCManager singleton for a fresh grid and paints each non-blank cell in layers: today
 * circle, selection circle, decor, then number. onTouchEvent records the ACTION_DOWN point and
 * classifies the ACTION_UP as a swipe or a tap. A swipe goes to scrolled, which may step the
 * month. A tap goes to pick, which maps the point to a cell and updates picked or selected before
 * firing a listener. Picked and selected days are padded "yyyy-MM-dd" strings, while decor uses
 * DPCManager's unpadded keys.
 */
package com.garmelix.forestranger.module_sign.widget.sign;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The grid of one month: 6 weeks of 7 days from Sunday, under SignDatePicker's weekday titles. Today
 * and the picked or selected days get a circle, decorated days (DPCManager) are drawn by the DPDecor. In
 * SINGLE mode a tap on a day picks it; in MULTIPLE mode a tap adds the day to the selected days or
 * takes it out; with scrolling on, a horizontal swipe moves a month.
 */
public class MonthView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * System touch slop in pixels; onTouchEvent treats movement beyond three times this as a swipe
     * rather than a tap.
     */
    private final int touchSlop;
    private final DPTManager mTManager = DPTManager.getInstance();
    /**
     * Shown month, with month in 1..12. Both values stay 0 until setDate is called, and onDraw
     * passes them unchanged to DPCManager.
     */
    private int year, month;
    /**
     * The one picked day as "yyyy-MM-dd", or null. It is kept across month changes, so its circle
     * reappears whenever its month is shown again.
     */
    private String picked;
    /**
     * Days selected in MULTIPLE mode. A tap toggles membership, so no date is stored twice.
     */
    private final List<String> selected = new ArrayList<>();
    private DPDecor decor;
    private DPMode mode = DPMode.NONE;
    private boolean festivalDisplay = true, todayDisplay = true, holidayDisplay = true, deferredDisplay = true;
    private boolean isScroll;
    private float downX, downY;
    private SignDatePicker.OnDatePickedListener onDatePickedListener;
    private SignDatePicker.OnDateSelectedListener onDateSelectedListener;
    private OnDateChangeListener onDateChangeListener;
    private OnDateScrollChangeListener onDateScrollChangeListener;

    public MonthView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(MeasureUtil.dp2px(context, 15));
    }

    /** The shown month as "yyyy-MM". */
    public String getDate() {
        // Zero-pads the month, so month 3 becomes "03"; dateOf builds each day string on this
        // prefix.
        return String.format(Locale.ROOT, "%d-%02d", year, month);
    }

    /** Shows the month (1..12) of the year. */
    public void setDate(int year, int month) {
        this.year = year;
        this.month = month;
        // Fires year, month, then both, even when the values did not change.
        if (onDateChangeListener != null) {
            onDateChangeListener.onYearChange(year);
            onDateChangeListener.onMonthChange(month);
            onDateChangeListener.onAllChange(year, month);
        }
        invalidate();
    }

    public void lastMonth() {
        // Wraps across the year: January steps back to December of the previous year.
        if (month == 1) setDate(year - 1, 12);
        else setDate(year, month - 1);
    }

    public void nextMonth() {
        // December steps forward to January of the next year.
        if (month == 12) setDate(year + 1, 1);
        else setDate(year, month + 1);
    }

    public void setDPDecor(DPDecor decor) {
        this.decor = decor;
        invalidate();
    }

    public DPMode getDPMode() {
        return mode;
    }

    public void setDPMode(DPMode mode) {
        // Does not invalidate. Existing picked and selected circles stay as drawn; the mode only
        // changes how the next tap is handled.
        this.mode = mode;
    }

    /** The festival, holiday and deferred-day marks need festival data, which this calendar has none of. */
    public void setFestivalDisplay(boolean festivalDisplay) {
        this.festivalDisplay = festivalDisplay;
    }

    public void setTodayDisplay(boolean todayDisplay) {
        this.todayDisplay = todayDisplay;
        invalidate();
    }

    public void setHolidayDisplay(boolean holidayDisplay) {
        this.holidayDisplay = holidayDisplay;
    }

    public void setDeferredDisplay(boolean deferredDisplay) {
        this.deferredDisplay = deferredDisplay;
    }

    public void setIsScroll(boolean isScroll) {
        // When false, swipes past the threshold are dropped entirely: the month does not change
        // and onDateScrollChangeListener is not called.
        this.isScroll = isScroll;
    }

    public void setOnDatePickedListener(SignDatePicker.OnDatePickedListener onDatePickedListener) {
        this.onDatePickedListener = onDatePickedListener;
    }

    public void setOnDateSelectedListener(SignDatePicker.OnDateSelectedListener onDateSelectedListener) {
        this.onDateSelectedListener = onDateSelectedListener;
    }

    public void setOnDateChangeListener(OnDateChangeListener onDateChangeListener) {
        this.onDateChangeListener = onDateChangeListener;
    }

    public void setOnDateScrollChangeListener(OnDateScrollChangeListener onDateScrollChangeListener) {
        this.onDateScrollChangeListener = onDateScrollChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height is six cells of width/7, divided first as integers: width 1080 gives 154 per cell
        // and 924 in all. heightMeasureSpec is ignored.
        setMeasuredDimension(width, width / DPCManager.COLUMNS * DPCManager.ROWS);
    }

    private Rect cell(int row, int column) {
        // Cell sizes use integer division of the laid-out size, so leftover pixels at the right
        // and bottom edges fall outside every cell.
        int w = getWidth() / DPCManager.COLUMNS, h = getHeight() / DPCManager.ROWS;
        return new Rect(column * w, row * h, (column + 1) * w, (row + 1) * h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The grid is rebuilt on every draw, so a change to DPCManager's decorated dates or to the
        // current day shows on the next invalidate.
        DPInfo[][] info = DPCManager.getInstance().obtainDPInfo(year, month);
        for (int r = 0; r < DPCManager.ROWS; r++) {
            for (int c = 0; c < DPCManager.COLUMNS; c++) {
                DPInfo day = info[r][c];
                // Blank cells before the 1st and after the last day draw nothing and get no decor.
                if (day.strG.isEmpty()) continue;
                Rect rect = cell(r, c);
                // The circle radius is 40% of the cell's shorter side.
                float radius = Math.min(rect.width(), rect.height()) * 0.4f;
                if (day.isToday && todayDisplay) {
                    paint.setColor(mTManager.colorToday());
                    canvas.drawCircle(rect.centerX(), rect.centerY(), radius, paint);
                }
                // Drawn after the today circle, so a picked or selected today shows the selection
                // colour on top.
                if (dateOf(day).equals(picked) || selected.contains(dateOf(day))) {
                    paint.setColor(mTManager.colorBGCircle());
                    canvas.drawCircle(rect.centerX(), rect.centerY(), radius, paint);
                }
                if (day.isDecorBG && decor != null) {
                    // Decor receives the unpadded DPCManager key, unlike the padded strings used
                    // for picked and selected.
                    decor.drawDecorBG(canvas, rect, paint, DPCManager.key(year, month, Integer.parseInt(day.strG)), DPDecor.TYPE_BG);
                }
                paint.setColor(day.isWeekend ? mTManager.colorWeekend() : mTManager.colorG());
                // Shifting the baseline by half of ascent plus descent centres the digits
                // vertically in the cell.
                canvas.drawText(day.strG, rect.centerX(), rect.centerY() - (paint.descent() + paint.ascent()) / 2, paint);
            }
        }
    }

    /** A day of the shown month as "yyyy-MM-dd". */
    private String dateOf(DPInfo day) {
        // Padding the day keeps the string comparable with picked and selected, so day 5 becomes
        // "05".
        return String.format(Locale.ROOT, "%s-%02d", getDate(), Integer.parseInt(day.strG));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true for every event so the gesture keeps arriving through ACTION_UP; only DOWN
        // and UP are examined.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX, dy = event.getY() - downY;
            // Movement beyond three slops on either axis counts as a swipe; a slop of 24 px needs
            // more than 72 px. Anything smaller counts as a tap.
            if (Math.abs(dx) > touchSlop * 3 || Math.abs(dy) > touchSlop * 3) {
                if (isScroll) scrolled(dx, dy);
            } else if (mode != DPMode.NONE && getWidth() > 0) {
                pick(event.getX(), event.getY());
            }
        }
        return true;
    }

    private void scrolled(float dx, float dy) {
        // The listener receives the ACTION_DOWN point, truncated to int.
        int x = (int) downX, y = (int) downY;
        // Only a mostly horizontal swipe changes the month: leftward moves forward, rightward
        // moves back. Vertical swipes only reach the listener.
        if (Math.abs(dx) > Math.abs(dy)) {
            if (dx < 0) nextMonth();
            else lastMonth();
        }
        if (onDateScrollChangeListener == null) return;
        if (Math.abs(dx) > Math.abs(dy)) {
            if (dx < 0) onDateScrollChangeListener.scrollLeft(x, y);
            else onDateScrollChangeListener.scrollRight(x, y);
        } else if (dy < 0) {
            onDateScrollChangeListener.scrollTop(x, y);
        } else {
            onDateScrollChangeListener.scrollBottom(x, y);
        }
    }

    private void pick(float x, float y) {
        // Clamps to the last column and row, so a touch in the leftover edge pixels maps to the
        // last cell instead of running past the array.
        int column = Math.min(DPCManager.COLUMNS - 1, (int) (x / (getWidth() / DPCManager.COLUMNS)));
        int row = Math.min(DPCManager.ROWS - 1, (int) (y / (getHeight() / DPCManager.ROWS)));
        DPInfo day = DPCManager.getInstance().obtainDPInfo(year, month)[row][column];
        if (day.strG.isEmpty()) return;
        if (mode == DPMode.MULTIPLE) {
            // remove returns false when the date was not selected, so the same line both adds and
            // removes.
            if (!selected.remove(dateOf(day))) selected.add(dateOf(day));
            invalidate();
            // The listener gets a copy, so changes it makes leave the view's own list untouched.
            if (onDateSelectedListener != null) onDateSelectedListener.onDateSelected(new ArrayList<>(selected));
            return;
        }
        // In any mode other than MULTIPLE, the new pick replaces the old one. Tapping the picked
        // day again keeps it and fires the listener again.
        picked = dateOf(day);
        invalidate();
        if (onDatePickedListener != null) onDatePickedListener.onDatePicked(picked);
    }

    /**
     * Called from setDate, so it fires for lastMonth, nextMonth and swipes alike.
     */
    public interface OnDateChangeListener {
        void onYearChange(int year);

        void onMonthChange(int month);

        void onAllChange(int year, int month);
    }

    /**
     * Called after scrolled may already have changed the month; the arguments are the touch-down
     * point.
     */
    public interface OnDateScrollChangeListener {
        void scrollBottom(int oldx, int oldy);

        void scrollLeft(int oldx, int oldy);

        void scrollRight(int oldx, int oldy);

        void scrollTop(int oldx, int oldy);
    }
}
