package com.garmelix.forestranger.module_base.view.camera;

/**
 * The camera's background work. With no camera device there is no auto-focus timer to cancel.
 */
public class CameraThreadPool {

    public static void cancelAutoFocusTimer() {
    }
}
