package com.torrono.common.base

import com.torrono.common.net.IBaseResponse
import com.torrono.common.other.ResponseThrowable
import kotlin.coroutines.cancellation.CancellationException

/**
 * A repository base: data comes from the server and is kept in a local cache, which answers when
 * the caller asks for the cache or the server cannot.
 */
abstract class BaseModel {

    /**
     * With isUseCache() true the cached data answers when there is any. Otherwise the server is
     * asked; its data is saved and returned. A failed answer or request falls back to the cache,
     * and when there is none the failure is thrown.
     */
    suspend fun <T> cacheNetCall(
        getNet: suspend () -> IBaseResponse<T>,
        getDb: suspend () -> T?,
        saveCall: suspend (T) -> Unit,
        isUseCache: () -> Boolean
    ): T {
        if (isUseCache()) getDb()?.let { return it }
        val failure = try {
            val response = getNet()
            if (response.isSuccess()) {
                saveCall(response.data())
                return response.data()
            }
            ResponseThrowable(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e
        }
        return getDb() ?: throw failure
    }
}
