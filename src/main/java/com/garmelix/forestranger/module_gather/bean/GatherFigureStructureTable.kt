/*
 * Holds a mutable, nullable id paired with EN and CH field names.
 */
package com.garmelix.forestranger.module_gather.bean

data class GatherFigureStructureTable(var id: Int?, var fieldName_EN: String?, var fieldName_CH: String?)
