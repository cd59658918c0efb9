package com.torrono.commponent.module.data

/**
 * A query for stored workouts: of the given types (a type 0 matches every type), started from
 * startTime to endTime (epoch seconds, both included), at most limit records (0 = no limit),
 * newest first when isDesc; queryOss lets the query fetch from the server what the local store
 * lacks.
 */
class SportConfig private constructor(
    val types: List<Int>,
    val startTime: Long,
    val endTime: Long,
    val limit: Int,
    val isDesc: Boolean,
    val queryOss: Boolean
) {
    override fun toString() =
        "SportConfig(types=$types, $startTime..$endTime, limit=$limit, desc=$isDesc, oss=$queryOss)"

    class Builder(private val types: List<Int>, private val startTime: Long, private val endTime: Long) {
        constructor(type: Int, startTime: Long, endTime: Long) : this(listOf(type), startTime, endTime)

        private var limit = 0
        private var isDesc = false
        private var queryOss = true

        fun setLimit(limit: Int) = apply { this.limit = limit }
        fun setIsDesc(isDesc: Boolean) = apply { this.isDesc = isDesc }
        fun setQueryOss(queryOss: Boolean) = apply { this.queryOss = queryOss }

        fun build() = SportConfig(types.toList(), startTime, endTime, limit, isDesc, queryOss)
    }
}
