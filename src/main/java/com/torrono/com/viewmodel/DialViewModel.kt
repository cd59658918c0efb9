/*
 * Holds a Boolean LiveData for dial installation state.
 */
package com.torrono.com.viewmodel

import androidx.lifecycle.MutableLiveData
import com.torrono.common.base.BaseViewModel

class DialViewModel: BaseViewModel() {
    var dialInstallLiveData = MutableLiveData<Boolean>()
}
