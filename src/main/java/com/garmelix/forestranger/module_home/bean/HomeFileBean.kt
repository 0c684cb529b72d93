/*
 * Carries one home-page file record as eight nullable strings and makes it Parcelable, so it can
 * be written to a Parcel and rebuilt from one. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, or values land in the wrong properties.
 */
package com.garmelix.forestranger.module_home.bean

import android.os.Parcel
import android.os.Parcelable

data class HomeFileBean(
    var content: String?,
    var district: String?,
    var id: String?,
    var releaseTime: String?,
    var releaseUnit : String?,
    var releaseUnitName : String?,
    var sourceType : String?,
    var title: String?,
) : Parcelable{
    /**
     * Reads the eight strings in declaration order, matching writeToParcel; a null written there
     * comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(district)
        parcel.writeString(id)
        parcel.writeString(releaseTime)
        parcel.writeString(releaseUnit)
        parcel.writeString(releaseUnitName)
        parcel.writeString(sourceType)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android Parcelable framework finds it; newArray returns an all-null
     * array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<HomeFileBean> {
        override fun createFromParcel(parcel: Parcel): HomeFileBean {
            return HomeFileBean(parcel)
        }

        override fun newArray(size: Int): Array<HomeFileBean?> {
            return arrayOfNulls(size)
        }
    }
}
