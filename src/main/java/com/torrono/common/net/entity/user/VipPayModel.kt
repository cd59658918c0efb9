/*
 * An empty class that declares no fields, functions or constructor parameters.
 */
package com.torrono.common.net.entity.user

class VipPayModel
