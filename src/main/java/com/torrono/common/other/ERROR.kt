package com.torrono.common.other

/** Local error codes for failures that never reached a server answer. */
enum class ERROR(val key: Int, val value: String) {
    UNKNOWN(1000, "Unknown error"),
    PARSE_ERROR(1001, "Parse error"),
    NETWORD_ERROR(1002, "Network error"),
    HTTP_ERROR(1003, "HTTP error"),
    SSL_ERROR(1005, "Certificate error"),
    TIMEOUT_ERROR(1006, "Connection timed out")
}
