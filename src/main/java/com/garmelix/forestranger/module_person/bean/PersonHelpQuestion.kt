/*
 * Carries one help question and lets it pass through a Parcel: writeToParcel writes the four
 * strings, and the CREATOR rebuilds the object from them through the Parcel constructor.
 */
package com.garmelix.forestranger.module_person.bean

import android.os.Parcel
import android.os.Parcelable

data class PersonHelpQuestion(
    var id:String?,//问题id
    var problemDesc:String?,//问题描述
    var sortName:String?,//问题种类
    var title:String?//问题题目
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in the Parcel constructor, or values would
        // land in the wrong fields.
        parcel.writeString(id)
        parcel.writeString(problemDesc)
        parcel.writeString(sortName)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonHelpQuestion> {
        override fun createFromParcel(parcel: Parcel): PersonHelpQuestion {
            return PersonHelpQuestion(parcel)
        }

        override fun newArray(size: Int): Array<PersonHelpQuestion?> {
            return arrayOfNulls(size)
        }
    }

}
