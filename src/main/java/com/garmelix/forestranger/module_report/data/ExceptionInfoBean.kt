/*
 * Parcelable form of an event: writeToParcel writes the twenty-six properties in constructor order
 * with writeValue, and CREATOR reads twenty-six values back and casts each one by position.
 */
package com.garmelix.forestranger.module_report.data

import android.os.Parcel
import android.os.Parcelable

/**
 * One reported event (incident or fire) as the event service sends it, with the flags that say
 * which handling actions the signed-in user may take on it. Parcelable: the detail screen hands it
 * to the incident screen for editing.
 */
data class ExceptionInfoBean(
    var id: String? = null,
    var exceptionCode: String? = null,
    var address: String? = null,
    var exceptionContent: String? = null,
    var exceptionType: Int? = null,
    var exceptionTypeName: String? = null,
    var createTime: String? = null,
    var districtName: String? = null,
    var sourceTypeName: String? = null,
    var protectorName: String? = null,
    var protectorId: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var handleState: Int? = null,
    var misreport: Int? = null,
    var makePublic: Int? = null,
    var canHandle: Boolean? = null,
    var canComplete: Boolean? = null,
    var canMakePublic: Boolean? = null,
    var canIssueTask: Boolean? = null,
    var canMisreport: Boolean? = null,
    var canRepeat: Boolean? = null,
    var canUpEvent: Boolean? = null,
    var imgList: List<String>? = null,
    var videoList: List<String>? = null,
    var audioList: List<String>? = null
) : Parcelable {
    /**
     * This list is the parcel format: entry n here is v[n] in createFromParcel, so canHandle is
     * the seventeenth value and is read as v[16] as Boolean?. Changing one side without the other
     * shifts every later value under the wrong cast, which can throw ClassCastException.
     */
    private fun values(): List<Any?> = listOf(
        id, exceptionCode, address, exceptionContent, exceptionType, exceptionTypeName, createTime,
        districtName, sourceTypeName, protectorName, protectorId, latitude, longitude, handleState,
        misreport, makePublic, canHandle, canComplete, canMakePublic, canIssueTask, canMisreport,
        canRepeat, canUpEvent, imgList, videoList, audioList
    )

    /**
     * writeValue stores a type tag with each value, so nulls come back as null and the three
     * string lists are written as lists.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = values().forEach { parcel.writeValue(it) }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ExceptionInfoBean> {
        /**
         * The list casts cannot be checked at run time, because the element type of the list read
         * back is not recorded.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(p: Parcel): ExceptionInfoBean {
            // Array(26) reads strictly in index order, which is the order in which the values were
            // written.
            val v = Array(26) { p.readValue(ExceptionInfoBean::class.java.classLoader) }
            return ExceptionInfoBean(
                v[0] as String?, v[1] as String?, v[2] as String?, v[3] as String?, v[4] as Int?,
                v[5] as String?, v[6] as String?, v[7] as String?, v[8] as String?, v[9] as String?,
                v[10] as String?, v[11] as String?, v[12] as String?, v[13] as Int?, v[14] as Int?,
                v[15] as Int?, v[16] as Boolean?, v[17] as Boolean?, v[18] as Boolean?,
                v[19] as Boolean?, v[20] as Boolean?, v[21] as Boolean?, v[22] as Boolean?,
                v[23] as List<String>?, v[24] as List<String>?, v[25] as List<String>?
            )
        }

        override fun newArray(size: Int): Array<ExceptionInfoBean?> = arrayOfNulls(size)
    }
}
