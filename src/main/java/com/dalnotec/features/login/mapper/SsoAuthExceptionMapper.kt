/*
 * Maps SSO login failures to localized messages and always returns a string, with the general
 * login-failed text as the fallback. A client already registered to another user puts its device
 * ID into the message. An empty SSO identifier reuses the empty-field text.
 */
package com.dalnotec.features.login.mapper

import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.exceptions.AuthException
import javax.inject.Inject

class SsoAuthExceptionMapper @Inject constructor(private val resourceProvider: ResourceProvider) {

    fun map(throwable: Throwable): String {
        // A null device ID becomes an empty string, so the registered-elsewhere message is still
        // formatted.
        return when (throwable) {
            is AuthException.SsoException.ClientRegisteredException ->
                resourceProvider.getString(
                    R.string.device_registered_to_another_user,
                    throwable.deviceId.orEmpty()
                )
            is AuthException.SsoException.InvalidClientIdentifierException ->
                resourceProvider.getString(R.string.Cannot_Identify_Device)
            is AuthException.SsoException.SsoAccessCodeNotFoundOrExpiredException ->
                resourceProvider.getString(R.string.SSO_ID_not_found_or_expired)
            is AuthException.SsoException.EmptySsoIdentifierException ->
                resourceProvider.getString(R.string.empty_field)
            else ->
                resourceProvider.getString(R.string.login_failed_general)
        }
    }
}
