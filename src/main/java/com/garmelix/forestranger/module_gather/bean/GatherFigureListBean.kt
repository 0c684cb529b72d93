/*
 * Holds one row of the figure list and makes it Parcelable by hand. writeToParcel writes the
 * fields in declaration order and createFromParcel reads them back in that same order, so both
 * must change together.
 */
package com.garmelix.forestranger.module_gather.bean

import android.os.Parcel
import android.os.Parcelable

data class GatherFigureListBean(
    var objectid:String?,
    var panNoTb:String?,
    var address:String?,
    var dcStatus:Int?,
    var dcdw:String?,
    var mianJi:String?
):Parcelable{

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(objectid)
        out.writeString(panNoTb)
        out.writeString(address)
        // 先写入是否存在的标记，再写入值
        val status = dcStatus
        // A null status writes only the flag 0, while a status of 7 writes 1 and then 7, which is
        // read back as 7.
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(status)
        }
        out.writeString(dcdw)
        out.writeString(mianJi)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GatherFigureListBean> {
        override fun createFromParcel(parcel: Parcel): GatherFigureListBean {
            // The flag read decides whether a second int follows, which keeps dcdw and mianJi
            // aligned with what was written.
            return GatherFigureListBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GatherFigureListBean?> {
            return arrayOfNulls(size)
        }
    }


}
