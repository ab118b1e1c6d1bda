/*
 * Logs the user out and then sends a one-off event telling the screen to open login; the view
 * state is Unit, so events are its only output.
 */
package com.dalnotec.features.eula.notsigned

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.scmcoredata.domain.logic.user.usecase.LogoutUseCase
import com.dalnotec.tools.AppLogger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

class EulaNotSignedViewModel(
    private val logoutUseCase: LogoutUseCase
) : ViewModel(),
    ViewStateDelegate<Unit, EulaNotSignedViewModel.Event> by ViewStateDelegateImpl(Unit) {

    sealed class Event {
        object GoToLoginScreen : Event()
    }

    /**
     * If logout throws, the handler logs the message and the event is never sent, so the screen
     * stays put.
     */
    fun onLogout() {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            AppLogger.error(exception.message.toString())
        }) {
            // Logout runs to completion even if the scope is cancelled
            logoutUseCase(NonCancellable, Unit)
            sendEvent(Event.GoToLoginScreen)
        }
    }

}
