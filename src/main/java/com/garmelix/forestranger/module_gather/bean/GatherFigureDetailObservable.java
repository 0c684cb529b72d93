/*
 * Holds two observable view values, an int edit status that starts at 0 and a focus key string;
 * each setter stores the value and announces its BR id so bound layouts update.
 */
package com.garmelix.forestranger.module_gather.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.garmelix.forestranger.module_gather.BR;

public class GatherFigureDetailObservable extends BaseObservable {
    private int editStatus=0;
    private String focusKey;

    @Bindable
    public int getEditStatus() {
        return editStatus;
    }

    public void setEditStatus(int editStatus) {
        this.editStatus = editStatus;
        // Notifies even when the value is unchanged.
        notifyPropertyChanged(BR.editStatus);
    }

    @Bindable
    public String getFocusKey() {
        return focusKey;
    }

    public void setFocusKey(String focusKey) {
        this.focusKey = focusKey;
        notifyPropertyChanged(BR.focusKey);
    }
}
