// Stand-in for AndroidPicker's wheel pickers (com.github.gzuliyujiang), not served by the registry:
// the frame every picker shares, a dialog at the bottom of the screen with "取消" and "确定" over the
// picker's wheels, each a list with one checked item. "确定" hands the chosen value to the picker's
// listener and closes it. The picker holds its dialog rather than being one, so code run inside a
// picker's scope still finds its own screen's views.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

public abstract class PickerDialog {
    private final Dialog dialog;
    private final LinearLayout root;
    private final LinearLayout wheels;

    protected PickerDialog(Activity activity) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        bar.addView(button(activity, "取消", Color.GRAY, v -> dismiss()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button(activity, "确定", 0xFF26BD70, v -> {
            onOk();
            dismiss();
        }));
        root.addView(bar);
        wheels = new LinearLayout(activity);
        wheels.setGravity(Gravity.CENTER);
        root.addView(wheels);
        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private static TextView button(Activity activity, String text, int color, View.OnClickListener click) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(click);
        return view;
    }

    /** Adds a wheel, side by side with the others. */
    protected void addWheel(View wheel) {
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    /** Adds a wheel of texts, one of them checked (a tap checks another). */
    protected ListView listWheel() {
        ListView wheel = new ListView(getContext());
        wheel.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        int height = (int) (200 * getContext().getResources().getDisplayMetrics().density);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, height, 1));
        return wheel;
    }

    /** Shows the texts on the wheel with the one at [checked] checked (the first when out of range). */
    protected static void setItems(ListView wheel, List<String> texts, int checked) {
        wheel.setAdapter(new ArrayAdapter<>(wheel.getContext(), android.R.layout.simple_list_item_single_choice, texts));
        wheel.clearChoices();
        if (!texts.isEmpty()) {
            int position = checked >= 0 && checked < texts.size() ? checked : 0;
            wheel.setItemChecked(position, true);
            wheel.setSelection(position);
        }
    }

    /** The checked position of a wheel, 0 when none is. */
    protected static int checked(ListView wheel) {
        int position = wheel.getCheckedItemPosition();
        return position == ListView.INVALID_POSITION ? 0 : position;
    }

    protected Context getContext() {
        return dialog.getContext();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setBackgroundResource(int resId) {
        root.setBackgroundResource(resId);
    }

    /** Called by "确定": hands the chosen value to the listener. */
    protected abstract void onOk();
}
