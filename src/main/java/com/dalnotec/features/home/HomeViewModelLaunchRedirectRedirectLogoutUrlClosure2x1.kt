/*
 * Suspend lambda that ignores its scope and returns the SAML logout URL from the view model's
 * authorized-user object.
 */
package com.dalnotec.features.home

import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelLaunchRedirectRedirectLogoutUrlClosure2x1(
    private val model: HomeViewModel
) : suspend (CoroutineScope) -> String {

    override suspend fun invoke(scope: CoroutineScope): String {
        return model.scmAuthorizedUser.getUrlForSamlLogout()
    }
}
