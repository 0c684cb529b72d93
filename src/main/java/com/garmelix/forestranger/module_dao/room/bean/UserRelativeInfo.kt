/*
 * Packs a user's identity, contact, customer, department and region details into one value that
 * Android can pass through a Parcel. writeToParcel writes the fields in declaration order, and
 * CREATOR rebuilds an instance by reading them back in that order into the primary constructor, so
 * the two sequences must stay aligned.
 */
package com.garmelix.forestranger.module_dao.room.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * customerId and deptCode are the only non-nullable fields and have no defaults, so every caller
 * must supply them.
 */
data class UserRelativeInfo(
    var id:String?=null,
    var userName:String?=null,
    var realName:String?=null,
    var mobile:String?=null,
    var officePhone:String?=null,
    var customerId:Long,
    var customerName:String?=null,
    var customerRegion:String?=null,
    var customerRegionCode:String?=null,
    var deptCode:Long,
    var deptName:String?=null,
    var deptRegion:String?=null,
    var deptRegionCode:String?=null,
    var region:String?=null,
    var regionCode:String?=null
) : Parcelable{
    /**
     * The write order is the wire format, so any added, removed or reordered field needs the same
     * change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userName)
        parcel.writeString(realName)
        parcel.writeString(mobile)
        parcel.writeString(officePhone)
        parcel.writeLong(customerId)
        parcel.writeString(customerName)
        parcel.writeString(customerRegion)
        parcel.writeString(customerRegionCode)
        parcel.writeLong(deptCode)
        parcel.writeString(deptName)
        parcel.writeString(deptRegion)
        parcel.writeString(deptRegionCode)
        parcel.writeString(region)
        parcel.writeString(regionCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserRelativeInfo> {
        /**
         * The arguments are positional and follow the write order; the sixth and tenth reads are
         * longs, for customerId and deptCode.
         */
        override fun createFromParcel(parcel: Parcel): UserRelativeInfo {
            return UserRelativeInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserRelativeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
