/*
 * Builds the EulaAgreementViewModel for the ViewModelProvider, handing over the four injected
 * dependencies: the EULA interactor, the dispatcher provider, the throwable emitter and the logout
 * use case.
 */
package com.dalnotec.features.eula.agreement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.scmcoredata.domain.logic.eula.EulaInteractor
import com.dalnotec.scmcoredata.domain.logic.user.usecase.LogoutUseCase
import javax.inject.Inject

class EulaAgreementViewModelFactory @Inject constructor(
    private val eulaInteractor: EulaInteractor,
    private val dispatcherProvider: DispatcherProvider,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val logoutUseCase: LogoutUseCase,
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored: every call constructs a new EulaAgreementViewModel and casts it to T
     * without checking, so this factory only suits requests for that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = EulaAgreementViewModel(
        logoutUseCase = logoutUseCase,
        eulaInteractor = eulaInteractor,
        dispatcherProvider = dispatcherProvider,
        exceptionsEmitter = exceptionsEmitter,
    ) as T
}
