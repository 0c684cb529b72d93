// Stand-in for AndroidPicker's SexPicker (com.github.gzuliyujiang, not served): an OptionPicker of
// 男 and 女.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.entity.SexEntity;

import java.util.Arrays;

public class SexPicker extends OptionPicker {
    public SexPicker(Activity activity) {
        super(activity);
        setData(Arrays.asList(new SexEntity("男"), new SexEntity("女")));
    }

    /** Opens at the item of this name. */
    public void setDefaultValueByName(String name) {
        for (int i = 0; i < getData().size(); i++) {
            if (((SexEntity) getData().get(i)).getName().equals(name)) {
                setDefaultPosition(i);
            }
        }
    }
}
