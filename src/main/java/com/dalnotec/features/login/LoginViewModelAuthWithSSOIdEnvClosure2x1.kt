/*
 * Suspend block that returns the current Environment from the view model's environments
 * repository, reached through the view model each time it runs.
 */
package com.dalnotec.features.login

import com.dalnotec.scsdk.domain.models.environments.Environment
import kotlinx.coroutines.CoroutineScope

internal class LoginViewModelAuthWithSSOIdEnvClosure2x1(
    private val viewModel: LoginViewModel
) : suspend (CoroutineScope) -> Environment {
    override suspend fun invoke(scope: CoroutineScope): Environment =
        viewModel.environmentsRepository.getCurrentEnvironment()
}
