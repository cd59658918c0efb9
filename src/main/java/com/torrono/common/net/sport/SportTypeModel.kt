package com.torrono.common.net.sport

/**
 * A sport category the user has records in (1001 running, ...).
 */
class SportTypeModel {
    var categoryId: Int = 0
}
