package com.torrono.common.net.entity.other

/**
 * Answer of the order-details request; no caller reads a field of it.
 */
class MyOrderModel
