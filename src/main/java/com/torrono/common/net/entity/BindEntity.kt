/*
 * Data holder pairing a nullable account string with a non-null list of integers.
 */
package com.torrono.common.net.entity

data class BindEntity(
    val account: String?,
    val list: List<Int>
)
