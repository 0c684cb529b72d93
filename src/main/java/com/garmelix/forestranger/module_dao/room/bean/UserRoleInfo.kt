/*
 * Holds a role's descriptive strings as a Parcelable value: the secondary constructor reads seven
 * strings in the order writeToParcel writes them, and CREATOR delegates to it.
 */
package com.garmelix.forestranger.module_dao.room.bean

import android.os.Parcel
import android.os.Parcelable

data class UserRoleInfo(
    var id: String? = null,
    var roleName: String? = null,
    var roleCode: String? = null,
    var roleDesc: String? = null,
    var roleType: String? = null,
    var roleTypeName: String? = null,
    var flag: String? = null
) : Parcelable {
    /**
     * Each readString may return null, which every field accepts, so the write order is the only
     * constraint here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(roleName)
        parcel.writeString(roleCode)
        parcel.writeString(roleDesc)
        parcel.writeString(roleType)
        parcel.writeString(roleTypeName)
        parcel.writeString(flag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserRoleInfo> {
        override fun createFromParcel(parcel: Parcel): UserRoleInfo {
            // This delegates so that the read order lives only in the secondary constructor.
            return UserRoleInfo(parcel)
        }

        override fun newArray(size: Int): Array<UserRoleInfo?> {
            return arrayOfNulls(size)
        }
    }
}
