/*
 * Suspend block that fetches the current Domain from the view model's environments repository and
 * returns it to the caller.
 */
package com.dalnotec.features.login

import com.dalnotec.scsdk.domain.models.environments.Domain
import kotlinx.coroutines.CoroutineScope

internal class LoginViewModelAuthWithSSOIdDomainClosure2x1(
    private val viewModel: LoginViewModel
) : suspend (CoroutineScope) -> Domain {
    override suspend fun invoke(scope: CoroutineScope): Domain = viewModel.environmentsRepository.getCurrentDomain()
}
