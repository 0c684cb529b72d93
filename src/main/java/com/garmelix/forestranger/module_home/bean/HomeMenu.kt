/*
 * Describes one home-page application menu entry with its ordering numbers.
 */
package com.garmelix.forestranger.module_home.bean

data class HomeMenu(
    var id: String,
    var type:Int,
    var applicationName:String,
    val imageUrl: String?,
    var isHomePage:Int?,
    var homeOrderNumber:Int?,
    var allOrderNumber:Int?,
    val userId:Long?,
) {
    /**
     * Omits type, imageUrl and userId, unlike the generated data-class toString.
     */
    override fun toString(): String {
        return "id：$id,name：$applicationName,isHomePage：$isHomePage,homeOrderNumber：$homeOrderNumber,allOrderNumber：$allOrderNumber"
    }
}
