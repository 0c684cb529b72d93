/*
 * Makes a zone score entry Parcelable so it can be passed between Android components.
 * writeToParcel and createFromParcel must read and write the fields in the same order. The
 * nullable state goes out as a presence flag plus its value, and the strings are written directly.
 */
package com.garmelix.forestranger.module_assess.bean

import android.os.Parcel
import android.os.Parcelable

data class AssessAreaListBean(
    var id:String?,
    var zoneName:String?,
    var state:Int?,
    var score:String?,
    var totalScore:String?,
    var extraScore:String?,
    var extraDeScore:String?

): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(zoneName)
        // A presence flag precedes the nullable state value
        val state = this.state
        // A null state writes only the 0 flag, so the reader must not do a second readInt for it.
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(state)
        }
        parcel.writeString(score)
        parcel.writeString(totalScore)
        parcel.writeString(extraScore)
        parcel.writeString(extraDeScore)
    }

    companion object CREATOR : Parcelable.Creator<AssessAreaListBean> {
        /**
         * Reads fields in write order, so flag 1 then 3 gives state 3, and flag 0 gives null with
         * no further read.
         */
        override fun createFromParcel(parcel: Parcel): AssessAreaListBean {
            return AssessAreaListBean(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AssessAreaListBean?> {
            return arrayOfNulls(size)
        }
    }
}
