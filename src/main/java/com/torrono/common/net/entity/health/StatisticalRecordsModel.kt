package com.torrono.common.net.entity.health

/**
 * Answer of movement/auth/movementOneCount; no caller reads a field of it.
 */
class StatisticalRecordsModel
