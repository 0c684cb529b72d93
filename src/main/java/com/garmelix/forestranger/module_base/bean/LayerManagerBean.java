/*
 * Holds the layer dialog's selected base map type and a target string. Changing the type through
 * its setter does two things: it refreshes data-bound views through the currentBaseType property,
 * and it posts a LayerManagerEvent with code 10000 and the target on the default RxBus.
 */
package com.garmelix.forestranger.module_base.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.garmelix.forestranger.module_base.BR;
import com.garmelix.forestranger.module_base.bus.RxBus;
import com.garmelix.forestranger.module_base.event.LayerManagerEvent;

public class LayerManagerBean extends BaseObservable {



    public static final String GATHER = "gather";
    public static final String PATROL = "patrol";
    public static final String PATROLAREA = "patrolArea";

    private String target;
    private int currentBaseType;
    public LayerManagerBean(String target, int type) {
        this.target = target;
        this.currentBaseType = type;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    @Bindable
    public int getCurrentBaseType() {
        return currentBaseType;
    }

    public void setCurrentBaseType(int currentBaseType) {
        this.currentBaseType = currentBaseType;
        notifyPropertyChanged(BR.currentBaseType);
        // The event is posted on every call, even when the new type equals the old one, and after
        // the binding notification. Listeners therefore read the target that is current at that
        // moment.
        RxBus.Companion.getDefault().post(new LayerManagerEvent(10000, target));
    }
}
