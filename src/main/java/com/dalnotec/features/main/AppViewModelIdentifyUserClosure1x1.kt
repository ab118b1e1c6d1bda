package com.dalnotec.features.main

import com.dalnotec.scmsdk.api.features.user.model.response.User

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

/**
 * Resolves the current authenticated user.
 *
 * @param model view model that owns the application state.
 */
internal class AppViewModelIdentifyUserClosure1x1(private val model: AppViewModel) : suspend (CoroutineScope) -> User? {

    /**
     * Only the first emitted user is taken and then collection stops; if the flow completes
     * without emitting, null is returned.
     */
    override suspend fun invoke(scope: CoroutineScope): User? = model.scmAuthorizedUser.subscribeUser().firstOrNull()
}
