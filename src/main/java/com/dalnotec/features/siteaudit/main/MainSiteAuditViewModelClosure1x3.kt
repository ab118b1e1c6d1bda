/*
 * Reads the current user's full name from the model's scmAuthorizedUser.
 */
package com.dalnotec.features.siteaudit.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class MainSiteAuditViewModelClosure1x3(
    private val model: MainSiteAuditViewModel
) : suspend (CoroutineScope) -> String {
    /**
     * first() suspends for the first emitted user, and a null user or fullName gives "".
     */
    override suspend fun invoke(scope: CoroutineScope): String =
        model.scmAuthorizedUser.subscribeUser().first()?.fullName.orEmpty()
}
