// Stand-in for AndroidPicker (com.github.gzuliyujiang, not served): what an OptionPicker hands on.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
