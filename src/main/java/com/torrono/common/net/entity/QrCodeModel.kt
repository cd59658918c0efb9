/*
 * Declares a class with no properties or members of its own.
 */
package com.torrono.common.net.entity

class QrCodeModel
