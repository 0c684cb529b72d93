/*
 * Carries one map search hit (name, address, Baidu LatLng) plus a selection flag between Android
 * components through Parcelable; the parcel constructor must read fields in the order
 * writeToParcel writes them.
 */
package com.garmelix.forestranger.module_base.bean

import android.os.Parcel
import android.os.Parcelable
import com.baidu.mapapi.model.LatLng

data class PoiSearchResult(
    var address: String? = null,
    var location: LatLng? = null,
    var name: String? = null,
    var isSelect: Boolean = false
) : Parcelable {
    /**
     * Reads address, location, name, then the flag byte, where any nonzero byte counts as
     * selected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(LatLng::class.java.classLoader),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeParcelable(location, flags)
        parcel.writeString(name)
        // A Boolean travels as one byte: 1 when selected, 0 otherwise.
        parcel.writeByte(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it when rebuilding instances; newArray returns null-filled
     * arrays.
     */
    companion object CREATOR : Parcelable.Creator<PoiSearchResult> {
        override fun createFromParcel(parcel: Parcel): PoiSearchResult {
            return PoiSearchResult(parcel)
        }

        override fun newArray(size: Int): Array<PoiSearchResult?> {
            return arrayOfNulls(size)
        }
    }

}
