/*
 * Single-method callback whose boolean result answers a permission request.
 */
package com.garmelix.forestranger.module_base.view.camera;

public interface PermissionCallback {
    /**
     * 请求权限
     */
    boolean onRequestPermission();
}
