/*
 * Caches one flat list of integral tasks as JSON, plus two day-start timestamps. add replaces the
 * list with four task groups joined in order. The finders and setTask read it back, and setTask
 * copies progress onto matching stored tasks. initEventDayTask clears every task's progress once
 * the day differs from TASK_REFRESH_TIME, which resetRefreshTime must have set. canQuery and
 * resetQueryTime limit a request to once per day.
 */
package com.torrono.common.config;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torrono.common.config.model.IntegralTask;
import com.torrono.common.net.entity.other.IntegralListModel;
import com.torrono.common.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：积分任务
 */
public class IntegralTaskDao {


    private static final String CACHE_KEY = "CACHE_INTEGRAL_TASK";

    private static final Gson gson = new Gson();

    /**
     * 清空已有缓存后，把列表添加到缓存
     */
    public static void add(IntegralListModel model) {
        // Stored order is new-user, every-day, other, then the getSginTaskList group, so findTask
        // returns the first id match in that order.
        removeAll();
        List<IntegralTask> result = new ArrayList<>();
        result.addAll(model.getNewUserTaskList());
        result.addAll(model.getEveryDayTaskList());
        result.addAll(model.getOtherTaskList());
        result.addAll(model.getSginTaskList());

        CacheManager.INSTANCE.saveString(CACHE_KEY, gson.toJson(result));
    }

    /**
     * 删除所有数据
     */
    public static void removeAll() {
        CacheManager.INSTANCE.remove(CACHE_KEY);
    }

    /**
     * @return true 没有缓存数据
     */
    public static boolean isEmpty() {
        return TextUtils.isEmpty(CacheManager.INSTANCE.getString(CACHE_KEY));
    }

    /**
     * Returns null when no task has the id or nothing is cached.
     */
    public static IntegralTask findTask(int taskId) {
        List<IntegralTask> list = getTaskList();
        for (IntegralTask task : list) {
            if (task.getId() == taskId) {
                return task;
            }
        }
        return null;
    }

    /**
     * Returns an empty list, not null, when nothing matches or nothing is cached.
     */
    public static List<IntegralTask> findTasks(int taskType) {
        List<IntegralTask> list = getTaskList();
        List<IntegralTask> result = new ArrayList<>();
        for (IntegralTask task : list) {
            if (task.getTaskType() == taskType) {
                result.add(task);
            }
        }
        return result;
    }

    /**
     * 设置任务，会替换值
     */
    public static void setTask(IntegralTask task) {
        // Only the over flag and current value are copied onto stored tasks with the same id. A
        // task not in the cache is not added, and the list is saved either way.
        List<IntegralTask> taskList = getTaskList();
        for (IntegralTask localTask : taskList) {
            if (localTask.getId() == task.getId()) {
                localTask.setOver(task.isOver());
                localTask.setCurrentValue(task.getCurrentValue());
            }

        }
        saveList(taskList);
    }


    /**
     * 初始化每日任务，若是新的一天，需要重置
     */
    public static void initEventDayTask() {
        // 不是同一天就重置，所有的列表状态
        long time = CacheManager.INSTANCE.getLong(TASK_REFRESH_TIME);
        // 没有设置过,不需要处理
        if (time == 0) {
            // Zero means resetRefreshTime has not run, so progress is left alone until it has.
            return;
        }
        long nowTime = DateUtil.getDayStartTime();
        // 相同天，不用重置
        if (time == nowTime) {
            return;
        }

        // Example: the refresh time is yesterday's day start, so every task's over and current
        // value become 0 and the refresh time moves to today; a second call the same day then
        // returns early.
        List<IntegralTask> taskList = getTaskList();
        for (IntegralTask task : taskList) {
            task.setOver(0);
            task.setCurrentValue(0);
        }
        saveList(taskList);
        CacheManager.INSTANCE.saveLong(TASK_REFRESH_TIME, nowTime);
    }


    private static List<IntegralTask> getTaskList() {
        String json = CacheManager.INSTANCE.getString(CACHE_KEY);
        List<IntegralTask> list = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            list = gson.fromJson(json, new TypeToken<List<IntegralTask>>() {
            }.getType());
        }
        return list;

    }

    private static void saveList(List<IntegralTask> list) {
        CacheManager.INSTANCE.saveString(CACHE_KEY, gson.toJson(list));
    }


    /**
     * 每日任务刷新时间
     */

    public static final String TASK_REFRESH_TIME = "TASK_REFRESH_TIME";

    /**
     * 重置刷新时间
     */
    public static void resetRefreshTime() {
        long time = DateUtil.getDayStartTime();
        CacheManager.INSTANCE.saveLong(TASK_REFRESH_TIME, time);
    }






    /**
     * 任务请求时间
     */
    public static final String TASK_QUERY_TIME = "TASK_QUERY_TIME";


    /**
     * 重置请求时间
     */
    public static void resetQueryTime() {
        long time = DateUtil.getDayStartTime();
        CacheManager.INSTANCE.saveLong(TASK_QUERY_TIME, time);
    }

    /**
     * @return true 可以请求, 根据本地重置时间
     */
    public static boolean canQuery() {
        // 当天的时间戳
        long time = CacheManager.INSTANCE.getLong(TASK_QUERY_TIME);
        long dayStartTime = DateUtil.getDayStartTime();
        // True when the stored query time is not today's day start, including when none was
        // stored; after resetQueryTime it stays false until the day changes.
        return time != dayStartTime;
    }
}
