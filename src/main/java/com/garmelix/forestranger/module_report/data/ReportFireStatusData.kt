/*
 * Describes the state of one fire report keyed by id: a current status string, an isAction string
 * and one nested record per stage, holding who acted and when. Every property starts null and has
 * a private setter, so code outside the class can only read it.
 */
package com.garmelix.forestranger.module_report.data

data class ReportFireStatusData(
        val id: Long
) {

    /**
     * Declared in the body, so equals, hashCode, toString and copy use only id; copy keeps id and
     * resets this and every stage record to null.
     */
    var currentStatus: String? = null//当前状态
        private set
    var isAction: String? = null
        private set
    var pendingReceiveAlarm: PendingReceiveAlarmDTO?= null
        private set
    var hasDispose: HasDisposeDTO?= null
        private set
    var fakeFire: FakeFireDTO? = null
        private set
    var pendingVerify: PendingVerifyDTO?= null
        private set
    var underDispose: UnderDisposeDTO?= null
        private set
    var pendingDispose: PendingDisposeDTO?= null
        private set
    /**
     * Stage records keep their values as raw strings; times are not parsed here.
     */
    class PendingReceiveAlarmDTO {
        var districtName//该条火情的所在区县
                : String? = null
            private set
        var reportTime//上报时间
                : String? = null
            private set
    }

    class PendingVerifyDTO {
        var receiveName//签收处理的用户名称
                : String? = null
            private set
        var receiveTime//签收处理的时间
                : String? = null
            private set
    }

    class PendingDisposeDTO {
        var confirmFireTime//确认火情的时间
                : String? = null
            /**
             * The setter is still private even though it is split over two lines.
             */
            private
        set
        var confirmName//确认火情的人员名称
            : String? = null
            private set
    }

    class UnderDisposeDTO {
        var confirmDisposeName//确认处置的人员名称
                : String? = null
            private set
        var confirmDisposeTime//确认处置的时间
                : String? = null
            private set
    }

    class HasDisposeDTO {
        var finishName//确认处置完成的人员名称
                : String? = null
            private set
        var finishTime//确认处置完成的时间
                : String? = null
            private set
    }

    class FakeFireDTO {
        var comfirmFakePerson//确认为“虚假火情”的人员名称
                : String? = null
            private set
        var comfirmFakeTime//确认为“虚假火情”的时间
                : String? = null
            private set
    }

}
