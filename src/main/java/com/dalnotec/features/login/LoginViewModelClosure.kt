package com.dalnotec.features.login

import com.dalnotec.platformtoolskit.providers.NetworkStateFlow
import kotlinx.coroutines.CoroutineScope

// Collects network status changes into the view state for as long as the scope lives.
internal class LoginViewModelClosure(
    private val networkStateFlow: NetworkStateFlow,
    private val viewModel: LoginViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Collection is suspending and only ends when the scope is cancelled, so this runs for the
     * scope's lifetime.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        networkStateFlow.stateFlow.collect(NetworkStateCollector(viewModel, scope))
    }
}
