/*
 * Carries one user record between Android components as a Parcelable, and is also marked
 * Serializable. writeToParcel writes the fields in a fixed order, putting a presence flag before
 * each nullable Int or Boolean. CREATOR.createFromParcel reads them back in that same order, so
 * any field change must be made in both places.
 */
package com.garmelix.forestranger.module_base.bean

import android.os.Parcel
import android.os.Parcelable

data class UserListBean(var headBg: Int?, var id: String?, var mobile: String?, var name: String?, var icon: String? = null,
                        var roleName: String?, var officePhone: String?, var gender: Int?, var userLevel: String?,
                        var zoneId: String?, var zoneName: String?, var online: Boolean?) : Parcelable, java.io.Serializable {

    companion object CREATOR : Parcelable.Creator<UserListBean> {
        override fun createFromParcel(p: Parcel): UserListBean {
            // Kotlin evaluates arguments left to right, so the reads run in constructor parameter
            // order, which must match the write order.
            val bean = UserListBean(
                    if (p.readInt() == 0) null else p.readInt(),
                    p.readString(),
                    p.readString(),
                    p.readString(),
                    p.readString(),
                    p.readString(),
                    p.readString(),
                    if (p.readInt() == 0) null else p.readInt(),
                    p.readString(),
                    p.readString(),
                    p.readString(),
                    if (p.readInt() == 0) null else p.readInt() != 0
            )
            return bean
        }

        override fun newArray(size: Int): Array<UserListBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(p: Parcel, flags: Int) {
        // A null is written as a single 0, while headBg = 5 is written as 1 then 5; the reader
        // skips the value when the flag is 0.
        if (headBg == null) p.writeInt(0) else {
            p.writeInt(1)
            p.writeInt(headBg!!)
        }
        p.writeString(id)
        p.writeString(mobile)
        p.writeString(name)
        p.writeString(icon)
        p.writeString(roleName)
        p.writeString(officePhone)
        if (gender == null) p.writeInt(0) else {
            p.writeInt(1)
            p.writeInt(gender!!)
        }
        p.writeString(userLevel)
        p.writeString(zoneId)
        p.writeString(zoneName)
        if (online == null) p.writeInt(0) else {
            p.writeInt(1)
            // online is stored as an int, so true writes 1, 1 and false writes 1, 0; the reader
            // maps nonzero back to true.
            p.writeInt(if (online!!) 1 else 0)
        }
    }

}
