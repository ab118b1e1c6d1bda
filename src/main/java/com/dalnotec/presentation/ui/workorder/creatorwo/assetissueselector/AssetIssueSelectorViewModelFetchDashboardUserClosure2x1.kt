/*
 * Suspends until scAuthorizedUser's user flow yields a non-null User, then returns that first one.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import com.dalnotec.scmsdk.api.features.user.model.response.User

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Waits for the signed-in user; the scope argument is unused.
 */
internal class AssetIssueSelectorViewModelFetchDashboardUserClosure2x1(
    private val viewModel: AssetIssueSelectorViewModel
) : suspend (CoroutineScope) -> User {
    /**
     * filterNotNull drops null emissions, and first stops collecting after one user. If the flow
     * ends having emitted only nulls, first throws NoSuchElementException; if it never emits a
     * user, the caller stays suspended.
     */
    override suspend fun invoke(scope: CoroutineScope): User =
        viewModel.scAuthorizedUser.subscribeUser().filterNotNull().first()
}
