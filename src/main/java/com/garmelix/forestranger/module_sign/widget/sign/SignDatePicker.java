/*
 * Builds a vertical calendar widget from three stacked parts: a header with previous/next arrows
 * around year and month labels, a row of weekday titles, and a MonthView grid. MonthView reports
 * year and month changes back through a callback that rewrites the two header labels. The arrows
 * move MonthView one month and then pass its new date to an optional OnMonthChangeListener. The
 * public setters forward straight to MonthView. The two selection-listener setters check
 * MonthView's current mode, so setMode has to be called before either of them.
 */
package com.garmelix.forestranger.module_sign.widget.sign;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.garmelix.forestranger.module_sign.R;

import java.util.List;

public class SignDatePicker extends LinearLayout {

    // ID
    private final static int ID_tvLine = 1;
    /**
     * The constructor gives tvYear and tvMonth these ids, and the arrow images are positioned
     * LEFT_OF id 2 and RIGHT_OF id 3.
     */
    private final static int ID_tvYear = 2;
    private final static int ID_tvMonth = 3;


    private TextView tvYear, tvMonth;


    private ImageView ivLast, ivNext;
    private MonthView monthView;

    private TextView tvLine;
    private TextView tvEnsure;

    /**
     * Not read anywhere in this class; mLManager below supplies every title string shown.
     */
    private DPTManager mTManager = DPTManager.getInstance();

    /**
     * Kept here and also handed to monthView, which fires it; set only through
     * setOnDateSelectedListener.
     */
    private OnDateSelectedListener onDateSelectedListener;


    /**
     * Called after either arrow click with monthView.getDate(), so it sees the month already moved
     * to.
     */
    private OnMonthChangeListener onMonthChangeListener;

    /**
     * Source of the weekday titles, the month titles indexed by month minus one, and the prefix
     * that replaces a minus sign in the year.
     */
    private DPLManager mLManager = DPLManager.getInstance();


    public SignDatePicker(Context context) {
        this(context, null);
    }

    public SignDatePicker(Context context, AttributeSet attrs) {

        super(context, attrs);

        // Vertical orientation stacks children in the order they are added: header, weekday row,
        // then the month grid.
        this.setOrientation(LinearLayout.VERTICAL);

        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);


        RelativeLayout layoutDate = new RelativeLayout(context);
        layoutDate.setBackgroundResource(R.color.sign_white);
        int dp10 = MeasureUtil.dp2px(context, 10);
        // Horizontal padding is 30 raw pixels, while the vertical padding is 10dp converted to
        // pixels.
        layoutDate.setPadding(30, dp10, 30, dp10);


        LinearLayout layoutWeek = new LinearLayout(context);
        layoutWeek.setBackgroundResource(R.color.sign_week_bg_color);
        layoutWeek.setOrientation(LinearLayout.HORIZONTAL);
        int dp9 = MeasureUtil.dp2px(context, 9);
        layoutWeek.setPadding(0, dp9, 0, dp9);
        LayoutParams lpWeek = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // With weight 1 and WRAP_CONTENT width, each weekday label gets an equal share of the
        // row's leftover width.
        lpWeek.weight = 1;

        RelativeLayout.LayoutParams lpLine = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // tvLine has no text and is centered horizontally; the year sits left of it and the month
        // right of it, so the pair meets at the header's center.
        lpLine.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lpLine.setMargins(0, 0, 0, 0);
        tvLine = new TextView(context);
        tvLine.setId(1);
        tvYear = new TextView(context);
        tvYear.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        tvYear.setTextColor(getResources().getColor(R.color.sign_green));
        tvYear.setId(2);
        tvMonth = new TextView(context);
        tvMonth.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        tvMonth.setTextColor(getResources().getColor(R.color.sign_green));
        tvMonth.setId(3);

        RelativeLayout.LayoutParams lpYear = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lpYear.addRule(RelativeLayout.CENTER_VERTICAL);
        lpYear.addRule(RelativeLayout.LEFT_OF, 1);
        lpYear.setMargins(0, 0, 0, 0);

        RelativeLayout.LayoutParams lpMonth = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lpMonth.addRule(RelativeLayout.CENTER_VERTICAL);
        lpMonth.addRule(RelativeLayout.RIGHT_OF, 1);
        lpMonth.setMargins(0, 0, 0, 0);

