/*
 * An empty class that declares no fields, methods or constructor.
 */
package com.torrono.common.net.entity.mine

class MineMedalBean
