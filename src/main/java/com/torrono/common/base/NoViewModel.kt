package com.torrono.common.base

/** The ViewModel type of screens that have no ViewModel of their own. */
class NoViewModel : BaseViewModel()
