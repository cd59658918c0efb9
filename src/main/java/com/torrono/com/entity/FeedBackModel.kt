package com.torrono.com.entity

/** A feedback category: its name, an optional tip under it, and the problem type sent to the server. */
class FeedBackModel(val typeName: String, val tip: String?, val problemTypeNum: Int)
