/*
 * Passes each throwable given to sendError on to current collectors of errorFlow; with no replay
 * or buffer, errors sent while nobody collects are lost.
 */
package com.dalnotec.observer.error

import com.dalnotec.scsdk.application.tools.observers.IErrorObserver
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class ErrorObserver @Inject constructor() : IErrorObserver {


    private val _errorFlow = MutableSharedFlow<Throwable>()
    override val errorFlow: Flow<Throwable> = _errorFlow

    override suspend fun sendError(error: Throwable) {
        _errorFlow.emit(error)
    }
}
