// Stand-in for the AndroidPicker library (com.github.gzuliyujiang.wheelpicker), which the Maven
// registry does not serve: a list of options (an option that is a TextProvider shows its text);
// a tap chooses one, shown in the app colour, and the confirm button hands it to the listener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OptionPicker extends PickerDialog {
    private final List<Object> data = new ArrayList<>();
    private int defaultPosition;
    private int selected;
    private OnOptionPickedListener listener;

    public OptionPicker(Activity activity) {
        super(activity);
    }

    public void setData(Object... items) {
        setData(Arrays.asList(items));
    }

    public void setData(List<?> items) {
        data.clear();
        data.addAll(items);
    }

    public int getDefaultPosition() {
        return defaultPosition;
    }

    public void setDefaultPosition(int position) {
        defaultPosition = position;
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }

    @Override
    View createBody() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        selected = defaultPosition;
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            TextView row = new TextView(getContext());
            row.setText(item instanceof TextProvider ? ((TextProvider) item).provideText() : String.valueOf(item));
            row.setPadding(48, 24, 48, 24);
            final int position = i;
            row.setOnClickListener(v -> {
                selected = position;
                mark(list);
            });
            list.addView(row);
        }
        mark(list);
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(list);
        return scroll;
    }

    private void mark(LinearLayout list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ((TextView) list.getChildAt(i)).setTextColor(i == selected ? 0xFF26BD70 : 0xFF333333);
        }
    }

    @Override
    void onOk() {
        if (listener != null && selected >= 0 && selected < data.size()) {
            listener.onOptionPicked(selected, data.get(selected));
        }
    }
}
