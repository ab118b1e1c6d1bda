/*
 * Holds the latest coroutine failure in LiveData: the handler from getHandler stores the exception
 * and ends the status, getErrorMessage turns it into text, and onErrorShown clears it.
 */
package com.dalnotec.network.error

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineError : Error {
    private val _error = MutableLiveData<Throwable?>()
    override val error: LiveData<Throwable?>
        get() = _error

    override fun getErrorMessage(context: Context): String {
        return when (_error.value) {
            is NetworkException -> (_error.value as NetworkException).getMessage(context)
            else -> _error.value?.message
                ?: _error.value?.cause.toString()
        }
    }

    override fun onErrorShown() {
        // Clearing to null keeps a re-subscribing observer from showing the same error again,
        // since LiveData redelivers its last value.
        _error.value = null
    }

    override fun getHandler(status: MutableLiveData<ApiStatus>?): CoroutineExceptionHandler {
        return CoroutineExceptionHandler { _, e ->
            _error.value = e
            status?.value = ApiStatus.DONE
        }
    }
}
