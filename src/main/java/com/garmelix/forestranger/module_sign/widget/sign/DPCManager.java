package com.garmelix.forestranger.module_sign.widget.sign;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The days of a month as the calendar shows them, and the dates to decorate (the signed days).
 */
public class DPCManager {
    public static final int ROWS = 6, COLUMNS = 7;
    private static DPCManager sManager;
    private final Set<String> decorBG = new HashSet<>();

    public static DPCManager getInstance() {
        if (sManager == null) {
            sManager = new DPCManager();
        }
        return sManager;
    }

    /** Forgets the decorated dates. */
    public void clearnDATE_CACHE() {
        decorBG.clear();
    }

    /** Adds dates "y-M-d" (no leading zeros, e.g. "2026-3-5") whose cells get the DPDecor background. */
    public void setDecorBG(List<String> dates) {
        decorBG.addAll(dates);
    }

    /** The "y-M-d" key of a day. */
    public static String key(int year, int month, int day) {
        return year + "-" + month + "-" + day;
    }

    /**
     * The month (1..12) as 6 weeks of 7 days from Sunday: strG holds the day of month, or "" in a cell
     * before the 1st or after the last day.
     */
    public DPInfo[][] obtainDPInfo(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int offset = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        String[] labels = new String[ROWS * COLUMNS];
        for (int i = 0; i < labels.length; i++) {
            int day = i - offset + 1;
            labels[i] = day >= 1 && day <= days ? String.valueOf(day) : "";
        }
        Calendar now = Calendar.getInstance();
        String today = key(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        String[][] grid = DataUtils.arraysConvert(labels, ROWS, COLUMNS);
        DPInfo[][] info = new DPInfo[ROWS][COLUMNS];
        for (int r = 0; r < ROWS; r++) {
            for (int col = 0; col < COLUMNS; col++) {
                DPInfo d = new DPInfo();
                d.strG = grid[r][col];
                d.isWeekend = col == 0 || col == COLUMNS - 1;
                if (!d.strG.isEmpty()) {
                    String key = key(year, month, Integer.parseInt(d.strG));
                    d.isToday = key.equals(today);
                    d.isDecorBG = decorBG.contains(key);
                }
                info[r][col] = d;
            }
        }
        return info;
    }
}
