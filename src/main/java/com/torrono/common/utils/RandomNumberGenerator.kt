package com.torrono.common.utils

import java.security.SecureRandom

object RandomNumberGenerator {
    private val random = SecureRandom()

    /** A 12-digit random number as text, e.g. for a guest account name. */
    @JvmStatic
    fun generateNumber(): String {
        val sb = StringBuilder()
        sb.append(1 + random.nextInt(9))
        repeat(11) { sb.append(random.nextInt(10)) }
        return sb.toString()
    }
}
