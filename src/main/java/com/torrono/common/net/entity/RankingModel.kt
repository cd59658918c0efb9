package com.torrono.common.net.entity

import java.io.Serializable

/**
 * One page of the step ranking. myRanking holds the user's own entry first; pages are cached as
 * Serializable files, so the entries are Serializable too.
 */
data class RankingModel(
    val myRanking: MutableList<ListBean> = ArrayList(),
    val globalRanking: MutableList<ListBean> = ArrayList()
) : Serializable {

    /** isMember and isPraise are 1 for yes; area is the URL of a country flag image. */
    data class ListBean(
        var rankingNumber: Int = 0,
        var userId: Int = 0,
        var nickName: String? = null,
        var avatar: String? = null,
        var area: String? = null,
        var isMember: Int = 0,
        var stepCount: Int = 0,
        var praiseCount: Int = 0,
        var isPraise: Int = 0
    ) : Serializable
}
