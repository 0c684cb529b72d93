/*
 * Holds one recorded track point and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the fields into a Parcel, and the CREATOR companion rebuilds an object by
 * reading them back in the same sequence.
 */
package com.garmelix.forestranger.module_patrol.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述：轨迹点
 */
data class RoutePointBean(
    var patrolTime: Long,  //时间戳
    var latitude: Double,  //纬度
    var longitude: Double,  //经度
    var satelliteNum: Int,  //卫星数
    var speed: Float,  //速度
    var distance: Double,  //距离
    var altitude: Double,  //海拔
    var locType: String? = null,  //定位方式
    var gpsAccuracyStatus: Int  //GPS精度状态

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order; a null locType is allowed, because writeString
     * accepts null and readString returns it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(patrolTime)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeInt(satelliteNum)
        parcel.writeFloat(speed)
        parcel.writeDouble(distance)
        parcel.writeDouble(altitude)
        parcel.writeString(locType)
        parcel.writeInt(gpsAccuracyStatus)
    }

    companion object CREATOR : Parcelable.Creator<RoutePointBean> {
        /**
         * The reads must follow the write order exactly, since a Parcel stores no field names;
         * swapping two reads would shift every later value.
         */
        override fun createFromParcel(parcel: Parcel): RoutePointBean {
            return RoutePointBean(
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RoutePointBean?> {
            return arrayOfNulls(size)
        }
    }
}
