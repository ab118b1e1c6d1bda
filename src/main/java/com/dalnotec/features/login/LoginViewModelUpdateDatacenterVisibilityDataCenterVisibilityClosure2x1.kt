/*
 * Suspending block for withContext that returns the repository's datacenter-change flag.
 * updateDatacenterVisibility runs it on background and stores the result as canChangeDomain.
 */
package com.dalnotec.features.login

import kotlinx.coroutines.CoroutineScope

internal class LoginViewModelUpdateDatacenterVisibilityDataCenterVisibilityClosure2x1(
    private val viewModel: LoginViewModel
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return viewModel.environmentsRepository.getChangeDataCenterFeatureInfo()
    }
}
