/*
 * Suspend block that asks the view model's environments repository whether the short environment
 * list is active and returns that flag.
 */
package com.dalnotec.features.login

import kotlinx.coroutines.CoroutineScope

internal class LoginViewModelGetShortEnvironmentsStateIsShortEnvironmentsActiveClosure1x1(
    private val viewModel: LoginViewModel
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        viewModel.environmentsRepository.isEnvShortListActive()
}
