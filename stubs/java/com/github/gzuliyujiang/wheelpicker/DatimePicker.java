// Stand-in for the AndroidPicker library (com.github.gzuliyujiang.wheelpicker), which the Maven
// registry does not serve: the date and time wheels of DatimeWheelLayout; the confirm button hands
// the chosen values to the listener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;

public class DatimePicker extends PickerDialog {
    private final DatimeWheelLayout wheelLayout;
    private OnDatimePickedListener listener;

    public DatimePicker(Activity activity) {
        super(activity);
        wheelLayout = new DatimeWheelLayout(activity);
        addWheel(wheelLayout);
    }

    public DatimeWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatimePickedListener(OnDatimePickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onOk() {
        int[] v = wheelLayout.getSelected();
        if (listener != null) listener.onDatimePicked(v[0], v[1], v[2], v[3], v[4], v[5]);
    }
}
