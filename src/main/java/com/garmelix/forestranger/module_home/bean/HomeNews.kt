package com.garmelix.forestranger.module_home.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A published news item: title, release time, HTML content and the path of its picture. It is
 * handed to the detail screen as a Parcelable.
 */
data class HomeNews(
    var title: String?,
    var releaseTime: String?,
    var content: String?,
    var filePath: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(releaseTime)
        parcel.writeString(content)
        parcel.writeString(filePath)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HomeNews> {
        override fun createFromParcel(parcel: Parcel): HomeNews = HomeNews(parcel)

        override fun newArray(size: Int): Array<HomeNews?> = arrayOfNulls(size)
    }
}
