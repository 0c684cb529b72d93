/*
 * Declares one callback that receives a nullable key and value.
 */
package com.garmelix.forestranger.module_gather

interface GatherAttributeEditListener {
    fun attributeEdit(key: String?, value: String?)
}
