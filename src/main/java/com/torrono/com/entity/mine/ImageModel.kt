package com.torrono.com.entity.mine

import java.io.Serializable

/** A saved image file with its size in pixels, handed to the share screen. */
class ImageModel(val path: String, val width: Int, val height: Int) : Serializable
