package com.torrono.common.net.entity.health

/**
 * Answer of healthStatistics/show/auth/getStepCountDesc; no caller reads a field of it.
 */
class StepInfoDesc
