package com.torrono.common.help

import com.torrono.common.config.IntegralTaskDao

/** Points tasks: marks a cached task done once its action has happened (e.g. 2 = a device added). */
object IntegralTaskBiz {

    @JvmStatic
    fun integralTaskDone(taskId: Int) {
        val task = IntegralTaskDao.findTask(taskId) ?: return
        if (task.isOver() == 1) return
        task.currentValue = task.currentValue + 1
        task.setOver(1)
        IntegralTaskDao.setTask(task)
    }
}
