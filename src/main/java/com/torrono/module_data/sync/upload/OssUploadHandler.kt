/*
 * Helpers for combining entity lists: one merges oss entities into the local list by time, the
 * other converts a JSONArray into typed objects through Gson.
 */
package com.torrono.module_data.sync.upload

import com.google.gson.Gson
import com.torrono.module_data.entity.HealthEntity
import org.json.JSONArray

/**
 * oss上传处理器
 */
object OssUploadHandler {
    /**
     * 组合前台ossData和mainData
     */
    fun handlerOssAndDaoIntegration(ossList: List<HealthEntity>,
                                    daoList: MutableList<HealthEntity>,
                                    dataType: Int, serverDaoList: MutableList<HealthEntity>): List<HealthEntity> {
        // Both daoList and serverDaoList are mutated in place. Entities added earlier in this loop
        // are also matched, so a repeated time within ossList is added only once.
        ossList.forEach { ossOne ->
            var noAnd = true
            for (daoLis in daoList) {
                if (daoLis.time == ossOne.time) {
                    noAnd = false
                    if (dataType == 10000 ||
                        dataType == 10005) {
                        // noAnd is already false here, so stopping early changes only how far the
                        // scan runs, not the outcome.
                        break
                    }
                }
            }
            //daoList中没有相同时间的数据才加入
            if (noAnd) {
                // The add happens after the inner loop has finished, so daoList is never modified
                // while it is being iterated.
                daoList.add(ossOne)
                serverDaoList.add(ossOne)
            }
        }
        return daoList.sortedByDescending {
            it.time
        }
    }

    /**
     * JSONArray转List<T>
     */
    fun <T> convertList(clazz: Class<T>, array: JSONArray): List<T> {
        val gson = Gson()
        val list = mutableListOf<T>()
        val size = array.length()
        if (size > 0) {
            for (i in 0 until size) {
                // getJSONObject throws JSONException if an element is not an object, and an empty
                // array returns an empty list.
                list.add(gson.fromJson(array.getJSONObject(i).toString(), clazz))
            }
        }
        return list
    }
}
