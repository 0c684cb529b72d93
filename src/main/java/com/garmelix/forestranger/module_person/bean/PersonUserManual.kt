/*
 * Describes one user manual entry with its media URL and upload details, and is Parcelable so it
 * can be passed in an Intent or Bundle; the CREATOR rebuilds it through the Parcel constructor.
 */
package com.garmelix.forestranger.module_person.bean

import android.os.Parcel
import android.os.Parcelable

data class PersonUserManual(
    var id:String?,
    var name:String?,
    var mediaUrl:String?,
    var uploadPerson:String?,
    var uploadTime:String?
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // These five writes must stay in the same order as the five readString calls in the Parcel
        // constructor.
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(mediaUrl)
        parcel.writeString(uploadPerson)
        parcel.writeString(uploadTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonUserManual> {
        override fun createFromParcel(parcel: Parcel): PersonUserManual {
            return PersonUserManual(parcel)
        }

        override fun newArray(size: Int): Array<PersonUserManual?> {
            return arrayOfNulls(size)
        }
    }
}
