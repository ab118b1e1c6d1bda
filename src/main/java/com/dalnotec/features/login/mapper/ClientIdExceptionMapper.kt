/*
 * Turns a failed client-ID login into a user-facing message from string resources. An unconfigured
 * user role and an account that does not support this login each get their own text. Any other
 * throwable gets the general login-failed text, so the result is never null.
 */
package com.dalnotec.features.login.mapper

import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.exceptions.AuthException
import javax.inject.Inject

class ClientIdExceptionMapper @Inject constructor(private val resourceProvider: ResourceProvider) {

    fun map(throwable: Throwable): String {
        return when (throwable) {
            is AuthException.UserIdException.NotConfiguredUserRoleException ->
                resourceProvider.getString(R.string.login_failed_user_roles)
            is AuthException.UserIdException.NotSupportLoginException ->
                resourceProvider.getString(R.string.login_failed_universal_user)
            else -> resourceProvider.getString(R.string.login_failed_general)
        }
    }
}
