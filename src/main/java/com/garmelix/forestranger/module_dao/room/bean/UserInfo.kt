/*
 * Holds a user's profile record and lets it move between Android components as a Parcelable.
 * writeToParcel writes each constructor property in declaration order, and
 * CREATOR.createFromParcel reads them back positionally into the primary constructor, so the two
 * sequences must stay in lockstep. The nullable zones list and the nullable firstLogin Int are
 * each preceded by a 0/1 presence flag, and each zone writes and reads itself through
 * UserZoneBean's own parcel methods.
 */
package com.garmelix.forestranger.module_dao.room.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Description: 用户基本信息实体类
 */
data class UserInfo(
    var id: String? = null,//id

    var userName: String? = null,//登录名

    var realName: String? = null,//姓名

    var passWord: String? = null,//密码

    var gender: String? = null,//性别ID

    var genderName: String? = null,//性别名称

    var birthday: String? = null,//生日

    var idcard: String? = null,//身份证号

    var policitalStatus: String? = null,//政治面貌ID

    var policitalStatusName: String? = null,//政治面貌名称

    var officePhone: String? = null,//办公电话

    var mobile: String? = null,//手机号

    var email: String? = null,//邮箱

    var qq: String? = null,

    var wechat: String? = null,

    var address: String? = null,

    var remark: String? = null,

    var icon: String? = null,//头像地址

    var customerId: Long,//用户所属客户ID

    var customerName: String? = null,//用户所属客户名称

    var responsibleZoneName: String? = null,//所负责管区

    var position: String? = null,//职位(字典键值-用户职位)

    var positionName: String? = null,//职位(字典键值-用户职位名称)

    var positionRank: String? = null,//职级(字典键值-用户职级)

    var positionRankName: String? = null,//职级(字典键值-用户职级名称)

    var positionLevel: String? = null,//职务（管理岗，非管理岗）

    var positionLevelName: String? = null,//职务（管理岗，非管理岗）名称

    var deptCode: Long,//部门ID

    var deptName: String? = null,//部门名称

    var deptRegionCode: String? = null,//部门所属地区编码

    var regionCode: String? = null,//地区编码

    var region: String? = null,//所属地区，名字

    var regionCodeRank: String? = null,//地区层级的编码

    var regionNameRank: String? = null,//地区层级的名称

    var deptCodeRank: String? = null,//部门层级的编码

    var deptNameRank: String? = null,//部门层级的名称

    var poorHousehold: String? = null,//贫困户 1：是 0：否

    var poorHouseholdName: String? = null,//贫困户 1：是 0：否

    var isShow: String? = null,//是否展示

    var isShowName: String? = null,//是否展示名称

    var onlineStatus: String? = null,//在线状态

    var onlineStatusName: String? = null,//在线状态名称

    var nativePlace: String? = null,//籍贯

    var jobNature: String? = null,//岗位性质 1：在岗 2：其他

    var jobNatureName: String? = null,//岗位性质 1：在岗 2：其他

    var userType: String? = null,//用户类型(1：护林员 2：护林员负责人 3：其他)

    var userTypeName: String? = null,//用户类型名称（1：护林员 2：护林员负责人 3：其他）

    var duties: String? = null,//岗位职责

    var roles: MutableList<String>? = mutableListOf(),//角色

    var zones: MutableList<UserZoneBean>? = mutableListOf(),//所负责管区

    var firstLogin:Int? = null,//是否第一次登录。1是第一次
) : Parcelable {

    // 将对象写入Parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order must match the argument order of the constructor call in createFromParcel,
        // because reads are positional; adding or moving a field on only one side shifts every
        // later value into the wrong property.
        parcel.writeString(id)
        parcel.writeString(userName)
        parcel.writeString(realName)
        parcel.writeString(passWord)
        parcel.writeString(gender)
        parcel.writeString(genderName)
        parcel.writeString(birthday)
        parcel.writeString(idcard)
        parcel.writeString(policitalStatus)
        parcel.writeString(policitalStatusName)
        parcel.writeString(officePhone)
        parcel.writeString(mobile)
        parcel.writeString(email)
        parcel.writeString(qq)
        parcel.writeString(wechat)
        parcel.writeString(address)
        parcel.writeString(remark)
        parcel.writeString(icon)
        // customerId is a non-null Long, so it is written raw with no null flag and read back with
        // readLong as the 19th value.
        parcel.writeLong(customerId)
        parcel.writeString(customerName)
        parcel.writeString(responsibleZoneName)
        parcel.writeString(position)
        parcel.writeString(positionName)
        parcel.writeString(positionRank)
        parcel.writeString(positionRankName)
        parcel.writeString(positionLevel)
        parcel.writeString(positionLevelName)
        // deptCode is the other non-null Long, read back with readLong as the 28th value; its
        // position in both lists must agree.
        parcel.writeLong(deptCode)
        parcel.writeString(deptName)
        parcel.writeString(deptRegionCode)
        parcel.writeString(regionCode)
        parcel.writeString(region)
        parcel.writeString(regionCodeRank)
        parcel.writeString(regionNameRank)
        parcel.writeString(deptCodeRank)
        parcel.writeString(deptNameRank)
        parcel.writeString(poorHousehold)
        parcel.writeString(poorHouseholdName)
        parcel.writeString(isShow)
        parcel.writeString(isShowName)
        parcel.writeString(onlineStatus)
        parcel.writeString(onlineStatusName)
        parcel.writeString(nativePlace)
        parcel.writeString(jobNature)
        parcel.writeString(jobNatureName)
        parcel.writeString(userType)
        parcel.writeString(userTypeName)
        parcel.writeString(duties)
        // A null roles list is read back as null by createStringArrayList, and an empty list is
        // read back as an empty list, so the two cases stay distinct.
        parcel.writeStringList(roles)
        // 先写入是否为空的标记(0：空 1：非空)，再写入数量和各元素
        val zones = this.zones
        // For two zones the stream gets 1, 2, then both beans' fields; for an empty list it gets
        // 1, 0; for null it gets a single 0 and nothing more.
        if (zones == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(zones.size)
            for (bean in zones) {
                // Each bean's fields are written inline, and the reader calls UserZoneBean.CREATOR
                // once per counted element, so UserZoneBean's own write and read must consume the
                // same values.
                bean.writeToParcel(parcel, flags)
            }
        }
        // The local copy gives a stable value that can be smart-cast to Int, since the property is
        // a var; firstLogin = 1 writes 1 then 1, while null writes only 0.
        val firstLogin = this.firstLogin
        if (firstLogin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(firstLogin)
        }
    }

    // Zero means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // CREATOR常量，用于在Parcel中创建UserInfo对象
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = object : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(parcel: Parcel): UserInfo {
                // Kotlin evaluates these arguments left to right, so the reads run in the same
                // order as the writes in writeToParcel.
                return UserInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                        // The presence flag is read first and the count only when the flag is
                        // nonzero; MutableList then runs this lambda count times in index order,
                        // each call consuming one bean from the stream.
                        UserZoneBean.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            // Returns an array of the requested size filled with nulls, which Parcel uses when it
            // reads an array of UserInfo.
            override fun newArray(size: Int): Array<UserInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
