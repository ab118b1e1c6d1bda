/*
 * Extension predicates classify a CoreException.Network.Response: the first three look for a
 * fragment anywhere in its message, and the last three look for an internal error code.
 */
package com.dalnotec.scmsdk.domain.logic.auth.error

import com.dalnotec.scmsdk.domain.exceptions.CoreException
import com.dalnotec.scmsdk.tools.exceptions.InternalErrorCode

fun CoreException.Network.Response.isUserType() =
    message.contains(ApiUserIdErrorMessage.UserType.message)

fun CoreException.Network.Response.isUserRole() =
    message.contains(ApiUserIdErrorMessage.UserRole.message)

fun CoreException.Network.Response.isUserNotSupport() =
    message.contains(ApiUserIdErrorMessage.UserNotSupport.message)

// Checks the additional internal codes together with the primary one
fun CoreException.Network.Response.isAccountLocked() =
    internalCodes.plus(internalCode).contains(InternalErrorCode.ACCOUNT_LOCKED.code)

/**
 * As with the locked check, both the primary internalCode and the additional list are searched, so
 * a match in either counts.
 */
fun CoreException.Network.Response.isInvalidCredentials() =
    internalCodes.plus(internalCode).contains(InternalErrorCode.INVALID_CREDENTIALS.code)

/**
 * Only the additional internalCodes list is searched here, not the primary internalCode.
 */
fun CoreException.Network.Response.isNotSupportProviderLogin() =
    internalCodes.contains(InternalErrorCode.NOT_SUPPORT_PROVIDER_LOGIN.code)
