/*
 * Empty stateless class; it is not a data class, so instances compare by identity.
 */
package com.garmelix.forestranger.module_base.event

class HomeSwitchEvent {
}
