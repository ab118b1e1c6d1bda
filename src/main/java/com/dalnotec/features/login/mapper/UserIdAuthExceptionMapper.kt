/*
 * Maps user-ID login failures to localized messages and always returns a string. Empty parameters
 * reuse the empty-field text. Role and universal-user failures use the same strings as the
 * client-ID mapper.
 */
package com.dalnotec.features.login.mapper

import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.exceptions.AuthException
import com.dalnotec.scmsdk.api.exceptions.ValidationParamsException
import javax.inject.Inject

class UserIdAuthExceptionMapper @Inject constructor(private val resourceProvider: ResourceProvider) {

    fun map(throwable: Throwable): String {
        // Invalid credentials get the same general message as an unmatched throwable, so the user
        // cannot tell the two apart. Only a locked account gets its own wording.
        return when (throwable) {
            is ValidationParamsException.EmptyParamsException ->
                resourceProvider.getString(R.string.empty_field)
            is AuthException.UserIdException.NotConfiguredUserRoleException ->
                resourceProvider.getString(R.string.login_failed_user_roles)
            is AuthException.UserIdException.NotSupportLoginException ->
                resourceProvider.getString(R.string.login_failed_universal_user)
            is AuthException.UserIdException.InvalidCredentials ->
                resourceProvider.getString(R.string.login_failed_general)
            is AuthException.UserIdException.AccountLocked ->
                resourceProvider.getString(R.string.login__account_locked_error)
            else ->
                resourceProvider.getString(R.string.login_failed_general)
        }
    }
}
