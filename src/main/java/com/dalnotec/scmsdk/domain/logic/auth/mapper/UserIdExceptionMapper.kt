/*
 * Translates user-id login failures into SDK exceptions. A response failure is tested in order for
 * role, unsupported user, locked account, invalid credentials and unsupported provider login, and
 * the first match wins. An unmatched response becomes AuthNotSuccessfulException carrying the
 * original failure, and other failures go to the wrapped failureMapper.
 */
package com.dalnotec.scmsdk.domain.logic.auth.mapper

import com.dalnotec.scmsdk.api.exceptions.AuthException
import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.exceptions.CoreException
import com.dalnotec.scmsdk.domain.logic.auth.error.isAccountLocked
import com.dalnotec.scmsdk.domain.logic.auth.error.isInvalidCredentials
import com.dalnotec.scmsdk.domain.logic.auth.error.isNotSupportProviderLogin
import com.dalnotec.scmsdk.domain.logic.auth.error.isUserNotSupport
import com.dalnotec.scmsdk.domain.logic.auth.error.isUserRole

internal class UserIdExceptionMapper(
    private val failureMapper: FailureMapper
) : FailureMapper {

    override fun map(failure: Throwable): SdkException =
        when (failure) {
            is CoreException.Network.Response -> {
                when {
                    // The message checks run before the code checks, so a response whose message
                    // contains the role fragment maps here even if it also carries the locked
                    // code.
                    failure.isUserRole() -> AuthException.UserIdException.NotConfiguredUserRoleException
                    failure.isUserNotSupport() -> AuthException.UserIdException.NotSupportLoginException
                    failure.isAccountLocked() -> AuthException.UserIdException.AccountLocked
                    failure.isInvalidCredentials() -> AuthException.UserIdException.InvalidCredentials
                    failure.isNotSupportProviderLogin() -> AuthException.UserIdException.NotSupportProviderLoginException
                    else -> AuthException.AuthNotSuccessfulException(failure.internalCode, failure.message, failure)
                }
            }
            else -> failureMapper.map(failure)
        }
}