        RelativeLayout.LayoutParams lpLeft = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                MeasureUtil.dp2px(context, 15));
        lpLeft.addRule(RelativeLayout.CENTER_VERTICAL);
        lpLeft.addRule(RelativeLayout.LEFT_OF, 2);
        // The 30px gap is between ivLast and the year label; ivNext gets the mirror 30px gap after
        // the month label.
        lpLeft.setMargins(0, 0, 30, 0);

        RelativeLayout.LayoutParams lpRight = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                MeasureUtil.dp2px(context, 15));
        lpRight.addRule(RelativeLayout.CENTER_VERTICAL);
        lpRight.addRule(RelativeLayout.RIGHT_OF, 3);
        lpRight.setMargins(30, 0, 0, 0);

        ivLast = new ImageView(context);
        ivLast.setPadding(20, 0, 20, 0);
        ivLast.setImageResource(R.drawable.ic_sign_last);
        ivLast.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The month moves before getDate is read, so the listener gets the new month
                // rather than the one being left.
                monthView.lastMonth();
                if (onMonthChangeListener != null) {
                    onMonthChangeListener.onMonthChangeListener(monthView.getDate());
                }
            }
        });
        ivNext = new ImageView(context);
        ivNext.setPadding(20, 0, 20, 0);
        ivNext.setImageResource(R.drawable.ic_sign_next);
        ivNext.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                monthView.nextMonth();
                if (onMonthChangeListener != null) {
                    onMonthChangeListener.onMonthChangeListener(monthView.getDate());
                }
            }
        });


        layoutDate.addView(tvLine, lpLine);
        layoutDate.addView(tvYear, lpYear);
        layoutDate.addView(tvMonth, lpMonth);
        layoutDate.addView(ivLast, lpLeft);
        layoutDate.addView(ivNext, lpRight);

        this.addView(layoutDate, lp);

        // One equally weighted label is made per entry of titleWeek, so that array's length sets
        // the number of columns.
        for (int i = 0; i < mLManager.titleWeek().length; i++) {
            TextView tv = new TextView(context);
            tv.setText(mLManager.titleWeek()[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tv.setTextColor(getResources().getColor(R.color.sign_blue));
            layoutWeek.addView(tv, lpWeek);
        }

        this.addView(layoutWeek, lp);


        // The grid is built after the header views exist, because its change callback writes into
        // tvYear and tvMonth.
        monthView = new MonthView(context);
        monthView.setOnDateChangeListener(new MonthView.OnDateChangeListener() {

            @Override
            public void onYearChange(int year) {
                String result = String.valueOf(year);
                // A negative year such as -200 becomes the BC title followed by 200, and the
                // sign_year string is then appended to it.
                if (result.startsWith("-")) {
                    result = result.replace("-",
                            mLManager.titleBC());
                }
                tvYear.setText(result + StringUtils.getString(R.string.sign_year));
            }

            @Override
            public void onMonthChange(int month) {
                // Month is 1-based here: month 3 reads titleMonth()[2].
                tvMonth.setText(mLManager.titleMonth()[month - 1]);

            }

            // Year and month labels are already updated by the two callbacks above, so the
            // combined change does nothing.
            @Override
            public void onAllChange(int year, int month) {
            }
        });
        // Every scroll direction callback is empty; scrolling only affects what MonthView does
        // internally.
        monthView
                .setOnDateScrollChangeListener(new MonthView.OnDateScrollChangeListener() {

                    @Override
                    public void scrollBottom(int oldx, int oldy) {
                    }

                    @Override
                    public void scrollLeft(int oldx, int oldy) {

                    }

                    @Override
                    public void scrollRight(int oldx, int oldy) {
                    }

                    @Override
                    public void scrollTop(int oldx, int oldy) {
                    }
                });

        this.addView(monthView, lp);

    }

    /**
     * Month is clamped to 1..12 before forwarding, e.g. 0 becomes 1 and 13 becomes 12; the year is
     * passed unchanged.
     */
    public void setDate(int year, int month) {
        if (month < 1) {
            month = 1;
        }
        if (month > 12) {
            month = 12;
        }
        monthView.setDate(year, month);
    }

    public void setDPDecor(DPDecor dDecor) {
        monthView.setDPDecor(dDecor);
    }

    /**
     * Passes no data; it only makes monthView redraw with whatever state it already holds.
     */
    public void setData() {
        monthView.invalidate();
    }

    /**
     * Must be called before setOnDatePickedListener or setOnDateSelectedListener, which both check
     * this mode.
     */
    public void setMode(DPMode mode) {
        monthView.setDPMode(mode);
    }

    public void setFestivalDisplay(boolean festivalDisplay) {
        monthView.setFestivalDisplay(festivalDisplay);
    }

    public void setTodayDisplay(boolean todayDisplay) {
        monthView.setTodayDisplay(todayDisplay);
    }

    public void setHolidayDisplay(boolean holidayDisplay) {
        monthView.setHolidayDisplay(holidayDisplay);
    }

    public void setDeferredDisplay(boolean deferredDisplay) {
        monthView.setDeferredDisplay(deferredDisplay);
    }


    public void setIsScroll(boolean isScroll) {
        monthView.setIsScroll(isScroll);

    }

    public void setOnDatePickedListener(OnDatePickedListener onDatePickedListener) {
        // Any mode other than SINGLE throws, so the listener is never attached in MULTIPLE mode.
        if (monthView.getDPMode() != DPMode.SINGLE) {
            throw new RuntimeException(
                    "Current DPMode does not SINGLE! Please call setMode set DPMode to SINGLE!");
        }
        monthView.setOnDatePickedListener(onDatePickedListener);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        // Call setMode(DPMode.MULTIPLE) before this, or a RuntimeException is thrown.
        if (monthView.getDPMode() != DPMode.MULTIPLE) {
            throw new RuntimeException(
                    "Current DPMode does not MULTIPLE! Please call setMode set DPMode to MULTIPLE!");
        }
        this.onDateSelectedListener = onDateSelectedListener;
        monthView.setOnDateSelectedListener(onDateSelectedListener);
    }

    /**
     * Despite the name, the listener fires after clicks on both ivLast and ivNext.
     */
    public void setOnLastClickListener(OnMonthChangeListener onMonthChangeListener) {

        this.onMonthChangeListener = onMonthChangeListener;
    }


    public interface OnDatePickedListener {
        /**
         * Receives a single picked date as a String, in whatever form MonthView produces.
         */
        void onDatePicked(String date);
    }

    public interface OnDateSelectedListener {
        /**
         * Receives the whole list of selected dates as Strings, not only the latest one.
         */
        void onDateSelected(List<String> futures);
    }

    public interface OnMonthChangeListener {
        /**
         * Receives monthView.getDate() as it stands after an arrow click.
         */
        void onMonthChangeListener(String date);
    }
}
