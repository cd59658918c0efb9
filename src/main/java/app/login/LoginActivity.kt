/*
 * Collects an account and a password and shows a toast when either is empty. Otherwise it passes
 * both to LoginViewModel.login, and the page closes when loginResult emits.
 */
package app.login

import android.text.TextUtils
import com.torrono.com.databinding.ActivityLoginBinding
import com.torrono.com.viewmodel.LoginViewModel
import com.torrono.common.base.BaseActivity
import com.torrono.common.utils.ToastUtils
import com.torrono.commonui.R

/**
 * The login page (/loginPage/login): account and password; once logged in it goes back to the
 * screen that opened it.
 */
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    override fun initViews() {
        mBinding.topBar.setCallBack { finish() }
        mBinding.btnLogin.setOnClickListener {
            // The account is trimmed, so spaces alone count as empty, while the password is sent
            // as typed.
            val account = mBinding.etAccount.text.toString().trim()
            val pwd = mBinding.etPassword.text.toString()
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) {
                ToastUtils.showToast(getString(R.string.ContentNoEmpty))
                return@setOnClickListener
            }
            mViewModel.login(account, pwd)
        }
    }

    override fun addObserve() {
        // Any emission closes the page; its value is not looked at.
        mViewModel.loginResult.observe(this) { finish() }
    }
}
