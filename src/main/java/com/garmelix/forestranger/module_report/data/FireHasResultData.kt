/*
 * Holds one fire-discovery report as nullable fields and makes it Parcelable: writeToParcel writes
 * the nine fields in declaration order, the Parcel constructor reads them back in that same order,
 * and CREATOR routes incoming parcels to that constructor.
 */
package com.garmelix.forestranger.module_report.data

import android.os.Parcel
import android.os.Parcelable

data class FireHasResultData(var resource: String? = null,      // 发现来源
                             var districtName: String? = null,    // 地区名称
                             var detailAddress: String? = null,//详细地址
                             var findTime: String? = null, //发现时间
                             var content: String? = null,       //内容
                             var mediaUrlList: List<String>? = null,   // 媒体地址列表
                             var longitude: String? = null, //经度
                             var latitude: String? = null, //纬度
                             var deviceName: String? = null): Parcelable {

    /**
     * Reads must mirror writeToParcel exactly; adding, removing or swapping a field on only one
     * side shifts every later value. The media list comes back as an ArrayList, or null if null
     * was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readArrayList(String::class.java.classLoader) as MutableList<String>?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resource)
        parcel.writeString(districtName)
        parcel.writeString(detailAddress)
        parcel.writeString(findTime)
        parcel.writeString(content)
        // Only the list uses writeList, so the read side pairs it with readArrayList, not
        // readString.
        parcel.writeList(mediaUrlList)
        parcel.writeString(longitude)
        parcel.writeString(latitude)
        parcel.writeString(deviceName)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FireHasResultData> {
        override fun createFromParcel(parcel: Parcel): FireHasResultData {
            return FireHasResultData(parcel)
        }

        override fun newArray(size: Int): Array<FireHasResultData?> {
            return arrayOfNulls(size)
        }
    }

}
