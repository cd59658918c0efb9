package com.torrono.commponent.module.data

/**
 * A query for stored health records of one type: times from startTime to endTime (epoch seconds,
 * both included), only records from mac when it is not empty, at most limit records and records
 * of at most limitDay days (0 = no limit), newest first when isDesc. isStatistics asks for the
 * server's period summary instead of the records; queryOss lets the query fetch from the server
 * what the local store lacks.
 */
class HealthConfig private constructor(
    val type: Int,
    val mac: String,
    val startTime: Long,
    val endTime: Long,
    val limit: Int,
    val limitDay: Int,
    val isDesc: Boolean,
    val isStatistics: Boolean,
    val queryOss: Boolean
) {
    override fun toString() =
        "HealthConfig(type=$type, mac=$mac, $startTime..$endTime, limit=$limit, limitDay=$limitDay, desc=$isDesc, statistics=$isStatistics, oss=$queryOss)"

    class Builder(private val type: Int) {
        private var mac = ""
        private var startTime = 0L
        private var endTime = Long.MAX_VALUE
        private var limit = 0
        private var limitDay = 0
        private var isDesc = false
        private var isStatistics = false
        private var queryOss = true

        fun setMac(mac: String?) = apply { this.mac = mac ?: "" }
        fun setStartTime(startTime: Long) = apply { this.startTime = startTime }
        fun setEndTime(endTime: Long) = apply { this.endTime = endTime }
        fun setLimit(limit: Int) = apply { this.limit = limit }
        fun setLimitDay(limitDay: Int) = apply { this.limitDay = limitDay }
        fun setIsDesc(isDesc: Boolean) = apply { this.isDesc = isDesc }
        fun setStatistics(isStatistics: Boolean) = apply { this.isStatistics = isStatistics }
        fun setQueryOss(queryOss: Boolean) = apply { this.queryOss = queryOss }

        fun build() = HealthConfig(type, mac, startTime, endTime, limit, limitDay, isDesc, isStatistics, queryOss)
    }
}
