/*
 * An empty class with no members of its own and no behaviour.
 */
package com.torrono.common.net.entity.user

class VipPriceModel
