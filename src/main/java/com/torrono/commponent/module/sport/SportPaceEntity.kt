package com.torrono.commponent.module.sport

/**
 * One split of a workout (a kilometre or a mile): its pace in seconds, the metres it covered
 * (less than a full split only for the last one) and the epoch second it ended.
 */
class SportPaceEntity(var pace: Int = 0, var distance: Int = 0, var timeStamp: Long = 0)
