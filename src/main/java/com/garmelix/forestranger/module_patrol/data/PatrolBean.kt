/*
 * Holds one patrol record, all strings except a nullable integer personType, and makes it
 * Parcelable. writeToParcel and createFromParcel must handle the fields in one order, because a
 * parcel stores bare values.
 */
package com.garmelix.forestranger.module_patrol.data

import android.os.Parcel
import android.os.Parcelable

/***********************************************************
// project: ForestRanger/com.garmelix.forestranger.module_patrol.data
// description：	巡护任务信息bean
 **********************************************************/
data class PatrolBean(
    var id: String?,
    var name: String?,
    var protectorId: String?,
    var personType: Int?,
    var patrolWay: String?,
    var startTime: String?,
    var endTime: String?,
    var distance: String?,
    var duration: String?,
    var pointCollection: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(protectorId)
        // null is written as a single 0, a value as 1 followed by the value
        val personType = personType
        if (personType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(personType)
        }
        parcel.writeString(patrolWay)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(distance)
        parcel.writeString(duration)
        parcel.writeString(pointCollection)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PatrolBean> {
        override fun createFromParcel(parcel: Parcel): PatrolBean {
            // Constructor arguments are evaluated left to right, so the reads follow the write
            // order. For personType the first readInt is the flag: a 1 followed by 3 yields 3,
            // while a lone 0 yields null without reading a second int.
            return PatrolBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PatrolBean?> {
            return arrayOfNulls(size)
        }
    }
}
