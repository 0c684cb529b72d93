/*
 * Holds one day's display state in public fields that keep Java defaults (false and null) until a
 * caller sets them; the class has no behaviour or checks.
 */
package com.garmelix.forestranger.module_sign.widget.sign;

public class DPInfo {
    public boolean isSolarTerms;
    public boolean isFestival;
    public boolean isDecorTL;
    public boolean isDecorT;
    public boolean isDecorTR;
    public boolean isDecorL;
    public boolean isDecorR;
    public boolean isDecorBG;
    public boolean isDeferred;
    public String strF;
    public String strG;
    public boolean isHoliday;
    public boolean isWeekend;
    public boolean isToday;
    public boolean isMoreThanToday;
}
