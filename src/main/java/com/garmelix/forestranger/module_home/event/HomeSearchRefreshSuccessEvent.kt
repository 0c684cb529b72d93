/*
 * Event object with no fields, so only its type tells listeners apart.
 */
package com.garmelix.forestranger.module_home.event

class HomeSearchRefreshSuccessEvent
