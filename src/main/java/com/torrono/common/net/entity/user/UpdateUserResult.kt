package com.torrono.common.net.entity.user

/**
 * Outcome of a user-info update; requestType is the kind of edit, echoed back so observers can
 * tell which update finished.
 */
data class UpdateUserResult(val requestResult: Boolean, val requestType: Int)
