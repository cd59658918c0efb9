/*
 * Holds four lists of IntegralTask with no constructor or setters, so the fields are filled only
 * from outside the class. Each getter returns the stored list itself, so changes to it show in
 * this model.
 */
package com.torrono.common.net.entity.other;

import com.torrono.common.config.model.IntegralTask;

import java.util.List;

/**
 * Point tasks in four groups; a group the server leaves out is null.
 */
public class IntegralListModel {
    private List<IntegralTask> newUserTaskList;
    private List<IntegralTask> everyDayTaskList;
    private List<IntegralTask> otherTaskList;
    private List<IntegralTask> sginTaskList;

    public List<IntegralTask> getNewUserTaskList() {
        return newUserTaskList;
    }

    public List<IntegralTask> getEveryDayTaskList() {
        return everyDayTaskList;
    }

    public List<IntegralTask> getOtherTaskList() {
        return otherTaskList;
    }

    public List<IntegralTask> getSginTaskList() {
        return sginTaskList;
    }
}
