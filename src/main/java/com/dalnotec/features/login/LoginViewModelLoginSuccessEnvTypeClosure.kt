/*
 * Suspending lookup of the EnvironmentType for whichever environment the environments repository
 * reports as current when invoke runs, so an earlier selectEnvironment call changes the answer.
 */
package com.dalnotec.features.login

import com.dalnotec.scsdk.domain.models.environments.EnvironmentType
import kotlinx.coroutines.CoroutineScope

internal class LoginViewModelLoginSuccessEnvTypeClosure(
    private val viewModel: LoginViewModel
) : suspend (CoroutineScope) -> EnvironmentType {

    override suspend fun invoke(scope: CoroutineScope): EnvironmentType {
        return viewModel.environmentsRepository.getEnvironmentType(viewModel.environmentsRepository.getCurrentEnvironment())
    }
}
