/*
 * Identifies a drag tip by an integer id that can be read and reassigned.
 */
package com.garmelix.forestranger.module_home.widget.drag.bean;

public interface Tip {

    int getId();

    void setId(int id);

}
