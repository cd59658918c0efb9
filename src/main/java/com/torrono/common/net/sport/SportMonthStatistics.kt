package com.torrono.common.net.sport

/**
 * Answer of sportRecord/statistics/month; no caller reads a field of it yet.
 */
class SportMonthStatistics
