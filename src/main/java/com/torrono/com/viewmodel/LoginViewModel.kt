package com.torrono.com.viewmodel

import androidx.lifecycle.MutableLiveData
import com.torrono.common.base.BaseViewModel
import com.torrono.common.config.UserDao
import com.torrono.common.config.model.UserModel
import com.torrono.common.net.RetrofitManager
import com.torrono.common.net.entity.BasicRequest
import com.torrono.commonui.utils.ErrorTool

class LoginViewModel : BaseViewModel() {
    /** Posted once the user is logged in and stored. */
    val loginResult = MutableLiveData<Boolean>()

    /**
     * Logs in; the token the server answers is stored as the user, whose profile is then fetched
     * and stored with it. A refusal shows the server's error as ErrorTool does for the other
     * account calls.
     */
    fun login(account: String, pwd: String) {
        launchOnlyResult({
            RetrofitManager.getInstance().apiAccount()
                .login(BasicRequest.Login(account, pwd, (System.currentTimeMillis() / 1000).toString()))
        }, { token ->
            UserDao.saveUser(UserModel().apply { this.token = token })
            refreshUserInfo()
        }, { error ->
            ErrorTool.showToast(error.code)
        }, isShowDialog = true)
    }

    private fun refreshUserInfo() {
        launchOnlyResult({
            RetrofitManager.getInstance().apiUser().getUserInfo((System.currentTimeMillis() / 1000).toString())
        }, { user ->
            user.token = UserDao.getToken()
            UserDao.saveUserByInfo(user)
            loginResult.value = true
        }, { error ->
            ErrorTool.showToast(error.code)
        })
    }
}
