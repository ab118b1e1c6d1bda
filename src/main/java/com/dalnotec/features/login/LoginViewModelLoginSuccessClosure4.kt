/*
 * Suspending lookup of the authorized user that subscribes to the user flow and takes only its
 * first emission.
 */
package com.dalnotec.features.login

import com.dalnotec.scmsdk.api.features.user.model.response.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

internal class LoginViewModelLoginSuccessClosure4(
    private val viewModel: LoginViewModel
) : suspend (CoroutineScope) -> User? {

    override suspend fun invoke(scope: CoroutineScope): User? {
        // firstOrNull suspends until the flow emits, and yields null if the flow completes without
        // emitting anything.
        return viewModel.scmAuthorizedUser.subscribeUser().firstOrNull()
    }
}
