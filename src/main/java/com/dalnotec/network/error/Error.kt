/*
 * Contract for exposing a failure as LiveData, turning it into display text, clearing it once
 * shown, and catching coroutine exceptions.
 */
package com.dalnotec.network.error

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineExceptionHandler

interface Error {
    val error: LiveData<Throwable?>
    fun getErrorMessage(context: Context): String
    fun onErrorShown()
    fun getHandler(status: MutableLiveData<ApiStatus>? = null): CoroutineExceptionHandler
}
