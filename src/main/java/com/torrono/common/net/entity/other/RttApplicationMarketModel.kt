package com.torrono.common.net.entity.other

/**
 * A page of the third-party app market; no caller reads a field of it.
 */
class RttApplicationMarketModel
