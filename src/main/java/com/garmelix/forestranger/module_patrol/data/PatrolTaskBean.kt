/*
 * Carries one patrol task between screens: writeToParcel writes all twenty properties in
 * constructor order through writeValue, and CREATOR reads the same twenty back by index and casts
 * each one to its declared type.
 */
package com.garmelix.forestranger.module_patrol.data

import android.os.Parcel
import android.os.Parcelable

/** A patrol task as the server sends it (task detail, multi-person header); handed between screens as a Parcelable. */
data class PatrolTaskBean(
    var id: String? = null,
    var taskTitle: String? = null,
    var taskType: Int? = null,
    var taskTypeGrade: Int? = null,
    var state: Int? = null,
    var createTime: String? = null,
    var createName: String? = null,
    var cutOffTime: String? = null,
    var taskContent: String? = null,
    var startTime: String? = null,
    var personId: String? = null,
    var personName: String? = null,
    var beOverdue: Int? = null,
    var executeNum: Int? = null,
    var appointVo: PatrolAssignBean? = null,
    var exceptionVo: PatrolExceptionBean? = null,
    var toExecuteNum: Int? = null,
    var inExecuteNum: Int? = null,
    var completedNum: Int? = null,
    var beOverdueNum: Int? = null
) : Parcelable {

    /**
     * This order is the parcel format: createFromParcel reads v[0] as id through v[19] as
     * beOverdueNum, so adding, removing or moving a property means changing both places; for
     * example, state is written fifth and read back as v[4].
     */
    private fun values(): List<Any?> = listOf(id, taskTitle, taskType, taskTypeGrade, state, createTime, createName,
        cutOffTime, taskContent, startTime, personId, personName, beOverdue, executeNum, appointVo, exceptionVo,
        toExecuteNum, inExecuteNum, completedNum, beOverdueNum)

    /**
     * writeValue puts a type tag before each value, so a null property is written and read back as
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = values().forEach { parcel.writeValue(it) }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PatrolTaskBean> {
        override fun createFromParcel(parcel: Parcel): PatrolTaskBean {
            // Reading with this class's loader lets readValue find the classes of nested values
            // such as PatrolAssignBean.
            val v = List(20) { parcel.readValue(PatrolTaskBean::class.java.classLoader) }
            return PatrolTaskBean(v[0] as String?, v[1] as String?, v[2] as Int?, v[3] as Int?, v[4] as Int?,
                v[5] as String?, v[6] as String?, v[7] as String?, v[8] as String?, v[9] as String?, v[10] as String?,
                v[11] as String?, v[12] as Int?, v[13] as Int?, v[14] as PatrolAssignBean?, v[15] as PatrolExceptionBean?,
                v[16] as Int?, v[17] as Int?, v[18] as Int?, v[19] as Int?)
        }

        override fun newArray(size: Int): Array<PatrolTaskBean?> = arrayOfNulls(size)
    }
}
