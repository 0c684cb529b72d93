/*
 * Holds one task assignment's address, coordinates and path id and name as nullable strings, and
 * makes it Parcelable so it can be passed between Android components. writeToParcel writes the
 * five fields and createFromParcel reads them back in the same order, because a parcel stores bare
 * values with no field names.
 */
package com.garmelix.forestranger.module_patrol.data

import android.os.Parcel
import android.os.Parcelable

/***********************************************************
// project: ForestRanger/com.garmelix.forestranger.module_patrol.data
// description：	巡护任务信息分配bean
 **********************************************************/
data class PatrolAssignBean(
    var address: String?,
    var latitude: String?,
    var longitude: String?,
    var pathId: String?,
    var pathName: String?
) : Parcelable {

    /**
     * Adding a field needs a write here and a read at the same position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(pathId)
        parcel.writeString(pathName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PatrolAssignBean> {
        override fun createFromParcel(parcel: Parcel): PatrolAssignBean {
            return PatrolAssignBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PatrolAssignBean?> {
            return arrayOfNulls(size)
        }
    }
}
