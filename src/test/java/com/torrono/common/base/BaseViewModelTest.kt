/*
 * Tests BaseViewModel.launchOnlyResult, whose request lambda runs off the main thread and whose
 * callbacks come back through the main looper. For that reason each check starts a call and then
 * polls with settle until a callback has fired. A result with code 200 goes to the data callback.
 * A 401 result or a thrown exception arrives at the error callback as a ResponseThrowable. The
 * second test holds the request open with a CompletableDeferred, so the screen's loading dialog
 * can be seen while the call is still running.
 */
package com.torrono.common.base

import android.os.Looper
import app.onboarding.AboutActivity
import com.torrono.common.net.entity.BaseResult
import com.torrono.common.other.ResponseThrowable
import com.torrono.commonui.dialog.LoadingDialog
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    private val viewModel = BaseViewModel()

    /** Lets the IO dispatcher finish and the main looper run what it posted back. */
    private fun settle(done: () -> Boolean) {
        // At most 200 rounds of 10 ms, about two seconds. It returns quietly on timeout and leaves
        // the failure to the assertions that follow.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun launchOnlyResult_deliversDataOnSuccessAndServerOrThrownErrorsToOnError() {
        var data: String? = null
        var error: ResponseThrowable? = null
        viewModel.launchOnlyResult({ BaseResult("ok", 200, "payload") }, { data = it }, { error = it })
        settle { data != null }
        assertEquals("payload", data)
        // A successful call does not also report an error.
        assertNull(error)

        // Cleared so that the following null check applies to this call alone.
        data = null
        viewModel.launchOnlyResult({ BaseResult("bad token", 401, "x") }, { data = it }, { error = it })
        settle { error != null }
        assertNull(data)
        assertEquals(401, error!!.code)
        assertEquals("bad token", error!!.errMsg)

        error = null
        // The type argument is written out because a lambda that only throws gives nothing to
        // infer it from.
        viewModel.launchOnlyResult<String>({ throw IllegalStateException("broken") }, { data = it }, { error = it })
        settle { error != null }
        assertNull(data)
        // A thrown exception carries no server code, so it comes back as code 1000 with the
        // exception's message as errMsg.
        assertEquals(1000, error!!.code)
        assertEquals("broken", error!!.errMsg)
    }

    @Test
    fun launchOnlyResult_showsTheScreensLoadingDialogWhileTheRequestRuns() {
        // The call goes through the view model of a started AboutActivity, unlike the bare
        // BaseViewModel above, so there is a screen to show the dialog on.
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // The request stays suspended until complete is called below, which leaves the dialog up
        // long enough to be checked.
        val answer = CompletableDeferred<BaseResult<String>>()
        var data: String? = null
        activity.mViewModel.launchOnlyResult({ answer.await() }, { data = it }, isShowDialog = true)
        settle { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is LoadingDialog)
        assertTrue(dialog.isShowing)

        answer.complete(BaseResult("ok", 200, "done"))
        settle { data != null }
        assertEquals("done", data)
        // The dialog closes once the result has been delivered.
        assertFalse(dialog.isShowing)
    }
}
