/*
 * Contract for reporting throwables and exposing them to observers as events.
 */
package com.dalnotec.presentation.ui.common.error

import androidx.lifecycle.LiveData

import com.dalnotec.presentation.ui.common.Event

interface IError {
    val onError: LiveData<Event<Throwable>>
    fun onThrowable(throwable: Throwable)
}
