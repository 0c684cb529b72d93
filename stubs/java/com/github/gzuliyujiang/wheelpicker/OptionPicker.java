// Stand-in for AndroidPicker's OptionPicker (com.github.gzuliyujiang, not served): one wheel of the
// given items, each shown by its TextProvider text (or toString), opened at the default position.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.widget.ListView;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OptionPicker extends PickerDialog {
    private final ListView wheel;
    private List<Object> data = new ArrayList<>();
    private int defaultPosition;
    private OnOptionPickedListener listener;

    public OptionPicker(Activity activity) {
        super(activity);
        wheel = listWheel();
    }

    public void setData(List<?> items) {
        data = items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    public void setData(Object... items) {
        setData(Arrays.asList(items));
    }

    public List<?> getData() {
        return data;
    }

    public int getDefaultPosition() {
        return defaultPosition;
    }

    /** Out-of-range positions (such as -1 for "not found") open at the first item. */
    public void setDefaultPosition(int position) {
        defaultPosition = position;
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        List<String> texts = new ArrayList<>();
        for (Object item : data) {
            texts.add(item instanceof TextProvider ? ((TextProvider) item).provideText() : String.valueOf(item));
        }
        setItems(wheel, texts, defaultPosition);
        super.show();
    }

    @Override
    protected void onOk() {
        if (listener != null && !data.isEmpty()) {
            listener.onOptionPicked(checked(wheel), data.get(checked(wheel)));
        }
    }
}
