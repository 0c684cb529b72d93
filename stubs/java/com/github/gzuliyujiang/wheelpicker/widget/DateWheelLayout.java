// Stand-in for the AndroidPicker library (com.github.gzuliyujiang.wheelpicker), which the Maven
// registry does not serve: the date wheels alone (DatimeWheelLayout with the time wheels hidden).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;

public class DateWheelLayout extends DatimeWheelLayout {
    public DateWheelLayout(Context context) {
        super(context);
        setTimeMode(-1);
    }

    /** Years from the start's to the end's, opened at the given day. */
    public void setRange(DateEntity start, DateEntity end, DateEntity value) {
        DatimeEntity s = DatimeEntity.now(), e = DatimeEntity.now(), v = DatimeEntity.now();
        s.setDate(start);
        e.setDate(end);
        v.setDate(value);
        setRange(s, e);
        setDefaultValue(v);
    }
}
