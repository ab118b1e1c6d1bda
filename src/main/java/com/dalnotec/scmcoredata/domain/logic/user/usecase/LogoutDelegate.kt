/*
 * Declares logout operations as CoroutineScope extensions, so implementations run in the caller's
 * scope and navigate through the passed callbacks.
 */
package com.dalnotec.scmcoredata.domain.logic.user.usecase

import kotlinx.coroutines.CoroutineScope

interface LogoutDelegate {

    fun CoroutineScope.logout(
        toLoginScreen: () -> Unit,
        isGotoLoginScreen: Boolean = true
    )

    fun CoroutineScope.ssoLogoutWithRedirect(
        toLoginScreen: () -> Unit,
        logoutOnExternalBrowser: (url: String) -> Unit,
        logoutOnInternalBrowser: (url: String) -> Unit
    )
}
