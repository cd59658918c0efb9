package com.torrono.common.net.entity.other

/**
 * Switches read from a full URL (not wrapped in BaseResult); no caller reads a field of it.
 */
class AnnualBean
