package com.dalnotec.presentation.ui.common.error

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.dalnotec.presentation.ui.common.Event

class AppError : IError {

    private val _onError = MutableLiveData<Throwable>()
    /**
     * The mapped LiveData is built once; every observer shares the same Event wrappers.
     */
    override val onError: LiveData<Event<Throwable>> =
        _onError.map(::Event)

    /**
     * postValue can be called from any thread. Several posts before the main thread runs may
     * deliver only the last one.
     */
    override fun onThrowable(throwable: Throwable) {
        _onError.postValue(throwable)
    }
}
