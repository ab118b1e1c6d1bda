/*
 * Suspending action that stores the clicked domain as the repository's selected domain, passing
 * the DomainUi's value rather than the UI object itself.
 */
package com.dalnotec.features.login

import com.dalnotec.presentation.ui.custom.datacenter.DomainUi
import kotlinx.coroutines.CoroutineScope

internal class LoginViewModelOnDomainClickedClosure1x1(
    private val viewModel: LoginViewModel,
    private val domain: DomainUi
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.environmentsRepository.selectDomain(domain.value)
    }
}
