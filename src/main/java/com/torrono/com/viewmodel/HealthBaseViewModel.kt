package com.torrono.com.viewmodel

import androidx.lifecycle.MutableLiveData
import com.torrono.common.base.BaseViewModel

/** The base of the health screens' view models: the days (day starts, epoch seconds) that hold records. */
open class HealthBaseViewModel : BaseViewModel() {
    val dayListData = MutableLiveData<List<Long>>()
}
