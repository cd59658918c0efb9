/*
 * Checks health entities before upload against per-type value ranges keyed by numeric data type.
 * filterAbnormalData keeps entities strictly inside the range, while getOtherAbnormal counts
 * out-of-range entities, at most one per hour-long window. Values come from
 * HealthDataDaoManager.getValue or getValueF, by field name for blood pressure. For type 10008,
 * the value first passes through HealthUtils.getBreathe. The object holds no state, so the two
 * methods can be called in either order.
 */
package com.torrono.module_data.sync.upload

import com.torrono.common.utils.HealthUtils
import com.torrono.module_data.entity.HealthEntity
import com.torrono.module_data.sync.HealthDataDaoManager

/**
 * 唤醒上传处理器
 */
object WakeUploadHandler {

    /**
     * 按数据类型过滤掉超出合理范围的数据
     */
    fun filterAbnormalData(dataList: List<HealthEntity>, dataType: Int): List<HealthEntity> {
        // Bounds are strict here but inclusive in getOtherAbnormal, so a value exactly on a bound,
        // such as 40 or 250 for 10001, is dropped by the filter yet not counted as abnormal. Any
        // type not listed is returned unchanged.
        return when (dataType) {
            10001 -> dataList.filter {
                HealthDataDaoManager.getValue(it) < 250 &&
                        HealthDataDaoManager.getValue(it) > 40
            }
            10002 -> dataList.filter {
                // Both pressures must be in range, diastolic 31..199 and systolic 41..219.
                HealthDataDaoManager.getValue(it, "value_diastolic") < 200 &&
                        HealthDataDaoManager.getValue(
                            it,
                            "value_diastolic"
                        ) > 30 &&
                        HealthDataDaoManager.getValue(it, "value_systolic") < 220 &&
                        HealthDataDaoManager.getValue(
                            it,
                            "value_systolic"
                        ) > 40
            }
            10003 -> dataList.filter {
                HealthDataDaoManager.getValue(it) < 100 &&
                        HealthDataDaoManager.getValue(it) > 50
            }
            10004 -> dataList.filter {
                HealthDataDaoManager.getValueF(it) < 100.0 &&
                        HealthDataDaoManager.getValueF(it) > 1.0
            }
            10006 -> dataList.filter {
                HealthDataDaoManager.getValue(it) < 100 &&
                        HealthDataDaoManager.getValue(it) > 1
            }
            10007 -> dataList.filter {
                HealthDataDaoManager.getValueF(it) < 45.0 &&
                        HealthDataDaoManager.getValueF(it) > 35.0
            }
            10008 -> dataList.filter {
                // The range applies to the converted getBreathe result, not the stored value.
                HealthUtils.getBreathe(HealthDataDaoManager.getValue(it)) < 70 &&
                        HealthUtils.getBreathe(HealthDataDaoManager.getValue(it)) > 10
            }
            10009 -> dataList.filter {
                HealthDataDaoManager.getValue(it) < 100 &&
                        HealthDataDaoManager.getValue(it) > 10
            }
            else -> dataList
        }
    }

    /**
     * 上传：获取其他异常数据
     */
    fun getOtherAbnormal(dataList: List<HealthEntity>, dataType: Int): Int {
        // Since time starts at 0, an abnormal entity counts only if its time exceeds 3600. The
        // hour window is measured from the last counted entity in list order, so the count depends
        // on how the list is sorted.
        var time = 0L
        var errorNum = 0
        when (dataType) {
            10001 -> {
                dataList.forEach {
                    val value = HealthDataDaoManager.getValue(it)
                    // Inclusive range: 40 and 250 are normal here.
                    if (value !in 40..250) {
                        //一小时也只算一个异常
                        if (it.time > time + 3600) {
                            time = it.time
                            errorNum++
                        }
                    }
                }
            }
            10002 -> {
                dataList.forEach {
                    val valueS = HealthDataDaoManager.getValue(it, "value_systolic")
                    val valueD = HealthDataDaoManager.getValue(it, "value_diastolic")
                    // Either pressure out of range marks the entity, and it still counts at most
                    // once per window.
                    if (valueS !in 40..220 || valueD !in 30..200) {
                        //一小时也只算一个异常
                        if (it.time > time + 3600) {
                            time = it.time
                            errorNum++
                        }
                    }
                }
            }
            10003 -> {
                dataList.forEach {
                    val value = HealthDataDaoManager.getValue(it)
                    if (value !in 50..100) {
                        //一小时也只算一个异常
                        if (it.time > time + 3600) {
                            time = it.time
                            errorNum++
                        }
                    }
                }
            }
            10004 -> {
                dataList.forEach {
                    val value = HealthDataDaoManager.getValueF(it)
                    // A float comparison: exactly 1.0 or 100.0 is normal.
                    if (value < 1.0 || value > 100.0) {
                        //一小时也只算一个异常
                        if (it.time > time + 3600) {
                            time = it.time
                            errorNum++
                        }
                    }
                }
            }
            10006 -> {
                dataList.forEach {
                    val value = HealthDataDaoManager.getValue(it)
                    if (value !in 1..100) {
                        //一小时也只算一个异常
                        if (it.time > time + 3600) {
                            time = it.time
                            errorNum++
                        }
                    }
                }
            }
            10007 -> {
                dataList.forEach {
                    val value = HealthDataDaoManager.getValueF(it)
                    if (value < 35.0 || value > 45.0) {
                        //一小时也只算一个异常
                        if (it.time > time + 3600) {
                            time = it.time
                            errorNum++
                        }
                    }
                }
            }
            10008 -> {
                dataList.forEach {
                    val value = HealthDataDaoManager.getValue(it)
                    val breathe = HealthUtils.getBreathe(value)
                    // The range is checked on the converted breathing value.
                    if (breathe !in 10..70) {
                        //一小时也只算一个异常
                        if (it.time > time + 3600) {
                            time = it.time
                            errorNum++
                        }
                    }
                }
            }
        }
        // Types 10009 and any other unlisted type return 0, even though 10009 is filtered by
        // filterAbnormalData.
        return errorNum
    }
}
