/*
 * Drives the EULA screen. On creation it loads the agreement HTML on the background dispatcher
 * into view state, and it tracks the terms checkbox. On accept it does background work and then
 * sends a home-screen event; cancel and back both log out and then send a login-screen event. View
 * state and events go through the delegated ViewStateDelegateImpl, which starts from a default
 * ViewState.
 */
package com.dalnotec.features.eula.agreement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.scmcoredata.domain.logic.eula.EulaInteractor
import com.dalnotec.scmcoredata.domain.logic.user.usecase.LogoutUseCase
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EulaAgreementViewModel(
    private val logoutUseCase: LogoutUseCase,
    internal val eulaInteractor: EulaInteractor,
    private val dispatcherProvider: DispatcherProvider,
    internal val exceptionsEmitter: FlowObserverEmitter<Throwable>,
) : ViewModel(), ViewStateDelegate<EulaAgreementViewModel.ViewState, EulaAgreementViewModel.Event> by ViewStateDelegateImpl(
    ViewState()
) {

    init {
        viewModelScope.launch(
            EulaAgreementViewModelSpecialInlinedCoroutineExceptionHandlerClosure(
                CoroutineExceptionHandler.Key,
                this@EulaAgreementViewModel
            )
        ) {
            // withContext suspends until the interactor returns. A null response is turned into an
            // empty string by orEmpty before styling.
            val response = withContext(dispatcherProvider.background()) { eulaInteractor.getEulaAgreement() }
            reduce {
                // The HTML is converted to styled text, kept styled so its links stay clickable.
                it.copy(
                    agreementText = HtmlUtils.convertToStyledText(response.orEmpty())
                )
            }
        }
    }

    /**
     * Invoked when the user clicks the terms checkbox under the agreement text.
     */
    fun onAcceptTermsClicked() {
        viewModelScope.reduce(EulaAgreementViewModelOnAcceptTermsClickedClosure)
    }

    /**
     * Invoked when the user agrees with the EULA agreement. The agreement is accepted in the background,
     * then the home screen is opened.
     */
    fun onAcceptAgreementClicked() {
        viewModelScope.launch(
            EulaAgreementViewModelOnAcceptAgreementClickedInlinedCoroutineExceptionHandlerClosure(
                CoroutineExceptionHandler.Key,
                this@EulaAgreementViewModel
            )
        ) {
            // withContext returns only after the background block finishes, so GoToHomeScreen is
            // sent only if that block completes without throwing.
            withContext(
                dispatcherProvider.background(),
                EulaAgreementViewModelOnAcceptAgreementClickedClosure2x1(this@EulaAgreementViewModel)
            )

            viewModelScope.sendEvent(Event.GoToHomeScreen)
        }
    }

    /**
     * Cancel and back share the same logout path, so both end on the login screen.
     */
    fun onCancelClicked() {
        logout()
    }

    fun onBackPressed() {
        logout()
    }

    private fun logout() {
        // The handler cannot suspend, so it launches a new coroutine in viewModelScope to emit the
        // exception.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            viewModelScope.launch {
                exceptionsEmitter.emit(exception)
            }
        }) {
            // GoToLoginScreen is sent only after the logout call returns normally. If it throws,
            // the handler receives the exception and no event is sent.
            logoutUseCase(NonCancellable, Unit)
            sendEvent(Event.GoToLoginScreen)
        }
    }

    /**
     * agreementText is a CharSequence so styled text keeps its spans. Until loading finishes, the
     * text is empty and the box is unchecked.
     */
    data class ViewState(
        val agreementText: CharSequence = "",
        val isTermsAccepted: Boolean = false
    )

    sealed class Event {
        object GoToLoginScreen : Event()
        object GoToHomeScreen : Event()
    }
}
