/*
 * Holds one patrol exception record and lets it pass between Android components inside a Parcel.
 * Parcel values carry no names, so writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order. The nullable Int exceptionType is the only field written with an extra
 * flag ahead of its value.
 */
package com.garmelix.forestranger.module_patrol.data

import android.os.Parcel
import android.os.Parcelable

data class PatrolExceptionBean(
    var id: String?,
    var exceptionCode: String?,
    var exceptionType: Int?,
    var exceptionTypeName: String?,
    var address: String?,
    var district: String?,
    var districtName: String?,
    var zoneCode: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(exceptionCode)
        // presence flag (0 = null, 1 = value follows)
        val type = exceptionType
        // A null type writes only the flag and no value. For example, null writes 0, while 5
        // writes 1 and then 5.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(exceptionTypeName)
        parcel.writeString(address)
        parcel.writeString(district)
        parcel.writeString(districtName)
        parcel.writeString(zoneCode)
    }

    companion object CREATOR : Parcelable.Creator<PatrolExceptionBean> {
        override fun createFromParcel(parcel: Parcel): PatrolExceptionBean {
            // Reads fields in write order. A first int of 0 skips the second readInt, which keeps
            // the string reads that follow aligned.
            return PatrolExceptionBean(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<PatrolExceptionBean?> {
            return arrayOfNulls(size)
        }
    }
}
