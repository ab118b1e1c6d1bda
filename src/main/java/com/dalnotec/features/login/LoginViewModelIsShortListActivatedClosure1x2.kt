/*
 * Suspending action that resets the environments repository to its default environment: the
 * default is read from the repository first, then passed straight back to selectEnvironment.
 */
package com.dalnotec.features.login

import kotlinx.coroutines.CoroutineScope

internal class LoginViewModelIsShortListActivatedClosure1x2(
    private val viewModel: LoginViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.environmentsRepository.selectEnvironment(viewModel.environmentsRepository.getDefaultEnvironment())
    }
}
