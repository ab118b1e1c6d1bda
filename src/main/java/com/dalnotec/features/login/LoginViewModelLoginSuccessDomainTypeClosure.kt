/*
 * Suspending lookup of the DomainType for whichever domain the environments repository reports as
 * current when invoke runs, so an earlier selectDomain call changes the result.
 */
package com.dalnotec.features.login

import com.dalnotec.scsdk.domain.models.environments.DomainType
import kotlinx.coroutines.CoroutineScope

internal class LoginViewModelLoginSuccessDomainTypeClosure(
    private val viewModel: LoginViewModel
) : suspend (CoroutineScope) -> DomainType {

    override suspend fun invoke(scope: CoroutineScope): DomainType {
        return viewModel.environmentsRepository.getDomainType(viewModel.environmentsRepository.getCurrentDomain())
    }
}
