package com.torrono.common.other.model

import java.io.Serializable

/** A phone contact sent to the watch; at most one is the emergency (SOS) contact. */
data class ContactModel(var name: String, var phone: String, var isSos: Boolean = false) : Serializable
