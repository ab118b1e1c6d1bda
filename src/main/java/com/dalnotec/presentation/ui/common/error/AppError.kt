package com.dalnotec.presentation.ui.common.error

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.dalnotec.presentation.ui.common.Event

class AppError : IError {

    private val _onError = MutableLiveData<Throwable>()
    /**
     * Each read wraps the latest throwable in a new Event through a fresh mapped LiveData, so
     * every observer handles its own wrapper.
     */
    override val onError: LiveData<Event<Throwable>>
        get() = _onError.map(::Event)

    /**
     * postValue can be called from any thread. Several posts before the main thread runs may
     * deliver only the last one.
     */
    override fun onThrowable(throwable: Throwable) {
        _onError.postValue(throwable)
    }
}
