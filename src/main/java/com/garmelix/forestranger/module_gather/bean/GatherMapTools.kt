/*
 * Enumerates ten tool modes, from None through Delete, carrying no data.
 */
package com.garmelix.forestranger.module_gather.bean

enum class GatherMapTools {
    None,
    Choose,
    Clear,
    Draw,
    Cut,
    Merge,
    CutForSmall,
    Obtain,Overlap,Delete
}
