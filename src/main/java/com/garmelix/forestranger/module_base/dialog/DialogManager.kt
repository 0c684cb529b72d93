/*
 * Declares DialogManager as a singleton object with no members.
 */
package com.garmelix.forestranger.module_base.dialog

object DialogManager
