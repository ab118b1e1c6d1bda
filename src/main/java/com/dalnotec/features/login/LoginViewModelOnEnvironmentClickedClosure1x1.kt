/*
 * Suspending action that makes the environment captured at construction the repository's selected
 * one; the choice is fixed when the object is built, not when invoke runs.
 */
package com.dalnotec.features.login

import com.dalnotec.scsdk.domain.models.environments.Environment
import kotlinx.coroutines.CoroutineScope

internal class LoginViewModelOnEnvironmentClickedClosure1x1(
    private val viewModel: LoginViewModel,
    private val environment: Environment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.environmentsRepository.selectEnvironment(environment)
    }
}
