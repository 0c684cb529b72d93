// Stand-in for the AndroidPicker library (com.github.gzuliyujiang.wheelpicker), which the Maven
// registry does not serve: a date with a time.
package com.github.gzuliyujiang.wheelpicker.entity;

public class DatimeEntity {
    private DateEntity date;
    private TimeEntity time;

    public static DatimeEntity now() {
        DatimeEntity e = new DatimeEntity();
        e.date = DateEntity.today();
        e.time = TimeEntity.now();
        return e;
    }

    /** Now, the given number of years ahead (negative: back). */
    public static DatimeEntity yearOnFuture(int years) {
        DatimeEntity e = now();
        e.date = DateEntity.target(e.date.getYear() + years, e.date.getMonth(), e.date.getDay());
        return e;
    }

    public DateEntity getDate() { return date; }

    public void setDate(DateEntity date) { this.date = date; }

    public TimeEntity getTime() { return time; }

    public void setTime(TimeEntity time) { this.time = time; }
}
