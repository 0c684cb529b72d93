/*
 * Holds one home message and makes it Parcelable. writeToParcel writes isSelect as an int and then
 * ten nullable strings. CREATOR.createFromParcel reads them back by position into the primary
 * constructor, so the two lists must stay in the same order.
 */
package com.garmelix.forestranger.module_home.bean

import android.os.Parcel
import android.os.Parcelable

data class HomeMessage(
    var isSelect: Int = 0,
    var id: String?,
    var remindTime: String?,
    var messageType: String?,
    var messageTypeName: String?,
    var title: String?,
    var content: String?,
    var sourceType: String?,
    var sourceTypeName: String?,
    var receiveState: String?,
    var receiveStateName: String?
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // isSelect goes first as an int, so the reader must call readInt before any readString.
        parcel.writeInt(isSelect)
        parcel.writeString(id)
        parcel.writeString(remindTime)
        parcel.writeString(messageType)
        parcel.writeString(messageTypeName)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(sourceType)
        parcel.writeString(sourceTypeName)
        parcel.writeString(receiveState)
        parcel.writeString(receiveStateName)
    }

    companion object CREATOR : Parcelable.Creator<HomeMessage> {
        override fun createFromParcel(parcel: Parcel): HomeMessage {
            // Arguments are positional: the readInt result fills isSelect, and the ten strings
            // fill id through receiveStateName in declaration order.
            return HomeMessage(
                parcel.readInt(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString()
            )
        }
        override fun newArray(i: Int ): Array<HomeMessage?> {
            return arrayOfNulls(i)
        }
    }
}
