/*
 * Makes a user's zone record Parcelable: writeToParcel writes the six fields in declaration order
 * and CREATOR.createFromParcel reads them back in that same order. Both methods must change
 * together, or later fields get the wrong values.
 */
package com.garmelix.forestranger.module_dao.room.bean

import android.os.Parcel
import android.os.Parcelable

data class UserZoneBean(
    var userId: String? = null,
    var zoneId: String? = null,
    var code: String? = null,
    var zoneLevel: Int? = null,
    var name: String? = null,
    var id: String? = null
):Parcelable{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserZoneBean> {
            override fun createFromParcel(parcel: Parcel): UserZoneBean {
                // Kotlin evaluates arguments left to right, so each read takes the next parcel
                // value in the order writeToParcel wrote it. Reordering these arguments would
                // shift every field after the change.
                return UserZoneBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    // a leading 0 marks a null zoneLevel, otherwise the value follows
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<UserZoneBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(zoneId)
        parcel.writeString(code)
        // The value is read into a local val because Kotlin will not smart-cast the mutable
        // zoneLevel property to Int after the null check.
        val level = zoneLevel
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(level)
        }
        parcel.writeString(name)
        parcel.writeString(id)
    }
}
