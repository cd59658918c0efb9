package com.torrono.common.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrono.common.SingleLiveEvent
import com.torrono.common.net.IBaseResponse
import com.torrono.common.other.ExceptionHandle
import com.torrono.common.other.ResponseThrowable
import com.torrono.common.utils.ToastUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The screens' ViewModel base: runs requests in viewModelScope and asks the screen, through defUI,
 * to show or dismiss its loading dialog.
 */
open class BaseViewModel : ViewModel() {

    @JvmField
    val TAG: String = javaClass.simpleName

    val defUI: UIChange by lazy { UIChange() }

    inner class UIChange {
        val showDialog by lazy { SingleLiveEvent<String>() }
        val dismissDialog by lazy { SingleLiveEvent<Void>() }
    }

    /** Runs block on the main thread; a failure goes to onError, onComplete always runs. */
    fun launchGo(
        block: suspend CoroutineScope.() -> Unit,
        onError: suspend CoroutineScope.(ResponseThrowable) -> Unit = {},
        onComplete: suspend CoroutineScope.() -> Unit = {},
        isShowDialog: Boolean = false
    ): Job = viewModelScope.launch {
        if (isShowDialog) defUI.showDialog.call()
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onError(ExceptionHandle.handleException(e))
        } finally {
            if (isShowDialog) defUI.dismissDialog.call()
            onComplete()
        }
    }

    /** launchGo with only the block, as a trailing lambda; a failure is dropped. */
    fun launchGo(block: suspend CoroutineScope.() -> Unit): Job = launchGo(block, {})

    /** Runs block on the IO dispatcher; failures are only logged. */
    fun launchIO(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Runs the request block on the IO dispatcher and hands the result's data to onSuccess when the
     * server answered success; a failure answer or an exception goes to onError, and a cancelled
     * request to onCancel. Callbacks run on the main thread. isShowToast also shows a failure's
     * message.
     */
    fun <T> launchOnlyResult(
        block: suspend CoroutineScope.() -> IBaseResponse<T>,
        onSuccess: (T) -> Unit,
        onError: (ResponseThrowable) -> Unit = {},
        onCancel: () -> Unit = {},
        isShowDialog: Boolean = false,
        isShowToast: Boolean = false
    ): Job = viewModelScope.launch {
        if (isShowDialog) defUI.showDialog.call()
        val fail: (ResponseThrowable) -> Unit = { if (isShowToast) ToastUtils.showToast(it.errMsg); onError(it) }
        try {
            val response = withContext(Dispatchers.IO) { block() }
            if (response.isSuccess()) {
                onSuccess(response.data())
            } else {
                fail(ResponseThrowable(response))
            }
        } catch (e: CancellationException) {
            onCancel()
            throw e
        } catch (e: Throwable) {
            fail(ExceptionHandle.handleException(e))
        } finally {
            if (isShowDialog) defUI.dismissDialog.call()
        }
    }
}
