package com.torrono.common.net.entity.other

/**
 * An entry of the sport tab's ad list; no caller reads a field of it.
 */
class HeathInfoModel
